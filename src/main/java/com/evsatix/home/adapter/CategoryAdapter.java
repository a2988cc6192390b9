/*
 * Binds a list of news items into cards. Each card shows a title and an image that Glide loads
 * from the item's URL after one string substitution. The constructor fixes one category and one
 * section index for the whole adapter. Tapping any card launches veluguGridActivity with that
 * section index and the category title, not with anything from the tapped item.
 */
package com.evsatix.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.velugu.veluguGridActivity;

import java.util.List;

import com.evsatix.home.model.NewsCategory;
import com.evsatix.home.model.NewsItem;
import app.text.labels.StringTables;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {

   public NewsCategory newsItem;
   public List<NewsItem> items;
    public Context context;

   /**
    * Index of the enclosing section in the parent list, sent on every card tap. The bind method's
    * own position parameter shadows it, which is why the click handler reads this.position.
    */
   public  int position ;

    public CategoryAdapter(Context context, List<NewsItem> item, NewsCategory newsItem,int position) {
        this.newsItem = newsItem;
        this.items = item;
        this.context = context;
        this.position = position;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The int parameter here is RecyclerView's view type, not an adapter position; it is
        // ignored and every card inflates the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bd, parent, false);
        return new CardViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // Before loading, String.replace swaps every occurrence of one table string in the URL for
        // another; if the first string is absent, the URL loads unchanged.
        Glide.with(context)
                .load(items.get(position).getUrl()
                .replace(StringTables.getString(1908), StringTables.getString(1909))).into(holder.imageView);

        holder.card.setOnClickListener(v -> {

            Intent intent = new Intent(context, veluguGridActivity.class);
            // Extras are attached only when the category's toString is non-empty; otherwise the
            // activity starts with no extras at all.
            if(!newsItem.toString().isEmpty()){
                // the section's position, not the card's
                intent.putExtra(StringTables.getString(1910), this.position);
                intent.putExtra(StringTables.getString(1911), newsItem.getTitle());
            }

            context.startActivity(intent);
        });
    }


    public static class CardViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText;
        public ImageView imageView;
        public CardView card;
        public TextView openButton;

        /**
         * Child views are looked up once per created card, so each rebind only updates text, image
         * and listener.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.hb);
            titleText = itemView.findViewById(R.id.hc);
            openButton = itemView.findViewById(R.id.ha);
            card = itemView.findViewById(R.id.c9);
        }
    }
}
