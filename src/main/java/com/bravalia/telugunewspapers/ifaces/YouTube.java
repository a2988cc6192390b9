package com.bravalia.telugunewspapers.ifaces;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shared.ConfigHolder;
import com.app.shared.NetworkChangeReceiverListener;
import com.app.shared.video.VideoAdapter;
import com.app.shared.video.VideoItem;
import com.app.shared.view.LoadingImage;
import com.bravalia.telugunewspapers.NetworkChangeReceiver;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.activity.Snipper;
import com.network.HttpClient;
import com.network.common.Priority;
import com.network.common.Request;
import com.network.errors.RequestError;
import com.network.listeners.JsonArrayListener;
import com.platform.cloud.config.ConfigSettings;
import com.platform.cloud.config.RemoteConfig;
import com.platform.services.core.tasks.PendingTask;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

/**
 * Fragment listing videos from a remote feed. Whenever isMonitoredInterfaceUp() reports true, it
 * shows layout b6 and a toast instead. It also reacts to connectivity changes through
 * NetworkChangeReceiver.
 */
public class YouTube extends Fragment implements NetworkChangeReceiverListener {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public VideoAdapter adapter;
    /**
     * The adapter is built over this same list, and loadFeed only appends to it, so entries from
     * repeated loads accumulate.
     */
    public List<VideoItem> videos = new ArrayList<>();
    public NetworkChangeReceiver receiver;
    public RemoteConfig remoteConfig;
    public ImageView logoImageView;

    @Override
    public void Kkkkkk() {
        super.Kkkkkk();
        // The check is repeated here because an interface may come up after the view was built.
        if (isMonitoredInterfaceUp()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(664),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Kkkkkkk() {
        super.Kkkkkkk();
        if (isMonitoredInterfaceUp()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(666),Toast.LENGTH_SHORT).show();
        }
        // The receiver field is assigned only in onCreateView, so it is null here if that has not
        // run yet.
        IntentFilter intentFilter = new IntentFilter(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(667));
        if (getActivity() != null) {
            getActivity().registerReceiver(receiver, intentFilter);
        }
        Log.d(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(668),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(669));
    }
    @Override
    public void Kkkkkkkk() {
        super.Kkkkkkkk();
        // The null check is needed because onCreateView is the only place that creates the
        // receiver.
        if (receiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
        }
        if (isMonitoredInterfaceUp()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(665),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            if (isMonitoredInterfaceUp() && getActivity() != null) {
                Log.d(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(670),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(671));
                Intent intent = new Intent(getActivity(),Snipper.class);
                startActivity(intent);
            }
        } else {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(672),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(savedInstanceState);
        View v = null;
        // Both branches create the receiver. Only the else branch sets up the list and the config
        // fetch, so recyclerView and adapter stay null when the interface is up.
        if (isMonitoredInterfaceUp()) {
            v = inflater.inflate(R.layout.b6,container,false);
            receiver = new NetworkChangeReceiver(this);
            Toast.makeText(getActivity(),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(663),Toast.LENGTH_SHORT).show();
        } else {
            v = inflater.inflate(R.layout.dx, container, false);
            receiver = new NetworkChangeReceiver(this);
            logoImageView = v.findViewById(R.id.k1);
            LoadingImage.startLoading(logoImageView, getActivity());
            recyclerView = v.findViewById(R.id.cm);
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new VideoAdapter(getActivity(), videos);
            recyclerView.setAdapter(adapter);
            logoImageView = v.findViewById(R.id.k1);
            remoteConfig = RemoteConfig.getInstance();
            ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
            settingsBuilder.setDeveloperMode(false);
            remoteConfig.setConfigSettings(settingsBuilder.build());
            // The argument is in seconds: 4 h is 14400.
            PendingTask fetchTimeTask = remoteConfig.fetch(TimeUnit.HOURS.toSeconds(4));
            final ConfigHolder configHolder = ConfigHolder.getInstance();
            fetchTimeTask.addOnCompleteListener(task -> {
                // The feed URL is read only after activation, so a successful fetch supplies it.
                // On failure the error is only logged, the list stays empty and the loading image
                // keeps running.
                if (task.isSuccessful()) {
                    configHolder.config.activateFetched();
                    loadFeed(configHolder.config.getString(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(677)));
                } else {
                    Log.e(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(678),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(679));
                }
            });
        }
        return v;
    }

    static {wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(680);}

    // True when either of two network interfaces, looked up by name, is up
    public static boolean isMonitoredInterfaceUp() {
        // Collects the names of interfaces that are up. On any exception, including a null
        // enumeration, only the names gathered so far are checked, so the result can be false.
        List<String> interfaceList = new ArrayList<>();
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp())
                    interfaceList.add(intf.getName());
            }
        } catch (Exception ex) {
            Log.d(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(673),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(674));
        }
        return interfaceList.contains(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(675)) || interfaceList.contains(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(676));
    }


    /**
     * The request is asynchronous. Array items missing any of the three keys throw JSONException
     * and are skipped.
     */
    public final void loadFeed(String YOUTUBE_FEED_URL) {
        Request.GetBuilder requestBuilder = HttpClient.get(YOUTUBE_FEED_URL);
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.build().getAsJsonArray(new JsonArrayListener() {
            @Override
            public void onResponse(JSONArray response) {
                Log.d(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(658),wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(659) + response);
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject item = response.getJSONObject(i);
                        VideoItem item2 = new VideoItem(item.getString(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(660)),
                                item.getString(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(661)),
                                item.getString(wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(662)));
                        videos.add(item2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs inside the loop, so an empty array leaves the old adapter in place
                    // and the loading image running.
                    adapter = new VideoAdapter(getActivity(), videos);
                    recyclerView.setAdapter(adapter);
                    LoadingImage.stopLoading(logoImageView);
                }
            }
            // Errors are ignored, so the list is left unchanged and loading never stops.
            @Override
            public void onError(RequestError error) {}

        });
    }
}
