/*
 * Shows news sections fetched as JSON in a vertical list, unless hasBlockedInterface finds one of
 * two listed network interfaces up, in which case layout b6 is inflated instead and nothing is
 * fetched. onCreateView empties the three shared lists, attaches an adapter over them and starts
 * loadData, whose callback fills the lists and attaches a fresh adapter over the same lists. The
 * interface check runs again in onStart, onResume and onPause, and when it is true the whole
 * activity content is replaced with b6. onResume registers networkReceiver, which calls back into
 * onNetworkChanged, and onPause unregisters it, so these two calls stay paired.
 */
package com.bravalia.telugunewspapers.manatelangana;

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
import app.news.main.adapter.SectionAdapter;
import app.news.main.model.NewsItem;
import app.news.main.model.NewsSection;
import app.text.labels.StringTables;

/**
 * First screen of manatelangana: one row per section of the feed, each with its cards.
 */
public class manatelangana_First extends Fragment implements NetworkStateListener {

    /**
     * Created in onCreateView before either branch, so onResume and onPause have a receiver to
     * register and unregister even when the b6 layout was inflated.
     */
    public NetworkChangeReceiver networkReceiver;
    public SectionAdapter adapter;
    /**
     * Parallel to sections: index i holds the cards of sections.get(i), and these same list
     * objects are handed to every SectionAdapter built here.
     */
    public List<List<NewsItem>> newsLists = new ArrayList<>();
    public List<NewsSection> sections = new ArrayList<>();
    /**
     * One flat list of group titles from all grouped sections together, so an index here does not
     * line up with an index in sections.
     */
    public List<String> titles = new ArrayList<>();
    public ImageView logo;
    public RecyclerView recyclerView;

    static {
        // Runs once when the class is loaded, and the returned value is discarded.
        StringTables.get(890);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        networkReceiver = new NetworkChangeReceiver(this);
        // When this is true, logo, recyclerView and adapter are never assigned and no request is
        // made, so loadData must not be called on that path.
        if (hasBlockedInterface()) {
            view = inflater.inflate(R.layout.b6, container, false);
            Toast.makeText(getActivity(), StringTables.get(875), Toast.LENGTH_SHORT).show();
        } else {
            view = inflater.inflate(R.layout.cw, container, false);
            logo = view.findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(logo, getActivity());
            recyclerView = view.findViewById(R.id.fu);
            // The lists are fields and loadData only appends to them, so without this clearing a
            // second onCreateView on the same fragment would show every section twice.
            newsLists.clear();
            sections.clear();
            titles.clear();
            adapter = new SectionAdapter(getActivity(), newsLists, sections, titles);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // The adapter is attached first, so the empty list and the animated logo show until
            // the response arrives.
            loadData();
        }
        return view;
    }

    // True when an up network interface has one of the two listed names
    public static boolean hasBlockedInterface() {
        List<String> interfaceNames = new ArrayList<>();
        try {
            // Only interfaces that are up count, and List.contains compares names with equals, so
            // a name that differs only in case or number does not match.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    interfaceNames.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            // A failure while listing is only logged, and the names gathered before it are still
            // checked, so an exception before any name was added yields false.
            Log.d(StringTables.get(886), StringTables.get(887));
        }
        return interfaceNames.contains(StringTables.get(888)) || interfaceNames.contains(StringTables.get(889));
    }

    public final void loadData() {
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(StringTables.get(876));
        request.setPriority(Priority.MEDIUM);
        // The lists only grow inside this listener, and this method never clears them, so repeat
        // calls depend on the clearing in onCreateView.
        request.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing array or field throws JSONException and jumps to the catch, so
                    // sections parsed before the bad entry stay in the lists without a new adapter
                    // being attached.
                    JSONArray entries = response.getJSONArray(StringTables.get(855));
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.getJSONObject(i);
                        sections.add(new NewsSection(entry.getString(StringTables.get(856)), entry.getString(StringTables.get(857))));
                        // Every section gets a card list, empty when it has neither key, so rows
                        // stay in step with the sections.
                        List<NewsItem> news = new ArrayList<>();
                        if (entry.has(StringTables.get(858))) {
                            JSONArray items = entry.getJSONArray(StringTables.get(859));
                            for (int j = 0; j < items.length(); j++) {
                                JSONObject item = items.getJSONObject(j);
                                news.add(new NewsItem(item.getString(StringTables.get(860)),
                                        item.getString(StringTables.get(861)),
                                        item.getString(StringTables.get(862)),
                                        item.getString(StringTables.get(863)),
                                        item.getString(StringTables.get(864))));
                            }
                        } else if (entry.has(StringTables.get(865))) {
                            // Grouped section: each group's title is added to titles even when the
                            // group has no item array, and the items of all its groups are merged
                            // into this one section's card list.
                            JSONArray groups = entry.getJSONArray(StringTables.get(866));
                            for (int j = 0; j < groups.length(); j++) {
                                JSONObject group = groups.getJSONObject(j);
                                titles.add(group.getString(StringTables.get(867)));
                                if (group.has(StringTables.get(868))) {
                                    JSONArray items = group.getJSONArray(StringTables.get(869));
                                    for (int k = 0; k < items.length(); k++) {
                                        JSONObject item = items.getJSONObject(k);
                                        news.add(new NewsItem(item.getString(StringTables.get(870)),
                                                item.getString(StringTables.get(871)),
                                                item.getString(StringTables.get(872)),
                                                item.getString(StringTables.get(873)),
                                                item.getString(StringTables.get(874))));
                                    }
                                }
                            }
                        }
                        // Runs once per entry whichever branch ran, so newsLists.size() tracks
                        // sections.size(); for three entries where the second has neither key,
                        // newsLists is [cards, [], cards].
                        newsLists.add(news);
                    }
                    // Built once, after every entry has been parsed, over the same three lists,
                    // rather than notifying the adapter made in onCreateView.
                    adapter = new SectionAdapter(getActivity(), newsLists, sections, titles);
                    recyclerView.setAdapter(adapter);
                    AnimationHelper.hide(logo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The logo is hidden on the parse-failure path too, so every path out of
                    // onResponse ends the loading animation.
                    AnimationHelper.hide(logo);
                }
            }

            // A failed request leaves the list empty.
            @Override
            public void onError(ANError anError) {
                AnimationHelper.hide(logo);
                // The toast takes its context from the logo view rather than from getActivity().
                Toast.makeText(logo.getContext(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasBlockedInterface()) {
            if (getActivity() != null) {
                // setContentView replaces the whole activity layout, not just this fragment's
                // view.
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(877), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBlockedInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(879), Toast.LENGTH_SHORT).show();
        }
        if (getActivity() != null) {
            // Registered on every resume and matched by the unregister in onPause; the action
            // string comes from the table like the other texts.
            getActivity().registerReceiver(networkReceiver, new IntentFilter(StringTables.get(880)));
        }
        Log.d(StringTables.get(881), StringTables.get(882));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            // Runs before the interface check, so the receiver is released on every pause, whether
            // or not b6 is then shown.
            getActivity().unregisterReceiver(networkReceiver);
        }
        if (hasBlockedInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(878), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // On connect Snipper opens only when a listed interface is up; on loss the screen shows b6.
        if (isConnected) {
            if (hasBlockedInterface() && getActivity() != null) {
                Log.d(StringTables.get(883), StringTables.get(884));
                startActivity(new Intent(getActivity(), Snipper.class));
            }
        } else {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            // The activity is checked again because the toast needs it as context, and the
            // setContentView above was skipped when it was null.
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), StringTables.get(885), Toast.LENGTH_SHORT).show();
        }
    }
}
