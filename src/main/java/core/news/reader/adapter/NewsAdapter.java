/*
 * Shows a list of news items as cards and opens a document when a card is tapped. Each row shows
 * the item's title and an image loaded with Glide. Tapping a row sends a GET request to an address
 * built from that row's entry in context2, plus the item's kind and date. The JSON reply goes to
 * PdfOpenCallback, which reads the adapter's items and context through the static getters. items
 * and context2 are read at the same index, so context2 must hold at least as many entries as
 * items.
 */
package core.news.reader.adapter;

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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;
import com.bumptech.glide.Glide;
import core.news.reader.model.NewsItem;
import app.text.labels.StringTables;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * Base request addresses, one per row, indexed in step with items.
     */
    public List<String> context2;
    public Context context3;
    public List<NewsItem> items;

    static {
        // Looks up one string table entry when the class is initialised
        StringTables.get(1932);
    }

    public NewsAdapter(Context context, List<NewsItem> items, List<String> context2) {
        this.context2 = context2;
        this.items = items;
        this.context3 = context;
    }

    /**
     * Returns the raw list, so PdfOpenCallback casts each element back to NewsItem.
     */
    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context3;
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView openButton;
        public TextView titleText;
        public TextView itemList;
        public RelativeLayout card;

        public NewsViewHolder(View view) {
            super(view);
            openButton = view.findViewById(R.id.m1);
            titleText = view.findViewById(R.id.m2);
            itemList = view.findViewById(R.id.m0);
            card = view.findViewById(R.id.kd);
        }
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.be, parent, false);
        return new NewsViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Only items sets the row count; a shorter context2 throws IndexOutOfBoundsException when
        // that row is bound.
        return items.size();
    }

    @Override
    public void onBindViewHolder(final NewsViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // The item URL has one table string replaced by another before Glide loads it into the
        // row's image view.
        Glide.with(context3).load(items.get(position).getUrl().replace(StringTables.get(1922), StringTables.get(1923)))
                .into(holder.openButton);
        final String date = items.get(position).getDate();
        final String kind = items.get(position).getKind();
        String path = items.get(position).getPath();
        final String link;
        // If the path equals one table entry or contains another, the base address is rewritten
        // first and a different separator goes between kind and date; otherwise the base is used
        // unchanged.
        if (path.equals(StringTables.get(1924)) || path.contains(StringTables.get(1925))) {
            link = context2.get(position).replace(StringTables.get(1926), StringTables.get(1927)) + kind + StringTables.get(1928) + date;
        } else {
            link = context2.get(position) + kind + StringTables.get(1929) + date;
        }

        Log.d(StringTables.get(1930), StringTables.get(1931) + link);

        // link is fixed when the row is bound. The click sends that address and passes the position,
        // not the item itself.
        holder.card.setOnClickListener((v) -> {
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(link);
            request.setPriority(Priority.MEDIUM);
            // The callback looks up the item by position when the reply arrives, so it reads
            // whatever item sits at that index then.
            request.build().getAsJSONObject(new PdfOpenCallback(this, position));
        });

    }
}
