/*
 * Shows one section's news items as a row of cards, each with the item's title and an image that
 * Glide loads from a rewritten URL. SectionAdapter builds it with the section's item list,
 * category and index. RecyclerView then calls onCreateViewHolder to inflate card views and
 * onBindViewHolder to fill them. Every card in a row opens manamGridActivity with the same
 * category name and section index, whichever item was tapped.
 */
package app.news.list3.adapter;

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
import com.bravalia.telugunewspapers.manam.manamGridActivity;

import java.util.List;

import com.bumptech.glide.Glide;
import com.app.news.model.Category;
import com.app.news.model.NewsItem;
import app.text.labels.StringTables;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {
    /**
     * Index of the owning section in SectionAdapter, not of any item. Every card in the row sends
     * this same value to manamGridActivity.
     */
    public int position;
    public Context context2;
    public Category category;
    public List<NewsItem> items;

    public CategoryAdapter(Context context, List<NewsItem> list, Category owner, int pos) {
        this.category = owner;
        this.items = list;
        this.context2 = context;
        this.position = pos;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bd, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position2) {
        holder.titleText.setText(this.items.get(position2).getTitle());
        // String.replace swaps every occurrence of the first table string in the image URL for the
        // second before Glide loads it into the card's image view.
        Glide.with(this.context2).load(this.items.get(position2).getImageUrl().replace(StringTables.get(792), StringTables.get(793))).into(holder.imageView);
        // Tapping a card opens the grid for the whole category
        holder.card.setOnClickListener(v -> {
            Intent intent = new Intent(CategoryAdapter.this.context2, manamGridActivity.class);
            // When the category's string form is empty, the activity starts with no extras.
            if (!category.toString().isEmpty()) {
                // This uses the section index field, not position2, so the tapped card's own index
                // is never sent.
                intent.putExtra(StringTables.get(794), position);
                intent.putExtra(StringTables.get(795), category.getName());
            }
            CategoryAdapter.this.context2.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // An empty item list yields a row with no cards.
        return this.items.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView dateText;
        public TextView titleText;
        public CardView card;

        /**
         * Each view is looked up once per holder, so binding only sets content.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.hb);
            this.titleText = itemView.findViewById(R.id.hc);
            this.dateText = itemView.findViewById(R.id.ha);
            this.card = itemView.findViewById(R.id.c9);
        }
    }
}
