/*
 * Builds a news list inside a fragment unless an up network interface carries one of two names
 * from StringTables; in that case the host activity is switched to layout b6 and a toast is shown.
 * On the normal path onCreateView inflates layout cw, starts the image animation, gives a vertical
 * RecyclerView a SectionAdapter and calls loadNews. The asynchronous callback of loadNews fills
 * the three shared lists and swaps in a new adapter built from them. The interface check is
 * repeated in onStart, onResume and onPause. The NetworkChangeReceiver, built with this fragment
 * as its NetworkStateListener, is registered in onResume and unregistered in onPause.
 */
package com.bravalia.telugunewspapers.abn_andhra;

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
import app.text.labels.StringTables;

import com.app.ads.NetworkStateListener;
import app.adapter.SectionAdapter;
import app.model.news.NewsItem;
import app.model.news.NewsSection;

public class abnAndhra_First extends Fragment implements NetworkStateListener {
    /**
     * Created in onCreateView on both branches, so it is set before onResume registers it.
     */
    public NetworkChangeReceiver networkReceiver;

    public ImageView imageView;
    public RecyclerView recyclerView;
    public SectionAdapter adapter;

    /**
     * One list of NewsItem per top-level entry of the response, in response order; index i here
     * lines up with index i of categoryList.
     */
    public List<List<NewsItem>> categories = new ArrayList<>();
    /**
     * One NewsSection per top-level entry, built from two string fields of that entry.
     */
    public List<NewsSection> categoryList = new ArrayList<>();
    /**
     * Group names from entries that use the grouped layout; it is not indexed per entry, so two
     * grouped entries with three groups each add six names.
     */
    public List<String> titles = new ArrayList<>();

    static {
        // Runs once when the class is loaded; the returned string is discarded.
        StringTables.get(107);
    }

    /**
     * Collects the names of all up interfaces, then tests the list for either of two names. If
     * enumeration throws, the failure is logged and only the names gathered so far are tested, so
     * a failure on the first call gives false. Example: up interfaces A and B, where B equals
     * StringTables.get(106), give true.
     */
    public static boolean hasBlockedInterface() {
        List<String> networkTypes = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    networkTypes.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            Log.d(StringTables.get(103), StringTables.get(104));
        }
        return networkTypes.contains(StringTables.get(105)) || networkTypes.contains(StringTables.get(106));
    }

    /**
     * Clears the three shared lists, then sends one GET to a fixed address at medium priority. The
     * data arrives later in the listener, so the lists stay empty until then. Clearing first makes
     * a repeat call rebuild from scratch instead of appending.
     */
    public final void loadNews() {
        categories.clear();
        categoryList.clear();
        titles.clear();
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(StringTables.get(93));
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Each element of this array becomes one row: a NewsSection plus a list of
                    // items, taken either from a flat array or from an array of named groups.
                    JSONArray newsArray = response.getJSONArray(StringTables.get(72));

                    for (int i = 0; i < newsArray.length(); i++) {
                        List<NewsItem> items = new ArrayList<>();
                        JSONObject newsObject = newsArray.getJSONObject(i);
                        NewsSection category = new NewsSection(newsObject.getString(StringTables.get(73)), newsObject.getString(StringTables.get(74)));
                        categoryList.add(category);

                        // Flat layout: every object in the array becomes one NewsItem built from
                        // five string fields.
                        if (newsObject.has(StringTables.get(75))) {
                            JSONArray itemsArray = newsObject.getJSONArray(StringTables.get(76));
                            for (int j = 0; j < itemsArray.length(); j++) {

                                JSONObject itemObject = itemsArray.getJSONObject(j);
                                NewsItem newsItem = new NewsItem(itemObject.getString(StringTables.get(77)) , itemObject.getString(StringTables.get(78)) , itemObject.getString(StringTables.get(79)) , itemObject.getString(StringTables.get(80)) , itemObject.getString(StringTables.get(81)) );
                                items.add(newsItem);

                            }
                        }
                        else if (newsObject.has(StringTables.get(82))) {
                            JSONArray categoriesArray = newsObject.getJSONArray(StringTables.get(83));
                            for (int j = 0; j < categoriesArray.length(); j++) {

                                JSONObject categoryObject = categoriesArray.getJSONObject(j);
                                String categoryName = categoryObject.getString(StringTables.get(84));
                                titles.add(categoryName);
                                if (categoryObject.has(StringTables.get(85))) {
                                    JSONArray itemsArray = categoryObject.getJSONArray(StringTables.get(86));

                                    for (int k = 0; k < itemsArray.length(); k++) {
                                        JSONObject itemObject = itemsArray.getJSONObject(k);
                                        items.add(new NewsItem(itemObject.getString(StringTables.get(87)) , itemObject.getString(StringTables.get(88)) , itemObject.getString(StringTables.get(89)) , itemObject.getString(StringTables.get(90)) , itemObject.getString(StringTables.get(91))));

                                    }
                                }
                            }
                        }
                        // Added for every entry, even one matching neither layout (which gets an
                        // empty list), so categories and categoryList keep the same length.
                        categories.add(items);
                        // A fresh adapter is built and set after each entry, so a parse failure in
                        // a later entry still leaves the entries finished before it on screen.
                        adapter = new SectionAdapter(getActivity(), categories, categoryList, titles);
                        recyclerView.setAdapter(adapter);
                    }
                    AnimationHelper.hide(imageView);
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimationHelper.hide(imageView);
                }
            }
            @Override
            public void onError(ANError error) {
                // The image is hidden before the activity check, so the animation stops even when
                // the fragment has no activity; the toast needs a context and is skipped then.
                AnimationHelper.hide(imageView);
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        if (hasBlockedInterface()) {
            if (getActivity() != null) {
                // setContentView replaces the whole host activity's content, not just this
                // fragment's view.
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(94), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (hasBlockedInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(96), Toast.LENGTH_SHORT).show();
        }

        String action = StringTables.get(97);
        // Listens for one broadcast action from StringTables; registration happens on every
        // resume, also on the blocked path, because onCreateView builds the receiver in both
        // branches.
        IntentFilter filter = new IntentFilter(action);
        if (getActivity() != null) {
            getActivity().registerReceiver(networkReceiver, filter);
        }
        Log.d(StringTables.get(98), StringTables.get(99));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so each resume/pause cycle adds and removes the
        // receiver once.
        if (networkReceiver != null) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(networkReceiver);
            }
        }

        if (hasBlockedInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(95), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = null;

        // The check runs before inflation, so on the blocked path imageView and recyclerView stay
        // null and loadNews is not called.
        if (hasBlockedInterface()) {
            rootView = inflater.inflate(R.layout.b6, container, false);
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(getActivity(), StringTables.get(92), Toast.LENGTH_SHORT).show();
        }
        else {
            rootView = inflater.inflate(R.layout.cw, container, false);
            networkReceiver = new NetworkChangeReceiver(this);

            imageView = rootView.findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(imageView, getActivity());
            recyclerView = rootView.findViewById(R.id.fu);

            // The adapter starts over the still-empty lists so the RecyclerView has one before the
            // request returns; loadNews replaces it later.
            adapter = new SectionAdapter(getActivity(), categories, categoryList, titles);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            loadNews();
        }

        return rootView;
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // On reconnect Snipper opens only when a listed interface is up; losing the connection
        // switches the activity to layout b6 and shows a toast when an activity is present.
        if (isConnected) {
            if (hasBlockedInterface()) {
                if (getActivity() != null) {
                    Log.d(StringTables.get(100), StringTables.get(101));
                    startActivity(new Intent(getActivity(), Snipper.class));
                }
            }
        }
        else {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), StringTables.get(102), Toast.LENGTH_SHORT).show();
        }
    }
}
