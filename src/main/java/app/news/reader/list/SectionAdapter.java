/*
 * Binds each category to one row of a vertical list. Each row shows the category's name, a
 * horizontal inner list built from that category's news items, and a button that starts the grid
 * activity for the category. newsLists and items are read as parallel lists by the same adapter
 * position. The row count comes from items alone.
 */
package app.news.reader.list;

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
import com.bravalia.telugunewspapers.sakshi.SakshiGridActivity;

import java.util.List;

import com.app.news.model.Category;
import com.app.news.model.NewsItem;
import app.news.list.CategoryAdapter;
import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {

    public Context context;
    /**
     * One news list per category, matched to items by index; it needs at least as many entries as
     * items, or binding a row throws IndexOutOfBoundsException.
     */
    public List<List<NewsItem>> newsLists;
    public List<Category> items;

    public SectionAdapter(Context context, List<List<NewsItem>> newsLists, List<Category> items, List<String> itemList) {
        this.newsLists = newsLists;
        this.items = items;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Only categories set the row count, so any news lists past items.size() are never shown.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set up the inner RecyclerView
        CategoryAdapter newsAdapter = new CategoryAdapter(context, newsLists.get(position), items.get(position), position);
        // A new inner adapter and horizontal layout manager are set on every bind, so a recycled
        // row shows only the news for its current position.
        holder.itemList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.itemList.setAdapter(newsAdapter);

        if (!items.isEmpty()) {
            holder.titleText.setText(items.get(position).getName());
        }

        // The tag and message prefix come from the string table; the category name is appended to
        // the message.
        Log.d(StringTables.get(1519),
                StringTables.get(1520)
                + items.get(position).getName());

        // The lambda keeps the position from bind time, so the extras name the category this row
        // was bound to.
        holder.openButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, SakshiGridActivity.class);
            if (!items.isEmpty()) {
                // Three extras carry the row's position, name and URL under keys read from the
                // string table.
                intent.putExtra(StringTables.get(1521), position);
                intent.putExtra(StringTables.get(1522), items.get(position).getName());
                intent.putExtra(StringTables.get(1523), items.get(position).getUrl());
            }
            context.startActivity(intent);
        });
    }

    /**
     * Looks up the button, title and inner list by id once for each inflated row, so binds need no
     * further lookups.
     */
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
