/*
 * Shows news items as cards in a RecyclerView. Each card gets the item's title and an image loaded
 * with Glide, and a tap opens navatgGridActivity. The adapter holds the list, a NewsSection and an
 * index fixed by its constructor. RecyclerView creates holders from one layout, then binds each
 * row by its place in the list.
 */
package app.news.papers.list2;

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
import com.bravalia.telugunewspapers.navatelangana.navatgGridActivity;

import java.util.List;

import app.text.labels.StringTables;

import com.bumptech.glide.Glide;
import app.news.papers.model.NewsItem;
import com.bravalia.telugunewspapers.app.model.news.NewsSection;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {

    public Context context2;
    public List<NewsItem> items;
    public NewsSection owner;
    /**
     * This index is passed in by the constructor. The click handler sends this value rather than
     * the bound row's position, so every card of one adapter passes the same number.
     */
    public int position;

    public CategoryAdapter(Context context, List<NewsItem> items, NewsSection owner, int position) {
        this.owner = owner;
        this.items = items;
        this.context2 = context;
        this.position = position;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bd, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        NewsItem image = items.get(position);
        holder.titleText.setText(items.get(position).getTitle());
        // One table substring in the image URL is replaced by another before Glide loads it.
        // replace swaps every occurrence, and a URL without that substring loads unchanged.
        Glide.with(context2).load(image.getImageUrl().replace(StringTables.get(1152), StringTables.get(1153))).into(holder.image);

        holder.card.setOnClickListener(view -> {
            Intent intent = new Intent(context2, navatgGridActivity.class);
            // Both extras are added only when the owner's string form is non-empty; otherwise the
            // activity starts with no extras.
            if (!owner.toString().isEmpty()) {
                intent.putExtra(StringTables.get(1154), this.position);
                intent.putExtra(StringTables.get(1155), owner.getTitle());
            }
            context2.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView titleText;
        public TextView openButton;
        public CardView card;

        /**
         * Each of the four child views is looked up once per holder, so binding does not search
         * the layout again.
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
