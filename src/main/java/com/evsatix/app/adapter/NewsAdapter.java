/*
 * Shows a list of news items in a RecyclerView, one row per item with its title and an image
 * loaded through Glide. While binding a row it builds a request link from that row's prefix, the
 * item's code and its PDF address, choosing between two link forms by the item's day. Tapping the
 * row sends a GET request for that link through AndroidNetworking, and PdfOpenCallback handles the
 * JSON reply. The callback reads the adapter's items and context through the static accessors, so
 * the items, prefixes and context lists are shared by both classes.
 */
package com.evsatix.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.bravalia.telugunewspapers.R;

import java.util.List;

import com.evsatix.app.model.NewsItem;
import app.text.labels.StringTables;
import com.bumptech.glide.Glide;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder> {
    public List<NewsItem> items;
    public Context context;

    static {
        // Looked up once when the class loads; the result is not used
        StringTables.get(1705);
    }

    /**
     * Stores the lists by reference. Because binding calls prefixes.get(position) for every item
     * position, prefixes needs at least as many entries as items.
     */
    public NewsAdapter(Context context, List<NewsItem> items, List<String> prefixes) {
        this.prefixes = prefixes;
        this.items = items;
        this.context = context;
    }
    public List<String> prefixes; // To hold prefix strings

    /**
     * Returns a raw List, so callers cast each element to NewsItem themselves.
     */
    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the RecyclerView attach the row itself
        // while the layout parameters still come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.be, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // One substring of the image URL is replaced before Glide loads it into this row's
        // ImageView.
        Glide.with(context).load(items.get(position).getImageUrl().replace(StringTables.get(1695), StringTables.get(1696))).into(holder.image);
        String code = items.get(position).getCode();
        String pdfUrl = items.get(position).getPdfUrl();

        String  link;
        String day = items.get(position).getDay();

        // Calling day.equals throws if day is null. When the day neither equals the first
        // looked-up string nor contains the second, the prefix is used unchanged with one
        // separator. Otherwise the prefix is rewritten and a different separator is used.
        if (!day.equals(StringTables.get(1697)) && !day.contains(StringTables.get(1698))){
            link = prefixes.get(position) + code + StringTables.get(1702)+pdfUrl;
        }else {
            String rewrittenPrefix = prefixes.get(position).replace(StringTables.get(1699), StringTables.get(1700));
            link = rewrittenPrefix + code + StringTables.get(1701)+pdfUrl;
        }
        Log.d(StringTables.get(1703), StringTables.get(1704) + link);

        // The lambda captures this bind's link and position, so a tap requests the link built for
        // the row as last bound.
        holder.card.setOnClickListener(v -> {
            ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(link);
            requestBuilder.setPriority(Priority.MEDIUM);
            // The callback receives the adapter and the position so that it can read the item's
            // code and title when the reply arrives.
            requestBuilder.build().getAsJSONObject(new PdfOpenCallback(this, position));
        });

    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, openButton;
        public ImageView image;
        public RelativeLayout card;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.m1);
            titleText = itemView.findViewById(R.id.m2);
            openButton = itemView.findViewById(R.id.m0);
            card = itemView.findViewById(R.id.kd);
        }
    }

}
