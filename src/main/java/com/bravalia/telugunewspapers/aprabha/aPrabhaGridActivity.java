/*
 * Shows the editions of one section in a two-column grid; the section is chosen by an int position
 * passed in the Intent. onCreate builds the title from a fixed prefix plus a string extra. If an
 * up interface matches one of two names, it only shows a toast. Otherwise it sets layout bb,
 * starts the logo animation, attaches an empty NewsAdapter, calls loadData and loads an ad.
 * loadData fills items and folders in step from the JSON response and installs a new adapter. The
 * receiver made in onCreate is registered in onResume and unregistered in onPause.
 */
package com.bravalia.telugunewspapers.aprabha;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ads.AdsManager;
import com.app.ads.NetworkStateListener;
import com.bravalia.telugunewspapers.NetworkChangeReceiver;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.activity.Snipper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AnimationHelper;
import com.welriro.app.handler.NewsAdapter;
import com.welriro.app.model.NewsItem;
import app.text.labels.StringTables;

public class aPrabhaGridActivity extends AppCompatActivity implements NetworkStateListener {

    public NetworkChangeReceiver networkReceiver;
    /**
     * Index of the response entry to show; it is 0 when the Intent lacks the extra.
     */
    public int position;
    public String title;
    public ImageView logo;
    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    public List<NewsItem> items = new ArrayList<>();
    /**
     * Kept parallel to items: each parsed file adds exactly one constant label, so folders.get(i)
     * belongs to items.get(i).
     */
    public List<String> folders = new ArrayList<>();

    static {
        // Runs once on class load; the returned string is discarded.
        StringTables.get(287);
    }

    // True when an up network interface has one of the two listed names
    public static boolean hasBlockedInterface() {
        // Only up interfaces are listed; if enumeration throws, the log line is written and only
        // the names gathered so far are tested.
        List<String> interfaceNames = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    interfaceNames.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            Log.d(StringTables.get(283), StringTables.get(284));
        }
        return interfaceNames.contains(StringTables.get(285))
                || interfaceNames.contains(StringTables.get(286));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        title = StringTables.get(269) + getIntent().getStringExtra(StringTables.get(270));
        position = getIntent().getIntExtra(StringTables.get(271), 0);
        // Built before the branch, so onResume and onPause find a receiver on both paths.
        networkReceiver = new NetworkChangeReceiver(this);
        // On the blocked path no layout is set and loadData is not called, so logo, recyclerView
        // and adapter stay null; onStart, which runs next, shows layout b6 if the interface is
        // still up.
        if (hasBlockedInterface()) {
            Toast.makeText(this, StringTables.get(272), Toast.LENGTH_SHORT).show();
        } else {
            setContentView(R.layout.bb);
            ((TextView) findViewById(R.id.n_)).setText(title);
            logo = findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(logo, this);
            recyclerView = findViewById(R.id.o9);
            adapter = new NewsAdapter(this, items, folders);
            // Two columns; the empty adapter is set first so the grid has one before data arrives.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(adapter);
            loadData();
            new AdsManager(this).loadAd();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasBlockedInterface()) {
            // Replaces the whole content view, so the grid set up in onCreate is no longer
            // displayed.
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(274), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(276), Toast.LENGTH_SHORT).show();
        }
        // Registered on every resume and removed in onPause, giving one registration per
        // resume/pause cycle.
        registerReceiver(networkReceiver, new IntentFilter(StringTables.get(277)));
        Log.d(StringTables.get(278), StringTables.get(279));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(275), Toast.LENGTH_SHORT).show();
        }
    }

    public final void loadData() {
        // Appends to items and folders without clearing them; it is called once, from onCreate.
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(StringTables.get(273));
        request.setPriority(Priority.MEDIUM);
        request.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only the entry at the tapped section's position is read: either a flat file
                    // list or groups of files.
                    JSONObject entry = response.getJSONArray(StringTables.get(248)).getJSONObject(position);
                    // Example: a flat array of 4 files gives 4 items and 4 copies of the first
                    // label; the grouped key is tried only when the flat key is absent.
                    if (entry.has(StringTables.get(249))) {
                        JSONArray files = entry.getJSONArray(StringTables.get(250));
                        for (int j = 0; j < files.length(); j++) {
                            JSONObject file = files.getJSONObject(j);
                            items.add(new NewsItem(file.getString(StringTables.get(251)),
                                    file.getString(StringTables.get(252)),
                                    file.getString(StringTables.get(253)),
                                    file.getString(StringTables.get(254)),
                                    file.getString(StringTables.get(255))));
                            folders.add(StringTables.get(256));
                        }
                    } else if (entry.has(StringTables.get(257))) {
                        // Groups lacking the files key are skipped, and the files of all other
                        // groups go into one list. Example: groups holding 2 files, no key, and 3
                        // files give 5 items.
                        JSONArray groups = entry.getJSONArray(StringTables.get(258));
                        for (int j = 0; j < groups.length(); j++) {
                            JSONObject group = groups.getJSONObject(j);
                            if (group.has(StringTables.get(259))) {
                                JSONArray files = group.getJSONArray(StringTables.get(260));
                                for (int k = 0; k < files.length(); k++) {
                                    JSONObject file = files.getJSONObject(k);
                                    items.add(new NewsItem(file.getString(StringTables.get(261)),
                                            file.getString(StringTables.get(262)),
                                            file.getString(StringTables.get(263)),
                                            file.getString(StringTables.get(264)),
                                            file.getString(StringTables.get(265))));
                                    folders.add(StringTables.get(266));
                                }
                            }
                        }
                    }
                    // A new adapter over the same lists replaces the one made in onCreate.
                    adapter = new NewsAdapter(aPrabhaGridActivity.this, items, folders);
                    recyclerView.setAdapter(adapter);
                    AnimationHelper.hide(logo);
                } catch (JSONException e) {
                    // A missing key, a wrong type, or a position past the end of the array lands
                    // here; items parsed before the failure stay in the lists, and the adapter
                    // from onCreate is refreshed.
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                    AnimationHelper.hide(logo);
                }
            }

            // A failed request leaves the grid empty.
            @Override
            public void onError(ANError anError) {
                AnimationHelper.hide(logo);
                Toast.makeText(aPrabhaGridActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        // On reconnect a listed interface opens Snipper; losing the connection shows layout b6.
        if (connected) {
            if (hasBlockedInterface()) {
                Log.d(StringTables.get(280), StringTables.get(281));
                // Starts Snipper on top of this activity without finishing it.
                startActivity(new Intent(this, Snipper.class));
            }
        } else {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(282), Toast.LENGTH_SHORT).show();
        }
    }
}
