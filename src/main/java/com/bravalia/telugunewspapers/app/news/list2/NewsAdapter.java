/*
 * Binds each NewsItem to a card that shows its title and image, and builds a request address from
 * the base address at the same position plus the item's url and suffix. Tapping a card sends a GET
 * request for that address through AndroidNetworking. The JSON reply goes to a PdfOpenCallback
 * built with this adapter and the tapped position. The static getItems and getContext methods
 * expose the list and Context held by a given adapter. items and baseAddresses are parallel lists
 * indexed by the same position.
 */
package com.bravalia.telugunewspapers.app.news.list2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;
import com.bumptech.glide.Glide;
import app.news.papers.list2.PdfOpenCallback;
import com.bravalia.telugunewspapers.app.model.news.NewsItem;
import app.text.labels.StringTables;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder> {

    public List<String> baseAddresses;
    public List<NewsItem> items;
    public Context context3;

    static {
        // Called only for its side effects; the result is discarded.
        StringTables.getString(1178);
    }

    public NewsAdapter(Context context, List<NewsItem> items,List<String> baseAddresses)
    {
        this.baseAddresses=baseAddresses;
        this.items = items;
       this.context3=context;
    }

    /**
     * Returns the adapter's own list object as a raw List, not a copy.
     */
    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context3;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.be, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count comes from items alone, so baseAddresses must be at least as long or binding
        // throws.
        return items.size();
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        holder.title.setText(items.get(position).getTitle());
        // The image address has one substring replaced before Glide loads it, and the load is tied
        // to the adapter's Context rather than the row's view.
        Glide.with(context3)
                .load(items.get(position).getImage().replace(StringTables.getString(1168), StringTables.getString(1169)))
                .into(holder.imageView);

        String url = items.get(position).getUrl();
        // type must be non-null, because the equals call below throws on null. A null url or
        // suffix is not checked and becomes the text "null" in the joined address.
        String type = items.get(position).getType();
        String suffix = items.get(position).getSuffix();
        String urlString;

        // When type equals one marker or contains another, the base address first has a substring
        // replaced and a different separator goes before the suffix. Otherwise the base is used as
        // is. In both cases the address is base, then url, then separator, then suffix.
        if (type.equals(StringTables.getString(1170)) || type.contains(StringTables.getString(1171))) {
            String basePath = baseAddresses.get(position).replace(StringTables.getString(1172), StringTables.getString(1173));
            urlString = basePath + url + StringTables.getString(1174) + suffix;

        } else {
            urlString = baseAddresses.get(position) + url + StringTables.getString(1175) + suffix;
        }

// Logging the constructed URL
        String TAG = StringTables.getString(1176);
        Log.d(TAG, StringTables.getString(1177) + urlString);

        holder.card.setOnClickListener(v -> {
            // urlString is fixed at bind time, so a tap always requests the address built for this
            // position.
            String pdfUrl = urlString;

            // Each tap builds and sends a new request, so repeated taps send repeated requests.
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(pdfUrl);
            request.setPriority(Priority.MEDIUM);
            request.build()
                    .getAsJSONObject(new PdfOpenCallback(this, position));

        });
    }



    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title,subtitle;
        public RelativeLayout card;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.m1);
            title = itemView.findViewById(R.id.m2);
            subtitle = itemView.findViewById(R.id.m0);
            card = itemView.findViewById(R.id.kd);
        }
    }


}
