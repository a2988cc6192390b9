/*
 * Binds a list of NewsItem records to RecyclerView rows, showing each item's title and image, and
 * makes each row's card fetch JSON when tapped. The request URL comes from the entry of baseUrls
 * at the same position plus the item's name and suffix, so items and baseUrls are read as parallel
 * lists. OpenPdfCallback handles the response and reads the items and context back through the
 * static accessors.
 */
package com.news.reader.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.bumptech.glide.Glide;
import com.bravalia.telugunewspapers.R;

import java.util.List;

import app.text.labels.StringTables;
import com.news.reader.model.NewsItem;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    public List<NewsItem> items;
    public List<String> baseUrls;
    public Context context;

    static {
        StringTables.get(371);
    }

    public NewsAdapter(Context context, List<NewsItem> items, List<String> baseUrls) {
        this.baseUrls = baseUrls;
        this.items = items;
        this.context = context;
    }

    /**
     * Returns the raw List, so callers cast each element to NewsItem.
     */
    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.be, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Only items is counted, so a baseUrls list shorter than items makes onBindViewHolder
        // throw IndexOutOfBoundsException for the later rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // The image URL is the item's image string with every occurrence of one table string
        // replaced by another, since String.replace substitutes all matches.
        Glide.with(context)
                .load(items.get(position).getImage().replace(StringTables.get(361), StringTables.get(362)))
                .into(holder.openButton);
        final String name = items.get(position).getName();
        final String suffix = items.get(position).getSuffix();
        final String title = items.get(position).getTitle();
        final String newsType = items.get(position).getType();
        String filepath1;

        // An exact match on one type string, or containment of another, chooses the first branch.
        // That branch also rewrites the base URL and uses a different separator before the suffix
        // than the else branch.
        if (newsType.equals(StringTables.get(363)) || newsType.contains(StringTables.get(364))) {
            filepath1 = baseUrls.get(position).replace(StringTables.get(365), StringTables.get(366)) + name + StringTables.get(367) + suffix;
        } else {
            filepath1 = baseUrls.get(position) + name + StringTables.get(368) + suffix;
        }
        // A final copy is needed because the click lambda captures it.
        final String filepath = filepath1;
        Log.d(StringTables.get(369), StringTables.get(370) + filepath);

        // The position is captured when the row is bound. The callback looks up the item at that
        // index only when the response arrives.
        holder.card.setOnClickListener((v) -> {
            var request = AndroidNetworking.get(filepath);
            request.setPriority(Priority.MEDIUM);
            // The request runs asynchronously, and its JSON result goes to OpenPdfCallback along
            // with the captured position and title.
            request.build().getAsJSONObject(new OpenPdfCallback(this, position, title));
        });
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView openButton;
        public TextView titleText;
        public TextView itemList;
        public RelativeLayout card;

        public NewsViewHolder(View itemView) {
            super(itemView);
            openButton = itemView.findViewById(R.id.m1);
            titleText = itemView.findViewById(R.id.m2);
            itemList = itemView.findViewById(R.id.m0);
            card = itemView.findViewById(R.id.kd);
        }
    }
}
