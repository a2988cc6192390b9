package com.bravalia.telugunewspapers.velugu;

import static app.text.labels.StringTables.lookup;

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

import androidx.appcompat.app.AppCompatActivity;
import com.app.ads.AdsManager;
import com.app.ads.NetworkStateListener;
import core.news.reader.adapter.NewsAdapter;
import core.news.reader.model.NewsItem;
import app.ads.AnimationHelper;

public class veluguGridActivity extends AppCompatActivity implements NetworkStateListener {
    public TextView titleView;
    public ImageView imageView;
    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    public List<NewsItem> items = new ArrayList<>();
    public List<String> names = new ArrayList<>();
    public int position;
    public NetworkChangeReceiver networkReceiver;
    public String title;

    static {
        lookup(1907);
    }

    /**
     * Returns true only when an interface that is up has one of the two looked-up names. If
     * enumeration throws, the answer comes from the interfaces collected before the failure, or
     * false if there were none.
     */
    public static boolean hasBlockedInterface() {
        List<String> activeInterfaces = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface iface : interfaces) {
                if (iface.isUp()) {
                    activeInterfaces.add(iface.getName());
                }
            }
        } catch (Exception e) {
            Log.d(lookup(1903), lookup(1904));
        }

        return activeInterfaces.contains(lookup(1905)) ||
                activeInterfaces.contains(lookup(1906));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null for an absent extra, and string concatenation then appends
        // the text "null".
        String pdfUrl = lookup(1887) + getIntent().getStringExtra(lookup(1888));
        title = lookup(1889) + getIntent().getStringExtra(lookup(1890));
        // Defaults to 0 when the extra is absent, so the first data entry is used.
        position = getIntent().getIntExtra(lookup(1891), 0);

        // Views are bound and data is loaded only on this branch. On the other branch the view
        // fields stay null.
        if (!veluguGridActivity.hasBlockedInterface()) {
            networkReceiver = new NetworkChangeReceiver(this);

            setContentView(R.layout.bb);
            titleView = findViewById(R.id.n_);
            titleView.setText(title);

            imageView = findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(imageView, this);

            recyclerView = findViewById(R.id.o9);
            adapter = new NewsAdapter(this, items, names);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // Two columns per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(adapter);

            loadData();
            new AdsManager(this).loadAd();

        } else {
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(this, lookup(1892), Toast.LENGTH_SHORT).show();
        }
    }

    public final void loadData() {
        ANRequest.GetRequestBuilder newsLoader = AndroidNetworking.get(lookup(1893));
        newsLoader.setPriority(Priority.MEDIUM);
        newsLoader.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray dataArray = response.getJSONArray(lookup(1868));
                    for (int i = 0; i < dataArray.length(); i++) {
                        // Only the entry whose index equals the position from the intent is read.
                        // If the position is past the end of the array, nothing is added and the
                        // adapter is left as it was.
                        if (veluguGridActivity.this.position == i) {
                            JSONObject dataObject = dataArray.getJSONObject(i);
                            if (dataObject.has(lookup(1869))) {
                                JSONArray articles = dataObject.getJSONArray(lookup(1870));
                                for (int j = 0; j < articles.length(); j++) {
                                    JSONObject item = articles.getJSONObject(j);

                                    NewsItem newsItem = new NewsItem(
                                            item.getString(lookup(1871)),
                                            item.getString(lookup(1872)),
                                            item.getString(lookup(1873)),
                                            item.getString(lookup(1874)),
                                            item.getString(lookup(1875))
                                    );

                                    items.add(newsItem);
                                    // names gets one label per item, so both lists keep the same
                                    // length and stay aligned by index.
                                    names.add(lookup(1876));
                                }
                            } else if (dataObject.has(lookup(1877))) {
                                // Nested groups, each holding its own article array
                                JSONArray elements = dataObject.getJSONArray(lookup(1878));
                                for (int j = 0; j < elements.length(); j++) {
                                    JSONObject element = elements.getJSONObject(j);

                                    // Groups without the article key are skipped. A missing field
                                    // on any item makes getString throw, which ends the whole
                                    // parse. Items added before that point stay in the lists, but
                                    // the adapter is not rebuilt.
                                    if (element.has(lookup(1879))) {
                                        JSONArray articles = element.getJSONArray(lookup(1880));
                                        for (int k = 0; k < articles.length(); k++) {
                                            JSONObject item = articles.getJSONObject(k);

                                            NewsItem newsItem = new NewsItem(
                                                    item.getString(lookup(1881)),
                                                    item.getString(lookup(1882)),
                                                    item.getString(lookup(1883)),
                                                    item.getString(lookup(1884)),
                                                    item.getString(lookup(1885))
                                            );

                                            items.add(newsItem);
                                            names.add(lookup(1886));
                                        }
                                    }
                                }
                            }
                            // The lists are never cleared here, so calling loadData again appends
                            // duplicates of the same entry.
                            adapter = new NewsAdapter(veluguGridActivity.this, items, names);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                    // This runs after the loop whether or not any entry matched, but it is skipped
                    // when parsing throws.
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
                Toast.makeText(veluguGridActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (isConnected) {
            // Snipper starts only when the receiver reports a connection and hasBlockedInterface() also
            // returns true.
            if (veluguGridActivity.hasBlockedInterface()) {
                Log.d(lookup(1900), lookup(1901));
                Intent intent = new Intent(this, Snipper.class);
                startActivity(intent);
            }
        } else {
            setContentView(R.layout.b6);
            Toast.makeText(this, lookup(1902), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (veluguGridActivity.hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, lookup(1894), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (veluguGridActivity.hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, lookup(1895), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (veluguGridActivity.hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, lookup(1896), Toast.LENGTH_SHORT).show();
        }
        IntentFilter intentFilter = new IntentFilter(lookup(1897));
        // Registered again on every resume, paired with the unregister in onPause.
        registerReceiver(networkReceiver, intentFilter);
        Log.d(lookup(1898), lookup(1899));
    }
}
