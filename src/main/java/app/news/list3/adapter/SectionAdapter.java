/*
 * Builds a list of sections, each row holding a title, a horizontal strip of news cards and a
 * button that opens manamGridActivity. The sections and categories lists are read as parallel
 * lists, so the same position selects a section's items and its category. Each bind hands that
 * pair and the position to a new CategoryAdapter, which draws the cards and sends its own click
 * extras.
 */
package app.news.list3.adapter;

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
import com.bravalia.telugunewspapers.manam.manamGridActivity;

import java.util.List;

import com.app.news.model.Category;
import com.app.news.model.NewsItem;
import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

    public Context context;
    public List<List<NewsItem>> sections;
    public List<Category> categories;

    /**
     * categoryList needs an entry for every index of secList, because binding reads both lists at
     * the same position.
     */
    public SectionAdapter(Context ctx,  List<List<NewsItem>> secList, List<Category> categoryList, List<String> groupTitles)
    {
        this.categories = categoryList;
        this.sections = secList;
        this.context = ctx;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.c2, parent, false);
        return new SectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        // A new inner adapter is built on every bind, so a recycled row always shows the items of
        // the section it is now bound to, and its cards receive that section's index.
        CategoryAdapter categoryAdapter = new CategoryAdapter(context,sections.get(position),categories.get(position),position);

        // Each section shows its items in a horizontal row
        holder.itemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.itemList.setAdapter(categoryAdapter);

        if(!categories.isEmpty())
            holder.titleText.setText(categories.get(position).getName());
        // Logs the category name of each row as it is bound.
        Log.d(StringTables.get(747), StringTables.get(748) +categories.get(position).getName());
        holder.openButton.setOnClickListener(view -> {
            Intent intent = new Intent(context, manamGridActivity.class);
            if(!categories.isEmpty())
            {
                // The button sends the section index, category name and category URL. The card
                // click in CategoryAdapter sends only index and name, under keys taken from other
                // table entries.
                intent.putExtra(StringTables.get(749),position);
                intent.putExtra(StringTables.get(750), categories.get(position).getName());
                intent.putExtra(StringTables.get(751), categories.get(position).getUrl());
            }
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the section list, so an empty list shows no rows.
        return sections.size();
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView itemList;
        public TextView titleText;
        public Button openButton;

        /**
         * Views are found once when the holder is made and reused on each bind.
         */
        public SectionViewHolder(View itemView) {
            super(itemView);
            this.openButton = itemView.findViewById(R.id.ht);
            this.titleText = itemView.findViewById(R.id.n_);
            this.itemList = itemView.findViewById(R.id.fu);
        }
    }

}
