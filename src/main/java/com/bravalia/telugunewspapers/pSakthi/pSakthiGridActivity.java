/*
 * Shows a two-column grid of news entries taken from one position in a server-supplied JSON list,
 * and reacts to connectivity changes. onCreate reads a title and an index from the launching
 * Intent, builds the grid over the shared gridItems and linkPrefixes lists, and calls loadData.
 * loadData's response handler fills those lists and swaps in a fresh adapter. A
 * NetworkChangeReceiver created in onCreate is registered in onResume, unregistered in onPause,
 * and calls back into onNetworkChanged.
 */
package com.bravalia.telugunewspapers.pSakthi;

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

import com.app.ads.AdsManager;
import com.app.ads.NetworkStateListener;
import app.news.grid.NewsAdapter;
import com.news.core.model.NewsItem;
import app.ads.AnimationHelper;
import androidx.appcompat.app.AppCompatActivity;
import app.text.labels.StringTables;

public class pSakthiGridActivity extends AppCompatActivity implements NetworkStateListener {

// Touches the string table when the class is loaded
static {
    StringTables.get(1457);
}

public RecyclerView recyclerView;
public NewsAdapter gridAdapter;
public List<NewsItem> gridItems = new ArrayList<>();
public List<String> linkPrefixes = new ArrayList<>();
public ImageView previewImage;
public NetworkChangeReceiver networkReceiver;
/**
 * Collects the name of every interface that reports isUp, then returns true only if one of two
 * fixed names from the string table is among them. If enumeration throws, the failure is logged
 * and the check uses only the names gathered before the throw.
 */
public static boolean isNetworkAvailable(){
    List list = new ArrayList<>();
    try {
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (networkInterface.isUp()) {
                list.add(networkInterface.getName());
            }
        }
    }
    catch (Exception exception) {
        Log.d(StringTables.get(1453), StringTables.get(1454));
    }
    return list.contains(StringTables.get(1455)) || list.contains(StringTables.get(1456));
}
public TextView titleView;
public String title;

   public int selectedIndex;

@Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
String subtitle = StringTables.get(1437) + getIntent().getStringExtra(StringTables.get(1438));
title = StringTables.get(1439) + getIntent().getStringExtra(StringTables.get(1440));

// A missing extra falls back to 0, so loadData then reads the first element of the top-level
// array.
selectedIndex = getIntent().getIntExtra(StringTables.get(1441), 0);
    
    // When the check is true, this branch sets no layout, builds no adapter and never calls
    // loadData. The receiver is built in both branches, so onResume always has an instance to
    // register.
    if (isNetworkAvailable()) {

    // Create a new BroadcastReceiver
    networkReceiver = new NetworkChangeReceiver(this);
    Toast.makeText(this, StringTables.get(1442), Toast.LENGTH_SHORT).show();

} else {
     // Create a new BroadcastReceiver
 networkReceiver = new NetworkChangeReceiver(this);
setContentView(R.layout.bb);

 titleView= findViewById(R.id.n_);
 titleView.setText(title);
    previewImage= findViewById(R.id.k1);
 AnimationHelper.setImageAndAnimate(previewImage, pSakthiGridActivity.this);

recyclerView= findViewById(R.id.o9);
 // The adapter starts empty and holds the same list objects that loadData later appends to.
 gridAdapter = new NewsAdapter(this, gridItems, linkPrefixes);
 LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
// Two columns per row; the adapter gets gridItems and linkPrefixes as the lists it shows.
recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
recyclerView.setAdapter(gridAdapter);
       // Load the list from the server
        loadData();
new AdsManager(this).loadAd();
}
}



   @Override
public void onPause() {
    super.onPause();
    // Unregister the network change receiver
    if (networkReceiver != null) {
        // This balances the registerReceiver call in onResume, since Android runs onPause before
        // each later onResume.
        unregisterReceiver(networkReceiver);
    }
       if (isNetworkAvailable()) {
            setContentView(R.layout.b6);
Toast.makeText(this, StringTables.get(1445), Toast.LENGTH_SHORT).show();
    }
}

@Override
public void onResume() {
    super.onResume();
    // Check network state and display toast accordingly
    if (isNetworkAvailable()) {
            setContentView(R.layout.b6);
        Toast.makeText(this, StringTables.get(1446), Toast.LENGTH_SHORT).show();
    } 

        IntentFilter filter = new IntentFilter(StringTables.get(1447));
    // Registered on every resume under one action string from the table; the receiver reports
    // changes back through onNetworkChanged.
    registerReceiver(networkReceiver, filter);
    Log.d(StringTables.get(1448), StringTables.get(1449));
}



@Override
public void onStart() {
    super.onStart();
     // Runs on every start, after onCreate and before onResume. When the check is true, the layout
     // is replaced by b6, so the grid views found in onCreate are no longer on screen.
     if (isNetworkAvailable()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1444), Toast.LENGTH_SHORT).show();
    } 
}

public final void loadData() {
 String url = StringTables.get(1443);
    
        ANRequest.GetRequestBuilder req = AndroidNetworking.get(url);
req.setPriority(Priority.MEDIUM);
 // The callback runs once the request completes, after onCreate has returned, so selectedIndex,
 // recyclerView and previewImage are already set.
 req.build().getAsJSONObject(new JSONObjectRequestListener() {
@Override
public void onResponse(JSONObject json) {
    try {
        JSONArray sessions = json.getJSONArray(StringTables.get(1418));
        // Only the element whose position equals selectedIndex is read. For example, with five
        // sessions and selectedIndex 2, only the third is parsed; an index of 5 or more adds
        // nothing and leaves the current adapter in place.
        for (int i = 0; i < sessions.length(); i++) {
            if (selectedIndex == i) {
                JSONObject session = sessions.getJSONObject(i);
                // A session is read in one of two shapes: a flat array of sections, or an array of
                // groups that each hold their own array. The first key found wins, and a session
                // with neither key adds no items but still gets a new adapter.
                if (session.has(StringTables.get(1419))) {
                    JSONArray sections = session.getJSONArray(StringTables.get(1420));
                    for (int j = 0; j < sections.length(); j++) {
                        JSONObject section = sections.getJSONObject(j);
                        String categoryName = section.getString(StringTables.get(1421));
                        String categoryUrl = section.getString(StringTables.get(1422));
                        String categoryData = section.getString(StringTables.get(1423));
                        String data = section.getString(StringTables.get(1424));
                        String time = section.getString(StringTables.get(1425));
                        NewsItem item = new NewsItem(categoryName, categoryUrl, categoryData, data, time);
                        // gridItems and linkPrefixes grow together, one tag per item, so index i in one matches
                        // index i in the other. Neither list is cleared, so another call to
                        // loadData appends to what is already there.
                        gridItems.add(item);
                        linkPrefixes.add(StringTables.get(1426));
                        
                    }
                } else if (session.has(StringTables.get(1427))) {
                    JSONArray news = session.getJSONArray(StringTables.get(1428));
                    for (int j = 0; j < news.length(); j++) {
                        JSONObject newsGroup = news.getJSONObject(j);
                        // Groups without the nested key are skipped rather than failing the parse.
                        if (newsGroup.has(StringTables.get(1429))) {
                            JSONArray subNews = newsGroup.getJSONArray(StringTables.get(1430));
                            for (int k = 0; k < subNews.length(); k++) {
                                JSONObject section = subNews.getJSONObject(k);
                                String categoryName = section.getString(StringTables.get(1431));
                                String categoryUrl = section.getString(StringTables.get(1432));
                                // getString throws when a key is missing. That ends the whole
                                // parse: items added so far stay in the lists, but the adapter is
                                // not rebuilt; the catch clears the preview image.
                                String categoryData = section.getString(StringTables.get(1433));
                                String data = section.getString(StringTables.get(1434));
                                String time = section.getString(StringTables.get(1435));
                                NewsItem item = new NewsItem(categoryName, categoryUrl, categoryData, data, time);
                                gridItems.add(item);
                                linkPrefixes.add(StringTables.get(1436));
                            }
                        }
                    }
                }

                 // A new adapter over the same two lists replaces the old one instead of a change
                 // notification, so the grid redraws with every item now in the lists.
                 gridAdapter = new NewsAdapter(pSakthiGridActivity.this, gridItems, linkPrefixes);

              recyclerView.setAdapter(gridAdapter);

            }
        }
        // Runs after a parse with no exception; the catch and onError clear the image too.
        AnimationHelper.hide(previewImage);
    } catch (JSONException e) {
        e.printStackTrace();
        AnimationHelper.hide(previewImage);
    }
}




    @Override
    public void onError(ANError anError) {
        AnimationHelper.hide(previewImage);
        // The error detail from the networking library is shown as it is.
        Toast.makeText(pSakthiGridActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
    }
});
}

@Override
public void onNetworkChanged(boolean isConnected) {
    // A connect event starts Snipper only when the interface check also passes; otherwise nothing
    // happens. A disconnect swaps in the b6 layout, which drops the grid built in onCreate.
    if (isConnected) {
        if (isNetworkAvailable()) {
            // Intent to redirect to another activity
            Log.d(StringTables.get(1450), StringTables.get(1451));
                Intent intent = new Intent(this, Snipper.class);
            startActivity(intent);
        } 
    } else {
           setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(1452), Toast.LENGTH_SHORT).show();
    }
}

}
