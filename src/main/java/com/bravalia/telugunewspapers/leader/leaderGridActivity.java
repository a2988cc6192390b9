/*
 * Shows a two-column grid of editions from a single flat JSON array fetched from a fixed address,
 * titled by a string extra. onCreate runs the interface-name check first. On a match it only
 * builds the receiver and shows a toast. Otherwise it sets layout bb, attaches an empty
 * NewsAdapter, calls fetchNews and loads an ad. fetchNews appends to items and labels in step and
 * then replaces the adapter. onStart, onResume and onPause repeat the check and switch to layout
 * b6. onResume and onPause register and unregister the NetworkChangeReceiver built with this
 * activity as its listener.
 */
package com.bravalia.telugunewspapers.leader;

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
import com.bravalia.telugunewspapers.NetworkChangeReceiver;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.activity.Snipper;
import com.app.ads.AdsManager;
import com.app.ads.NetworkStateListener;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AnimationHelper;
import app.text.labels.StringTables;
import com.ui.news.adapter.NewsAdapter;
import com.ui.news.model.NewsItem;

public class leaderGridActivity extends AppCompatActivity implements NetworkStateListener {
    public RecyclerView recyclerView;
    public NewsAdapter gridAdapter;
    public List<NewsItem> items = new ArrayList<>();
    /**
     * Parallel to items: each parsed link adds one constant label, so labels.get(i) belongs to
     * items.get(i).
     */
    public List<String> labels = new ArrayList<>();
    public String title;
    public ImageView imageView;
    public TextView titleTextView;
    public NetworkChangeReceiver networkReceiver;

    static {
        // Runs once on class load; the returned string is discarded.
        StringTables.get(717);
    }

    /**
     * True when an up network interface has one of two names from StringTables. Only interfaces
     * reported as up are collected; if enumeration throws, the failure is logged and only the
     * names gathered so far are tested, so an early failure gives false.
     */
    public static boolean hasBlockedInterface() {
        List<String> connectedNetworks = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) {
                    connectedNetworks.add(intf.getName());
                }
            }
        } catch (Exception e) {
            Log.d(StringTables.get(713), StringTables.get(714));
        }
        return connectedNetworks.contains(StringTables.get(715)) || connectedNetworks.contains(StringTables.get(716));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Used as-is for the title view, with no prefix added.
        title = getIntent().getStringExtra(StringTables.get(483));
        if (hasBlockedInterface()) {
            // The receiver is built on both branches, so onResume has one to register.
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(this, StringTables.get(702), Toast.LENGTH_SHORT).show();
        } else {
            networkReceiver = new NetworkChangeReceiver(this);
            setContentView(R.layout.bb);

            titleTextView = findViewById(R.id.n_);
            titleTextView.setText(title);

            imageView = findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(imageView, this);

            recyclerView = findViewById(R.id.o9);
            gridAdapter = new NewsAdapter(this, items, labels);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // The empty adapter is attached first so the grid has one before fetchNews returns.
            recyclerView.setAdapter(gridAdapter);

            fetchNews();

            new AdsManager(this).loadAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (networkReceiver != null) {
            // Pairs with the registration in onResume.
            unregisterReceiver(networkReceiver);
        }
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(705), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(706), Toast.LENGTH_SHORT).show();
        }
        IntentFilter filter = new IntentFilter(StringTables.get(707));
        // Registered on every resume, the blocked path included.
        registerReceiver(networkReceiver, filter);
        Log.d(StringTables.get(708), StringTables.get(709));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(704), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (isConnected) {
            // On reconnect Snipper opens only if a listed interface is up; when the connection is
            // lost the content switches to layout b6 with a toast.
            if (hasBlockedInterface()) {
                Log.d(StringTables.get(710), StringTables.get(711));
                Intent intent = new Intent(this, Snipper.class);
                startActivity(intent);
            }
        } else {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(712), Toast.LENGTH_SHORT).show();
        }
    }

    public final void fetchNews() {
        // Appends to items and labels without clearing them; it is called once, from onCreate.
        ANRequest.GetRequestBuilder newsApi = AndroidNetworking.get(StringTables.get(703));
        newsApi.setPriority(Priority.MEDIUM);

        newsApi.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray links = response.getJSONArray(StringTables.get(694));
                    // Example: 3 link objects give 3 items and 3 labels; a missing field in the
                    // third stops the loop with two of each added.
                    for (int j = 0; j < links.length(); j++) {
                        JSONObject link = links.getJSONObject(j);
                        NewsItem newsItem = new NewsItem(
                                link.getString(StringTables.get(695)),
                                link.getString(StringTables.get(696)),
                                link.getString(StringTables.get(697)),
                                link.getString(StringTables.get(698)),
                                link.getString(StringTables.get(699))
                        );
                        items.add(newsItem);
                        labels.add(StringTables.get(700));
                    }
                    // Replaces the onCreate adapter with one over the same lists; the loading
                    // image is hidden only after a full parse.
                    gridAdapter = new NewsAdapter(leaderGridActivity.this, items, labels);
                    recyclerView.setAdapter(gridAdapter);

                    AnimationHelper.hide(imageView);
                } catch (JSONException e) {
                    // Only logs: the adapter is not replaced and the loading image is left as it
                    // is.
                    e.printStackTrace();
                }
            }

            // Does nothing: the grid keeps the empty adapter from onCreate and the loading image
            // is left as it is.
            @Override
            public void onError(ANError anError) {
            }
        });
    }
}
