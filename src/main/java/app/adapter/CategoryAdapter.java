/*
 * Shows a section's news items as cards in a RecyclerView, each with its title text and a
 * Glide-loaded image. The adapter is built with the section and the outer row index it belongs to.
 * Tapping any card opens the grid activity carrying that row index and the section name, not the
 * tapped item's own index.
 */
package app.adapter;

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
import com.bravalia.telugunewspapers.abn_andhra.abnAndhraGridActivity;

import java.util.List;

import app.model.news.NewsItem;
import app.model.news.NewsSection;
import app.text.labels.StringTables;
import com.bumptech.glide.Glide;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {

    /**
     * Section these items belong to; its name is sent with the click intent.
     */
    public NewsSection owner;
    public List<NewsItem> items;
    public Context context2;
    public int position;
    public CategoryAdapter(Context context, List<NewsItem> items, NewsSection section, int position) {
        owner = section;
        this.items = items;
        context2 = context;
        this.position = position;
    }
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bd, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getTitle());
        // Every occurrence of one table string in the image URL is replaced by another before
        // Glide loads it into the card's image view.
        Glide.with(context2).load(items.get(position).getImage().replace(StringTables.get(45), StringTables.get(46))).into(holder.openButton);
        holder.card.setOnClickListener(view -> {
            Intent gridIntent = new Intent(context2, abnAndhraGridActivity.class);
            if (!owner.toString().isEmpty()) {
                // Inside the lambda this is the adapter, so the extra is the row index from the
                // constructor; for a card bound at item 3 in row 1, the value 1 is sent.
                gridIntent.putExtra(StringTables.get(47), this.position);
                gridIntent.putExtra(StringTables.get(48), owner.getName());
            }
            context2.startActivity(gridIntent);
        });

    }

    @Override
    public int getItemCount() {
        // The card count follows the item list passed to the constructor.
        return items.size();
    }

     public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView openButton;
        public TextView titleText;
        public TextView title;
        public CardView card;
        public CardViewHolder(View itemView) {
            super(itemView);
            openButton =  itemView.findViewById(R.id.hb);
            titleText = itemView.findViewById(R.id.hc);
            title = itemView.findViewById(R.id.ha);
            card = itemView.findViewById(R.id.c9);
        }
    }

}
