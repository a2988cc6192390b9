/*
 * Shows an embedded YouTube player above a vertical list of video entries, with ads shown and
 * loaded around them. onCreate binds the list to the shared, initially empty `videos` list, then
 * fetches remote configuration; only a successful fetch supplies the playlist URL passed to
 * loadPlaylist. loadPlaylist requests a JSON array, appends one VideoEntry per element to
 * `videos`, rebinds the list and hides the loading image.
 */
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
import androidx.appcompat.app.AppCompatActivity;
import com.app.ads.AdsManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.ads.AnimationHelper;
import app.newspaper.home.video.VideoEntry;
import app.newspaper.home.video.VideoReadyListener;
import app.video.list.adapter.VideoRowAdapter;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.android.gms.tasks.Task;

public class YouTubeActivity extends AppCompatActivity {
    public FirebaseRemoteConfig remoteConfig;
    public ImageView imageView;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public String urlSuffix = StringTables.get(687);
    public String urlPrefix = StringTables.get(688);
    public VideoRowAdapter adapter;
    /**
     * Shared by the adapter and the response handler; loadPlaylist only appends to it and never
     * clears it.
     */
    public List<VideoEntry> videos = new ArrayList<>();
    /**
     * Built from urlPrefix and urlSuffix during field initialization, so those two fields must
     * stay declared above this one.
     */
    private String apiUrl = urlPrefix + StringTables.get(689) + urlSuffix;
    /**
     * Holds this default until a successful remote config fetch replaces it with the configured
     * value.
     */
    public String playlistUrl = StringTables.get(690);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dy);

        AdsManager admobManager = new AdsManager(this);
        admobManager.showAd(getResources().getString(R.string.a4));

        // Load YouTube video
        YouTubePlayerView youtubeplayerView = findViewById(R.id.ou);
        // The listener is attached inside the callback, so it receives the player only after
        // initialization has completed.
        youtubeplayerView.initialize(youTubePlayer -> youTubePlayer.addListener(new VideoReadyListener(YouTubeActivity.this, youTubePlayer)), true);

        // Configure news feed
        imageView = findViewById(R.id.k1);
        // Starts the loading animation, which loadPlaylist hides once the request returns.
        AnimationHelper.setImageAndAnimate(imageView, this);
        recyclerView = findViewById(R.id.cm);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        // Binding the empty list now lets the view exist before any data arrives.
        adapter = new VideoRowAdapter(YouTubeActivity.this,videos);
        recyclerView.setAdapter(adapter);
        imageView = findViewById(R.id.k1);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setDeveloperModeEnabled(false);
        // The settings are applied before fetch is called, so that fetch uses them.
        remoteConfig.setConfigSettings(settingsBuilder.build());


        // Fetch the remote configuration, then load the playlist from the URL it provides
        Task<Void> fetchTask = remoteConfig.fetch(TimeUnit.HOURS.toSeconds(4));
        FirebaseRemoteConfig configHolder = FirebaseRemoteConfig.getInstance();
        fetchTask.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Fetched values become visible to getString only after activation; without it the
                // previously active values would be read.
                configHolder.activateFetched();
                playlistUrl = configHolder.getString(StringTables.get(691));
                loadPlaylist(playlistUrl);
            } else {
                // On failure no playlist is requested, so the loading image keeps animating.
                Log.e(StringTables.get(692), StringTables.get(693));
            }
        });
        AdsManager loader = new AdsManager(this);
        loader.loadAd();
    }

    public final void loadPlaylist(String url) {
        ANRequest.GetRequestBuilder playlistRequest = AndroidNetworking.get(url);

        playlistRequest.setPriority(Priority.MEDIUM);
        ANRequest req=playlistRequest.build();
        JSONArrayRequestListener handler = new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray jsonArray){
                Log.d(StringTables.get(682), StringTables.get(683) + jsonArray);
                // A JSONException on one element is printed and only that element is skipped; the
                // remaining elements are still added.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject video = null;
                    try {
                        video = jsonArray.getJSONObject(i);
                        VideoEntry entry=new VideoEntry(video.getString(StringTables.get(684)),video.getString(StringTables.get(685)),video.getString(StringTables.get(686)));
                        videos.add(entry);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs on every iteration, after each element; an empty array runs no
                    // iteration, so the image stays visible.
                    adapter=new VideoRowAdapter(YouTubeActivity.this,videos);
                    recyclerView.setAdapter(adapter);
                    AnimationHelper.hide(imageView);
                }
            }

            @Override
            public void onError(ANError error) {
                // The loading image stops, as in YouTube's feed.
                AnimationHelper.hide(imageView);
            }
        };
        // Returns at once; the result reaches the list only through the handler's onResponse or
        // onError.
        req.getAsJSONArray(handler);
    }
}
