/*
 * Shows news sections fetched as JSON in a vertical list, unless hasBlockedInterface finds one of
 * two listed interfaces up, in which case layout b6 is inflated and nothing is fetched.
 * onCreateView attaches an adapter over the three shared lists and calls loadData, which clears
 * them and then, as each entry of the response is parsed, attaches a new adapter over them. The
 * interface check runs again in onStart, onResume and onPause, each time replacing the activity
 * content with b6 when it is true. onResume registers networkReceiver, which reports through
 * onNetworkChanged, and onPause unregisters it.
 */
package com.bravalia.telugunewspapers.surya;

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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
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
import app.app.main.grid.SectionAdapter;
import app.app.main.model.NewsItem;
import app.app.main.model.Section;
import app.text.labels.StringTables;

public class surya_First extends Fragment implements NetworkStateListener {
    public ImageView imageView;
    public RecyclerView recyclerView;
    public SectionAdapter adapter;
    /**
     * Parallel to sections: index i holds the cards of sections.get(i), and the same list objects
     * go to every SectionAdapter built here.
     */
    public List<List<NewsItem>> groups = new ArrayList<>();
    public List<Section> sections = new ArrayList<>();
    /**
     * Group titles from all grouped sections in one flat list, so its indices do not line up with
     * sections.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Assigned in onCreateView before either branch, so onResume always has a receiver to
     * register.
     */
    public NetworkChangeReceiver networkReceiver;

    static {
        // Runs once at class load, and the result is discarded.
        StringTables.get(1741);
    }

    // True when one of two specific network interfaces is up.
    public static boolean hasBlockedInterface() {
        List<String> interfaces = new ArrayList<>();
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp()) interfaces.add(intf.getName());
            }
        } catch (Exception e) {
            // A failure while listing is only logged; the names gathered before it are still
            // checked, so an early exception yields false.
            Log.d(StringTables.get(1737), StringTables.get(1738));
        }
        return interfaces.contains(StringTables.get(1739)) || interfaces.contains(StringTables.get(1740));
    }

    public final void loadData() {
        // Cleared before the request rather than in onCreateView, so each call starts from empty
        // lists; the adapter attached in onCreateView shares them and shows nothing until the
        // response.
        groups.clear();
        sections.clear();
        titles.clear();
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(StringTables.get(1727));
        request.setPriority(Priority.MEDIUM);
        request.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray array = response.getJSONArray(StringTables.get(1706));
                    for (int i = 0; i < array.length(); i++) {
                        List<NewsItem> newsList = new ArrayList<>();
                        JSONObject object = array.getJSONObject(i);
                        Section section = new Section(object.getString(StringTables.get(1707)),
                                object.getString(StringTables.get(1708)));
                        sections.add(section);
                        // Exactly one of the three branches below adds newsList to groups, so
                        // every section gets a card list, empty when the entry has neither key.
                        if (object.has(StringTables.get(1709))) {
                            JSONArray itemsArray = object.getJSONArray(StringTables.get(1710));
                            for (int j = 0; j < itemsArray.length(); j++) {
                                JSONObject itemObject = itemsArray.getJSONObject(j);
                                newsList.add(new NewsItem(itemObject.getString(StringTables.get(1711)),
                                        itemObject.getString(StringTables.get(1712)),
                                        itemObject.getString(StringTables.get(1713)),
                                        itemObject.getString(StringTables.get(1714)),
                                        itemObject.getString(StringTables.get(1715))));
                            }
                            groups.add(newsList);
                        } else if (object.has(StringTables.get(1716))) {
                            JSONArray subArray = object.getJSONArray(StringTables.get(1717));
                            for (int j = 0; j < subArray.length(); j++) {
                                JSONObject sub = subArray.getJSONObject(j);
                                // Each group's title is added even when the group has no item
                                // array, and the items of all groups are merged into this
                                // section's single card list.
                                titles.add(sub.getString(StringTables.get(1718)));
                                if (sub.has(StringTables.get(1719))) {
                                    JSONArray itemsArray = sub.getJSONArray(StringTables.get(1720));
                                    for (int k = 0; k < itemsArray.length(); k++) {
                                        JSONObject itemObject = itemsArray.getJSONObject(k);
                                        newsList.add(new NewsItem(itemObject.getString(StringTables.get(1721)),
                                                itemObject.getString(StringTables.get(1722)),
                                                itemObject.getString(StringTables.get(1723)),
                                                itemObject.getString(StringTables.get(1724)),
                                                itemObject.getString(StringTables.get(1725))));
                                    }
                                }
                            }
                            groups.add(newsList);
                        } else {
                            groups.add(newsList);
                        }
                        // Inside the loop, so a new adapter is built and attached after every
                        // entry; with 10 entries the RecyclerView receives 10 adapters and the
                        // last one covers all of them.
                        adapter = new SectionAdapter(getActivity(), groups, sections, titles);
                        recyclerView.setAdapter(adapter);
                    }
                    // Hidden once, after the loop, so the logo stays up while entries are added
                    // and goes away even when the array is empty.
                    AnimationHelper.hide(imageView);
                } catch (JSONException e) {
                    // Entries parsed before the failure stay in the lists, and the adapter
                    // attached after the last complete entry stays in place.
                    e.printStackTrace();
                    AnimationHelper.hide(imageView);
                }
            }

            @Override
            public void onError(ANError error) {
                AnimationHelper.hide(imageView);
                // The logo is hidden first, and the toast is skipped when the fragment has no
                // activity.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasBlockedInterface()) {
            // setContentView replaces the activity's whole layout, not just this fragment's view.
            if (getActivity() != null) getActivity().setContentView(R.layout.b6);
            Toast.makeText(getActivity(), StringTables.get(1728), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBlockedInterface()) {
            if (getActivity() != null) getActivity().setContentView(R.layout.b6);
            Toast.makeText(getActivity(), StringTables.get(1730), Toast.LENGTH_SHORT).show();
        }
        IntentFilter filter = new IntentFilter(StringTables.get(1731));
        // Matched by the unregister in onPause; the action string comes from the table like the
        // toast texts.
        if (getActivity() != null) getActivity().registerReceiver(networkReceiver, filter);
        Log.d(StringTables.get(1732), StringTables.get(1733));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters before the interface check, so the receiver is released on every pause
        // whether or not b6 is then shown.
        if (networkReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        if (hasBlockedInterface()) {
            if (getActivity() != null) getActivity().setContentView(R.layout.b6);
            Toast.makeText(getActivity(), StringTables.get(1729), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        networkReceiver = new NetworkChangeReceiver(this);
        // When true, imageView, recyclerView and adapter stay unassigned and loadData is not
        // called, since its callback uses both views.
        if (hasBlockedInterface()) {
            view = inflater.inflate(R.layout.b6, container, false);
            Toast.makeText(getActivity(), StringTables.get(1726), Toast.LENGTH_SHORT).show();
        } else {
            view = inflater.inflate(R.layout.cw, container, false);
            imageView = view.findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(imageView, getActivity());
            recyclerView = view.findViewById(R.id.fu);
            adapter = new SectionAdapter(getActivity(), groups, sections, titles);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // Called after the adapter is attached, so the empty list and animated logo show until
            // the response.
            loadData();
        }
        return view;
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (isConnected) {
            // A connect event starts Snipper only when a listed interface is up and the fragment
            // still has an activity.
            if (hasBlockedInterface() && getActivity() != null) {
                Log.d(StringTables.get(1734), StringTables.get(1735));
                startActivity(new Intent(getActivity(), Snipper.class));
            }
        } else {
            // On a lost connection the whole activity shows b6, and the toast is skipped when the
            // fragment is detached.
            if (getActivity() != null) getActivity().setContentView(R.layout.b6);
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), StringTables.get(1736), Toast.LENGTH_SHORT).show();
        }
    }
}
