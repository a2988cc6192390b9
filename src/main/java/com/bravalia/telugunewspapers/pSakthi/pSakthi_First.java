/*
 * Shows a vertical list of news sections fetched as JSON, unless one of two network interfaces
 * named in the string table is up, in which case a blocking layout is shown instead. onCreateView
 * picks the layout and, on the normal path, builds the list and the loading image. onViewCreated
 * then starts loadData, whose callback fills three shared lists that the adapter reads. The same
 * interface check runs again in onStart, onResume and onPause, and on each connectivity change
 * reported by the receiver, which is registered in onResume and unregistered in onPause. All shown
 * text, JSON keys and the feed address come from StringTables by index.
 */
package com.bravalia.telugunewspapers.pSakthi;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import com.app.ads.NetworkStateListener;
import com.bravalia.telugunewspapers.app.news.grid.SectionAdapter;
import app.ads.AnimationHelper;
import com.bravalia.telugunewspapers.app.model.news.NewsItem;
import com.bravalia.telugunewspapers.app.model.news.NewsSection;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public class pSakthi_First extends Fragment implements NetworkStateListener {

    public ImageView imageView;
    public SectionAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * One group of items per section, kept at the same index as its section in items. The adapter
     * receives these list objects themselves, so clearing or filling them changes what it sees.
     */
    public List<List<NewsItem>> groups = new ArrayList<>();
    public List<NewsSection> items = new ArrayList<>();
    /**
     * Category names from every hero-style section, in parse order. They are gathered into one
     * list across all sections rather than one list per section.
     */
    public List<String> names = new ArrayList<>();
    /**
     * Created on both paths of onCreateView, so it is already set when onResume registers it.
     */
    public NetworkChangeReceiver networkReceiver;

    // Touches the string table once when the class is loaded.
    static {
        StringTables.getString(1518);
    }

    // True when one of two specific network interfaces is up.
    public static boolean isNetworkActive() {
        // Names of interfaces that are up. If enumeration throws partway, names already collected
        // still count in the check below, and an empty list gives false.
        List<String> interfaces = new ArrayList<>();
        try {
            List<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : list) {
                if (networkInterface.isUp()) {
                    interfaces.add(networkInterface.getName());
                }
            }
        } catch (Exception ex) {
            Log.d(StringTables.getString(1514), StringTables.getString(1515));
        }
        return interfaces.contains(StringTables.getString(1516)) || interfaces.contains(StringTables.getString(1517));
    }

    /**
     * Fetches the feed and rebuilds the section lists. It needs recyclerView and imageView from
     * the normal path of onCreateView, since the callbacks use both.
     */
    public final void loadData() {
        // Clearing first keeps a reload from appending to the previous result.
        groups.clear();
        items.clear();
        names.clear();
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(StringTables.getString(1504));
        request.setPriority(Priority.MEDIUM);
        JSONObjectRequestListener listener = new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray(StringTables.getString(1483));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        List<NewsItem> gridGroup = new ArrayList<>();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        NewsSection section = new NewsSection(
                                jsonObject.getString(StringTables.getString(1484)),
                                jsonObject.getString(StringTables.getString(1485))
                        );
                        // Every section is added to items and adds a group, empty when it has
                        // neither array key, so groups and items stay the same length.
                        items.add(section);
                        // Grid-style section: each entry becomes one NewsItem built from five
                        // string fields. A missing field throws JSONException, which ends the
                        // parse.
                        if (jsonObject.has(StringTables.getString(1486))) {
                            JSONArray gridGroupArray = jsonObject.getJSONArray(StringTables.getString(1487));
                            for (int j = 0; j < gridGroupArray.length(); j++) {
                                JSONObject object = gridGroupArray.getJSONObject(j);
                                gridGroup.add(new NewsItem(
                                        object.getString(StringTables.getString(1488)),
                                        object.getString(StringTables.getString(1489)),
                                        object.getString(StringTables.getString(1490)),
                                        object.getString(StringTables.getString(1491)),
                                        object.getString(StringTables.getString(1492))
                                ));
                            }
                            groups.add(gridGroup);
                        } else if (jsonObject.has(StringTables.getString(1493))) {
                            JSONArray heroGroupArray = jsonObject.getJSONArray(StringTables.getString(1494));
                            for (int j = 0; j < heroGroupArray.length(); j++) {
                                JSONObject object = heroGroupArray.getJSONObject(j);
                                String category = object.getString(StringTables.getString(1495));
                                names.add(category);
                                if (object.has(StringTables.getString(1496))) {
                                    JSONArray itemsArray = object.getJSONArray(StringTables.getString(1497));
                                    for (int k = 0; k < itemsArray.length(); k++) {
                                        JSONObject obj = itemsArray.getJSONObject(k);
                                        NewsItem newsItem = new NewsItem(
                                                obj.getString(StringTables.getString(1498)),
                                                obj.getString(StringTables.getString(1499)),
                                                obj.getString(StringTables.getString(1500)),
                                                obj.getString(StringTables.getString(1501)),
                                                obj.getString(StringTables.getString(1502))
                                        );
                                        gridGroup.add(newsItem);
                                    }
                                }
                            }
                            groups.add(gridGroup);
                        } else {
                            groups.add(gridGroup);
                        }

                        // A new adapter is set after every section, so with three sections it is
                        // rebuilt three times and only the last one sees all of them.
                        adapter = new SectionAdapter(getActivity(), groups, items, names);
                        recyclerView.setAdapter(adapter);
                    }

                    AnimationHelper.hide(imageView);
                } catch (JSONException ex) {
                    // A parse error keeps whatever sections were added before it, and the last
                    // adapter set still shows them.
                    ex.printStackTrace();
                    AnimationHelper.hide(imageView);
                }
            }

            // A failed request stops the loading image and says why.
            @Override
            public void onError(ANError error) {
                AnimationHelper.hide(imageView);
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        };
        // The request runs asynchronously; the listener is called later, after this method has
        // returned.
        request.build().getAsJSONObject(listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isNetworkActive()) {
            if (getActivity() != null) {
                // Replacing the activity's whole content view covers this fragment's layout as
                // well, not just the fragment's own view.
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.getString(1505), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNetworkActive()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.getString(1507), Toast.LENGTH_SHORT).show();
        }
        // Registered on every resume and unregistered on every pause, so the receiver is live only
        // while the fragment is resumed.
        IntentFilter intentFilter = new IntentFilter(StringTables.getString(1508));
        if (getActivity() != null) {
            getActivity().registerReceiver(networkReceiver, intentFilter);
        }
        Log.d(StringTables.getString(1509), StringTables.getString(1510));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (networkReceiver != null) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(networkReceiver);
            }
        }
        if (isNetworkActive()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.getString(1506), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isNetworkActive()) {
            // Blocked path: imageView and recyclerView stay null, which is what onViewCreated
            // checks to skip loading.
            View v = inflater.inflate(R.layout.b6, container, false);
            // The receiver gets this fragment so it can call back into onNetworkChanged.
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(getActivity(), StringTables.getString(1503), Toast.LENGTH_SHORT).show();
            return v;
        } else {
            View v = inflater.inflate(R.layout.cw, container, false);
            networkReceiver = new NetworkChangeReceiver(this);
            imageView = v.findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(imageView, getActivity());
            recyclerView = v.findViewById(R.id.fu);

            // The adapter starts over the still-empty shared lists; loadData fills them and then
            // sets a fresh adapter.
            adapter = new SectionAdapter(getActivity(), groups, items, names);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            return v;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is only created when the blocking layout was not shown.
        if (recyclerView != null) {
            loadData();
        }
    }

    // Called by the network receiver when connectivity changes.
    @Override
    public void onNetworkChanged(boolean isConnected) {
        // When connected, Snipper opens only if one of the interfaces is up; being connected
        // without them does nothing.
        if (isConnected) {
            if (isNetworkActive()) {
                if (getActivity() != null) {
                    Log.d(StringTables.getString(1511), StringTables.getString(1512));
                    Intent intent = new Intent(getActivity(), Snipper.class);
                    startActivity(intent);
                }
            }
        } else {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), StringTables.getString(1513), Toast.LENGTH_SHORT).show();
        }
    }
}
