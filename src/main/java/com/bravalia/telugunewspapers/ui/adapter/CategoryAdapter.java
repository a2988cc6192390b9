/*
 * Fills a horizontal row of cards, one for each NewsItem in the given list, each showing the
 * item's title and an image loaded through Glide. Tapping any card starts varthaGridActivity for
 * the owning section. When the section's text form is non-empty, the intent carries that section's
 * index and name, and nothing about the tapped item.
 */
package com.bravalia.telugunewspapers.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.vartha.varthaGridActivity;

import java.util.List;

import com.bumptech.glide.Glide;
import app.model.news.NewsItem;
import app.model.news.NewsSection;
import app.text.labels.StringTables;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {
    public List<NewsItem> items;
    public Context context;
    public NewsSection owner;
    /**
     * Index of the owning section in the outer list, as passed in by the caller. It is the same
     * for every card and unrelated to the card position given to onBindViewHolder.
     */
    public int position;

    public CategoryAdapter(Context context, List<NewsItem> newspaperUrls, NewsSection section,int position) {
        this.owner = section;
        this.items = newspaperUrls;
        this.context = context;
        this.position = position;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bd, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // Reads the list held by reference from the constructor, the same list getItemCount sizes,
        // so position is always below its size.
        NewsItem item = items.get(position);
        holder.titleText.setText(item.getTitle());

        // Load the item image into the card
        Glide.with(context).load(item.getImage().replace(StringTables.get(1802),StringTables.get(1803))).into(holder.imageView);

        holder.card.setOnClickListener(view -> {
            // Open the grid screen for this section
            Intent intent = new Intent(context, varthaGridActivity.class);
            // Extras are attached only when the section's toString is non-empty; otherwise the
            // grid screen starts with no extras.
            if(!owner.toString().isEmpty()) {
                // this.position picks the field rather than the bound card's position parameter,
                // so every card in a row sends the same section index.
                intent.putExtra(StringTables.get(1804),this.position);
                intent.putExtra(StringTables.get(1805),owner.getName());
            }
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder class for managing views
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText;
        public TextView openButton;
        public CardView card;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.hb);
            titleText = itemView.findViewById(R.id.hc);
            openButton = itemView.findViewById(R.id.ha);
            card = itemView.findViewById(R.id.c9);
        }
    }
}
