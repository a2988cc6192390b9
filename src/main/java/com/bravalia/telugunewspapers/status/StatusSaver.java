/*
 * Scans the status folder once in onCreate, sorts the files by path and splits them by extension
 * into the shared StatusFiles image and video lists, each shown in a three-column grid. The
 * adapters read those same shared lists, so a delete event only needs to notify the matching grid
 * and recheck the empty text. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.bravalia.telugunewspapers.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.util.NewsPaths;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.status.core.common.ImageDeleteEvent;
import app.status.core.common.VideoDeleteEvent;
import app.status.core.model.StatusFiles;

/**
 * Lists the saved status images and videos in NewsPaths.statusSaverDir, in two grids. A tap opens
 * DownloadStatusDetail on that item; deletions made there arrive as EventBus events.
 */
public class StatusSaver extends AppCompatActivity {
    public RecyclerView imageGrid;
    public RecyclerView videoGrid;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_saver);
        imageGrid = findViewById(R.id.status_images);
        videoGrid = findViewById(R.id.status_videos);
        emptyText = findViewById(R.id.status_empty);
        imageGrid.setLayoutManager(new GridLayoutManager(this, 3));
        videoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        loadStatuses();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void loadStatuses() {
        // Cleared first so that reopening this screen does not append a second copy of every file
        // to the shared lists.
        StatusFiles.imageList.clear();
        StatusFiles.videoList.clear();
        // listFiles returns null when the folder is missing or cannot be read; both lists then
        // stay empty and only the empty text shows.
        File[] files = new File(NewsPaths.statusSaverDir).listFiles();
        if (files != null) {
            // File sorts by path name, so a.jpg comes before b.mp4; the positions sent to the
            // detail screen index into this sorted order.
            Arrays.sort(files);
            for (File file : files) {
                // The extension test is case-insensitive, so IMG.JPG counts as an image, while
                // files with other extensions, such as .gif, are left out.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".mp4")) {
                    StatusFiles.videoList.add(file);
                } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    StatusFiles.imageList.add(file);
                }
            }
        }
        // The type strings "image" and "video" are also passed to the detail screen as its type
        // extra.
        imageGrid.setAdapter(new StatusAdapter(StatusFiles.imageList, "image"));
        videoGrid.setAdapter(new StatusAdapter(StatusFiles.videoList, "video"));
        showEmpty();
    }

    public void showEmpty() {
        // The text shows only when both lists are empty; one file in either list hides it.
        boolean empty = StatusFiles.imageList.isEmpty() && StatusFiles.videoList.isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    // The detail screen has already removed the file from the shared list.
    @Subscribe
    public void onImageDeleted(ImageDeleteEvent event) {
        // Rebinds every item, since no single position is used.
        imageGrid.getAdapter().notifyDataSetChanged();
        showEmpty();
    }

    @Subscribe
    public void onVideoDeleted(VideoDeleteEvent event) {
        videoGrid.getAdapter().notifyDataSetChanged();
        showEmpty();
    }

    public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Holder> {
        public final List<File> files;
        public final String type;

        public StatusAdapter(List<File> files, String type) {
            this.files = files;
            this.type = type;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.status_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Glide.with(StatusSaver.this).load(files.get(position)).into(holder.image);
            // Any type other than "image" shows the play overlay.
            holder.play.setVisibility(type.equals("image") ? View.GONE : View.VISIBLE);
            // The position is read when the item is clicked, not when it is bound, so it stays
            // correct after earlier items were removed and the grid notified.
            holder.itemView.setOnClickListener(view -> startActivity(new Intent(StatusSaver.this, DownloadStatusDetail.class)
                    .putExtra("position", holder.getAdapterPosition())
                    .putExtra("type", type)));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ImageView image;
            public final ImageView play;

            public Holder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.status_item_image);
                play = itemView.findViewById(R.id.status_item_play);
            }
        }
    }
}
