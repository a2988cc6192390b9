/*
 * Renders one row per section, each with a title, an open button and a nested horizontal list of
 * that section's items shown through a CategoryAdapter. The two lists are parallel:
 * itemLists.get(i) holds the items and items.get(i) the category for row i, so items needs at
 * least as many entries as itemLists. The row count comes from itemLists alone. The open button
 * launches veluguGridActivity with the row index, category title and category URL.
 */
package com.evsatix.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.velugu.veluguGridActivity;

import java.util.List;

import com.evsatix.home.model.NewsCategory;
import com.evsatix.home.model.NewsItem;
import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    public List<NewsCategory> items;
    public List<List<NewsItem>> itemLists;
    public Context context;

    public SectionAdapter(Context context, List<List<NewsItem>> itemLists, List<NewsCategory> items, List<String> categories) {
        this.items = items;
        this.itemLists = itemLists;
        this.context = context;
    }

    @Override
    public SectionAdapter.SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c2, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return itemLists.size();
    }

    @Override
    public void onBindViewHolder(SectionAdapter.SectionViewHolder holder, int position) {
        // A fresh child adapter and layout manager are built on every bind, so a recycled row
        // drops the previous section's adapter. Passing position lets card taps report this
        // section's index.
        CategoryAdapter childAdapter = new CategoryAdapter(context,itemLists.get(position),items.get(position),position);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(childAdapter);

        if(!items.isEmpty()){
            holder.titleText.setText(items.get(position).getTitle());
        }
        // Logs the section title on each bind, so it fires again whenever a row is rebound while
        // scrolling.
        Log.d(StringTables.getString(1863), StringTables.getString(1864) + items.get(position).getTitle());
        // The lambda captures the bind-time position; the listener is replaced on each bind, so a
        // rebound row reports its new index.
        holder.openButton.setOnClickListener(v -> {

            Intent intent = new Intent(context, veluguGridActivity.class);
            if(!items.isEmpty()){
                intent.putExtra(StringTables.getString(1865), position);
                intent.putExtra(StringTables.getString(1866), items.get(position).getTitle());
                intent.putExtra(StringTables.getString(1867), items.get(position).getUrl());
            }

            context.startActivity(intent);
        });
    }



    public static class SectionViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText;
        public RecyclerView recyclerView;
        public Button openButton;

        /**
         * Looks up the three row views once when the row is created, so binds reuse them instead
         * of searching the view tree again.
         */
        public SectionViewHolder(View itemView) {
            super(itemView);
            openButton = itemView.findViewById(R.id.ht);
            titleText = itemView.findViewById(R.id.n_);
            recyclerView = itemView.findViewById(R.id.fu);
        }
    }
}
