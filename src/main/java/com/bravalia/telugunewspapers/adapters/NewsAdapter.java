/*
 * Binds a list of NewsItem rows to a RecyclerView, showing each title and a Glide-loaded
 * thumbnail. Tapping a row's card builds a URL from the entry at the same index in context2 plus
 * the item's file name and extension. It then sends a medium-priority GET and hands the JSON
 * response to a PdfOpenCallback, together with this adapter and the row position. context2 is read
 * by adapter position, so it must hold at least as many entries as items.
 */
package com.bravalia.telugunewspapers.adapters;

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

import java.util.List;

import app.news.list.model.NewsItem;
import app.news.list.PdfOpenCallback;
import app.text.labels.StringTables;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.bumptech.glide.Glide;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder> {

    /**
     * URL prefixes read by adapter position, parallel to items.
     */
    public List<String> context2;

    public List<NewsItem> items;
    public Context context3;

    static {
        // Touches the string table when the class is loaded.
        StringTables.get(1591);
    }

    public NewsAdapter( Context context, List<NewsItem> items, List<String> context2) {
        this.context2 = context2;
        this.items = items;
        this.context3 = context;

    }

    /**
     * Returns the adapter's own list reference, as a raw List.
     */
    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context3;
    }

    @Override
    public NewsAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.be, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes only from items; a shorter context2 fails at bind time with an index
        // error.
        return items.size();
    }


    @Override
    public void onBindViewHolder(NewsAdapter.ItemViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());

        // Every occurrence of one table string in the thumbnail URL is replaced with another
        // before loading into the row's ImageView.
        Glide.with(context3).load(items.get(position).getThumbUrl()
                .replace(StringTables.get(1581), StringTables.get(1582))).into(holder.openButton);
        String name = items.get(position).getFileName();
        String type = items.get(position).getExtension();
        String parentFolder = items.get(position).getFolder();
        String filePath;

        // The prefix and separator depend on the item's folder.
        if (!parentFolder.equals(StringTables.get(1583)) && !parentFolder.contains(StringTables.get(1584))) {
            // Plain branch: the prefix is used unchanged, followed by the name, one separator and
            // the extension.
            filePath = context2.get(position) + name + StringTables.get(1588) + type;
        } else {
            // In this branch the prefix is also rewritten, and a different separator joins the
            // name and extension.
            filePath = context2.get(position).replace(StringTables.get(1585), StringTables.get(1586))
                    + name + StringTables.get(1587) + type;
        }
        String tag = StringTables.get(1589);
        String msg = StringTables.get(1590);
        Log.d(tag, msg + filePath);
        String finalFilePath = filePath;
        // The listener keeps the position from bind time, so rows must be rebound after items
        // shift.
        holder.card.setOnClickListener((view) -> {
            ANRequest.GetRequestBuilder item = AndroidNetworking.get(finalFilePath);
            item.setPriority(Priority.MEDIUM);
            // The response is parsed as a JSON object and delivered asynchronously to the
            // callback.
            item.build().getAsJSONObject(new PdfOpenCallback(this, position));
        });
    }

    /**
     * Looks up the row's child views once per inflated row, so rebinding avoids repeated
     * findViewById calls.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout card;
        public ImageView openButton;
        public TextView itemList;
        public TextView titleText;


        public ItemViewHolder(View itemView) {
            super(itemView);


            openButton = itemView.findViewById(R.id.m1);

            titleText = itemView.findViewById(R.id.m2);
            itemList = itemView.findViewById(R.id.m0);
            card = itemView.findViewById(R.id.kd);
        }
    }
}
