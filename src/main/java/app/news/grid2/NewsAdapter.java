/*
 * Feeds a RecyclerView grid from a list of NewsItem records, one cell per item. Binding sets each
 * cell's title and loads its image through Glide after a text replacement on the URL. It then
 * builds a request address from the label at the same position, the item's name and its date.
 * Tapping the cell sends a medium-priority GET to that address and hands the JSON reply to a
 * PdfOpenCallback built with this adapter and the position.
 */
package app.news.grid2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;

import java.util.List;

import com.bumptech.glide.Glide;
import app.model.news.NewsItem;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;
import com.news.ui.adapters.PdfOpenCallback;
import app.text.labels.StringTables;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    /**
     * The row count comes from this list alone, and each row reads the item at its own position.
     */
    public List<NewsItem> items;
    public Context context;
    /**
     * Indexed in step with items, so the label at position n is used to build the address for item
     * n.
     */
    public List<String> labels;

    static {
        // Runs once when the class is loaded, and the returned value is not kept.
        StringTables.get(1070);
    }

    public NewsAdapter(Context context, List<NewsItem> grids, List<String> labels) {
         this.labels = labels;
        this.items =grids;
        this.context = context;
    }

    /**
     * Static accessors that hand out the adapter's own list and context, so a caller sees later
     * changes to them.
     */
    public static List<NewsItem> getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.be, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());

        String imageUrl=items.get(position).getImage();

        // Replaces every occurrence of one table string with another across the whole URL before
        // Glide loads it.
        imageUrl = imageUrl.replace(StringTables.get(1060), StringTables.get(1061));

        Glide.with(context).load(imageUrl).into(holder.imageView);

        String itemName= items.get(position).getName();
        String flag=items.get(position).getDate();
        String itemType=items.get(position).getType();


        // Builds the link passed to the PDF handler; some item types use an adjusted label
        String description;
        // The two type checks differ: the first needs an exact match, the second accepts the table
        // string anywhere in the type. Either one selects the adjusted label and one separator,
        // and any other type gets the plain label and another separator.
        if (itemType.equals(StringTables.get(1062))||itemType.contains(StringTables.get(1063))){
            description = labels.get(position).replace(StringTables.get(1064), StringTables.get(1065))+itemName+StringTables.get(1066)+flag;
        }else{
            description = labels.get(position)+itemName+StringTables.get(1067)+flag;
        }



        Log.d(StringTables.get(1068),StringTables.get(1069)+description);
        // The address and position are captured at bind time, so a recycled cell keeps the values
        // from its most recent bind until it is bound again.
        holder.layout.setOnClickListener(v -> {
            ANRequest.GetRequestBuilder pdf = AndroidNetworking.get(description);
            pdf.setPriority(Priority.MEDIUM);

            pdf.build().getAsJSONObject( new PdfOpenCallback(this, position));
        });


    }

    /**
     * Looks up the four child views once per inflated cell, so binding does not search the view
     * tree again; dateText is found but never set.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText,dateText;
        public RelativeLayout layout;

        public NewsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.m1);
            titleText = itemView.findViewById(R.id.m2);
            dateText = itemView.findViewById(R.id.m0);
            layout=itemView.findViewById(R.id.kd);

        }

    }
}
