package app.news.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.labels.StringTables;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.bumptech.glide.Glide;
import com.bravalia.telugunewspapers.R;

import java.util.List;

import com.news.core.model.NewsItem;
import app.news.papers.grid.PdfOpenCallback;

/**
 * Binds news items to cards. linkPrefixes is read at the same position as items, so it needs at least as
 * many entries as items.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder>{

    public List<String> linkPrefixes;
    public Context context;

    public List<NewsItem> items = null;

    // Touches the string table during class initialization.
    static {
        StringTables.getString(1482);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView subtitle;
        public RelativeLayout card;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.m1);
            title= itemView.findViewById(R.id.m2);
            subtitle= itemView.findViewById(R.id.m0);
            card= itemView.findViewById(R.id.kd);

        }
    }
    public NewsAdapter( Context context,List<NewsItem> items, List<String>linkPrefixes) {
        this.linkPrefixes = linkPrefixes;
        this.items = items;
        this.context=context;
    }

    public static List<NewsItem> getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context;
    }

    @NonNull
    @Override
    public NewsAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from
                (parent.getContext()).inflate(R.layout.be,
                parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Only items sets the count, and items must not be null.
        return items.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull NewsAdapter.ItemViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        Glide
                .with(context)
                .load(items.get(position).getImage().replace(StringTables.getString(1474), StringTables.getString(1475)))
                .into(holder.image);

        String mUrl = items.get(position).getUrl();
        String mTitle = items.get(position).getName();
        // mType must be non-null, because equals and contains are called on it.
        String mType = items.get(position).getType();

        String newsUrl ="";
        // Items whose type matches get a rewritten base from linkPrefixes plus one suffix. Other items
        // keep the base unchanged with a different suffix. The item name is appended last in both
        // cases.
        if(mType.equals(StringTables.getString(1476)) || mType.contains(StringTables.getString(1477)))
            newsUrl = linkPrefixes.get(position).replace(StringTables.getString(1478),StringTables.getString(1479)) + mUrl + StringTables.getString(1480) ;
        else
            newsUrl = linkPrefixes.get(position)+ mUrl +   StringTables.getString(1481)  ;

        newsUrl += mTitle;

        // Copied into an effectively final local so the click lambda can capture it.
        String finalNewsUrl = newsUrl;
        holder.card.setOnClickListener(view -> {
            ANRequest.GetRequestBuilder request = AndroidNetworking.get(finalNewsUrl);
            request.setPriority(Priority.MEDIUM);
            // Each click sends a new request. The response goes to PdfOpenCallback with this
            // adapter and the position captured at bind time.
            request.build()
                    .getAsJSONObject(new PdfOpenCallback(this, position));
        });

    }
}
