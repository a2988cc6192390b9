/*
 * Binds news items to a RecyclerView: each row shows the item's title and a Glide-loaded image,
 * and a click on the row's card sends a GET request whose URL joins the context2 entry at the same
 * position, the item's link and its suffix. OpenNewsCallback handles the reply and reads items and
 * context through the static accessors, so items and context2 must stay index-aligned.
 */
package com.ui.news.adapter;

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
import com.ui.news.model.NewsItem;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    public List<NewsItem> items;

    public Context context;
    /**
     * Per-position URL prefixes: onBindViewHolder calls context2.get(position), so this list needs
     * at least as many entries as items, or binding throws IndexOutOfBoundsException.
     */
    public List<String> context2;

    static {
        StringTables.decode(746);
    }

    public NewsAdapter(Context context, List<NewsItem> items, List<String> context2) {
        this.context2 = context2;
        this.items = items;
        this.context = context;
    }

    /**
     * Static accessors used by OpenNewsCallback; getItems returns a raw List, so callers cast each
     * element to NewsItem.
     */
    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.be, parent, false);
        return new NewsViewHolder(inflated);
    }

    @Override
    public int getItemCount() {
        // The row count comes from items alone, not from context2.
        return items.size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {

        holder.titleText.setText(items.get(position).getTitle());
        Glide.with(context).load(items.get(position).getImageUrl().replace(StringTables.decode(736), StringTables.decode(737))).into(holder.openButton);
        var link = items.get(position).getLink();
        var date = items.get(position).getSuffix();
        var newsPaperName = items.get(position).getType();

        String pdfLink;

        // Types that equal or contain either of two table strings get a prefix with one substring
        // replaced and a different separator before the suffix; every other type uses the prefix
        // unchanged.
        if (newsPaperName.equals(StringTables.decode(738)) || newsPaperName.contains(StringTables.decode(739))) {
            pdfLink = context2.get(position).replace(StringTables.decode(740), StringTables.decode(741)) + link + StringTables.decode(742) + date;
        } else {
            pdfLink = context2.get(position) + link + StringTables.decode(743) + date;
        }

        Log.d(StringTables.decode(744), StringTables.decode(745) + pdfLink);

        // The lambda captures pdfLink and position at bind time; when the holder is rebound for
        // another position, the new listener replaces this one.
        holder.card.setOnClickListener(v -> {
            var request = AndroidNetworking.get(pdfLink);
            request.setPriority(Priority.MEDIUM);
            request.build().getAsJSONObject(new OpenNewsCallback(NewsAdapter.this, position));
        });

    }

    // View Holder for the News Item
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView title;
        public ImageView openButton;
        public RelativeLayout card;

        /**
         * The inflated layout must contain all four ids, since findViewById gives null for a
         * missing one and the later setText or listener call would then throw.
         */
        public NewsViewHolder(View itemView) {
            super(itemView);

            openButton = itemView.findViewById(R.id.m1);
            titleText = itemView.findViewById(R.id.m2);
            title = itemView.findViewById(R.id.m0);
            card = itemView.findViewById(R.id.kd);
        }

    }
}
