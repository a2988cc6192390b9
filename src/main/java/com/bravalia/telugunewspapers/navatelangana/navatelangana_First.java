/*
 * Fetches a JSON news feed, parses it into per-group item lists, group headers and subsection
 * titles, and shows them in a RecyclerView through SectionAdapter. onCreateView must set imageView
 * and recyclerView before it calls loadNews, because the asynchronous response and error callbacks
 * use both. At view creation and in onStart, onResume and onPause, hasBlockedInterface is checked;
 * when it is true, the activity content is replaced with layout b6 and a toast is shown. The
 * NetworkChangeReceiver is registered in onResume and unregistered in onPause, and it reports back
 * through onNetworkChanged.
 */
package com.bravalia.telugunewspapers.navatelangana;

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

import app.news.papers.model.NewsItem;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * Implementing NetworkStateListener lets this fragment be passed to NetworkChangeReceiver, which
 * then calls onNetworkChanged.
 */
public class navatelangana_First extends Fragment  implements  com.app.ads.NetworkStateListener{
    /**
     * Loading indicator, assigned only in the non-blocked branch of onCreateView; it stays null
     * when that branch does not run.
     */
    public ImageView imageView;
    public RecyclerView recyclerView;
    /**
     * sections, groups and titles are handed together to the adapter. onCreateView clears them
     * before each loadNews call, which appends to them.
     */
    public List<List<NewsItem>> sections=new ArrayList<>();
    public List<com.bravalia.telugunewspapers.app.model.news.NewsSection>groups=new ArrayList<>();
    public  List<String>titles=new ArrayList<>();
    /**
     * Replaced with a fresh adapter each time loadNews finishes parsing one group.
     */
    public app.news.list2.SectionAdapter adapter;
    /**
     * Created in both branches of onCreateView, so it exists before the first onResume registers
     * it.
     */
    public NetworkChangeReceiver networkReceiver;

    static {
        // Called for its side effect; the result is unused
        StringTables.decode(1106);
    }

    // Checks whether one of two specific network interfaces is up
    public static boolean hasBlockedInterface() {
        // Collects the name of every interface reported as up.
        List<String> networkTypes = new ArrayList<>();
        try {
            // If enumeration throws, the catch only logs, and the names collected up to that point
            // are still checked below.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkTypes.add(networkInterface.getName());
            }
        } catch (Exception e) {
            Log.d(StringTables.decode(1102),StringTables.decode(1103));
        }
        // True if either of the two decoded names is among the up interfaces.
        return networkTypes.contains(StringTables.decode(1104))||networkTypes.contains(StringTables.decode(1105));
    }

    /**
     * Issues an asynchronous GET and parses the reply in the callback, appending to the three
     * shared lists without clearing them first.
     */
    public final void loadNews() {
        final com.androidnetworking.common.ANRequest.GetRequestBuilder feedRequest=com.androidnetworking.AndroidNetworking.get(StringTables.decode(1092));
        feedRequest.setPriority(com.androidnetworking.common.Priority.MEDIUM);
        feedRequest.build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Each element of this top-level array becomes one group.
                            JSONArray jsonArray=response.getJSONArray(StringTables.decode(1071));
                            for(int i=0;i<jsonArray.length();i++){
                                List<NewsItem>simpleItems=new ArrayList<>();
                                final JSONObject innerObject=jsonArray.getJSONObject(i);
                                // getString throws JSONException when a key is missing, which
                                // abandons every element after this one.
                                final com.bravalia.telugunewspapers.app.model.news.NewsSection feedSection=new com.bravalia.telugunewspapers.app.model.news.NewsSection(innerObject.getString(StringTables.decode(1072)),
                                        innerObject.getString(StringTables.decode(1073)));
                                // groups and sections get an entry for every element; sections gets
                                // an empty list when neither key below is present.
                                groups.add(feedSection);
                                // The key tested here and the key read on the next line are
                                // decoded from different table entries.
                                if(innerObject.has(StringTables.decode(1074))){
                                    final JSONArray innerArray=innerObject.getJSONArray(StringTables.decode(1075));
                                    for(int j=0;j<innerArray.length();j++){
                                        final JSONObject object=innerArray.getJSONObject(j);
                                        // Each item needs all five string fields; one missing
                                        // field ends parsing of the whole feed.
                                        final NewsItem simpleItem=new NewsItem(object.getString(StringTables.decode(1076)),
                                                object.getString(StringTables.decode(1077)),
                                                object.getString(StringTables.decode(1078)),
                                                object.getString(StringTables.decode(1079)),
                                                object.getString(StringTables.decode(1080)));
                                        simpleItems.add(simpleItem);
                                    }
                                    sections.add(simpleItems);

                                }
                                else if(innerObject.has(StringTables.decode(1081))){
                                    final JSONArray sectionsArray=innerObject.getJSONArray(StringTables.decode(1082));
                                    for(int j=0;j<sectionsArray.length();j++){
                                        final JSONObject object=sectionsArray.getJSONObject(j);
                                        final String groupTitle=object.getString(StringTables.decode(1083));
                                        titles.add(groupTitle);
                                        // A subsection with no item array still contributes its
                                        // title.
                                        if (object.has(StringTables.decode(1084))){
                                            JSONArray innerArray=object.getJSONArray(StringTables.decode(1085));
                                            for (int  k=0;k<innerArray.length();k++){
                                                JSONObject object1=innerArray.getJSONObject(k);
                                                final NewsItem simpleItem=new NewsItem(object1.getString(StringTables.decode(1086)),
                                                        object1.getString(StringTables.decode(1087)),
                                                        object1.getString(StringTables.decode(1088)),
                                                        object1.getString(StringTables.decode(1089)),
                                                        object1.getString(StringTables.decode(1090)));
                                                simpleItems.add(simpleItem);
                                            }
                                        }
                                    }
                                    sections.add(simpleItems);

                                }
                                else {
                                    sections.add(simpleItems);
                                }
                                // Because this runs inside the loop, a feed with 4 groups builds 4
                                // adapters, and only the last one holds all the parsed groups.
                                adapter=new app.news.list2.SectionAdapter(getActivity(),sections,groups,titles);
                                recyclerView.setAdapter(adapter);
                            }
                            // The indicator is hidden here once the whole array parses. A
                            // JSONException skips this, so the catch hides it and the
                            // groups parsed before the error are kept.
                            app.ads.AnimationHelper.hide(imageView);
                        } catch (JSONException e) {
                            // Any groups and adapter set before the failing element remain
                            // visible.
                            e.printStackTrace();
                            app.ads.AnimationHelper.hide(imageView);
                        }

                    }

                    @Override
                    public void onError(com.androidnetworking.error.ANError error) {
                        // On a failed request the indicator is hidden and the error detail is
                        // shown. imageView's context is used for the toast, so this relies on the
                        // non-blocked layout having been inflated.
                        app.ads.AnimationHelper.hide(imageView);
                        Toast.makeText(imageView.getContext(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
                    }


                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats the interface check each time the fragment becomes visible, not only at view
        // creation.
        if (hasBlockedInterface()) {
            if (getActivity() != null)
                getActivity().setContentView(R.layout.b6);
            final Toast toast = Toast.makeText(getActivity(), StringTables.decode(1093), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBlockedInterface()) {
            if (getActivity() != null)
                getActivity().setContentView(R.layout.b6);
            final Toast toast = Toast.makeText(getActivity(), StringTables.decode(1095), Toast.LENGTH_SHORT);
            toast.show();
        }

        // This registration is paired with the unregister call in onPause, so the receiver is
        // active only while the fragment is resumed.
        IntentFilter filter = new IntentFilter(StringTables.decode(1096));
        if(getActivity()!=null)
            getActivity().registerReceiver(networkReceiver, filter);
        Log.d(StringTables.decode(1097), StringTables.decode(1098));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded so that a missing receiver or a detached activity skips the unregister call.
        if(networkReceiver!=null&&getActivity()!=null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        if (hasBlockedInterface()) {
            if (getActivity() != null)
                getActivity().setContentView(R.layout.b6);
            final Toast toast = Toast.makeText(getActivity(), StringTables.decode(1094), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // In this branch only layout b6 is inflated. recyclerView and imageView stay unset and
        // loadNews is never called.
        if(hasBlockedInterface()){
            view=inflater.inflate(R.layout.b6,container,false);
            networkReceiver=new NetworkChangeReceiver(this);
            final Toast toast=Toast.makeText(getActivity(),StringTables.decode(1091),Toast.LENGTH_SHORT);
            toast.show();
        }
        else {
            view = inflater.inflate(R.layout.cw, container, false);
            networkReceiver=new NetworkChangeReceiver(this);
            app.ads.AnimationHelper.setImageAndAnimate(imageView = (ImageView) view.findViewById(R.id.k1), getActivity());
            recyclerView=view.findViewById(R.id.fu);
            // The lists are fields, so they outlive a destroyed view while the fragment instance
            // is kept. Without clearing them, a recreated view would show every group twice.
            sections.clear();
            groups.clear();
            titles.clear();
            adapter=new app.news.list2.SectionAdapter(getActivity(),sections,groups,titles);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            loadNews();

        }
        return view;
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        // When connected and the check is true, Snipper is started. When disconnected, the content
        // is replaced and a toast is shown whatever the check returns.
        if (connected) {
            // A connected network alone does nothing. Snipper is started only when the interface
            // check also passes and the fragment is still attached.
            if (hasBlockedInterface()) {
                if (getActivity() != null) {
                    Log.d(StringTables.decode(1099), StringTables.decode(1100));
                    final Intent i = new Intent(getActivity(), Snipper.class);
                    startActivity(i);
                }
            }

        } else {
            if (getActivity() != null)
                getActivity().setContentView(R.layout.b6);
            // Stops before creating the toast when the fragment is detached, since getActivity()
            // would give no context.
            if (getActivity() == null) return;
            final Toast toast = Toast.makeText(getActivity(), StringTables.decode(1101), Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
