/*
 * Fills a vertical list of news sections, where each row holds a title, a button and a nested
 * horizontal list of that section's items. items and sections are parallel lists read at the same
 * position, and the row count comes from items, so sections must hold at least as many entries.
 * Each bind builds a CategoryAdapter for the row, and the button opens the grid activity with the
 * section's position, name and id.
 */
package app.adapter;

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
import com.bravalia.telugunewspapers.abn_andhra.abnAndhraGridActivity;

import java.util.List;

import app.model.news.NewsItem;
import app.model.news.NewsSection;
import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.AdRequestBuilder> {
    /**
     * One item list per section, in the same order as sections.
     */
    public List<List<NewsItem>> items;
    public List<NewsSection> sections;
    public Context context;

    public SectionAdapter( Context context, List<List<NewsItem>> items, List<NewsSection> sections, List<String> paper) {
        this.items = items;
        this.sections = sections;
        this.context = context;
    }

    @Override
    public AdRequestBuilder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c2, parent, false);
       return new AdRequestBuilder(view);
    }

    @Override
    public void onBindViewHolder(AdRequestBuilder holder, final int position) {
        // A fresh inner adapter is made on every bind, so a recycled row never keeps the previous
        // section's cards; the outer position is passed on as the row index its cards report.
        CategoryAdapter adapter = new CategoryAdapter(context, items.get(position), sections.get(position), position);
        holder.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.list.setAdapter(adapter);
            if (!sections.isEmpty()){
            holder.titleText.setText(sections.get(position).getName());
        }

       // Debug log of each bound section's name.
       Log.d(StringTables.get(0), StringTables.get(1) + sections.get(position).getName());

        holder.button.setOnClickListener(view -> {
            Intent intent = new Intent(context, abnAndhraGridActivity.class);
            if (!sections.isEmpty()){
                // The extras are keyed by table strings; the position is the row index captured
                // from this bind.
                intent.putExtra(StringTables.get(2), position);
                intent.putExtra(StringTables.get(3), sections.get(position).getName());
                intent.putExtra(StringTables.get(4), sections.get(position).getId());
            }
            context.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

     
     public static class AdRequestBuilder extends RecyclerView.ViewHolder {
         public RecyclerView list;
         public TextView titleText;
         public Button button;
         public AdRequestBuilder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.ht);
            titleText = itemView.findViewById(R.id.n_);
            list = itemView.findViewById(R.id.fu);
        }
    }
}
