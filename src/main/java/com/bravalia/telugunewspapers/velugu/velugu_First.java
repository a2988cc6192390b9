/*
 * Shows a scrollable list of news sections fetched as JSON, unless the hasNetwork interface-name
 * check passes, in which case layout b6 and a toast are shown instead. onCreateView picks the
 * layout, creates the network receiver and, on the list path, wires the RecyclerView and calls
 * loadNews, which rebuilds the three shared lists the SectionAdapter reads. onResume registers the
 * receiver and onPause unregisters it, so onCreateView must have created it first. Network changes
 * reach onNetworkChanged, which either opens Snipper or swaps the activity content to b6.
 */
package com.bravalia.telugunewspapers.velugu;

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

import app.text.labels.StringTables;

import com.app.ads.NetworkStateListener;
import com.evsatix.home.model.NewsCategory;
import com.evsatix.home.model.NewsItem;

public class velugu_First extends Fragment implements NetworkStateListener {
    public NetworkChangeReceiver networkReceiver;

    public ImageView imageView;
    public RecyclerView recyclerView;
    public com.evsatix.home.adapter.SectionAdapter adapter;

    /**
     * Holds one item list per top-level JSON entry, matched by index with categoryList when a
     * response parses completely; titles instead gets one name per nested sub-category, so its
     * length can differ from both.
     */
    public List<List<NewsItem>> categories = new ArrayList<>();
    public List<NewsCategory> categoryList = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    // Touches the string table when the class is loaded.
    static {
        StringTables.get(1968);
    }

    // True if one of the active network interfaces has one of two given names.
    public static boolean hasNetwork() {
        // Collects the name of each interface that is up; if listing fails, the failure is logged
        // and the check runs on whatever names were gathered, possibly none, which gives false.
        List<String> networkTypes = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    networkTypes.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            Log.d(StringTables.get(1964), StringTables.get(1965));
        }
        return networkTypes.contains(StringTables.get(1966)) || networkTypes.contains(StringTables.get(1967));

    }


    /**
     * The lists are emptied before the request so a reload replaces rather than appends; the
     * request is asynchronous, so the lists stay empty until onResponse runs.
     */
    public final void loadNews() {
        categories.clear();
        categoryList.clear();
        titles.clear();
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(StringTables.get(1954));
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray newsArray = response.getJSONArray(StringTables.get(1933));

                    // On a complete parse, each top-level entry yields one NewsCategory and
                    // exactly one list in categories, through one of three branches: flat items,
                    // nested sub-categories, or neither, which adds an empty list.
                    for (int i = 0; i < newsArray.length(); i++) {
                        List<NewsItem> items = new ArrayList<>();
                        JSONObject newsObject = newsArray.getJSONObject(i);
                        NewsCategory category = new NewsCategory(newsObject.getString(StringTables.get(1934)), newsObject.getString(StringTables.get(1935)));
                        categoryList.add(category);

                        if (newsObject.has(StringTables.get(1936))) {
                            JSONArray itemsArray = newsObject.getJSONArray(StringTables.get(1937));
                            for (int j = 0; j < itemsArray.length(); j++) {

                                JSONObject itemObject = itemsArray.getJSONObject(j);
                                NewsItem newsItem = new NewsItem(itemObject.getString(StringTables.get(1938)) , itemObject.getString(StringTables.get(1939)) , itemObject.getString(StringTables.get(1940)) , itemObject.getString(StringTables.get(1941)) , itemObject.getString(StringTables.get(1942)) );
                                items.add(newsItem);

                            }
                            categories.add(items);

                        }
                        else if (newsObject.has(StringTables.get(1943))) {
                            JSONArray categoriesArray = newsObject.getJSONArray(StringTables.get(1944));
                            for (int j = 0; j < categoriesArray.length(); j++) {

                                JSONObject categoryObject = categoriesArray.getJSONObject(j);
                                String categoryName = categoryObject.getString(StringTables.get(1945));
                                titles.add(categoryName);
                                if (categoryObject.has(StringTables.get(1946))) {
                                    JSONArray itemsArray = categoryObject.getJSONArray(StringTables.get(1947));



                                    for (int k = 0; k < itemsArray.length(); k++) {
                                        JSONObject itemObject = itemsArray.getJSONObject(k);
                                        items.add(new NewsItem(itemObject.getString(StringTables.get(1948)) , itemObject.getString(StringTables.get(1949)) , itemObject.getString(StringTables.get(1950)) , itemObject.getString(StringTables.get(1951)) , itemObject.getString(StringTables.get(1952))));

                                    }
                                }
                            }
                            categories.add(items);
                        }
                        else {
                            categories.add(items);
                        }
                        // The adapter is rebuilt and reattached after each entry, so a response of
                        // 3 entries sets it 3 times, the last holding all three lists.
                        adapter = new com.evsatix.home.adapter.SectionAdapter(getActivity(), categories, categoryList, titles);
                        recyclerView.setAdapter(adapter);
                    }
                    // Reached only if the whole response parses; a JSONException keeps whatever
                    // entries were added before it, and the catch stops the animation.
                    app.ads.AnimationHelper.hide(imageView);
                } catch (JSONException e) {
                    e.printStackTrace();
                    app.ads.AnimationHelper.hide(imageView);
                }
            }
            @Override
            public void onError(ANError error) {
                app.ads.AnimationHelper.hide(imageView);
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    public void onStart() {
        super.onStart();

        if (hasNetwork()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(1955), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (hasNetwork()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(1957), Toast.LENGTH_SHORT).show();
        }

        // Registration here pairs with the unregister in onPause; networkReceiver is set in
        // onCreateView, which runs before onResume.
        String action = StringTables.get(1958);
        IntentFilter filter = new IntentFilter(action);
        if (getActivity() != null) {
            getActivity().registerReceiver(networkReceiver, filter);
        }
        Log.d(StringTables.get(1959), StringTables.get(1960));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (networkReceiver != null) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(networkReceiver);
            }
        }

        if (hasNetwork()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(1956), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both branches create networkReceiver, but only the else branch sets imageView and
        // recyclerView and starts loadNews, so those fields stay null when hasNetwork passes.
        View rootView = null;

        if (hasNetwork()) {
            rootView = inflater.inflate(R.layout.b6, container, false);
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(getActivity(), StringTables.get(1953), Toast.LENGTH_SHORT).show();
        }
        else {
            rootView = inflater.inflate(R.layout.cw, container, false);
            networkReceiver = new NetworkChangeReceiver(this);

            imageView = rootView.findViewById(R.id.k1);
            app.ads.AnimationHelper.setImageAndAnimate(imageView, getActivity());
            recyclerView = rootView.findViewById(R.id.fu);

            // The adapter is attached while the lists are still empty and is replaced once
            // loadNews receives a response.
            adapter = new com.evsatix.home.adapter.SectionAdapter(getActivity(), categories, categoryList, titles);


            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            loadNews();
        }


        return rootView;
    }



    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (isConnected ) {
            if (hasNetwork()) {
                if (getActivity() != null) {
                    Log.d(StringTables.get(1961), StringTables.get(1962));
                    startActivity(new Intent(getActivity(), Snipper.class));
                }
            }

        }

        else {
                if (getActivity() != null) {
                    getActivity().setContentView(R.layout.b6);
                }
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), StringTables.get(1963), Toast.LENGTH_SHORT).show();
        }
    }
}
