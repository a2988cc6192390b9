/*
 * Shows a two-column grid of news entries for one category, fetched as JSON over the network, with
 * the category chosen by an integer index passed in the launching Intent. onCreate reads the
 * extras and, depending on isNetworkAvailable, either only creates the network receiver and shows
 * a toast, or builds the layout, binds a NewsAdapter over the shared items and labels lists,
 * starts fetchNews and loads an ad. fetchNews parses the response in a callback, appends entries
 * from the selected category, and rebinds a fresh adapter over the same lists. The lifecycle
 * callbacks and onNetworkChanged switch to layout b6 with a toast when isNetworkAvailable is true;
 * the receiver is registered in onResume and unregistered in onPause.
 */
package com.bravalia.telugunewspapers.vartha;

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

import app.text.labels.StringTables;
import com.app.ads.AdsManager;
import news.core.shared.NewsAdapter;
import com.app.ads.NetworkStateListener;
import androidx.appcompat.app.AppCompatActivity;
import news.core.shared.model.NewsItem;
import app.ads.AnimationHelper;

public class varthaGridActivity extends AppCompatActivity implements NetworkStateListener {
    public RecyclerView recyclerView;
    public NewsAdapter gridAdapter;
    /**
     * Parallel to labels: every item added in fetchNews is added in the same step as exactly one
     * label, so both lists stay the same length for the adapter.
     */
    public List<NewsItem> items = new ArrayList<>();
    public List<String> labels = new ArrayList<>();
    public String title;
    /**
     * Index into the response's category array; only the category at this index is shown.
     */
    public int position;
    public ImageView imageView; // Declare the ImageView
    public TextView titleTextView;
    public NetworkChangeReceiver networkReceiver;

    // Touches the string table once when the class is loaded
    static {
        StringTables.get(1801);
    }

    // True when one of two specific network interfaces is up
    public static boolean isNetworkAvailable() {
        // Collects the names of all interfaces whose isUp is true; if enumeration throws, the
        // catch logs it and the names gathered so far are still used.
        List<String> connectedNetworks = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) {
                    connectedNetworks.add(intf.getName());
                }
            }
        } catch (Exception e) {
            Log.d(StringTables.get(1797), StringTables.get(1798));
        }
        // With an empty list, for example when the enumeration failed before any name was added,
        // this returns false.
        return connectedNetworks.contains(StringTables.get(1799)) || connectedNetworks.contains(StringTables.get(1800));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String columnName = StringTables.get(1781) + intent.getStringExtra(StringTables.get(1782));
        // getStringExtra returns null when the extra is absent, and Java string concatenation then
        // appends the text "null" to the prefix.
        title = StringTables.get(1783) + intent.getStringExtra(StringTables.get(1784));
        // Defaults to 0 when the extra is missing, which selects the first category.
        position = intent.getIntExtra(StringTables.get(1785), 0);
        if (isNetworkAvailable()) {
            // The receiver is created in both branches so that onResume always has a non-null
            // receiver to register.
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(this, StringTables.get(1786), Toast.LENGTH_SHORT).show();

        } else {
            networkReceiver = new NetworkChangeReceiver(this);
            setContentView(R.layout.bb);

            titleTextView = findViewById(R.id.n_);
            titleTextView.setText(title);

            imageView = findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(imageView, this);

            recyclerView = findViewById(R.id.o9);
            // Bound first to the empty lists; fetchNews later fills those same list objects and
            // installs a new adapter over them.
            gridAdapter = new NewsAdapter(this, items, labels);
            RecyclerView.LayoutManager layoutManager =  new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // Two columns per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(gridAdapter);

            // Must run after recyclerView and imageView are assigned, because the response
            // callbacks use both.
            fetchNews();

            new AdsManager(this).loadAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registerReceiver call in onResume.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (isNetworkAvailable()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1789), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNetworkAvailable()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1790), Toast.LENGTH_SHORT).show();
        }
        // The filter's action comes from the string table; the receiver it registers is the one
        // created in onCreate.
        IntentFilter filter = new IntentFilter(StringTables.get(1791));
        registerReceiver(networkReceiver, filter);
        Log.d(StringTables.get(1792), StringTables.get(1793));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, before onResume, so a true check replaces whatever layout onCreate
        // set.
        if (isNetworkAvailable()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1788), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onNetworkChanged(boolean isConnected) {
        // A connected report opens Snipper only if the interface check also passes; this activity
        // itself is not finished.
        if (isConnected) {
            if (isNetworkAvailable()) {
                Log.d(StringTables.get(1794), StringTables.get(1795));
                Intent intent = new Intent(this, Snipper.class);
                startActivity(intent);

            }
        } else {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1796), Toast.LENGTH_SHORT).show();
        }
    }

    public final void fetchNews() {
        // GET request with medium priority; the result arrives later in the listener below, not on
        // return from fetchNews.
        ANRequest.GetRequestBuilder newsApi = AndroidNetworking.get(StringTables.get(1787));
        newsApi.setPriority(Priority.MEDIUM);

        newsApi.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The loop visits every index but works only when i equals position; for
                    // example, position 2 with five categories processes only categories[2], and a
                    // position at or beyond the length adds nothing and leaves the adapter
                    // untouched.
                    JSONArray categories = response.getJSONArray(StringTables.get(1762));
                    for (int i = 0; i < categories.length(); i++) {
                        if (position == i) {
                            JSONObject category = categories.getJSONObject(i);
                            // Two response shapes are handled: a flat array of entries directly in
                            // the category, or an array of groups each holding a nested array;
                            // groups without that key are skipped.
                            if (category.has(StringTables.get(1763))) {
                                JSONArray links = category.getJSONArray(StringTables.get(1764));

                                for (int j = 0; j < links.length(); j++) {
                                    JSONObject link = links.getJSONObject(j);
                                    // getString throws JSONException when a field is absent, which
                                    // ends the whole parse and skips the adapter swap; the catch
                                    // calls AnimationHelper.hide. Items added before that stay in the
                                    // lists.
                                    NewsItem varthaItem = new NewsItem(
                                            link.getString(StringTables.get(1765)),
                                            link.getString(StringTables.get(1766)),
                                            link.getString(StringTables.get(1767)),
                                            link.getString(StringTables.get(1768)),
                                            link.getString(StringTables.get(1769))

                                    );
                                    items.add(varthaItem);
                                    // Each entry from the flat shape gets the same label, distinct
                                    // from the one used for grouped entries below.
                                    labels.add(StringTables.get(1770));
                                }
                            } else if (category.has(StringTables.get(1771))) {
                                JSONArray links = category.getJSONArray(StringTables.get(1772));
                                for (int j = 0; j < links.length(); j++) {
                                    JSONObject linkGroup = links.getJSONObject(j);
                                    if (linkGroup.has(StringTables.get(1773))) {

                                        JSONArray regional = linkGroup.getJSONArray(StringTables.get(1774));
                                        for (int k = 0; k < regional.length(); k++) {
                                            JSONObject link = regional.getJSONObject(k);

                                            NewsItem varthaItem = new NewsItem(
                                                    link.getString(StringTables.get(1775)),
                                                    link.getString(StringTables.get(1776)),
                                                    link.getString(StringTables.get(1777)),
                                                    link.getString(StringTables.get(1778)),
                                                    link.getString(StringTables.get(1779))
                                            );
                                            items.add(varthaItem);
                                            // Grouped entries take their own fixed label, so the
                                            // adapter receives a label for each item whichever
                                            // shape it came from.
                                            labels.add(StringTables.get(1780));
                                        }
                                    }
                                }

                            }
                            // A new adapter is built over the same items and labels lists; the
                            // lists are not cleared first, so a repeat call appends to entries
                            // already there.
                            gridAdapter = new NewsAdapter(varthaGridActivity.this, items, labels);
                            recyclerView.setAdapter(gridAdapter);
                        }
                    }

                    // Hiding here, in the catch and in onError means the animation stops on a
                    // successful parse, on a parse failure and on a request failure.
                    AnimationHelper.hide(imageView);

                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimationHelper.hide(imageView);
                }
            }

            @Override
            public void onError(ANError anError) {
                AnimationHelper.hide(imageView);
                // The toast shows the error detail text supplied by the networking library.
                Toast.makeText(varthaGridActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }


}
