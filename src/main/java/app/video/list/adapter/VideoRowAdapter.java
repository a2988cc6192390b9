/*
 * Lays out a flat list of video entries as rows of three cards, filling each card's title,
 * thumbnail and click handler from the matching entry. Row position p shows entries 3p, 3p+1 and
 * 3p+2, and any slot past the list's end is hidden. Clicking a card calls startPlaylist, which
 * passes through to openPlaylist. That method logs the id, loads an ad and then starts
 * YouTubeActivity with the entry's data as extras. The items list and context given to the
 * constructor are shared by binding and click handling.
 */
package app.video.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.ifaces.YouTubeActivity;

import java.util.List;

import com.app.ads.AdManager;
import app.newspaper.home.video.VideoEntry;
import app.text.labels.StringTables;

public class VideoRowAdapter extends RecyclerView.Adapter<VideoRowAdapter.VideoHolder> {

    /**
     * The constructor keeps the caller's list reference, so row count and bound content follow
     * whatever that list holds when the RecyclerView next asks.
     */
    public List<VideoEntry> items;

    /**
     * Used both for Glide loads and for starting the playback activity.
     */
    public Context context;



    public VideoRowAdapter(Context context, List<VideoEntry> items){
        this.items = items;
        this.context=context;
    }
    /**
     * Holds three thumbnail, title and card triples, one for each slot in a row.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder{
        public ImageView thumb1,thumb2,thumb3;
        public TextView title1,title2,title3;

        public CardView card1,card2,card3;


        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            thumb1=itemView.findViewById(R.id.cg);
            title1=itemView.findViewById(R.id.cj);
            thumb2=itemView.findViewById(R.id.ch);
            title2=itemView.findViewById(R.id.ck);
            thumb3=itemView.findViewById(R.id.ci);
            title3=itemView.findViewById(R.id.cl);
            card1=itemView.findViewById(R.id.cd);
            card2=itemView.findViewById(R.id.ce);
            card3=itemView.findViewById(R.id.cf);

        }

    }
    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c1, parent, false);
        view.setSelected(true);
        return new VideoHolder(view);
    }

    // Each row shows up to three videos
    @Override
    public int getItemCount() {
        // Floating division keeps a partial last row. For example, 7 items gives ceil(2.33) = 3
        // rows, while integer division would give 2 and drop the seventh entry. An empty list
        // gives 0 rows.
        return (int) Math.ceil (items.size() / 3.0);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, @SuppressLint("RecyclerView") final int position) {
        // For row 2 of 7 items, 7 > 6 so card1 shows entry 6, while 7 > 7 fails and card2 and
        // card3 are hidden. Visibility is set on every bind because recycled holders may carry a
        // hidden or shown state from another row. INVISIBLE keeps the card's space, so the
        // remaining cards keep their places.
        if(items.size()>position*3){
            holder.card1.setVisibility(View.VISIBLE);
            holder.title1.setText(items.get(position*3).getTitle());
            // The thumbnail address is a table prefix plus the link with one substring swapped.
            // The override decodes the image at 192 by 250 pixels.
            Glide.with(context)
                    .load(StringTables.get(544) + items.get(position * 3).getLink()
                            .replace(StringTables.get(545), StringTables.get(546)))
                    .apply(new RequestOptions().override(192, 250))
                    .into(holder.thumb1);

            // A new listener is set on each bind, replacing the recycled holder's old one. It
            // captures the bind-time position but reads items only when clicked.
            holder.card1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startPlaylist(context, items.get(position * 3).getLink()
                                    .replace(StringTables.get(531), StringTables.get(532)),
                            items.get(position * 3).getId(),
                            items.get(position * 3).getTitle());
                }
            });
        }else{
            holder.card1.setVisibility(View.INVISIBLE);
        }
        //2nd video
        if(items.size()>position*3+1){
            holder.card2.setVisibility(View.VISIBLE);
            holder.title2.setText(items.get(position*3+1).getTitle());
            Glide.with(context)
                    .load(StringTables.get(547) + items.get(position * 3 + 1).getLink()
                            .replace(StringTables.get(548), StringTables.get(549)))
                    .apply(new RequestOptions().override(192, 250))
                    .into(holder.thumb2);
            holder.card2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startPlaylist(context, items.get(position * 3 + 1).getLink()
                                    .replace(StringTables.get(533), StringTables.get(534)),
                            items.get(position * 3 + 1).getId(),
                            items.get(position * 3 + 1).getTitle());
                }
            });
        }else{
            holder.card2.setVisibility(View.INVISIBLE);
        }
        //3rd video
        if(items.size()>position*3+2){
            holder.card3.setVisibility(View.VISIBLE);
            holder.title3.setText(items.get(position*3+2).getTitle());
            Glide.with(context)
                    .load(StringTables.get(550) + items.get(position * 3 + 2).getLink()
                            .replace(StringTables.get(551), StringTables.get(552)))
                    .apply(new RequestOptions().override(192, 250))
                    .into(holder.thumb3);
            holder.card3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startPlaylist(context, items.get(position * 3 + 2).getLink()
                                    .replace(StringTables.get(535), StringTables.get(536)),
                            items.get(position * 3 + 2).getId(),
                            items.get(position * 3 + 2).getTitle());
                }
            });
        }else{
            holder.card3.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Only delegates to openPlaylist with the same arguments.
     */
    public static void startPlaylist(Context context,String link,String videoId,String title){
        openPlaylist(context, link,videoId,title);

    }

    @SuppressLint("WrongConstant")
    public static void openPlaylist(Context context, String link,String videoId,String title) {
        Log.d(StringTables.get(553), StringTables.get(554)+ videoId);
        // A fresh AdManager is created on every click, and its ad load is requested before the
        // activity launch.
        AdManager manager = new AdManager();
        manager.loadAd(StringTables.get(555));

        // Any exception from building or starting the intent is only printed, so a failed launch
        // leaves the user on the list.
        try {
            Intent intent= new Intent(context, YouTubeActivity.class);
            intent.putExtra(StringTables.get(556), videoId);
            // The same videoId is stored under two different extra keys.
            intent.putExtra(StringTables.get(557), videoId);
            intent.putExtra(StringTables.get(558),title);
            intent.putExtra(StringTables.get(559), link);
            intent.putExtra(StringTables.get(560), StringTables.get(561));
            // NEW_TASK lets startActivity work from a non-Activity context. setFlags replaces any
            // flags set earlier.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
