/*
 * Shows one horizontal row of news cards for a single section, each card with a title and a
 * Glide-loaded image. SectionAdapter creates one instance per section row and passes that row's
 * items, its NewsSection and its index. Tapping any card opens manatgGridActivity for the whole
 * section, not for the tapped card.
 */
package app.news.main.adapter;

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
import com.bravalia.telugunewspapers.manatelangana.manatgGridActivity;

import java.util.List;

import app.news.main.model.NewsItem;
import app.news.main.model.NewsSection;
import app.text.labels.StringTables;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {

    public Context context;
    public List<NewsItem> list;
    public NewsSection owner;
    /**
     * Holds the index of the owning section in the outer list, not a card position; the click
     * handler sends this value.
     */
    public int position;

    public CategoryAdapter(Context context, List<NewsItem> list, NewsSection newsSection, int index) {
        this.owner = newsSection;
        this.list = list;
        this.context = context;
        this.position = index;

    }


    /**
     * Looks up the views of one card once per inflated view, so binding does not search the layout
     * again.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView openButton;

        public TextView titleText, subtitleText;
        public CardView card;

        public CardViewHolder(View itemView) {
            super(itemView);
            openButton = itemView.findViewById(R.id.hb);
            titleText = itemView.findViewById(R.id.hc);
            subtitleText = itemView.findViewById(R.id.ha);
            card = itemView.findViewById(R.id.c9);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bd,
                parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        holder.titleText.setText(list.get(position).getTitle());

        // Rewrites the image URL by replacing one table string with another before loading it into
        // the openButton ImageView.
        Glide.with(context).load(list.get(position).getImageUrl().replace(StringTables.get(936), StringTables.get(937))).into(holder.openButton);
        holder.card.setOnClickListener(v -> {
            Intent intent = new Intent(context, manatgGridActivity.class);
            // Adds the section extras only when the owner's string form is non-empty; otherwise
            // the activity starts with no extras.
            if (!owner.toString().isEmpty()) {
                // Uses this.position, the section index from the constructor, rather than the bind
                // parameter, so every card in a row sends the same value.
                intent.putExtra(StringTables.get(938), this.position);
                intent.putExtra(StringTables.get(939), owner.getName());
            }
            context.startActivity(intent);
        });

    }
}
