/*
 * Lays out a vertical list of sections, each row showing a title, a button and a nested horizontal
 * RecyclerView of that section's items. itemLists and sections are parallel lists read at the same
 * row position, while getItemCount counts only itemLists. Each bind builds a fresh CategoryAdapter
 * for the row. The row button opens suryaGridActivity with the section's index, name and link.
 */
package app.app.main.grid;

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
import com.bravalia.telugunewspapers.surya.suryaGridActivity;

import java.util.List;

import app.app.main.model.NewsItem;
import app.app.main.model.Section;
import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.AdRequestBuilder> {

    /**
     * Entry i holds the items of sections entry i, so sections needs at least as many entries as
     * this list.
     */
    public List<List<NewsItem>> itemLists;
    public List<Section> sections;
    public Context context;

    public SectionAdapter(Context context, List<List<NewsItem>> itemLists, List<Section> sections, List<String> originalUrlImages) {
        this.sections = sections;
        this.itemLists = itemLists;
        this.context = context;
    }

    @Override
    public AdRequestBuilder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.c2, parent, false);
        return new AdRequestBuilder(v);
    }

    @Override
    public int getItemCount() {

        return itemLists.size();
    }

    @Override
    public void onBindViewHolder(AdRequestBuilder holder, int position) {


        // The row position is passed on so every card in the nested list reports the index of its
        // own section.
        CategoryAdapter rvAdapter = new CategoryAdapter(context, itemLists.get(position), sections.get(position), position);

        /*    Set recycler view   */
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(rvAdapter);

        if (!sections.isEmpty()) {
            holder.titleText.setText(sections.get(position).getName());
        }

        Log.d(StringTables.get(1630), StringTables.get(1631) + sections.get(position).getName());
        // The listener captures the bind-time position; for the third row it sends 2 along with
        // the name and link of sections entry 2.
        holder.button.setOnClickListener(v -> {
            Intent intent = new Intent(context, suryaGridActivity.class);
            if (!sections.isEmpty()) {
                intent.putExtra(StringTables.get(1632), position);
                intent.putExtra(StringTables.get(1633), sections.get(position).getName());
                intent.putExtra(StringTables.get(1634), sections.get(position).getLink());
            }

            context.startActivity(intent);

        });


    }


    /**
     * Holds the button, the title and the nested list of one section row.
     */
    public static class AdRequestBuilder extends RecyclerView.ViewHolder {
        public Button button;
        public TextView titleText;
        public RecyclerView recyclerView;

        public AdRequestBuilder(View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.ht);
            titleText = itemView.findViewById(R.id.n_);
            recyclerView = itemView.findViewById(R.id.fu);
        }
    }


}
