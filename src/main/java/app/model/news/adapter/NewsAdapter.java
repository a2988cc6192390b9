package app.model.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.aprabha.aPrabhaGridActivity;

import java.util.List;

import app.model.news.data.Category;
import app.model.news.data.NewsItem;
import app.text.labels.StringTables;

/**
 * Outer list with one row per section, each row holding its own horizontal CategoryAdapter. items
 * and titles are read by the same index, and the row count comes from items alone, so titles needs
 * an entry for every index of items.
 */
public class NewsAdapter
        extends RecyclerView.Adapter< NewsAdapter.AdRequestBuilder > {

    
    public Context context;
    public List< List<NewsItem> > items;
    public List< Category > titles;

    public NewsAdapter(
                            Context context ,
                            List< List< NewsItem > > items ,
                            List< Category > titles ,
                            List< String > list
                         ) {
        this.items= items;
        this.titles = titles;
        this.context = context;
    }
    @Override
    public NewsAdapter.AdRequestBuilder onCreateViewHolder(
            ViewGroup parent , int viewType ) {
        View view = LayoutInflater.from( parent.getContext() )
                                  .inflate( R.layout.c2 , parent , false );
        return new NewsAdapter.AdRequestBuilder( view );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NewsAdapter.AdRequestBuilder bindHolder , int position ) {
        // A fresh inner adapter is built on every bind, because a recycled holder may still show
        // another section's cards.
        CategoryAdapter adapter = new CategoryAdapter(
                this.context ,
                this.items.get(position) ,
                this.titles.get(position) ,
                position
            );

        // A new manager each bind replaces the previous section's one. Cards scroll horizontally,
        // in list order.
        bindHolder.itemList.setLayoutManager( new LinearLayoutManager(
                context , RecyclerView.HORIZONTAL , false )
        );
        bindHolder.itemList.setAdapter( adapter );
        if ( ! this.titles.isEmpty() ) {
            bindHolder.titleText.setText( this.titles.get( position )
                                                    .getName() );
        }
        Log.d( StringTables.get( 243 ) ,
                StringTables.get( 244 ) + this.titles.get( position ).
                                                                                        getName() );

        // Unlike a card tap, this button also sends the section link.
        bindHolder.openButton.setOnClickListener( view -> {
            Intent intent = new Intent( context , aPrabhaGridActivity.class );
            if ( ! this.titles.isEmpty() ) {
                intent.putExtra( StringTables.get(245) , position );
                intent.putExtra( StringTables.get(246) ,
                        this.titles.get( position ).getName() );
                intent.putExtra( StringTables.get(247),
                        this.titles.get( position ).getLink() );
            }
            context.startActivity( intent );
        } );
    }

    public static class AdRequestBuilder extends RecyclerView.ViewHolder {
        public Button  openButton; public TextView titleText;
        public RecyclerView itemList;
        public AdRequestBuilder(View itemView ) {
            super(itemView);
            openButton = itemView.findViewById( R.id.ht );
            titleText = itemView.findViewById( R.id.n_ );
            itemList = itemView.findViewById( R.id.fu );
        }
    }
}
