/*
 * Shows a vertical list of news sections, where each row has a title, a button and a horizontal
 * nested list of that section's news items. The row count comes from itemList, and the NewsSection
 * at the same index in items supplies the title and the extras sent when the button is tapped. The
 * two lists are parallel, so index i in each must describe the same section. Tapping a row's
 * button starts pSakthiGridActivity with that section's position, title and url.
 */
package com.bravalia.telugunewspapers.app.news.grid;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.app.model.news.NewsItem;
import com.bravalia.telugunewspapers.app.model.news.NewsSection;
import app.text.labels.StringTables;
import com.bravalia.telugunewspapers.pSakthi.pSakthiGridActivity;
import app.news.papers.grid.CategoryAdapter;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    public List<NewsSection> items;
    public List<List<NewsItem>> itemList;
    public Context context3;
    /**
     * Stores references to the caller's lists, so changes the caller makes to them later show up
     * here after the adapter is notified.
     */
    public SectionAdapter(Context context, List<List<NewsItem> > itemList, List<NewsSection> items,List<String> context2)
    {
        this.items=items;
        this.itemList=itemList;
        this.context3 = context;
    }
    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.c2, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is taken from itemList only, so items must be at least as long or binding a
        // higher position throws.
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        // A new CategoryAdapter is built on every bind, so a recycled row never keeps the previous
        // section's items.
        CategoryAdapter adapter = new CategoryAdapter(context3, itemList.get(position), items.get(position), position);
        // Each nested list scrolls sideways, left to right, inside its vertical row.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context3, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(adapter);
        if(!items.isEmpty()) {
            holder.titleText.setText(items.get(position).getTitle());
        }
        // The lambda captures the position from this bind, so a tap on row 3 always sends position
        // 3 and section 3's title and url.
        holder.openButton.setOnClickListener(v -> {
            Intent intent = new Intent(context3, pSakthiGridActivity.class);
            if(!items.isEmpty()) {
                // The extra keys are read from StringTables, so the started activity has to read
                // them with the same keys.
                intent.putExtra(StringTables.getString(1415), position);
                intent.putExtra(StringTables.getString(1416), items.get(position).getTitle());
                intent.putExtra(StringTables.getString(1417), items.get(position).getUrl());
            }
            context3.startActivity(intent);
        });
    }


    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView titleText;
        public Button openButton;

        public SectionViewHolder(View itemView) {
            super(itemView);
            openButton = itemView.findViewById(R.id.ht );
            titleText = itemView.findViewById(R.id.n_);
            recyclerView = itemView.findViewById(R.id.fu);
        }
    }
}
