package com.bravalia.telugunewspapers.ifaces;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.StringTables;
import base.ui.activity.BaseActivity;
import news.feed.core.AdManager;
import news.feed.core.Player;
import news.feed.core.image.Picture;
import news.feed.core.video.NewsItem;
import news.feed.core.video.PdfOpenCallback;
import news.feed.core.video.SectionAdapter;
import news.net.Networking;
import news.net.common.Mode;
import news.net.common.Request;
import news.net.error.NetworkError;
import news.net.listeners.JsonResultListener;
import news.services.config.remote.store.ConfigStore;
import news.services.tasks.common.FetchSettings;
import news.services.tasks.common.PendingResult;

public class YouTubeActivity extends BaseActivity {
    public ConfigStore api;
    public ImageView imageView;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public String urlSuffix = StringTables.get(687);
    public String urlPrefix = StringTables.get(688);
    public SectionAdapter adapter;
    public List<NewsItem> videos = new ArrayList<>();
    /**
     * Field initializers run top to bottom, so urlPrefix and urlSuffix must stay declared above
     * this line, or their null values would be joined into the URL.
     */
    private String apiUrl = urlPrefix + StringTables.get(689) + urlSuffix;
    public String playlistUrl = StringTables.get(690);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dy);

        AdManager admobManager = new AdManager(this);
        admobManager.showBanner(getResources().getString(R.string.a4));

        // Load YouTube video
        YouTubePlayerView youtubeplayerView = findViewById(R.id.ou);
        // The listener is added inside the initialize callback, so it is attached only once the
        // player exists.
        youtubeplayerView.initialize(youTubePlayer -> youTubePlayer.addListener(new PdfOpenCallback(YouTubeActivity.this, youTubePlayer)), true);

        // Configure news feed
        imageView = findViewById(R.id.k1);
        Picture.setImage(imageView, this);
        recyclerView = findViewById(R.id.cm);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        // The adapter holds the same videos list that loadPlaylist appends to.
        adapter = new SectionAdapter(YouTubeActivity.this,videos);
        recyclerView.setAdapter(adapter);
        imageView = findViewById(R.id.k1);
        api = ConfigStore.create();
        FetchSettings.Builder settingsBuilder = new FetchSettings.Builder();
        settingsBuilder.setEnabled(false);
        api.setSettings(settingsBuilder.build());


        // Fetch the remote configuration, then load the playlist from the URL it provides
        PendingResult handler = api.fetch(TimeUnit.HOURS.toSeconds(4));
        Player cache = Player.create();
        handler.addCompleteListener(task -> {
            // The playlist loads only when the config fetch is ready; otherwise the error is only
            // logged and the list stays empty.
            if (task.isReady()) {
                cache.player.load();
                // The remote value replaces the field's default playlistUrl before the playlist is
                // loaded.
                playlistUrl = cache.player.getUrl(StringTables.get(691));
                loadPlaylist(playlistUrl);
            } else {
                Log.e(StringTables.get(692), StringTables.get(693));
            }
        });
        AdManager loader = new AdManager(this);
        loader.load();
    }

    public final void loadPlaylist(String url) {
        Request.Builder playlistRequest = Networking.get(url);

        playlistRequest.setMode(Mode.MEDIUM);
        Request req=playlistRequest.build();
        JsonResultListener handler = new JsonResultListener() {
            @Override
            public void onResult(JSONArray jsonArray){
                Log.d(StringTables.get(682), StringTables.get(683) + jsonArray);
                // An element missing any of the three keys throws JSONException and is skipped,
                // while the others are still added; an empty array adds nothing and leaves the
                // adapter as it was.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject video = null;
                    try {
                        video = jsonArray.getJSONObject(i);
                        NewsItem newsItem=new NewsItem(video.getString(StringTables.get(684)),video.getString(StringTables.get(685)),video.getString(StringTables.get(686)));
                        videos.add(newsItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    adapter=new SectionAdapter(YouTubeActivity.this,videos);
                    recyclerView.setAdapter(adapter);
                    Picture.refresh(imageView);
                }
            }

            @Override
            public void onError(NetworkError error) {

            }
        };
        req.execute(handler);
    }
}
