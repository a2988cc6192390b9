/*
 * Shows news items in a RecyclerView, each row with a title and an image loaded through Glide.
 * Binding builds a request URL for each row from the matching entry of baseAddresses plus the
 * item's file name and suffix. A tap on the row sends a GET for that URL through AndroidNetworking
 * and passes the JSON reply to a PdfOpenCallback. That callback reads this adapter's context and
 * items through the static getters, using the position captured when the row was bound.
 */
package app.news.list3.adapter;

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

import com.bravalia.telugunewspapers.R;

import java.util.List;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.bumptech.glide.Glide;
import app.news.list3.model.NewsItem;
import app.text.labels.StringTables;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    public Context context3;
    public List<NewsItem> items;
    public List<String> baseAddresses;

    // Looks up a string table entry when the class is loaded
    static {
        StringTables.getString(818);
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.be, parent, false);
        return new NewsViewHolder(view);
    }

    /**
     * items and baseAddresses are read at the same index, so baseAddresses needs at least as many entries as
     * items. Only items sets the count.
     */
    public NewsAdapter(Context context, List<NewsItem> items, List<String> baseAddresses) {
        this.baseAddresses = baseAddresses;
        this.items = items;
        this.context3 = context;
    }

    /**
     * Static accessor that lets PdfOpenCallback look up the tapped item by its saved position when
     * the reply arrives.
     */
    public static List<NewsItem> getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context3;
    }

    @Override
    public int getItemCount() {
        // Only items sets the row count, so a shorter baseAddresses list makes baseAddresses.get
        // fail for the rows past its end.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // Before Glide loads the image URL into openButton, it replaces each occurrence of
        // string-table entry 808 with entry 809.
        Glide.with(context3).load(items.get(position).getImageUrl()
                        .replace(StringTables.getString(808), StringTables.getString(809)))
                .into(holder.openButton);

        String fileNames = items.get(position).getFileName();
        String prefix = items.get(position).getSuffix();
        String itemKind = items.get(position).getKind();

        String url;
        // If the kind equals entry 810 or contains entry 811, the base address is first rewritten
        // (812 becomes 813) and 814 joins file name and suffix. Any other kind keeps the base
        // address and uses 815.
        if (itemKind.equals(StringTables.getString(810)) || itemKind.contains(StringTables.getString(811)))
            url = baseAddresses.get(position)
                    .replace(StringTables.getString(812), StringTables.getString(813)) + fileNames + StringTables.getString(814) + prefix;
        else url = baseAddresses.get(position) + fileNames + StringTables.getString(815) + prefix;

        Log.d(StringTables.getString(816), StringTables.getString(817) + url);
        // The lambda captures url and position from this bind, and rebinding a recycled holder
        // replaces the listener. A tap therefore always requests the URL of the item shown in that
        // row.
        holder.card.setOnClickListener(v -> {
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
            request.setPriority(Priority.MEDIUM);
            request.build().getAsJSONObject(new PdfOpenCallback(this, position));
        });
    }


    /**
     * Looks up the row's child views once when the row is inflated, so binding does not search the
     * view tree again.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder{
        public ImageView openButton;
        public TextView titleText;
        public TextView dateText;
        public RelativeLayout card;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);

            this.openButton = itemView.findViewById(R.id.m1);
            this.titleText = itemView.findViewById(R.id.m2);
            this.dateText = itemView.findViewById(R.id.m0);
            this.card = itemView.findViewById(R.id.kd);
        }
    }




}
