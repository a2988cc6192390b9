package app.model.news.adapter;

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
import com.bravalia.telugunewspapers.aprabha.aPrabhaGridActivity;

import java.util.List;

import app.model.news.data.Category;
import app.model.news.data.NewsItem;
import app.text.labels.StringTables;

/**
 * Adapter for the horizontal strip of cards inside one section row. Every card shares the section
 * and row index given at construction.
 */
public  class CategoryAdapter 
        extends RecyclerView.Adapter< CategoryAdapter.CardViewHolder > {

    public Category owner;
    public List<NewsItem> items;
    public Context context2;
    public int position;

    public CategoryAdapter(Context context , List<NewsItem> newsItems , Category section , int position ) {
        owner = section;
        items = newsItems;
        context2 = context;
        // Row index in the outer section list, not a card index.
        this.position = position;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent , int viewType ) {
        View view = LayoutInflater.from( parent.getContext() )
                                  .inflate( R.layout.bd , parent , false );

        return new CardViewHolder( view );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CardViewHolder bindHolder , int position ) {
        bindHolder.titleText.setText(
                items.get( position ).getTitle()
                    );

        // The image URL is adjusted before it is loaded into the card
        Glide.with(context2)
             .load(
                     items.get( position ).getImageUrl().replace(
                                         StringTables.get( 288 )
                                      ,
                                         StringTables.get( 289 )
                                     )
                            )
                .into(bindHolder.openButton);

        // The position parameter above shadows the field, so this.position is the row index: every
        // card in a row sends the same index and section name, whichever card was tapped.
        bindHolder.card.setOnClickListener( view -> {
            Intent intent = new Intent( context2 , aPrabhaGridActivity.class );
            // When the section's toString() is empty, the grid activity starts with no extras.
            if ( ! owner.toString().isEmpty() ) {
                intent.putExtra( StringTables.get( 290 ) ,
                                    this.position );
                intent.putExtra( StringTables.get( 291 ) ,
                                    owner.getName() );
            }
            context2.startActivity( intent );
        } );
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView openButton;
        public TextView titleText;
        public TextView itemList;
        public CardView card;
        /**
         * Views are looked up once here, so binding a recycled holder does no further lookups.
         */
        public CardViewHolder(View itemView ) {
            super(itemView);

            openButton = itemView.findViewById( R.id.hb );
            titleText = itemView.findViewById( R.id.hc );
            itemList = itemView.findViewById( R.id.ha );
            card = itemView.findViewById( R.id.c9 );
        }
    }

}
