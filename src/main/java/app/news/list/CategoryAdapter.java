/*
 * Shows a list of news items as cards in a RecyclerView, with each card's title and an image
 * loaded through Glide. Tapping any card starts SakshiGridActivity. When the owner's string form
 * is non-empty, the launch also carries the adapter's stored position and the owner's name.
 */
package app.news.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.sakshi.SakshiGridActivity;

import java.util.List;

import com.bumptech.glide.Glide;
import com.app.news.model.Category;
import com.app.news.model.NewsItem;
import app.text.labels.StringTables;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {
    public Category owner;
    public List<NewsItem> items;
    public Context context;
    /**
     * Set once in the constructor, not the row index; every card's click sends this same value.
     */
    public int position;

    public CategoryAdapter(Context context, List<NewsItem> items, Category owner, int position) {
        super();
        this.owner = owner;
        this.items = items;
        this.context = context;
        this.position = position;

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.bd,parent,false);
        CardViewHolder viewHolder = new CardViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since its size sets the row count.
        return items.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // Before loading, every occurrence of one table string in the image URL is replaced with
        // another; a null URL makes replace throw.
        Glide.with(context)
                .load(items.get(position).getImageUrl().replace(StringTables.getString(1564),StringTables.getString(1565)))
                .into(holder.image);
        holder.card.setOnClickListener(view -> {
            Intent sakshi = new Intent(context, SakshiGridActivity.class);
            // Extras are added only when owner's toString is non-empty; otherwise the activity
            // opens with none. Inside the lambda, this.position is the adapter field, not the
            // bound row.
            if(!owner.toString().isEmpty()){
                sakshi.putExtra(StringTables.getString(1566),this.position);
                sakshi.putExtra(StringTables.getString(1567), owner.getName());
            }
            context.startActivity(sakshi);
        });
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView titleText;
        public TextView openButton;
        public CardView card;

        /**
         * Four views are looked up by id in the inflated layout; openButton is found here, but
         * onBindViewHolder never uses it.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.hb);
            titleText = itemView.findViewById(R.id.hc);
            openButton = itemView.findViewById(R.id.ha);
            card = itemView.findViewById(R.id.c9);
        }
    }
}
