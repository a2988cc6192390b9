package app.news.adapter;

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
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.bumptech.glide.Glide;
import com.bravalia.telugunewspapers.R;

import java.util.List;

import app.text.labels.StringTables;
import app.news.model.NewsItem;

/**
 * Binds each NewsItem to a card and fetches its viewer URL on tap. baseAddresses is read by the same
 * position as items, so it needs at least as many entries as items.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder> {


    static {
        // Looks up one table entry when the class loads; the returned value is discarded.
        StringTables.get(962);
    }

    public List<NewsItem> items;
    public List<String> baseAddresses;
    public Context context;

    public NewsAdapter(Context context, List<NewsItem> items, List<String> baseAddresses) {
        this.baseAddresses = baseAddresses;
        this.items = items;
        this.context = context;
    }

    // Accessors used by PdfOpenCallback
    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.be, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Only items sets the count; a shorter baseAddresses makes binding throw
        // IndexOutOfBoundsException.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final NewsItem item = items.get(position);
        holder.titleText.setText(item.getTitle());

        Glide.with(context).load(item.getImageUrl().replace(StringTables.get(952), StringTables.get(953))).into(holder.image);
        String str = items.get(position).getLink();
        String itemDate = items.get(position).getDate();
        String itemCategory = items.get(position).getCategory();

        // For the two matching categories the baseAddresses prefix is rewritten first; either way the
        // link, a separator and the date are appended. A null category throws here.
        final String requestUrl = itemCategory.equals(StringTables.get(954)) || itemCategory.contains(StringTables.get(955))? baseAddresses.get(position).replace(StringTables.get(956), StringTables.get(957)) + str + StringTables.get(958) + itemDate: baseAddresses.get(position) + str + StringTables.get(959) + itemDate;

        Log.d(StringTables.get(960), StringTables.get(961)+ requestUrl);

        // The listener keeps the bind-time position, which the callback uses later to read items
        // again.
        holder.card.setOnClickListener(view -> {
            ANRequest.GetRequestBuilder linkRequest = AndroidNetworking.get(requestUrl);
            linkRequest.setPriority(Priority.MEDIUM);
            ANRequest clb= linkRequest.build();
            // The reply arrives asynchronously and goes to PdfOpenCallback.
            clb.getAsJSONObject(new PdfOpenCallback(this, position));
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView titleText;
        public TextView openButton;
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
