/*
 * Shows a news feed of categories in a fragment, but only when neither of two interface names kept
 * in the string table belongs to an up network interface. When one does, it swaps in the b6 layout
 * and shows a toast instead. In the feed case, onCreateView builds the list and calls
 * loadNewsData, whose response handler fills the shared groups, items and titles lists and
 * rebuilds a SectionAdapter over them. onResume and onPause register and unregister a
 * NetworkChangeReceiver that reports back through onNetworkChanged.
 */
package com.bravalia.telugunewspapers.namaste;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.StringTables;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;

import com.app.ads.NetworkStateListener;
import com.evsatix.feed.grid.SectionAdapter;
import app.ads.AnimationHelper;

import com.evsatix.feed.model.Section;
import com.evsatix.feed.model.Edition;

public class namaste_First extends Fragment implements NetworkStateListener {
    public NetworkChangeReceiver networkReceiver;
    public ImageView imageView;
    public RecyclerView recyclerView;
    public SectionAdapter adapter;
    /**
     * loadNewsData fills these three lists, and every SectionAdapter built here is handed the same
     * list objects. groups and items hold one entry per category at matching indices, while titles
     * collects section titles from all categories in one flat list.
     */
    public List<List<Edition>> groups = new ArrayList<>();
    public List<Section> items = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    static {
        // Touch the string table when the class loads
        StringTables.get(1047);
    }

    /**
     * Returns true when any up interface has exactly one of the two names read from the string
     * table. If enumeration throws, the exception is logged and the names gathered before it are
     * still checked, so an early failure yields false.
     */
    public static boolean hasNetworkInterface() {
        List<String> interfaces = new ArrayList<>();
        try {
            for (java.net.NetworkInterface intf : Collections.list(
                    java.net.NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp()) interfaces.add(intf.getName());
            }
        } catch (Exception e) {
            Log.d(StringTables.get(1043), StringTables.get(1044));
        }
        return interfaces.contains(StringTables.get(1045)) || interfaces.contains(StringTables.get(1046));
    }

    public final void loadNewsData() {
        // Sends a GET to the address kept in the string table. The listener appends to the fields,
        // so the caller clears them first, as onCreateView does.
        ANRequest.GetRequestBuilder loader = AndroidNetworking.get(StringTables.get(1033));
        loader.setPriority(Priority.MEDIUM);

        loader.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray res = response.getJSONArray(StringTables.get(1012));
                    // items and groups gain one entry per category; groups gets an empty list for a
                    // category with neither of the two keys checked below.
                    for (int i = 0; i < res.length(); i++) {
                        // newsList is new for each category, so in the sectioned branch the
                        // editions of every section go into that category's single list. Example:
                        // category A with two direct editions, B with two sections of one edition
                        // each, and C with neither key give items of size 3, groups sized 2, 2 and
                        // 0, and titles of size 2.
                        List<Edition> newsList = new ArrayList<>();
                        // A missing field or array makes getString or getJSONArray throw
                        // JSONException, which ends parsing of all later categories; categories
                        // already added stay in the lists.
                        JSONObject itemObj = res.getJSONObject(i);

                        // Create metadata item
                        Section newsItem = new Section(
                                itemObj.getString(StringTables.get(1013)),
                                itemObj.getString(StringTables.get(1014))
                        );
                        items.add(newsItem);

                        if (itemObj.has(StringTables.get(1015))) {
                            JSONArray newsArray = itemObj.getJSONArray(StringTables.get(1016));
                            for (int j = 0; j < newsArray.length(); j++) {
                                JSONObject n = newsArray.getJSONObject(j);
                                Edition m = new Edition(
                                        n.getString(StringTables.get(1017)),
                                        n.getString(StringTables.get(1018)),
                                        n.getString(StringTables.get(1019)),
                                        n.getString(StringTables.get(1020)),
                                        n.getString(StringTables.get(1021))
                                );
                                newsList.add(m);
                            }
                            groups.add(newsList);
                        }
                        else if (itemObj.has(StringTables.get(1022))) {
                            JSONArray sectionsArray = itemObj.getJSONArray(StringTables.get(1023));
                            for (int j = 0; j < sectionsArray.length(); j++) {
                                JSONObject sectionObj = sectionsArray.getJSONObject(j);
                                // titles gains an entry for each section, even one without a news
                                // array, so its size does not follow groups.
                                String sectionTitle = sectionObj.getString(StringTables.get(1024));
                                titles.add(sectionTitle);

                                if (sectionObj.has(StringTables.get(1025))) {
                                    JSONArray newsArray = sectionObj.getJSONArray(StringTables.get(1026));
                                    for (int k = 0; k < newsArray.length(); k++) {
                                        JSONObject n = newsArray.getJSONObject(k);
                                        Edition m = new Edition(
                                                n.getString(StringTables.get(1027)),
                                                n.getString(StringTables.get(1028)),
                                                n.getString(StringTables.get(1029)),
                                                n.getString(StringTables.get(1030)),
                                                n.getString(StringTables.get(1031))
                                        );
                                        newsList.add(m);
                                    }
                                }
                            }
                            groups.add(newsList);
                        }
                        else {
                            groups.add(newsList);
                        }

                        // Update adapter
                        adapter = new SectionAdapter(getActivity(), groups, items, titles);
                        // A new adapter is built and attached after each category, so with n
                        // categories the adapter is replaced n times.
                        recyclerView.setAdapter(adapter);
                    }
                    // The loading image is hidden here after every category parses; a
                    // JSONException skips this and the catch hides it.
                    AnimationHelper.hide(imageView);
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimationHelper.hide(imageView);
                }
            }

            @Override
            public void onError(ANError error) {
                AnimationHelper.hide(imageView);
                // imageView is assigned only in the onCreateView branch that calls loadNewsData,
                // so it is set when this handler runs and supplies the toast's context.
                Toast.makeText(imageView.getContext(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the check passes, the whole activity content is replaced by b6, not just this
        // fragment's view; onResume and onPause repeat this block with different toast text.
        if (hasNetworkInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(1034), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasNetworkInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(1036), Toast.LENGTH_SHORT).show();
        }

        IntentFilter filter = new IntentFilter(
                StringTables.get(1037)
        );
        if (getActivity() != null) {
            // onCreateView creates networkReceiver in both branches and runs before onResume, so a
            // receiver exists to register, and each registration pairs with the unregister in
            // onPause.
            getActivity().registerReceiver(networkReceiver, filter);
        }
        Log.d(StringTables.get(1038), StringTables.get(1039));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (networkReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        if (hasNetworkInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(1035), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The interface check picks the layout: b6 with a toast and no data load, or the cw feed
        // layout with the loading image, the list and the request.
        if (hasNetworkInterface()) {
            view = inflater.inflate(R.layout.b6, container, false);

            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(getActivity(), StringTables.get(1032), Toast.LENGTH_SHORT).show();
        } else {
            view = inflater.inflate(R.layout.cw, container, false);

            networkReceiver = new NetworkChangeReceiver(this);

            imageView = view.findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(imageView, getActivity());

            recyclerView = view.findViewById(R.id.fu);
            // The fields outlive the view, so clearing them drops entries from an earlier view
            // creation and a second load does not append duplicates.
            groups.clear();
            items.clear();
            titles.clear();
            adapter = new SectionAdapter(getActivity(), groups, items, titles);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);

            // Loading starts last, after recyclerView and imageView are set, because both response
            // handlers use them.
            loadNewsData();
        }
        return view;
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (isConnected) {
            // Only a reconnect while the interface check passes opens Snipper; a reconnect without
            // it does nothing.
            if (hasNetworkInterface() && getActivity() != null) {
                Log.d(StringTables.get(1040), StringTables.get(1041));
                startActivity(new Intent(getActivity(), Snipper.class));
            }
        } else {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            // Without an attached activity there is no context for the toast, so the method
            // returns.
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), StringTables.get(1042), Toast.LENGTH_SHORT).show();
        }
    }
}
