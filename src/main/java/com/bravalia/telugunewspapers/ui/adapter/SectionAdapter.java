/*
 * Shows a list of sections, each row holding a title, a button and a nested horizontal
 * RecyclerView of that section's cards, driven by a new CategoryAdapter. sections and itemGroups
 * are parallel lists: entry i of itemGroups holds the items of section i. Both the row button and
 * the cards inside the row start varthaGridActivity with the section's index and name. The button
 * also passes the section title.
 */
package com.bravalia.telugunewspapers.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.vartha.varthaGridActivity;

import java.util.List;

import app.model.news.NewsItem;
import app.model.news.NewsSection;
import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.AdRequestBuilder> {

    /**
     * Its size sets the row count, so itemGroups needs at least as many entries or binding a row
     * throws IndexOutOfBoundsException.
     */
    public List<NewsSection> sections;

    public List<List<NewsItem>> itemGroups;

    public Context context;


    public SectionAdapter(Context context, List<List<NewsItem>> itemGroups, List<NewsSection> sections, List<String> positions) {
        this.sections = sections;
        this.itemGroups = itemGroups;
        this.context = (Context) context;

    }

    @NonNull
    @Override
    public AdRequestBuilder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.c2, parent, false);
        return new AdRequestBuilder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdRequestBuilder holder, int position) {
        // A fresh CategoryAdapter is made on every bind, including rebinding a recycled row, so
        // the inner list shows this position's group. position is handed down so the inner cards
        // report this section's index.
        CategoryAdapter categoryAdapter = new CategoryAdapter(this.context, itemGroups.get(position), sections.get(position),position);

        // The layout manager is also replaced on each bind, laying cards out sideways in normal
        // left-to-right order.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        holder.recyclerView.setAdapter(categoryAdapter);
        if (!sections.isEmpty()){
            holder.titleText.setText(sections.get(position).getName());
        }

        Log.d(StringTables.get(1757), StringTables.get(1758) + sections.get(position).getName());

        // The listener captures this bind's position, and a rebound row gets a new listener with
        // its new index.
        holder.button.setOnClickListener(view -> {
            Intent intent = new Intent(this.context, varthaGridActivity.class);
            if (!sections.isEmpty()){
                intent.putExtra(StringTables.get(1759),position);
                intent.putExtra(StringTables.get(1760),sections.get(position).getName());
                intent.putExtra(StringTables.get(1761),sections.get(position).getTitle());
            }
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static class AdRequestBuilder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RecyclerView recyclerView;
        public Button button;

        public AdRequestBuilder(@NonNull View itemView) {
            super(itemView);
            this.button = (Button) itemView.findViewById(R.id.ht);
            this.titleText = itemView.findViewById(R.id.n_);
            this.recyclerView = itemView.findViewById(R.id.fu);
        }
    }
}
