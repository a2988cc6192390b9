/*
 * Binds a list of news items to inflated cards in a RecyclerView, showing each item's title and an
 * image loaded with Glide from a rewritten image address. Tapping any card starts
 * pSakthiGridActivity. When the section's text form is non-empty, the launch also carries the
 * adapter's stored position and the section title. That stored position is fixed when the adapter
 * is built and is separate from the row index given to onBindViewHolder.
 */
package app.news.papers.grid;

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
import com.bravalia.telugunewspapers.pSakthi.pSakthiGridActivity;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bravalia.telugunewspapers.app.model.news.NewsItem;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CardViewHolder> {

        public List<NewsItem> items;
        public Context context2;
        /**
         * Index handed to the launched activity; every card passes this same value rather than its
         * own row index.
         */
        public int position;

        public com.bravalia.telugunewspapers.app.model.news.NewsSection context3;

        /**
         * items must be non-null because getItemCount calls size on it, and category must be
         * non-null because the click handler calls toString on it.
         */
        public CategoryAdapter(Context context2, List<NewsItem> items, com.bravalia.telugunewspapers.app.model.news.NewsSection category, int position) {
            this.context3 = category;
            this.items = items;
            this.context2 = context2;
            this.position = position;
        }

        public static class CardViewHolder extends RecyclerView.ViewHolder{

            public ImageView image;
            public TextView titleText;
            public CardView card;
            public TextView openButton;

            public CardViewHolder(View itemView){

                super(itemView);

                // Views are found once per holder, so each rebind of a recycled holder reuses them
                // instead of searching the view tree again.
                image = itemView.findViewById(R.id.hb);
                titleText = itemView.findViewById(R.id.hc);
                openButton = itemView.findViewById(R.id.ha);
                card = itemView.findViewById(R.id.c9);

            }
        }

        @Override
        public CategoryAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

            // attachToRoot is false because RecyclerView attaches the view itself, while parent
            // still supplies the layout params.
            View newCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bd,parent,false);

            CardViewHolder vh = new CardViewHolder(newCardView);

            return vh;
        }
        @Override
        public int getItemCount(){

            return items.size();

        }


        @Override
        public void onBindViewHolder(CardViewHolder cardHolder, int position){

            cardHolder.titleText.setText(items.get(position).getTitle());
            // Every occurrence of one fixed substring in the image address is replaced with
            // another before loading, and the load is tied to context2.
            Glide.with(context2).load(items.get(position).getImage().replace(app.text.labels.StringTables.decode(1458),app.text.labels.StringTables.decode(1459))).into(cardHolder.image);

            // A new listener is set on each bind, replacing the one left on a recycled card.
            cardHolder.card.setOnClickListener(v -> {
                Intent intent = new Intent(context2, pSakthiGridActivity.class);
                // The category details are passed only when the category has a text form
                if(!context3.toString().isEmpty()){
                    // this.position is the adapter's field, because the method parameter of the
                    // same name shadows it.
                    intent.putExtra(app.text.labels.StringTables.decode(1460), this.position);
                    intent.putExtra(app.text.labels.StringTables.decode(1461), context3.getTitle());
                }
                context2.startActivity(intent);
            });

        }
}
