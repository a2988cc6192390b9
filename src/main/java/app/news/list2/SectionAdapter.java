/*
 * Shows one row per section, each with a title, an open button and a horizontal list of that
 * section's NewsItems rendered by CategoryAdapter. The sections and items lists are read by the
 * same position, so row n pairs the n-th item list with the n-th NewsSection. Pressing the button
 * starts navatgGridActivity with the position and the section's title and URL as extras.
 */
package app.news.list2;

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
import com.bravalia.telugunewspapers.navatelangana.navatgGridActivity;

import java.util.List;

import app.news.papers.model.NewsItem;
import com.bravalia.telugunewspapers.app.model.news.NewsSection;
import app.news.papers.list2.CategoryAdapter;
import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ItemViewHolder> {

    /**
     * The outer list decides the row count, and each inner list fills one row's horizontal strip.
     */
    public List<List<NewsItem>> sections;
    public List<NewsSection> items;
    public Context context;

    /**
     * The labels argument is accepted but never stored.
     */
    public SectionAdapter(Context context, List<List<NewsItem>> sections, List<NewsSection> items, List<String> labels) {
        this.items = items;
        this.sections = sections;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c2, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Each section row shows its items in a horizontal list
        CategoryAdapter adapter = new CategoryAdapter(context, sections.get(position), items.get(position), position);
        // A new layout manager and adapter are set on every bind, so a recycled row drops whatever
        // inner list it showed before.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(adapter);

        if (!items.isEmpty()) {
            holder.titleText.setText(items.get(position).getTitle());
        }

        Log.d(StringTables.get(1107), StringTables.get(1108) + items.get(position).getTitle());

        holder.openButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, navatgGridActivity.class);
            // With an empty items list the activity still starts, only without the three extras.
            if (!items.isEmpty()){
                intent.putExtra(StringTables.get(1109), position);
                intent.putExtra(StringTables.get(1110), items.get(position).getTitle());
                intent.putExtra(StringTables.get(1111), items.get(position).getUrl());
            }

            context.startActivity(intent);
        });

    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView titleText;
        public Button openButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            openButton = itemView.findViewById(R.id.ht);
            titleText = itemView.findViewById(R.id.n_);
            recyclerView = itemView.findViewById(R.id.fu);
        }

    }
}
