/*
 * Loads a JSON feed with the AndroidNetworking library, picks the section whose index matches the
 * intent's position extra, turns its entries into NewsItem objects with matching label strings,
 * and shows them through a NewsAdapter in a two-column grid. onCreate reads the intent, builds the
 * views and an adapter over the shared items and labels lists, then calls loadData, whose callback
 * fills those lists and rebinds the adapter. hasBlockedInterface is checked in onCreate, onStart,
 * onResume, onPause and onNetworkChanged, and layout b6 replaces the screen when it holds. The
 * NetworkChangeReceiver is registered in onResume and unregistered in onPause.
 */
package com.bravalia.telugunewspapers.navatelangana;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.app.ads.NetworkStateListener;
import com.bravalia.telugunewspapers.app.news.list2.NewsAdapter;
import com.bravalia.telugunewspapers.app.model.news.NewsItem;
import app.ads.AnimationHelper;

/**
 * Shows the entries of one section of a remote JSON feed in a two-column grid. The section index
 * comes from an intent extra, and connectivity changes arrive through onNetworkChanged.
 */
public class navatgGridActivity extends AppCompatActivity implements NetworkStateListener {

    public RecyclerView recyclerView;

    public NewsAdapter gridAdapter;
    /**
     * items and labels grow in step, one label per item at the same index. loadData only appends
     * to them, so calling it again adds entries after the ones already there.
     */
    public List<NewsItem> items = new ArrayList<>();
    public List<String> labels = new ArrayList<>();
    public TextView titleView;
    public String heading;
    public ImageView headerImage;

    /**
     * Index of the feed section to show, taken from the intent and 0 when the extra is absent. An
     * index past the end of the sections array matches nothing, so the grid stays empty.
     */
    public int position;


    /**
     * Built in both onCreate branches so that onResume always has a receiver to register. It is
     * given this activity, which implements NetworkStateListener.
     */
    public NetworkChangeReceiver networkReceiver ;

    static {
        // Runs once when the class is loaded, and the returned value is discarded.
        StringTables.get(1151);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = StringTables.get(1131) + getIntent().getStringExtra(StringTables.get(1132));
        // A missing string extra is concatenated as the text "null" after the table prefix.
        heading = StringTables.get(1133) + getIntent().getStringExtra(StringTables.get(1134));
         position = getIntent().getIntExtra(StringTables.get(1135), 0);

        // When hasBlockedInterface is true, no content view is set here, so the views and the adapter stay
        // null and nothing is loaded.
        if (hasBlockedInterface()) {
            networkReceiver = new NetworkChangeReceiver(navatgGridActivity.this);
            Toast.makeText(this,StringTables.get(1136),Toast.LENGTH_SHORT
            ).show();
        } else {
            networkReceiver = new NetworkChangeReceiver(navatgGridActivity.this);
            setContentView(R.layout.bb);
            // Initialize views
            titleView = findViewById(R.id.n_);
            titleView.setText(heading);

            headerImage = findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(headerImage, this);
            recyclerView = findViewById(R.id.o9);

            // The adapter is bound to the still-empty shared lists, so the grid is attached at
            // once and stays blank until loadData's callback rebinds it.
            gridAdapter = new NewsAdapter(this, items, labels);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // Two columns, so for example five items fill three rows with one cell in the last
            // row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(gridAdapter);


            // The request is asynchronous and returns at once, so the ad load on the next line
            // starts while the feed is still in flight.
            loadData();
            new AdsManager(this).loadAd();
        }
    }

    /**
     * Collects the names of interfaces reported as up and returns true if either of two names from
     * the string table is among them. Any exception during enumeration, including a null
     * enumeration passed to Collections.list, is logged, and the names gathered so far are still
     * checked, so a failure on the first interface yields false.
     */
    public static boolean hasBlockedInterface() {
        List<String> networkTypes = new ArrayList<String>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    networkTypes.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            Log.d(StringTables.get(1147), StringTables.get(1148));
        }
        return networkTypes.contains(StringTables.get(1149)) || networkTypes.contains(StringTables.get(1150));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips unregistering when no receiver was created.
        if(networkReceiver!=null)
        {
            unregisterReceiver(networkReceiver);
        }
        // onStart, onResume and onPause all swap in layout b6 when hasBlockedInterface is true, replacing
        // whatever view was set.
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this,StringTables.get(1139),Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this,StringTables.get(1140),Toast.LENGTH_SHORT
            ).show();
        }
        // The receiver is registered again on every resume, paired with the unregister in onPause.
        IntentFilter filter = new IntentFilter(StringTables.get(1141));
        registerReceiver(networkReceiver,filter);
        Log.d(StringTables.get(1142), StringTables.get(1143));

    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this,StringTables.get(1138),Toast.LENGTH_SHORT
            ).show();
        }
    }

    public final void loadData()
    {
        // GET request to a URL from the string table at medium priority, with the body parsed as a
        // JSON object before the listener runs.
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(StringTables.get(1137));
        request.setPriority(Priority.MEDIUM);
        request.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // A missing top-level array throws JSONException, which is handled in the
                    // catch block below.
                    JSONArray sections = response.getJSONArray(StringTables.get(1112));


                    // Only the section at the requested position is shown
                    for (int sectionIndex = 0; sectionIndex < sections.length(); sectionIndex++) {
                        // Every index is visited but only the one equal to position is processed.
                        // For example, with position 2 and five sections, only sections[2] adds
                        // items.
                        if(position == sectionIndex) {
                            JSONObject section = sections.getJSONObject(sectionIndex);
                            // A section holds either a flat entries array or a groups array whose
                            // objects each hold entries. With neither key, nothing is added, but
                            // the adapter is still rebound and the header hidden.
                            if (section.has(StringTables.get(1113))) {
                                JSONArray entries = section.getJSONArray(StringTables.get(1114));
                                for (int i = 0; i < entries.length(); i++) {
                                    JSONObject entry = entries.getJSONObject(i);
                                    // Build an item from each entry
                                    NewsItem item = new NewsItem(
                                            entry.getString(StringTables.get(1115)),
                                            entry.getString(StringTables.get(1116)),
                                            entry.getString(StringTables.get(1117)),
                                            entry.getString(StringTables.get(1118)),
                                            entry.getString(StringTables.get(1119))
                                    );
                                    // Each entry needs all five string fields. A missing one makes
                                    // getString throw, which ends parsing at that entry and keeps
                                    // the items already added.
                                    items.add(item);
                                    labels.add(StringTables.get(1120));

                                }
                            }
                            else if (section.has(StringTables.get(1121))) {
                                // Nested groups, each holding its own entries
                                JSONArray groups = section.getJSONArray(StringTables.get(1122));
                                for (int j = 0; j < groups.length(); j++) {
                                    JSONObject group = groups.getJSONObject(j);
                                    if(group.has(StringTables.get(1123)))
                                    {
                                        JSONArray entries = group.getJSONArray(StringTables.get(1124));
                                        for (int i = 0; i < entries.length(); i++) {
                                            JSONObject entry = entries.getJSONObject(i);
                                            // Build an item from each entry
                                            NewsItem item = new NewsItem(entry.getString(StringTables.get(1125)),
                                                    entry.getString(StringTables.get(1126)),
                                                    entry.getString(StringTables.get(1127)),
                                                    entry.getString(StringTables.get(1128)),
                                                    entry.getString(StringTables.get(1129)));
                                            items.add(item);
                                            labels.add(StringTables.get(1130));

                                        }
                                    }

                                }

                            }


                            // Initialize the adapter and set it to the RecyclerView
                            gridAdapter = new NewsAdapter(navatgGridActivity.this, items, labels);
                            // The new adapter wraps the same lists and replaces the one from
                            // onCreate, and the header image is hidden only after that.
                            recyclerView.setAdapter(gridAdapter);
                            AnimationHelper.hide(headerImage);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Items added before the failure stay in the lists, which the onCreate adapter
                    // still shares, so notifying it shows that partial list.
                    gridAdapter.notifyDataSetChanged();
                    AnimationHelper.hide(headerImage);
                }

            }

            @Override
            public void onError(ANError anError) {
                // On a request failure the lists are left unchanged, the header is hidden and the
                // library's error detail is shown.
                AnimationHelper.hide(headerImage);
                Toast.makeText(navatgGridActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onNetworkChanged(boolean isConnected) {
        if(isConnected)
        {
             // Checked again here, so a connected event starts Snipper only when hasBlockedInterface also
             // holds.
             if (hasBlockedInterface()) {
                Log.d(StringTables.get(1144), StringTables.get(1145));
                // Snipper is started on top, and this activity is not finished.
                Intent intent = new Intent(navatgGridActivity.this, Snipper.class);
                startActivity(intent);
            }
        }
        else
        {
             // A disconnect event always replaces the current screen with layout b6. Only onCreate
             // sets layout bb, so the grid does not come back when the connection returns.
             setContentView(R.layout.b6);
             Toast.makeText(this, StringTables.get(1146),Toast.LENGTH_SHORT
            ).show();
        }
    }
}
