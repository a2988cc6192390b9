package com.bravalia.telugunewspapers.adapters;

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

import com.bravalia.telugunewspapers.model.NewsItem;
import text.lookup.table.StringTable;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder> {

    /**
     * Read with the same position as items, so it must hold at least items.size() entries or
     * binding throws IndexOutOfBoundsException.
     */
    public List<String> context2;

    public List<NewsItem> items;
    public Context context3;

    static {
        // Touches the string table when the class is loaded.
        StringTable.get(1591);
    }

    public NewsAdapter( Context context, List<NewsItem> items, List<String> context2) {
        this.context2 = context2;
        this.items = items;
        this.context3 = context;

    }

    public static List getItems(NewsAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(NewsAdapter adapter) {
        return adapter.context3;
    }

    @Override
    public NewsAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.be, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(NewsAdapter.ItemViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());

        wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context3).wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(items.get(position).getThumbUrl()
                .replace(StringTable.get(1581), StringTable.get(1582))).wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(holder.openButton);
        String name = items.get(position).getFileName();
        String type = items.get(position).getExtension();
        String parentFolder = items.get(position).getFolder();
        String filePath;

        // The prefix and separator depend on the item's folder.
        if (!parentFolder.equals(StringTable.get(1583)) && !parentFolder.contains(StringTable.get(1584))) {
            filePath = context2.get(position) + name + StringTable.get(1588) + type;
        } else {
            filePath = context2.get(position).replace(StringTable.get(1585), StringTable.get(1586))
                    + name + StringTable.get(1587) + type;
        }
        String tag = StringTable.get(1589);
        String msg = StringTable.get(1590);
        // This runs on every bind, so scrolling logs one line per visible row.
        Log.d(tag, msg + filePath);
        // A lambda can only capture an effectively final local, and filePath is assigned in two
        // branches, so it is copied here.
        String finalFilePath = filePath;
        // The position is captured at bind time. If items changes without this holder being
        // rebound, the callback receives a stale index.
        holder.card.setOnClickListener((view) -> {
            wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwww_2 item = wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(finalFilePath);
            item.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.MEDIUM);
            item.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new PdfOpenCallback(this, position));
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout card;
        public ImageView openButton;
        public TextView itemList;
        public TextView titleText;


        public ItemViewHolder(View itemView) {
            super(itemView);


            // The views are looked up once per holder and reused across every later bind.
            openButton = itemView.findViewById(R.id.m1);

            titleText = itemView.findViewById(R.id.m2);
            itemList = itemView.findViewById(R.id.m0);
            card = itemView.findViewById(R.id.kd);
        }
    }
}
