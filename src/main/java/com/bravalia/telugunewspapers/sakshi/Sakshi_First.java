/*
 * A fragment whose onCreateView either inflates layout b6 or, when isNetworkConnected is false,
 * inflates layout cw, animates a banner, wires a vertical RecyclerView to a SectionAdapter and
 * calls loadData. loadData fetches one JSON object asynchronously, fills groupItems, childLists
 * and titles, and hides the banner once parsing ends or fails. The NetworkChangeReceiver made in
 * onCreateView is registered in onResume, unregistered in onPause, and reports back through
 * onNetworkChanged. onStart, onResume and onPause each replace the activity's content view with b6
 * and show a toast whenever isNetworkConnected is true.
 */
package com.bravalia.telugunewspapers.sakshi;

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
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ads.NetworkStateListener;
import app.news.reader.list.SectionAdapter;
import com.app.news.model.Category;
import com.app.news.model.NewsItem;
import app.ads.AnimationHelper;
import app.text.labels.StringTables;

public class Sakshi_First extends Fragment implements NetworkStateListener {

    /**
     * The same list instances are passed to every SectionAdapter built here, and loadData appends to
     * them rather than replacing them.
     * It clears them first, so a view built again shows each row once.
     */
    public List<List<NewsItem>> childLists = new ArrayList();
    /**
     * Holds one Category per row in feed order; a row that parses without error also adds one
     * entry to childLists, so their indexes line up.
     */
    public List<Category> groupItems = new ArrayList();
    /**
     * Set only in the cw branch of onCreateView; loadData's callbacks pass it to
     * AnimationHelper.hide.
     */
    public ImageView bannerImage;
    public SectionAdapter adapter;
    /**
     * Assigned only in the cw branch of onCreateView, which loadData relies on when it attaches
     * adapters.
     */
    public RecyclerView recyclerView;
    /**
     * One flat list of section titles across all sectioned rows, so its indexes do not match
     * groupItems.
     */
    public List<String> titles = new ArrayList();
    /**
     * Made in both branches of onCreateView with this fragment as the listener.
     */
    public NetworkChangeReceiver networkReceiver;

    // Touches the string table when the class loads.
    static {
        StringTables.get(1627);
    }

    /**
     * Collects the names of interfaces that report up and returns true only if one of two names
     * from the string table is among them; no reachability check is made.
     */
    public static boolean isNetworkConnected() {
        List<String> connectedInterfaces = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (networkInterface.isUp()) {
                    connectedInterfaces.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            // A failure while listing interfaces is logged, and the names gathered so far are
            // still checked.
            Log.d(StringTables.get(1623), StringTables.get(1624));
        }
        return connectedInterfaces.contains(StringTables.get(1625)) || connectedInterfaces.contains(StringTables.get(1626));
    }
    public final void loadData() {
        childLists.clear();
        groupItems.clear();
        titles.clear();
        // The URL comes from the string table; the GET runs asynchronously at medium priority and
        // the listener below gets the result.
        ANRequest.GetRequestBuilder client = AndroidNetworking.get(StringTables.get(1613));
        client.setPriority(Priority.MEDIUM);
        ANRequest request = client.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override public void onResponse(JSONObject root) {
                try {
                    // If the root has no array under this key, getJSONArray throws, and the catch
                    // hides the banner with all three lists still empty.
                    JSONArray rows = root.getJSONArray(StringTables.get(1592));
                    for (int i = 0; i < rows.length(); i++) {
                        List<NewsItem> children = new ArrayList<>();
                        JSONObject group = rows.getJSONObject(i);
                        groupItems.add(new Category(group.getString(StringTables.get(1593)), group.getString(StringTables.get(1594))));
                        // A row comes in one of two shapes, a flat item array or a list of
                        // sections each with a title and optional items; the first shape wins when
                        // both keys exist, and items from all sections of a row share one children
                        // list.
                        if (group.has(StringTables.get(1595))) {
                            JSONArray data1 = group.getJSONArray(StringTables.get(1596));
                            for (int j = 0; j < data1.length(); j++) {
                                JSONObject item = data1.getJSONObject(j);
                                // Each NewsItem takes five string fields; a missing one throws
                                // JSONException, which ends parsing of the whole feed and keeps
                                // rows already added.
                                children.add(new NewsItem(item.getString(StringTables.get(1597)), item.getString(StringTables.get(1598)), item.getString(StringTables.get(1599)), item.getString(StringTables.get(1600)), item.getString(StringTables.get(1601))));
                            }
                        } else if (group.has(StringTables.get(1602))) {
                            JSONArray sections = group.getJSONArray(StringTables.get(1603));
                            for (int k = 0; k < sections.length(); k++) {
                                JSONObject section = sections.getJSONObject(k);
                                titles.add(section.getString(StringTables.get(1604)));
                                if (section.has(StringTables.get(1605))) {
                                    JSONArray data2 = section.getJSONArray(StringTables.get(1606));
                                    for (int m = 0; m < data2.length(); m++) {
                                        JSONObject item2 = data2.getJSONObject(m);
                                        children.add(new NewsItem(item2.getString(StringTables.get(1607)), item2.getString(StringTables.get(1608)), item2.getString(StringTables.get(1609)), item2.getString(StringTables.get(1610)), item2.getString(StringTables.get(1611))));
                                    }
                                }
                            }
                        }
                        // Every row gets its child list, empty when it has neither shape.
                        childLists.add(children);
                        // A new adapter over the same list instances is attached after every row,
                        // so with three rows the RecyclerView gets three adapters in turn and the
                        // last shows all three.
                        adapter = new SectionAdapter(getActivity(), childLists, groupItems, titles);
                        recyclerView.setAdapter(adapter);
                    }
                    // With an empty rows array no adapter is replaced and the one from
                    // onCreateView stays attached.
                    AnimationHelper.hide(bannerImage);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                    AnimationHelper.hide(bannerImage);
                }
            }
            // A failed request stops the loading image and says why.
            @Override public void onError(ANError anError) {
                AnimationHelper.hide(bannerImage);
                // The banner is hidden before this check, so it stops even when detached; only the
                // toast needs an activity.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        if (isNetworkConnected()) {
            if (getActivity() != null) {
                // Each start that passes the interface check swaps the whole activity content for
                // layout b6.
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(1614), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (isNetworkConnected()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(1616), Toast.LENGTH_SHORT).show();
        }
        IntentFilter filter = new IntentFilter(StringTables.get(1617));
        if (getActivity() != null) {
            // Registration happens on each resume and is undone in onPause.
            getActivity().registerReceiver(networkReceiver, filter);
        }
        Log.d(StringTables.get(1618), StringTables.get(1619));
    }
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering before the connectivity check pairs each registration from onResume with
        // one removal here.
        if (networkReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        if (isNetworkConnected()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(1615), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        if (isNetworkConnected()) {
            // Here only b6 is inflated: bannerImage, recyclerView and adapter stay unset and no
            // data is loaded.
            root = inflater.inflate(R.layout.b6, container, false);
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(getActivity(), StringTables.get(1612), Toast.LENGTH_SHORT).show();
        } else {
            root = inflater.inflate(R.layout.cw, container, false);
            networkReceiver = new NetworkChangeReceiver(this);
            bannerImage = root.findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(bannerImage, getActivity());
            recyclerView = root.findViewById(R.id.fu);
            adapter = new SectionAdapter(getActivity(), childLists, groupItems, titles);
            LinearLayoutManager listLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(listLayoutManager);
            recyclerView.setAdapter(adapter);
            // loadData runs after setAdapter, so its callbacks find recyclerView already set.
            loadData();
        }
        return root;
    }
    @Override
    public void onNetworkChanged(boolean isConnected) {
        // The receiver can call this while the fragment is detached, which is why each activity
        // access checks for null.
        if (isConnected) {
            // A connected broadcast opens Snipper only if the interface check also passes, so both
            // must agree.
            if (isNetworkConnected()) {
                if (getActivity() != null) {
                    Log.d(StringTables.get(1620), StringTables.get(1621));
                    startActivity(new Intent(getActivity(), Snipper.class));
                }
            }
        } else {
            if (getActivity() != null) {
                // On lost connection the activity content becomes b6 first, then a toast follows
                // if the activity is still attached.
                getActivity().setContentView(R.layout.b6);
            }
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), StringTables.get(1622), Toast.LENGTH_SHORT).show();
        }
    }
}
