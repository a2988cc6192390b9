/*
 * Binds a list of NewsItem entries to RecyclerView rows, showing each title and a Glide-loaded
 * image. A row tap sends a GET request whose JSON answer goes to PdfOpenCallback. The request URL
 * is built per position from context2, the item's date and its suffix. The static accessors let
 * the callback read items and context3 once the request completes.
 */
package base.app.news.adapter;

import static app.text.labels.StringTables.decode;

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

import base.app.news.model.NewsItem;
import com.bumptech.glide.Glide;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    public List<NewsItem> items;
    public Context context3;
    /**
     * Runs parallel to items: the entry at each position is the start of that row's request URL.
     * It must have at least as many entries as items, or binding throws.
     */
    public List<String> context2;

    static {
        // Decodes table entry 71 when the class loads; the result is discarded.
        decode(71);
    }

    public NewsAdapter(Context context, List<NewsItem> items, List<String> context2) {
        this.context2 = context2;
        this.items = items;
        this.context3 = context;
    }

    // Accessors used by PdfOpenCallback.
    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context3;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.be, parent, false);

        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // One substring of the item's image URL is replaced before Glide loads it into the
        // openButton view.
        Glide.with(context3).load(items.get(position).getImageUrl().replace(decode(61), decode(62))).into(holder.openButton);
        String date = items.get(position).getDate();
        String suffix = items.get(position).getSuffix();
        String url = items.get(position).getUrl();

        String pdfName;

        // The item's url picks one of two request-URL forms: it either equals one table value or
        // contains another. In that case the context2 entry has a substring replaced first, and
        // the two forms also differ in the separator between date and suffix.
        if (url.equals(decode(63)) || url.contains(decode(64))) {
            String formattedText = context2.get(position).replace(decode(65), decode(66));
            pdfName = formattedText + date + decode(67) + suffix;
        } else {

            pdfName = context2.get(position) + date + decode(68) + suffix;

        }
        Log.d(decode(69), decode(70) + pdfName);
        // Each bind replaces the row's listener, so a tap uses the pdfName and position of the
        // latest binding.
        holder.card.setOnClickListener(v -> {
                    ANRequest.GetRequestBuilder pdfDownloader = AndroidNetworking.get(pdfName);
                    pdfDownloader.setPriority(Priority.MEDIUM);

                    pdfDownloader.build().getAsJSONObject(new PdfOpenCallback(this, position));
                }
        );
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView openButton;
        public TextView title, titleText;
        public RelativeLayout card;

        public NewsViewHolder(View itemView) {
            super(itemView);
            openButton = itemView.findViewById(R.id.m1);
            titleText = itemView.findViewById(R.id.m2);
            title = itemView.findViewById(R.id.m0);
            card = itemView.findViewById(R.id.kd);
        }
    }
}
