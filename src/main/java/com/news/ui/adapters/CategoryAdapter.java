/*
 * Shows a list of Edition items as cards, each with the item's title and an image loaded through
 * Glide. Tapping any card starts namasteGridActivity. When the owner's text form is non-empty, the
 * tap passes the adapter-wide position given to the constructor and the owner's name as extras.
 */
package com.news.ui.adapters;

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
import com.bravalia.telugunewspapers.namaste.namasteGridActivity;

import java.util.List;

import com.evsatix.feed.model.Edition;
import app.text.labels.StringTables;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {
    public Context context2;
    public List<Edition> items;
    public com.evsatix.feed.model.Section owner;
    /**
     * Set once in the constructor and sent by every card's click, unlike the per-row position
     * passed to onBindViewHolder.
     */
    public int position;

    public CategoryAdapter(Context context, List<Edition> items, com.evsatix.feed.model.Section owner, int position) {
        this.owner = owner;
        this.items = items;
        this.context2 = context;
        this.position = position;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bd, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // return the number of items in the list
        return items.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // get the item at the given position
        holder.titleText.setText(items.get(position).getTitle());

        // String.replace swaps every occurrence of the first table string in the image URL for the
        // second before Glide loads it, so each bound row re-derives the URL from its item.
        Glide.with(context2)
                .load(items.get(position).getImage().replace(StringTables.get(1008), StringTables.get(1009)))
                .into(holder.image);
        // The listener is set again on each bind, so a recycled holder opens the activity for
        // whatever this adapter currently holds.
        holder.card.setOnClickListener(v -> {
            Intent intent = new Intent(context2, namasteGridActivity.class);
            // An owner whose toString returns an empty string still starts the activity, just
            // without either extra.
            if (!owner.toString().isEmpty()) {
                // This sends this.position, the constructor value, not the tapped row's index, so
                // all cards in one adapter send the same number.
                intent.putExtra(StringTables.get(1010), this.position);
                intent.putExtra(StringTables.get(1011), owner.getName());
            }
            context2.startActivity(intent);
        });

    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView titleText, openButton;
        public CardView card;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Find and initialize the views in the layout
            image = itemView.findViewById(R.id.hb);
            titleText = itemView.findViewById(R.id.hc);
            openButton = itemView.findViewById(R.id.ha);
            card = itemView.findViewById(R.id.c9);
        }
    }
}
