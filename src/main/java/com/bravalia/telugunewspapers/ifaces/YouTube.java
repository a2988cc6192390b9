/*
 * Shows a vertical list of videos whose feed address comes from Firebase Remote Config, unless one
 * of two named network interfaces is up, in which case the activity gets the plain b6 layout and a
 * short message. onCreateView picks the path. On the list path it attaches the RecyclerView to the
 * videos list and fetches the config. When the fetch succeeds, one config string goes to loadFeed,
 * which downloads a JSON array and appends the parsed entries. The receiver built in onCreateView
 * is registered in onResume, unregistered in onPause, and reports back through onNetworkChanged.
 */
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

import app.ads.AnimationHelper;
import com.app.ads.NetworkStateListener;
import app.video.list.adapter.VideoRowAdapter;
import app.newspaper.home.video.VideoEntry;
import com.bravalia.telugunewspapers.NetworkChangeReceiver;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.activity.Snipper;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.Task;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.StringTables;

/**
 * onNetworkChanged is the NetworkStateListener callback, and each NetworkChangeReceiver is
 * constructed with this fragment.
 */
public class YouTube extends Fragment implements NetworkStateListener {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public VideoRowAdapter adapter;
    /**
     * The adapter is built over this same list, and loadFeed only appends to it, so entries from
     * repeated loads would accumulate, so onCreateView empties it before each new view loads.
     */
    public List<VideoEntry> videos = new ArrayList<>();
    /**
     * Created again in every onCreateView on both branches, so onResume, which follows view
     * creation, has a receiver to register.
     */
    public NetworkChangeReceiver receiver;
    public FirebaseRemoteConfig remoteConfig;
    public ImageView logoImageView;

    @Override
    public void onStart() {
        super.onStart();
        // When the interface check passes, the whole activity content is replaced with b6, not
        // just this fragment's view. onResume and onPause repeat the same check.
        if (isMonitoredInterfaceUp()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(),StringTables.get(664),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isMonitoredInterfaceUp()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(),StringTables.get(666),Toast.LENGTH_SHORT).show();
        }
        // Registered on each resume and unregistered on each pause, so the two calls stay paired
        // across repeated pause and resume cycles.
        IntentFilter intentFilter = new IntentFilter(StringTables.get(667));
        if (getActivity() != null) {
            getActivity().registerReceiver(receiver, intentFilter);
        }
        Log.d(StringTables.get(668),StringTables.get(669));
    }
    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
        }
        if (isMonitoredInterfaceUp()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(),StringTables.get(665),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetworkChanged(boolean isNetworkAvailable) {
        // Connectivity coming back starts Snipper only if the interface check also passes. Losing
        // connectivity shows b6 whatever the interfaces are.
        if (isNetworkAvailable) {
            if (isMonitoredInterfaceUp() && getActivity() != null) {
                Log.d(StringTables.get(670),StringTables.get(671));
                Intent intent = new Intent(getActivity(),Snipper.class);
                startActivity(intent);
            }
        } else {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(),StringTables.get(672),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v = null;
        // On the b6 branch no list, adapter or config fetch is set up, so loadFeed is never
        // reached for this view.
        if (isMonitoredInterfaceUp()) {
            v = inflater.inflate(R.layout.b6,container,false);
            receiver = new NetworkChangeReceiver(this);
            Toast.makeText(getActivity(),StringTables.get(663),Toast.LENGTH_SHORT).show();
        } else {
            v = inflater.inflate(R.layout.dx, container, false);
            receiver = new NetworkChangeReceiver(this);
            logoImageView = v.findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(logoImageView, getActivity());
            recyclerView = v.findViewById(R.id.cm);
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // A view built again for this fragment loads the feed again, so the old entries go.
            videos.clear();
            // The adapter wraps the same list object that loadFeed appends to.
            adapter = new VideoRowAdapter(getActivity(), videos);
            recyclerView.setAdapter(adapter);
            logoImageView = v.findViewById(R.id.k1);
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            settingsBuilder.setDeveloperModeEnabled(false);
            remoteConfig.setConfigSettings(settingsBuilder.build());
            // Values may come from a cache up to four hours old (4 × 3600 = 14400 seconds) before
            // a new fetch reaches the server.
            Task<Void> fetchTask = remoteConfig.fetch(TimeUnit.HOURS.toSeconds(4));
            final FirebaseRemoteConfig configHolder = FirebaseRemoteConfig.getInstance();
            fetchTask.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // Activation comes before getString; otherwise the feed address would come
                    // from the previously active values, not the ones just fetched.
                    configHolder.activateFetched();
                    loadFeed(configHolder.getString(StringTables.get(677)));
                } else {
                    Log.e(StringTables.get(678),StringTables.get(679));
                }
            });
        }
        return v;
    }

    static {StringTables.get(680);}

    // True when either of two network interfaces, looked up by name, is up
    public static boolean isMonitoredInterfaceUp() {
        List<String> interfaceList = new ArrayList<>();
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp())
                    interfaceList.add(intf.getName());
            }
        } catch (Exception ex) {
            Log.d(StringTables.get(673),StringTables.get(674));
        }
        // If enumeration throws partway, only the names collected so far are checked. When
        // getNetworkInterfaces fails at the start, the list is empty and the result is false.
        return interfaceList.contains(StringTables.get(675)) || interfaceList.contains(StringTables.get(676));
    }


    /**
     * Sends the GET asynchronously. Results arrive in onResponse, where each array element becomes
     * one VideoEntry built from three string fields, in the order passed to its constructor.
     */
    public final void loadFeed(String feedUrl) {
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(feedUrl);
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                Log.d(StringTables.get(658),StringTables.get(659) + response);
                // An element missing any of the three fields throws JSONException and is skipped,
                // and later elements are still read. For an empty array the loop body never runs,
                // so the adapter from onCreateView stays and the loading image is not hidden.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject item = response.getJSONObject(i);
                        VideoEntry entry = new VideoEntry(item.getString(StringTables.get(660)),
                                item.getString(StringTables.get(661)),
                                item.getString(StringTables.get(662)));
                        videos.add(entry);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs once per element, skipped ones included, each time building a new
                    // adapter over the whole list and hiding the logo again.
                    adapter = new VideoRowAdapter(getActivity(), videos);
                    recyclerView.setAdapter(adapter);
                    AnimationHelper.hide(logoImageView);
                }
            }
            // On an error the list is left unchanged and the loading image stops.
            @Override
            public void onError(ANError error) { AnimationHelper.hide(logoImageView); }

        });
    }
}
