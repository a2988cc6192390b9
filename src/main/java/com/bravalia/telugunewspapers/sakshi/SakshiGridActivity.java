/*
 * Shows one category of a JSON news feed as a two-column grid, and an interface-name check decides
 * what the screen shows. onCreate reads a title and a category index from the launching Intent.
 * Only when isNetworkAvailable returns false does it inflate the grid layout, bind a NewsAdapter
 * over the shared items and labels lists, and start loadGridData and an ad load. The response
 * callback of loadGridData appends parsed NewsItems to those lists and sets a new adapter. A
 * NetworkChangeReceiver is registered in onResume, unregistered in onPause, and reports back
 * through onNetworkChanged.
 */
package com.bravalia.telugunewspapers.sakshi;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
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

import com.app.ads.NetworkStateListener;
import androidx.appcompat.app.AppCompatActivity;
import com.bravalia.telugunewspapers.adapters.NewsAdapter;
import app.news.list.model.NewsItem;
import app.text.labels.StringTables;
import com.app.ads.AdsManager;
import app.ads.AnimationHelper;

public class SakshiGridActivity extends AppCompatActivity implements NetworkStateListener {

    public ImageView imageView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    /**
     * Built in parallel with labels: each parse path adds one label for each item, so index i of
     * both lists belongs to the same cell, and both lists go to the adapter.
     */
    public List<NewsItem> items = new ArrayList<>();

    public List<String> labels = new ArrayList<>();

    /**
     * Created on both branches of onCreate, so it is non-null once onCreate has run, but it is
     * registered only in onResume.
     */
    public NetworkChangeReceiver receiver;
    /**
     * Position of the category to show within the feed's top-level array, taken from the Intent
     * and defaulting to 0.
     */
    public int selectedIndex;
    public String title;

    static {
        // Runs one table lookup when the class is first loaded; the returned value is not kept.
        StringTables.get(1563);
    }

    // Collects the names of all interfaces that are up and checks them against two known names.
    public static boolean isNetworkAvailable() {
        List<String> activeInterfaces = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) {
                    activeInterfaces.add(intf.getName());
                }
            }
        } catch (Exception e) {
            // If enumeration throws, the check below runs on whatever names were gathered before
            // the failure; with none gathered, the method returns false.
            Log.d(StringTables.get(1559), StringTables.get(1560));
        }
        // An exact, case-sensitive name match: an up interface with any other name never makes
        // this true.
        return activeInterfaces.contains(StringTables.get(1561)) ||
                activeInterfaces.contains(StringTables.get(1562));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String categoryTitle = StringTables.get(1543) + getIntent().getStringExtra(StringTables.get(1544));
        // getStringExtra returns null for a missing extra, and string concatenation then puts the
        // text "null" after the prefix.
        title = StringTables.get(1545) + getIntent().getStringExtra(StringTables.get(1546));
        selectedIndex = getIntent().getIntExtra(StringTables.get(1547), 0);

        // The grid is built only when the check is false; when it is true, this method only shows
        // a toast and sets no content view.
        if (isNetworkAvailable()) {
            receiver = new NetworkChangeReceiver(SakshiGridActivity.this);
            Toast.makeText(this, StringTables.get(1548), Toast.LENGTH_SHORT).show();
        } else {
            receiver = new NetworkChangeReceiver(SakshiGridActivity.this);
            setContentView(R.layout.bb);
            titleView = findViewById(R.id.n_);
            titleView.setText(title);

            imageView = findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(imageView, this);

            recyclerView = findViewById(R.id.o9);
            adapter = new NewsAdapter(this, items, labels);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // Two columns, with each item taking one cell.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

            recyclerView.setLayoutManager(gridLayoutManager);

            recyclerView.setAdapter(adapter);

            // The adapter is already set over the empty lists, so the grid stays blank until the
            // response arrives.
            loadGridData();
            new AdsManager(this).loadAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null) {
            // Pairs with registerReceiver in onResume; Android calls onPause only after onResume,
            // so the receiver is registered by this point.
            unregisterReceiver(receiver);
        }
        // onStart, onResume and here each swap to the b6 layout whenever the interface check is
        // true, replacing any grid set in onCreate.
        if (isNetworkAvailable()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1551), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNetworkAvailable()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1552), Toast.LENGTH_SHORT).show();
        }
        IntentFilter filter = new IntentFilter(StringTables.get(1553));
        // Registering on every resume and unregistering on every pause keeps the pair balanced
        // over repeated cycles.
        registerReceiver(receiver, filter);
        Log.d(StringTables.get(1554), StringTables.get(1555));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isNetworkAvailable()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1550), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The request runs asynchronously, and its callbacks later use recyclerView, adapter and
     * imageView, so onCreate must assign them first; it does so only on its grid branch.
     */
    public final void loadGridData() {

        String url = StringTables.get(1549);

        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray(StringTables.get(1524));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Only the element whose position equals selectedIndex is parsed: with
                        // five categories and selectedIndex 2, indices 0, 1, 3 and 4 are skipped.
                        // If selectedIndex is past the end, nothing matches, the adapter is not
                        // replaced and only the image is hidden.
                        if(selectedIndex == i) {
                            JSONObject categoryObject = jsonArray.getJSONObject(i);
                            // Two shapes are read: a flat article list, or a list of groups that
                            // each hold articles. If both keys are present, the first branch wins.
                            if (categoryObject.has(StringTables.get(1525))) {
                                JSONArray articlesArray = categoryObject.getJSONArray(StringTables.get(1526));
                                for (int j = 0; j < articlesArray.length(); j++) {
                                    JSONObject articleObject = articlesArray.getJSONObject(j);
                                    // getString throws JSONException on a missing field. That
                                    // aborts the whole parse: items already added stay and the
                                    // adapter is not rebuilt; the catch hides the image.
                                    NewsItem item = new NewsItem(
                                            articleObject.getString(StringTables.get(1527)),
                                            articleObject.getString(StringTables.get(1528)),
                                            articleObject.getString(StringTables.get(1529)),
                                            articleObject.getString(StringTables.get(1530)),
                                            articleObject.getString(StringTables.get(1531))
                                    );
                                    // Items are appended and the lists are never cleared, so a
                                    // second call adds to what is already shown.
                                    items.add(item);
                                    labels.add(StringTables.get(1532));
                                }
                            } else if (categoryObject.has(StringTables.get(1533))) {
                                JSONArray groupsArray = categoryObject.getJSONArray(StringTables.get(1534));
                                for (int j = 0; j < groupsArray.length(); j++) {
                                    JSONObject groupObject = groupsArray.getJSONObject(j);
                                    // A group without this key is skipped without failing the
                                    // parse.
                                    if (groupObject.has(StringTables.get(1535))) {
                                        JSONArray groupArticlesArray = groupObject.getJSONArray(StringTables.get(1536));
                                        for (int k = 0; k < groupArticlesArray.length(); k++) {
                                            JSONObject articleObject = groupArticlesArray.getJSONObject(k);
                                            NewsItem item = new NewsItem(
                                                    articleObject.getString(StringTables.get(1537)),
                                                    articleObject.getString(StringTables.get(1538)),
                                                    articleObject.getString(StringTables.get(1539)),
                                                    articleObject.getString(StringTables.get(1540)),
                                                    articleObject.getString(StringTables.get(1541))
                                            );
                                            items.add(item);
                                            labels.add(StringTables.get(1542));
                                        }
                                    }
                                }
                            }
                            // A fresh adapter over the same lists replaces the old one rather than
                            // notifying it of changes; this happens once, for the matched category
                            // only.
                            adapter = new NewsAdapter(SakshiGridActivity.this, items, labels);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                    // The image is hidden on success whether or not any category matched.
                    AnimationHelper.hide(imageView);
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimationHelper.hide(imageView);
                }
            }

            // A failed request stops the loading image and says why.
            @Override
            public void onError(ANError anError) {
                AnimationHelper.hide(imageView);
                Toast.makeText(SakshiGridActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // Snipper starts only when the receiver's flag and the interface check are both true; a
        // true flag with a failed check does nothing.
        if (isConnected) {
            if (isNetworkAvailable()) {
                Log.d(StringTables.get(1556), StringTables.get(1557));
                Intent intent = new Intent(this, Snipper.class);
                startActivity(intent);
            }
        } else {
            // On disconnect the current screen is replaced by the b6 layout, and the grid views
            // set in onCreate are no longer shown.
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1558), Toast.LENGTH_SHORT).show();
        }
    }
}
