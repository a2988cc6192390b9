/*
 * Shows one category of a JSON news feed as a two-column grid, or a blocking layout while certain
 * network interfaces are up. onCreate reads the heading and category index from the intent and
 * runs hasBlockedInterface; if no listed interface is up, it builds the grid, then starts
 * fetchNews and a banner ad. fetchNews keeps only the category whose index equals position,
 * appends one NewsItem and one label per link, and sets a fresh adapter. onStart, onResume,
 * onPause and onNetworkChanged each repeat the interface check. onResume registers the receiver
 * and onPause unregisters it, so the two calls stay paired.
 */
package com.bravalia.telugunewspapers.abn_andhra;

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
import base.app.news.adapter.NewsAdapter;
import base.app.news.model.NewsItem;

public class abnAndhraGridActivity extends AppCompatActivity implements NetworkStateListener {
    public RecyclerView recyclerView;
    public NewsAdapter gridAdapter;
    /**
     * items and labels are index-aligned: fetchNews appends one label for each item, and
     * NewsAdapter receives both lists.
     */
    public List<NewsItem> items = new ArrayList<>();
    public List<String> labels = new ArrayList<>();
    public String title;
    /**
     * Zero-based index into the feed's category array; defaults to 0 when the intent lacks the
     * extra.
     */
    public int position;
    public ImageView imageView;
    public TextView titleTextView;
    public NetworkChangeReceiver networkReceiver;

    static {
        // Runs once when the class loads; the returned string is not kept.
        StringTables.get(44);
    }

    /**
     * Returns true when any interface that is up has either of two fixed names, e.g. up interfaces
     * including the name in entry 42 give true.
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
            Log.d(StringTables.get(40), StringTables.get(41));
        }
        return connectedNetworks.contains(StringTables.get(42)) || connectedNetworks.contains(StringTables.get(43));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The heading is a fixed prefix followed by the intent's extra; a missing extra appends
        // the text null.
        title = StringTables.get(26) + intent.getStringExtra(StringTables.get(27));
        position = intent.getIntExtra(StringTables.get(28), 0);
        // In the blocked branch no layout is set, so the view fields stay null; the receiver is
        // still built because onResume registers it unconditionally.
        if (hasBlockedInterface()) {
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(this, StringTables.get(29), Toast.LENGTH_SHORT).show();
        } else {
            networkReceiver = new NetworkChangeReceiver(this);
            setContentView(R.layout.bb);

            titleTextView = findViewById(R.id.n_);
            titleTextView.setText(title);

            imageView = findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(imageView, this);

            recyclerView = findViewById(R.id.o9);
            gridAdapter = new NewsAdapter(this, items, labels);
            // Two columns, so e.g. five items fill three rows with the last row half empty.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(gridAdapter);

            fetchNews();

            // A new AdsManager finds the banner in the layout just set; it is not kept in a field.
            new AdsManager(this).loadAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the registerReceiver call in onResume, so each pause and resume cycle registers
        // the receiver once.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (hasBlockedInterface()) {
            // Replacing the content view drops the grid, and only onCreate sets the grid layout
            // again.
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(32), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(33), Toast.LENGTH_SHORT).show();
        }
        IntentFilter filter = new IntentFilter(StringTables.get(34));
        // Registered on every resume, blocked or not, so onNetworkChanged still reacts while the
        // blocking layout is shown.
        registerReceiver(networkReceiver, filter);
        Log.d(StringTables.get(35), StringTables.get(36));

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so a blocked launch sets the blocking layout and shows a
        // toast here and again in onResume.
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(31), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // If connected while a listed interface is up, Snipper is opened; if connected without
        // one, nothing happens; a lost connection swaps in the blocking layout.
        if (isConnected) {
            if (hasBlockedInterface()) {
                Log.d(StringTables.get(37), StringTables.get(38));
                Intent intent = new Intent(this, Snipper.class);
                startActivity(intent);
            }
        } else {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(39), Toast.LENGTH_SHORT).show();
        }
    }

    public final void fetchNews() {
        ANRequest.GetRequestBuilder newsApi = AndroidNetworking.get(StringTables.get(30));
        newsApi.setPriority(Priority.MEDIUM);

        newsApi.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray categories = response.getJSONArray(StringTables.get(5));
                    // Every category is visited, but only index position is parsed, e.g. position
                    // 2 reads categories[2]; a position past the end adds nothing and the grid
                    // stays empty.
                    for (int i = 0; i < categories.length(); i++) {
                        if (position == i) {
                            JSONObject category = categories.getJSONObject(i);
                            // Two shapes are read: a flat array of links, or an array of groups in
                            // which only groups that hold a nested array add links.
                            if (category.has(StringTables.get(6))) {
                                JSONArray links = category.getJSONArray(StringTables.get(7));

                                for (int j = 0; j < links.length(); j++) {
                                    JSONObject link = links.getJSONObject(j);
                                    // Values from entries 8 to 12 fill the constructor in the
                                    // order title, image URL, date, suffix, URL.
                                    NewsItem newsItem = new NewsItem(
                                            link.getString(StringTables.get(8)),
                                            link.getString(StringTables.get(9)),
                                            link.getString(StringTables.get(10)),
                                            link.getString(StringTables.get(11)),
                                            link.getString(StringTables.get(12))
                                    );
                                    items.add(newsItem);
                                    // Adding one label per item keeps labels the same length as
                                    // items, and every link of this shape gets the same label.
                                    labels.add(StringTables.get(13));
                                }
                            } else if (category.has(StringTables.get(14))) {
                                JSONArray links = category.getJSONArray(StringTables.get(15));
                                for (int j = 0; j < links.length(); j++) {
                                    JSONObject linkGroup = links.getJSONObject(j);
                                    // Groups without the nested key are skipped.
                                    if (linkGroup.has(StringTables.get(16))) {

                                        JSONArray regional = linkGroup.getJSONArray(StringTables.get(17));
                                        for (int k = 0; k < regional.length(); k++) {
                                            JSONObject link = regional.getJSONObject(k);

                                            NewsItem newsItem = new NewsItem(
                                                    link.getString(StringTables.get(18)),
                                                    link.getString(StringTables.get(19)),
                                                    link.getString(StringTables.get(20)),
                                                    link.getString(StringTables.get(21)),
                                                    link.getString(StringTables.get(22))
                                            );
                                            items.add(newsItem);
                                            labels.add(StringTables.get(23));
                                        }
                                    }
                                }

                            }
                            // A new adapter over the same lists replaces the one from onCreate, so
                            // the grid redraws with the appended items.
                            gridAdapter = new NewsAdapter(abnAndhraGridActivity.this, items, labels);
                            recyclerView.setAdapter(gridAdapter);
                        }
                    }

                    // The loading animation is hidden whether or not the matching category was
                    // found.
                    AnimationHelper.hide(imageView);

                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimationHelper.hide(imageView);
                }
            }

            @Override
            public void onError(ANError anError) {
                // On a network or HTTP failure the loader is hidden and the library's error detail
                // is shown; the grid stays as it was.
                AnimationHelper.hide(imageView);
                Toast.makeText(abnAndhraGridActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
