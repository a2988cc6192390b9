/*
 * Shows a vertical list with one row per section; each row has a title, an open button and a
 * horizontal nested RecyclerView of that section's editions. items and sections are parallel lists
 * read at the same adapter position, so items.get(i) holds the editions of sections.get(i).
 * Binding a row builds a new CategoryAdapter for it and sets the button to start
 * namasteGridActivity, passing the position and the section's name and URL as extras.
 */
package com.evsatix.feed.grid;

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
import com.bravalia.telugunewspapers.namaste.namasteGridActivity;

import java.util.List;

import com.evsatix.feed.model.Edition;
import com.evsatix.feed.model.Section;
import com.news.ui.adapters.CategoryAdapter;
import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
    /**
     * The outer index is the row and each inner list feeds that row's horizontal list; its size
     * alone sets getItemCount.
     */
    public List<List<Edition>> items;
    public List<Section> sections;
    public Context context;

    public SectionAdapter(Context context, List<List<Edition>> items, List<Section> sections, List<String> groupTitles) {
        this.sections = sections;
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.c2, parent, false);
        return new SectionAdapter.ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // sections is not checked here, yet every bind reads sections.get(position), so sections
        // needs at least as many entries as items.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A new nested adapter is made on every bind, so a recycled row shows its new position's
        // editions rather than the ones it held before.
        CategoryAdapter adapter = new CategoryAdapter(context, items.get(position),sections.get(position),position);
        holder.itemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.itemList.setAdapter(adapter);

        if(!sections.isEmpty()){
            holder.titleText.setText(sections.get(position).getName());
        }
        Log.d(StringTables.getString(963), StringTables.getString(964)+sections.get(position).getName());

        // The listener captures position at bind time, and the extras are added only when sections
        // is non-empty.
        holder.openButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, namasteGridActivity.class);
            if(!sections.isEmpty()) {
                intent.putExtra(StringTables.getString(965),position);
                intent.putExtra(StringTables.getString(966), sections.get(position).getName());
                intent.putExtra(StringTables.getString(967), sections.get(position).getUrl());
            }
            context.startActivity(intent);
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public Button openButton;
        public TextView titleText;
        public RecyclerView itemList;

        public ViewHolder(View itemView) {
            super(itemView);
            openButton = itemView.findViewById(R.id.ht);
            titleText = itemView.findViewById(R.id.n_);
            itemList = itemView.findViewById(R.id.fu);
        }
    }
}
