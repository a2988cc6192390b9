/*
 * Shows the news items of one section as a list of cards, each with a title and an image loaded
 * through Glide, and opens suryaGridActivity when a card is tapped. The adapter keeps the section
 * and that section's index in the outer list. Every card therefore sends the same section extras,
 * whichever item was tapped.
 */
package app.app.main.grid;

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
import com.bravalia.telugunewspapers.surya.suryaGridActivity;

import java.util.List;

import app.app.main.model.NewsItem;
import app.app.main.model.Section;
import com.bumptech.glide.Glide;
import app.text.labels.StringTables;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {
    /**
     * Backs both getItemCount and onBindViewHolder, which reads it by adapter position, so changes
     * to it must be followed by a notify call.
     */
    public List<NewsItem> items;
    public Section context3;
    public Context context2;
    /**
     * Index of this section in SectionAdapter's list; the bind method's own position parameter
     * hides this field, so the click handler reads it through this.
     */
    public int position;


    public CategoryAdapter(Context context2, List<NewsItem> items, Section section, int position) {
        this.context3 = section;
        this.items = items;
        this.context2 = context2;
        this.position = position;

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bd, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        holder.titleText.setText(items.get(position).getTitle());


        // Glide is tied to context2, and the image URL has one table string replaced by another
        // before loading.
        Glide.with(context2)
                .load(items.get(position).getImageUrl()
                        .replace(StringTables.get(1675), StringTables.get(1676)))
                .into(holder.openButton);


        holder.card.setOnClickListener(v -> {

            Intent intent = new Intent(context2, suryaGridActivity.class);
            // Extras are added only when the section's toString is non-empty; otherwise the
            // activity starts with a bare intent.
            if (!context3.toString().isEmpty()) {
                // the section's position, not the card's
                intent.putExtra(StringTables.get(1677), this.position);
                intent.putExtra(StringTables.get(1678), context3.getName());
            }

            context2.startActivity(intent);

        });
    }


    /**
     * Looks up the row's views once, so binding only sets their content.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        /*    News item root  */
        public TextView titleText;
        public ImageView openButton;
        public TextView subtitleText;
        public CardView card;

        public CardViewHolder(View itemView) {
            super(itemView);

            openButton = itemView.findViewById(R.id.hb);
            titleText = itemView.findViewById(R.id.hc);
            subtitleText = itemView.findViewById(R.id.ha);

            card = itemView.findViewById(R.id.c9);

        }
    }

}
