/*
 * Shows a two-column grid of news items for one section of a remote JSON feed, chosen by an index
 * passed in the starting Intent. onCreate either builds the grid and starts loadData, or, when
 * hasBlockedInterface finds a listed network interface up, only shows a toast and never sets a
 * content view. loadData fills the shared items and titles lists that the adapter reads, then
 * swaps in a new adapter. The lifecycle callbacks and onNetworkChanged repeat the interface check
 * and can replace the whole screen with layout b6. The receiver is registered in onResume and
 * unregistered in onPause, so those two calls stay paired.
 */
package com.bravalia.telugunewspapers.surya;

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
import com.app.ads.NetworkStateListener;
import com.app.ads.AdsManager;
import com.evsatix.app.adapter.NewsAdapter;
import app.ads.AnimationHelper;
import com.evsatix.app.model.NewsItem;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.StringTables;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Implements NetworkStateListener through onNetworkChanged, and each NetworkChangeReceiver built
 * here is given this activity as its argument.
 */
public class suryaGridActivity extends AppCompatActivity implements NetworkStateListener {
    public String title;
    /**
     * Position of the wanted entry in the feed's top-level array, 0 when the Intent lacks the
     * extra; loadData compares it with the loop counter, so a value past the array's end yields no
     * items.
     */
    public int index;
    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    /**
     * Grows in step with titles: each parsed item adds one NewsItem here and one label there, so
     * both lists keep equal length. Nothing in this class clears them, so a second loadData call
     * would append to the existing entries.
     */
    public List<NewsItem> items = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
public ImageView imageView;
public TextView titleView;
    /**
     * Created in both branches of onCreate, so onResume registers a non-null receiver even when
     * the grid was never built.
     */
    public NetworkChangeReceiver receiver;

    static {
        // Touches the string table once when the class loads
        StringTables.get(1674);
    }

    /**
     * Collects the name of every interface that is up and reports whether either of two names from
     * the string table is among them. If enumeration throws, a debug message is logged and the
     * check runs on the names gathered so far, which can return false.
     */
    public static boolean hasBlockedInterface() {
        List<String> result=new ArrayList<>();
        try {
            for (NetworkInterface intf:Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if(intf.isUp())
                    result.add(intf.getName());
            }
        } catch (Exception ex) {
            Log.d(StringTables.get(1670),
                    StringTables.get(1671));
        }

        return result.contains(StringTables.get(1672)) || result.contains(StringTables.get(1673));
    }
    /**
     * Reads the extras, then branches on the interface check. In the blocked branch titleView,
     * imageView, recyclerView and adapter stay null. Otherwise the views are bound, the adapter is
     * attached over the still-empty lists, and the feed request and ad load start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title=StringTables.get(1654)+getIntent().getStringExtra(StringTables.get(1655));
        // If the extra is absent, getStringExtra returns null and string concatenation appends the
        // text null to the prefix.
        title=StringTables.get(1656)+getIntent().getStringExtra(StringTables.get(1657));
        index=getIntent().getIntExtra(StringTables.get(1658),0);
        if(hasBlockedInterface()) {
            receiver = new NetworkChangeReceiver(this);
            Toast.makeText(this,StringTables.get(1659),Toast.LENGTH_SHORT).show();
        }
        else {
            receiver = new NetworkChangeReceiver(this);
            setContentView(R.layout.bb);

            titleView=findViewById(R.id.n_);
            titleView.setText(title);
                imageView=findViewById(R.id.k1);
                // Starts the loading animation; each of loadData's three outcomes (parsed, JSON
                // error, request error) ends by hiding it.
                AnimationHelper.setImageAndAnimate(imageView,suryaGridActivity.this);
            recyclerView = findViewById(R.id.o9);
            adapter = new NewsAdapter(suryaGridActivity.this, items, titles);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // With two columns the items fill row by row, so items 0 and 1 share the first row and
            // item 2 starts the second.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(adapter);

            // The request is asynchronous; until its callback replaces the adapter, the grid shows
            // the empty shared lists.
            loadData();
            new AdsManager(this).loadAd();
        }


    }
    /**
     * Unregisters before the interface check, so the registration made in onResume is released on
     * every pause, even when the screen is then replaced.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // The same hasBlockedInterface check in onStart, onResume and onPause replaces the whole content view
        // with b6, which drops the grid.
        if(hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1662), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Registers for the action named by the string table on each resume, matching the unregister
     * in onPause; this happens even after b6 has replaced the screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1663), Toast.LENGTH_SHORT).show();
        }

        IntentFilter filter = new IntentFilter(StringTables.get(1664));
        registerReceiver(receiver, filter);
        Log.d(StringTables.get(1665),
                StringTables.get(1666));
    }

    /**
     * Runs just before onResume, so with a listed interface up a single start swaps in b6 and
     * shows a toast twice in a row.
     */
    @Override
    public void onStart() {
        super.onStart();

        if(hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1661), Toast.LENGTH_SHORT).show();
        }
    }

    // Loads the grid items from the remote JSON feed
    public final void loadData() {
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(StringTables.get(1660));
        request.setPriority(Priority.MEDIUM);

        request.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only the entry at position index is parsed. With index 2 and five entries,
                    // entries 0, 1, 3 and 4 are skipped and the adapter is rebuilt once; with
                    // index 7 nothing is parsed and the adapter is left as it was.
                    JSONArray entries = response.getJSONArray(StringTables.get(1635));

                    // Iterate through each entry
                    for (int i = 0; i < entries.length(); i++) {
                        if(index==i){
// Get the current JSONObject at index i
                            JSONObject entry = entries.getJSONObject(i);

                            // An entry is read in one of two shapes: a flat item array, or groups
                            // whose item arrays are flattened into one list in group order. An
                            // entry with neither key adds nothing but still gets a rebuilt
                            // adapter.
                            if (entry.has(StringTables.get(1636))) {
                                JSONArray entryItems = entry.getJSONArray(StringTables.get(1637));

                                // Iterate through each item of the entry
                                for (int j = 0; j < entryItems.length(); j++) {
                                    // getString throws JSONException when a key is absent. That
                                    // skips the rest of the parsing and the adapter rebuild, while
                                    // items added so far stay in the lists; the catch hides the image.
                                    JSONObject itemObject = entryItems.getJSONObject(j);

                                    // Create a NewsItem object for each item
                                    NewsItem newsItem = new NewsItem(
                                            itemObject.getString(StringTables.get(1638)),
                                            itemObject.getString(StringTables.get(1639)),
                                            itemObject.getString(StringTables.get(1640)),
                                            itemObject.getString(StringTables.get(1641)),
                                            itemObject.getString(StringTables.get(1642))
                                    );
                                    items.add(newsItem);
                                    // Every flat item gets the same fixed label from the string
                                    // table.
                                    titles.add(StringTables.get(1643));
                                }

                            } else if (entry.has(StringTables.get(1644))) {
                                JSONArray groups = entry.getJSONArray(StringTables.get(1645));

                                // Iterate through each group of the entry
                                for (int k = 0; k < groups.length(); k++) {
                                    JSONObject groupObject = groups.getJSONObject(k);

                                    // Groups lacking the item key are skipped quietly while the
                                    // other groups still contribute their items.
                                    if (groupObject.has(StringTables.get(1646))) {
                                        JSONArray groupItems = groupObject.getJSONArray(StringTables.get(1647));

                                        // Iterate through each item of the group
                                        for (int l = 0; l < groupItems.length(); l++) {
                                            JSONObject groupItem = groupItems.getJSONObject(l);

                                            // Create a NewsItem object for each item
                                            NewsItem newsItem = new NewsItem(
                                                    groupItem.getString(StringTables.get(1648)),
                                                    groupItem.getString(StringTables.get(1649)),
                                                    groupItem.getString(StringTables.get(1650)),
                                                    groupItem.getString(StringTables.get(1651)),
                                                    groupItem.getString(StringTables.get(1652))
                                            );

                                            items.add(newsItem);
                                            titles.add(StringTables.get(1653));
                                        }
                                    }
                                }
                            }
                            // Create a new adapter with the updated data
                            adapter = new NewsAdapter(suryaGridActivity.this, items, titles);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                    // Reached whether or not index matched an entry, so the animation stops even
                    // when the grid stays empty.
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
                Toast.makeText(suryaGridActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // A connect event with no listed interface up does nothing here.
        if (isConnected) {
            if(hasBlockedInterface()) {
                Log.d(StringTables.get(1667),
                        StringTables.get(1668));

                // Connected alone is not enough. hasBlockedInterface must also find one of its interface
                // names before Snipper is started.
                startActivity(new Intent(this, Snipper.class));
            }
        } else {

                // Only onCreate sets layout bb, so after this swap a later reconnect does not
                // bring the grid back.
                setContentView(R.layout.b6);
                Toast.makeText(this, StringTables.get(1669), Toast.LENGTH_SHORT).show();
        }
    }

}
