/*
 * Shows news items as cards in a RecyclerView. Each card displays the headline, the publication
 * name and an image that Glide loads from the item's URL. Tapping a card starts the web activity
 * with the item's link as an extra. The context given to the constructor serves both image loading
 * and starting that activity.
 */
package app.wallpaper.core.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.activity.DuckNewsWeb;

import java.util.List;

import app.text.labels.StringTables;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.NewsViewHolder> {
    public Context context3;
    public List<NewsItem> items;

    public SectionAdapter(Context context, List<Object> itemList, List<NewsItem> items) {
        this.context3 = context;
        // The list is kept by reference, so edits to it show up only after the adapter is
        // notified.
        this.items = items;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply, with attachToRoot false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b_, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView imageView;
        public TextView titleView, subtitleView;

        /**
         * The card, image and text views are looked up once per holder, so binding never searches
         * the view tree again.
         */
        public NewsViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.c8);
            imageView = itemView.findViewById(R.id.g2);
            titleView = itemView.findViewById(R.id.n_);
            subtitleView = itemView.findViewById(R.id.dn);

        }
    }

    @Override
    public void onBindViewHolder(final NewsViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).getHeadline());
        // The link is copied into a final local so the click listener keeps the link of this
        // position. Rebinding a recycled holder installs a new listener with the new link.
        final String tinyLink = items.get(position).getTinyLink();
        Log.d(StringTables.get(122), StringTables.get(123) + items.get(position).getHeadline());

        // Starting a Glide load into a recycled ImageView replaces any earlier request on it, so a
        // stale image does not land on the wrong card.
        com.bumptech.glide.Glide.with(context3)
                .load(items.get(position).getOriginalImageUrl())
                .into(holder.imageView);

        holder.subtitleView.setText(items.get(position).getPublicationName());


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An explicit intent is built from context3, which must be able to start an
                // activity.
                Intent i = new Intent(context3, DuckNewsWeb.class);
                i.putExtra(StringTables.get(121), tinyLink);
                context3.startActivity(i);
            }
        });

    }


}
