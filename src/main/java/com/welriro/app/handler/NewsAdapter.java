/*
 * Binds a list of NewsItem records to RecyclerView rows, each showing a title and a Glide-loaded
 * image, and turns a tap on a row into a GET request whose JSON reply goes to PdfOpenCallback.
 * Rows read items and images by the same position, so images needs an entry for every item.
 * PdfOpenCallback reaches the context and items back through the static getters.
 */
package com.welriro.app.handler;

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
import com.bumptech.glide.Glide;
import com.bravalia.telugunewspapers.R;

import java.util.List;

import com.welriro.app.model.NewsItem;
import app.text.labels.StringTables;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder>{

    public List<String> images;
    public List<NewsItem> items;
    public Context context;

    static {
        StringTables.getString(314);
    }

    /**
     * The lists are kept by reference, so binding reads whatever the caller's lists hold at that
     * moment.
     */
    public NewsAdapter(Context context, List<NewsItem> items, List<String> images){
        this.images = images;
        this.items = items;
        this.context = context;
    }

    /**
     * The raw List return means callers cast each element to NewsItem themselves.
     */
    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.be, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Row count comes from items only, while onBindViewHolder also indexes images by that
        // position.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // One substring of the image URL is swapped for another before Glide loads it.
        Glide.with(context).load(items.get(position).getImageUrl().replace(StringTables.getString(304), StringTables.getString(305))
        ).into(holder.image);
        final String fileName = items.get(position).getFileName();
        final String date = items.get(position).getDate();
        String link = items.get(position).getLink();

        // The request URL is built from the base address, the file name and the date
        String str = null;
        // If the link neither equals one fixed string nor contains another, the base address is
        // used unchanged; otherwise part of it is replaced and a different separator joins file
        // name and date.
        if(!link.equals(StringTables.getString(306)) && !link.contains(StringTables.getString(307))) {

            str = images.get(position) + fileName + StringTables.getString(311) + date;
        }
        else
            str = images.get(position).replace(StringTables.getString(308), StringTables.getString(309)) + fileName + StringTables.getString(310) + date;

        Log.d(StringTables.getString(312), StringTables.getString(313) + str);

        // str is assigned in two branches, so it is not effectively final and the lambda needs
        // this copy.
        final String finalStr = str;
        holder.card.setOnClickListener(v -> {
            ANRequest.GetRequestBuilder loader = AndroidNetworking.get(finalStr);
            loader.setPriority(Priority.MEDIUM);
            // Each tap sends a new request; the callback gets the bound position and looks the
            // item up again by that index when the reply arrives.
            loader.build().getAsJSONObject(new PdfOpenCallback(this, position));
        });

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public TextView titleText, openButton;
        public RelativeLayout card;
        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.m1);
            titleText = itemView.findViewById(R.id.m2);
            openButton = itemView.findViewById(R.id.m0);
            card = itemView.findViewById(R.id.kd);
        }
    }

}
