/*
 * Builds the vertical list of news sections, where each row shows a section name, an open button
 * and a nested horizontal list of that section's cards. The two lists are read in parallel:
 * itemList gives the row count and each row's cards, and newsSectionList gives the section at the
 * same index. Each bind gives the row's inner RecyclerView a new CategoryAdapter and layout
 * manager. The button opens manatgGridActivity with the section's index, name and id.
 */
package app.news.main.adapter;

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
import com.bravalia.telugunewspapers.manatelangana.manatgGridActivity;

import java.util.List;

import app.news.main.model.NewsItem;
import app.news.main.model.NewsSection;
import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.AdRequestBuilder> {

    public List<List<NewsItem>> itemList;
    public Context context;
    public List<NewsSection> newsSectionList;

    /**
     * Expects cardLists and newsSections to line up by index, with newsSections holding an entry
     * for every index of cardLists, because binding reads both lists at the same position.
     */
    public SectionAdapter(Context context, List<List<NewsItem>> cardLists, List<NewsSection> newsSections, List<String> groupTitles) {

        this.newsSectionList = newsSections;
        this.itemList = cardLists;
        this.context = context;
    }


    /**
     * Caches the open button, title and nested RecyclerView of one section row.
     */
    public static class AdRequestBuilder extends RecyclerView.ViewHolder {
        public Button openButton;
        public TextView titleText;
        public RecyclerView recyclerView;

        public AdRequestBuilder(View itemView) {
            super(itemView);
            openButton = itemView.findViewById(R.id.ht);
            titleText = itemView.findViewById(R.id.n_);
            recyclerView = itemView.findViewById(R.id.fu);
        }
    }

    @Override
    public AdRequestBuilder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c2, parent, false);
        return new AdRequestBuilder(view);
    }

    @Override
    public int getItemCount() {
        // Takes the row count from the card lists alone, so a section without a matching card list
        // is never shown.
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(AdRequestBuilder holder, int position) {

        // Creates a new inner adapter on every bind, so a recycled row stops showing the previous
        // section's cards. Passing the row index lets card taps report which section they belong
        // to.
        CategoryAdapter adapter = new CategoryAdapter(context, itemList.get(position), newsSectionList.get(position), position);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(adapter);
        if (!newsSectionList.isEmpty()) {
            holder.titleText.setText(newsSectionList.get(position).getName());
        }
        Log.d(StringTables.get(891), StringTables.get(892) + newsSectionList.get(position).getName());
        holder.openButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, manatgGridActivity.class);
            if (!newsSectionList.isEmpty()) {
                // Sends the position captured at bind time; for example, tapping the button in the
                // third row sends 2 together with that section's name and id.
                intent.putExtra(StringTables.get(893), position);
                intent.putExtra(StringTables.get(894), newsSectionList.get(position).getName());
                intent.putExtra(StringTables.get(895), newsSectionList.get(position).getId());
            }
            context.startActivity(intent);
        });
    }
}
