/*
 * Shows news items in a RecyclerView and, on a tap, requests a JSON reply that PdfOpenCallback
 * turns into a PDF viewer launch. Each bind sets the title and image, then builds the request link
 * from the entry of linkPrefixes at the same position plus the item's kind and date. The items and
 * the prefixes are matched by index, and the callback reads the items and the context back through
 * the static accessors.
 */
package news.core.shared;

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
import news.core.shared.model.NewsItem;
import app.text.labels.StringTables;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * Indexed by adapter position, so it must hold at least as many entries as items, or binding
     * throws IndexOutOfBoundsException.
     */
    public List<String> linkPrefixes;
    public Context context;
    public List<NewsItem> items;

    static {
        // Reads entry 1826 once, when the class loads; the value is not kept.
        StringTables.get(1826);
    }

    public NewsAdapter(Context context, List<NewsItem> items, List<String> linkPrefixes) {
        this.linkPrefixes = linkPrefixes;
        this.items = items;
        this.context = context;
    }

    /**
     * PdfOpenCallback uses these static accessors to reach the list and the context when a reply
     * arrives.
     */
    public static List<NewsItem> getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context;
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.be, parent, false);
        return new NewsViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final NewsViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // The image is loaded from the item's URL after one table substring is replaced by
        // another; the ImageView named openButton displays it.
        Glide.with(context).load(items.get(position).getUrl().replace(StringTables.get(1816), StringTables.get(1817)))
                .into(holder.openButton);
        final String date = items.get(position).getDate();
        final String kind = items.get(position).getKind();
        String path = items.get(position).getPath();
        final String link;
        // There are two link shapes: a path equal to entry 1818 or containing 1819 gets its prefix
        // rewritten and separator 1822, and any other path keeps the raw prefix with separator
        // 1823.
        if (path.equals(StringTables.get(1818)) || path.contains(StringTables.get(1819))) {
            link = linkPrefixes.get(position).replace(StringTables.get(1820), StringTables.get(1821)) + kind + StringTables.get(1822) + date;
        } else {
            link = linkPrefixes.get(position) + kind + StringTables.get(1823) + date;
        }

        Log.d(StringTables.get(1824), StringTables.get(1825) + link);

        // Each tap issues a new GET, and the reply goes to a callback holding this adapter and the
        // bound position, which it uses to look the item up again.
        holder.card.setOnClickListener((v) -> {
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(link);
            request.setPriority(Priority.MEDIUM);
            request.build().getAsJSONObject(new PdfOpenCallback(this, position));
        });

    }
}
