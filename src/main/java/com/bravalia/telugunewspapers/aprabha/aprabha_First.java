/*
 * Fetches a JSON news feed into a vertical RecyclerView, unless an up network interface matches
 * one of two names from StringTables, in which case layout b6 and a toast are shown instead.
 * hasBlockedInterface is checked again in onStart, onResume, onPause and when connectivity drops
 * or returns, and each time it can swap the whole activity content for b6. loadNews appends to the
 * three shared lists, sets a fresh adapter after each category and hides the animated logo on
 * success, parse failure or request error. The receiver built in onCreateView is registered in
 * onResume, so it relies on onCreateView running first in the fragment lifecycle.
 */
package com.bravalia.telugunewspapers.aprabha;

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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import com.app.ads.NetworkStateListener;
import app.model.news.data.Category;
import app.model.news.data.NewsItem;
import app.model.news.adapter.NewsAdapter;
import app.ads.AnimationHelper;

/**
 * Fragment whose layout depends on hasBlockedInterface() when its view is created. The three list
 * fields are passed by reference to every NewsAdapter built here, so loadNews fills the same lists
 * the adapter reads.
 */
public class aprabha_First extends Fragment implements NetworkStateListener {

    static {
        // The returned string is discarded, so this call matters only for what StringTables does
        // when this class is initialized.
        StringTables.get(350);
    }

    public RecyclerView recyclerView;
    /**
     * Filled by loadNews with one inner list per category, added right after that category, so
     * index i here matches index i in categories while parsing succeeds.
     */
    public List<List<NewsItem>> newsGroups = new ArrayList();
    public List<Category> categories = new ArrayList();
    /**
     * Subgroup titles from every category end up in one flat list, with nothing recording which
     * category each came from.
     */
    public List<String> titles = new ArrayList();
    public NewsAdapter adapter;
    /**
     * Created in both branches of onCreateView with this fragment as the listener, so
     * onNetworkChanged is called back here.
     */
    public NetworkChangeReceiver networkReceiver;
    /**
     * Set only in the non-b6 branch of onCreateView, and the loadNews callbacks use it to hide the
     * animation and to get a context for the error toast.
     */
    public ImageView logoImage;

    @Override
    public void onPause() {
        super.onPause();
        // Unregister the network change receiver
        if (networkReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        // setContentView replaces the activity's content, not just this fragment's view, so a
        // match here can take over the whole screen even while pausing.
        if (hasBlockedInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(338), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same check as in onPause and onResume, each with its own message from StringTables.
        if (hasBlockedInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(337), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBlockedInterface()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(), StringTables.get(339), Toast.LENGTH_SHORT).show();
        }
        // The receiver is registered on every call here, and onPause is the only place it is
        // unregistered.
        IntentFilter filter = new IntentFilter(StringTables.get(340));
        if (getActivity() != null) {
            getActivity().registerReceiver(networkReceiver, filter);
        }
        Log.d(StringTables.get(341), StringTables.get(342));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // Decided once per view creation: in the b6 branch recyclerView, adapter and logoImage
        // stay unset and no request is made.
        if (hasBlockedInterface()) {
            v = inflater.inflate(R.layout.b6, container, false);
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(getActivity(), StringTables.get(335), Toast.LENGTH_SHORT).show();
        } else {
            v = inflater.inflate(R.layout.cw, container, false);
            networkReceiver = new NetworkChangeReceiver(this);
            logoImage = (ImageView) v.findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(logoImage, getActivity());
            recyclerView = v.findViewById(R.id.fu);
            // The lists are fields that outlive the view, so clearing them keeps a recreated view
            // from showing groups appended by an earlier loadNews.
            newsGroups.clear();
            categories.clear();
            titles.clear();
            adapter = new NewsAdapter(getActivity(), newsGroups, categories, titles);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // The request is asynchronous: the list starts empty and fills as the response is
            // parsed.
            loadNews();
        }
        return v;
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        if (connected) {
            // Once connectivity returns, Snipper is started only when a matching interface is up.
            // Otherwise nothing happens.
            if (hasBlockedInterface() && getActivity() != null) {
                Log.d(StringTables.get(343), StringTables.get(344));
                Intent intent = new Intent(getActivity(), Snipper.class);
                startActivity(intent);
            }
        } else {
            // On loss of connection the activity content becomes b6 whatever hasBlockedInterface
            // would return.
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6);
            }
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), StringTables.get(345), Toast.LENGTH_SHORT).show();
        }
    }

    // Checks whether a network interface with one of two given names is up.
    public static boolean hasBlockedInterface() {
        List<String> networkTypes = new ArrayList<>();
        try {
            // Any exception, including one from getNetworkInterfaces, is logged and the names
            // gathered so far are still checked, so a failure before the first name is added gives
            // false.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    networkTypes.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            Log.d(StringTables.get(346), StringTables.get(347));
        }

        // List.contains uses equals, so only exact, case-sensitive whole-name matches count.
        return networkTypes.contains(StringTables.get(348)) || networkTypes.contains(StringTables.get(349));
    }

    public final void loadNews() {
        // GET request whose URL comes from StringTables; the listener below receives the body
        // parsed as a JSON object.
        ANRequest.GetRequestBuilder loader = AndroidNetworking.get(StringTables.get(336));
        loader.setPriority(Priority.MEDIUM);
        loader.build().getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onResponse(org.json.JSONObject response) {
                try {
                    // A missing top-level array throws JSONException, which skips straight to the
                    // catch and leaves the lists unchanged.
                    JSONArray categoryArray = response.getJSONArray(StringTables.get(315));
                    for (int i = 0; i < categoryArray.length(); i++) {
                        List<NewsItem> news;
                        news = new ArrayList<>();
                        JSONObject obj = categoryArray.getJSONObject(i);
                        Category category = new Category(
                                obj.getString(StringTables.get(316)),
                                obj.getString(StringTables.get(317))
                        );
                        // Every category gets a news group, empty when neither key below is present.
                        categories.add(category);
                        // Two shapes are accepted: items listed directly under the category, or
                        // subgroups each with a title and optional items. The first check that
                        // matches wins.
                        if (obj.has(StringTables.get(318))) {
                            JSONArray groupedNews = obj.getJSONArray(StringTables.get(319));
                            for (int j = 0; j < groupedNews.length(); j++) {
                                JSONObject item = groupedNews.getJSONObject(j);
                                // Every item needs all five string fields; one missing field
                                // throws and abandons the rest of the response.
                                NewsItem newsItem = new NewsItem(
                                        item.getString(StringTables.get(320)),
                                        item.getString(StringTables.get(321)),
                                        item.getString(StringTables.get(322)),
                                        item.getString(StringTables.get(323)),
                                        item.getString(StringTables.get(324))
                                );
                                news.add(newsItem);
                            }
                        } else if (obj.has(StringTables.get(325))) {
                            JSONArray subgroups = obj.getJSONArray(StringTables.get(326));
                            for (int j = 0; j < subgroups.length(); j++) {
                                JSONObject subObj = subgroups.getJSONObject(j);
                                String subTitle = subObj.getString(StringTables.get(327));
                                // A title is recorded even when its subgroup has no items, while
                                // the items of all subgroups are merged into the category's single
                                // news list.
                                titles.add(subTitle);
                                if (subObj.has(StringTables.get(328))) {
                                    JSONArray subgroupNews = subObj.getJSONArray(StringTables.get(329));
                                    for (int k = 0; k < subgroupNews.length(); k++) {
                                        JSONObject newsObj = subgroupNews.getJSONObject(k);
                                        NewsItem newsItem = new NewsItem(
                                                newsObj.getString(StringTables.get(330)),
                                                newsObj.getString(StringTables.get(331)),
                                                newsObj.getString(StringTables.get(332)),
                                                newsObj.getString(StringTables.get(333)),
                                                newsObj.getString(StringTables.get(334))
                                        );
                                        news.add(newsItem);
                                    }
                                }
                            }
                        }
                        // A new adapter over the same lists is set after each category, so a feed
                        // of 3 categories sets three adapters and the last sees all 3 groups.
                        newsGroups.add(news);
                        adapter = new NewsAdapter(aprabha_First.this.getActivity(), newsGroups, categories, titles);
                        recyclerView.setAdapter(adapter);
                    }
                    // Hidden only after every category is parsed, so the logo animation covers the
                    // whole parse.
                    AnimationHelper.hide(logoImage);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Anything added before the exception stays in the shared lists and in the
                    // last adapter that was set. For example, if category 3 of 3 fails, the first
                    // two stay shown.
                    AnimationHelper.hide(logoImage);
                }
            }

            @Override
            public void onError(ANError error) {
                AnimationHelper.hide(logoImage);
                // The context comes from logoImage instead of getActivity(), and the text is
                // ANError's error detail.
                Toast.makeText(logoImage.getContext(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
