/*
 * Shows a two-column grid of news items for the one edition chosen by the launching intent, and
 * swaps in a fallback layout whenever an active network interface has one of the listed names.
 * onCreate builds the grid around the shared fileNames and folders lists and calls loadData, whose
 * JSON callback fills those lists and attaches a new adapter. The lifecycle methods and
 * onNetworkChanged repeat the interface check, and the connectivity receiver is registered in
 * onResume and unregistered in onPause.
 */
package com.bravalia.telugunewspapers.manatelangana;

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
import app.news.adapter.NewsAdapter;
import app.news.model.NewsItem;
import app.text.labels.StringTables;

public class manatgGridActivity extends AppCompatActivity implements NetworkStateListener {

    /**
     * Created in both branches of onCreate, so onResume always has a receiver to register and
     * onPause one to unregister.
     */
    public NetworkChangeReceiver networkChangeReceiver;
    /**
     * Index of the edition entry to load from the response array, read from the intent; it is 0
     * when the extra is absent.
     */
    public int position;
    public String title;
    public ImageView toolbarIcon;
    public RecyclerView editionGrid;
    public NewsAdapter editionAdapter;
    public TextView title_toolbar;
    /**
     * fileNames and folders grow together, one entry each per parsed item, so they keep equal
     * lengths and matching indices.
     */
    public List<NewsItem> fileNames = new ArrayList<>();
    public List<String> folders = new ArrayList<>();

    static {
        StringTables.get(935);
    }

    // True when any active network interface has one of the listed names
    public static boolean hasBlockedInterface() {
        List<String> interfaceNames = new ArrayList<>();
        try {
            // If getNetworkInterfaces returns null, Collections.list throws; the catch below then
            // leaves the list empty and the method returns false.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    interfaceNames.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            // A failure partway through keeps the names gathered so far, so the check still runs
            // on that partial list.
            Log.d(StringTables.get(931), StringTables.get(932));
        }
        return interfaceNames.contains(StringTables.get(933))
                || interfaceNames.contains(StringTables.get(934));
    }

    /**
     * These static accessors take the activity explicitly; the anonymous response listener in
     * loadData reaches the activity's state through them.
     */
    public static RecyclerView getRecyclerView(manatgGridActivity activity) {
        return activity.editionGrid;
    }

    public static NewsAdapter getAdapter(manatgGridActivity activity) {
        return activity.editionAdapter;
    }

    public static List getFolders(manatgGridActivity activity) {
        return activity.folders;
    }

    public static List getFileNames(manatgGridActivity activity) {
        return activity.fileNames;
    }

    public static int getPosition(manatgGridActivity activity) {
        return activity.position;
    }

    public static NewsAdapter setAdapter(manatgGridActivity activity, NewsAdapter adapter) {
        activity.editionAdapter = adapter;
        return adapter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String label = StringTables.get(915) + getIntent().getStringExtra(StringTables.get(916));
        title = StringTables.get(917) + getIntent().getStringExtra(StringTables.get(918));
        position = getIntent().getIntExtra(StringTables.get(919), 0);
        // With a listed interface up, no layout is set and no data or ad is loaded; only the
        // receiver is made and a message is shown.
        if (hasBlockedInterface()) {
            networkChangeReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(this, StringTables.get(920), Toast.LENGTH_SHORT).show();
        } else {
            networkChangeReceiver = new NetworkChangeReceiver(this);
            setContentView(R.layout.bb);
            (title_toolbar = (TextView) findViewById(R.id.n_)).setText(title);
            AnimationHelper.setImageAndAnimate(toolbarIcon = (ImageView) findViewById(R.id.k1), this);
            editionGrid = (RecyclerView) findViewById(R.id.o9);
            // The first adapter wraps the still-empty shared lists, so the grid appears before the
            // request returns and is replaced once parsing succeeds.
            editionAdapter = new NewsAdapter(this, fileNames, folders);
            new LinearLayoutManager(this, 1, false);
            // Two columns: items fill left to right, then wrap to the next row.
            editionGrid.setLayoutManager(new GridLayoutManager(this, 2));
            editionGrid.setAdapter(editionAdapter);
            loadData();
            new AdsManager(this).loadAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkChangeReceiver receiver = this.networkChangeReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // The check runs after unregistering, so the receiver is released even when the fallback
        // layout is shown.
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(923), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered below whether or not the fallback layout was just shown.
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(924), Toast.LENGTH_SHORT).show();
        }
        IntentFilter intentFilter = new IntentFilter(StringTables.get(925));
        registerReceiver(networkChangeReceiver, intentFilter);
        Log.d(StringTables.get(926), StringTables.get(927));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so with a listed interface up both swap to the fallback
        // layout and each shows its own message.
        if (hasBlockedInterface()) {
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(922), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends to the shared lists without clearing them, so each call adds its items after any
     * already present.
     */
    public final void loadData() {
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(StringTables.get(921));
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray(StringTables.get(896));
                    // For example, with position 2 and four entries, only i = 2 is parsed; with
                    // position 5 and four entries nothing is added, the adapter is not replaced
                    // and the toolbar image is never hidden.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Only the entry at the requested position is used
                        if (manatgGridActivity.getPosition(manatgGridActivity.this) == i) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // An entry either holds files directly or holds groups that each hold
                            // files; an entry with neither key adds nothing but still gets a fresh
                            // adapter.
                            if (jsonObject.has(StringTables.get(897))) {
                                JSONArray files = jsonObject.getJSONArray(StringTables.get(898));
                                for (int j = 0; j < files.length(); j++) {
                                    JSONObject file = files.getJSONObject(j);
                                    NewsItem model = new NewsItem(file.getString(StringTables.get(899)),
                                            file.getString(StringTables.get(900)),
                                            file.getString(StringTables.get(901)),
                                            file.getString(StringTables.get(902)),
                                            file.getString(StringTables.get(903)));
                                    manatgGridActivity.getFileNames(manatgGridActivity.this).add(model);
                                    manatgGridActivity.getFolders(manatgGridActivity.this).add(StringTables.get(904));
                                }
                            } else if (jsonObject.has(StringTables.get(905))) {
                                JSONArray groups = jsonObject.getJSONArray(StringTables.get(906));
                                for (int j = 0; j < groups.length(); j++) {
                                    JSONObject group = groups.getJSONObject(j);
                                    // Groups without the files key are skipped, and later groups
                                    // are still read.
                                    if (group.has(StringTables.get(907))) {
                                        JSONArray files = group.getJSONArray(StringTables.get(908));
                                        for (int k = 0; k < files.length(); k++) {
                                            JSONObject file = files.getJSONObject(k);
                                            NewsItem model = new NewsItem(file.getString(StringTables.get(909)),
                                                    file.getString(StringTables.get(910)),
                                                    file.getString(StringTables.get(911)),
                                                    file.getString(StringTables.get(912)),
                                                    file.getString(StringTables.get(913)));
                                            manatgGridActivity.getFileNames(manatgGridActivity.this).add(model);
                                            manatgGridActivity.getFolders(manatgGridActivity.this).add(StringTables.get(914));
                                        }
                                    }
                                }
                            }
                            // A new adapter over the same lists is attached only after the whole
                            // matching entry has been parsed, so a JSONException leaves the
                            // earlier adapter in place.
                            manatgGridActivity.setAdapter(manatgGridActivity.this,
                                    new NewsAdapter(manatgGridActivity.this,
                                            manatgGridActivity.getFileNames(manatgGridActivity.this),
                                            manatgGridActivity.getFolders(manatgGridActivity.this)));
                            manatgGridActivity.getRecyclerView(manatgGridActivity.this)
                                    .setAdapter(manatgGridActivity.getAdapter(manatgGridActivity.this));
                            AnimationHelper.hide(manatgGridActivity.this.toolbarIcon);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Refreshes whichever adapter is attached, which may be the empty one from
                    // onCreate; items added before the exception stay in the shared lists.
                    manatgGridActivity.getRecyclerView(manatgGridActivity.this).getAdapter().notifyDataSetChanged();
                    AnimationHelper.hide(manatgGridActivity.this.toolbarIcon);
                }
            }

            // A request error leaves the grid as it was; the loading image stops and the error shows.
            @Override
            public void onError(ANError anError) {
                AnimationHelper.hide(manatgGridActivity.this.toolbarIcon);
                Toast.makeText(manatgGridActivity.this, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        if (connected) {
            // On reconnect the Snipper activity opens only if a listed interface is up; otherwise
            // nothing happens here.
            if (hasBlockedInterface()) {
                Log.d(StringTables.get(928), StringTables.get(929));
                startActivity(new Intent(this, Snipper.class));
            }
        } else {
            // Losing the connection replaces the grid with the fallback layout, and nothing in
            // this method puts the grid back when the connection returns.
            setContentView(R.layout.b6);
            Toast.makeText(this, StringTables.get(930), Toast.LENGTH_SHORT).show();
        }
    }
}
