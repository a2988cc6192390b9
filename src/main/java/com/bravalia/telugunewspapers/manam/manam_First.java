/*
 * Shows a vertical list of news sections fetched as JSON, unless one of two named network
 * interfaces is up, in which case it inflates layout b6 and shows a notice instead of loading
 * anything. onCreateView picks the path; on the list path it clears the three shared lists,
 * attaches a SectionAdapter and starts loadNewsData, whose callback appends one Category and one
 * article list per section and rebuilds the adapter. onResume registers the NetworkChangeReceiver
 * built in onCreateView and onPause unregisters it. Network changes come back through
 * onNetworkChanged, which either opens Snipper or replaces the activity's layout with b6.
 */
package com.bravalia.telugunewspapers.manam;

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

import com.app.news.model.NewsItem;
import com.app.news.model.Category;

import app.news.list3.adapter.SectionAdapter;

import app.ads.AnimationHelper;

public class manam_First extends Fragment implements NetworkStateListener {

    /**
     * Created on both branches of onCreateView, so it is already set when onResume registers it.
     */
    private NetworkChangeReceiver networkReceiver;

    /**
     * Replaced by a new SectionAdapter after each parsed section; each new adapter gets the same
     * three list objects.
     */
    private SectionAdapter adapter;
    /**
     * Holds one inner list per section, empty when it has neither content key. It, items and
     * listTitle are filled in place by loadNewsData and passed to every SectionAdapter built.
     */
    private List<List<NewsItem>> Listnews = new ArrayList<>();

    private ImageView logo;
    /**
     * Bound only on the list path of onCreateView, and loadNewsData's callback dereferences it, so
     * loadNewsData must be called only after this is set.
     */
    private RecyclerView newsList;
    /**
     * Gets one title per child group across all sections, so its indices do not line up with
     * Listnews or items when a section has zero or several groups.
     */
    private List<String> listTitle = new ArrayList<>();
    /**
     * Gets one Category per section, in step with Listnews.
     */
    private List<Category> items = new ArrayList<>();

    // Resolves string table entry 854 when the class is loaded
    static {
        StringTables.get(854);
    }

    //OnCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // When the check passes, no list, logo or adapter is set up and no request is sent.
        if (isLocalNetworkUp()) {
            view = inflater.inflate(R.layout.b6, container, false);  // Use inflater here

            networkReceiver = new NetworkChangeReceiver(this);

            // Notice text comes from table entry 839.
            Toast.makeText(getActivity(),  StringTables.get(839), Toast.LENGTH_SHORT).show();
        }else {
            view = inflater.inflate(R.layout.cw, container, false);  // Use inflater here

            networkReceiver = new NetworkChangeReceiver(this);
            // Bound before loadNewsData because onResponse later calls
            // AnimationHelper.hide(logo).
            logo = view.findViewById(R.id.k1);

            AnimationHelper.setImageAndAnimate(logo, getActivity());

            //show recyclerView

            newsList = view.findViewById(R.id.fu);

            // A recreated view refills the same lists, so they start empty.
            Listnews.clear();
            items.clear();
            listTitle.clear();
            // Built while the lists are still empty, so the list is attached before the request
            // returns and later fills through these same list objects.
            adapter = new SectionAdapter(getActivity(), Listnews,   items, listTitle);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            newsList.setLayoutManager(layoutManager);
            newsList.setAdapter(adapter);

            // Fetch data from the URL
            loadNewsData();

        }
        return view;

    }

    // Checks whether one of two specific network interfaces is up
    public static boolean isLocalNetworkUp() {
        List<String> activeInterfaces = new ArrayList<>();

        try {
            // An exception from listing interfaces or from isUp is only logged; names gathered
            // before it are kept, so a failure on the first call yields an empty list and a false
            // result.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.isUp()) {
                    activeInterfaces.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            Log.d( StringTables.get(850),  StringTables.get(851));
        }

        // Exact name match against table entries 852 and 853; either one being up returns true.
        return activeInterfaces.contains( StringTables.get(852))|| activeInterfaces.contains( StringTables.get(853));
    }
    //fetch news

    private void loadNewsData() {

        // Endpoint comes from table entry 840; the request is asynchronous, so onCreateView
        // returns before any section is added.
        String url =  StringTables.get(840);
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(url);
        request.setPriority(Priority.MEDIUM);

        request.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A response without the array under entry 819 throws JSONException, which the
                    // catch below handles, leaving the list empty.
                    JSONArray sections =  response.getJSONArray(StringTables.get(819));

                    for (int i = 0; i < sections.length(); i++) {
                        List<NewsItem> listnews_sub = new  ArrayList<>();
                        JSONObject section = sections.getJSONObject(i);
                        // A missing title or type throws; sections added before it stay, the rest
                        // are dropped and the catch hides the logo.
                        String sectionTitle =  section.getString(StringTables.get(820));
                        String sectionType = section.getString(StringTables.get(821));

                        Category  item = new 
                        Category (sectionTitle, sectionType);
                        // Category is added before the section's content is parsed, so if an
                        // article then throws, items holds one more entry than Listnews.
                        items.add(item);

                            // A section with this key is a flat article list. Otherwise one with
                            // the key below is read as child groups.
                            if (section.has(StringTables.get(822))) {

                            // Articles listed directly in the section
                            JSONArray content =  section.getJSONArray(StringTables.get(823));

                            // Each article needs all five fields from entries 824 to 828; a
                            // missing one throws and ends parsing of the whole response.
                            for (int j = 0; j < content.length(); j++) {
                                JSONObject article = content.getJSONObject(j);
                                NewsItem articleItem = new NewsItem(
                                        article.getString(StringTables.get(824)),
                                        article.getString(StringTables.get(825)),
                                        article.getString(StringTables.get(826)),
                                        article.getString(StringTables.get(827)),
                                        article.getString(StringTables.get(828))
                                );

                                listnews_sub.add(articleItem);

                            }

                            // Section with titled child groups
                        } else if ( section.has(StringTables.get(829))) {

                            JSONArray children = section.getJSONArray(StringTables.get(830));

                            for (int k = 0; k < children.length(); k++)
                            {
                                JSONObject child = children.getJSONObject(k);

                                // The title is recorded for every child, including one that has no
                                // articles.
                                String title = child.getString(StringTables.get(831));
                                listTitle.add(title);
                                // A child without this key contributes only its title to
                                // listTitle.
                                if (child.has(StringTables.get(832))){

                                    JSONArray childArticles = child.getJSONArray(StringTables.get(833));
                                    for (int z = 0; z < childArticles.length(); z++) {
                                        JSONObject article = childArticles.getJSONObject(z);
                                        NewsItem  articleItem = new NewsItem(
                                                article.getString(StringTables.get(834)),
                                                article.getString(StringTables.get(835)),
                                                article.getString(StringTables.get(836)),
                                                article.getString(StringTables.get(837)),
                                                article.getString(StringTables.get(838))
                                        );

                                        // Articles from all child groups go into the section's
                                        // single list, so group boundaries survive only through
                                        // listTitle.
                                        listnews_sub.add(articleItem);
                                    }
                                }

                            }

                        }
                        // Every section gets its list, empty when it has neither key.
                        Listnews.add(listnews_sub);



                        // Refresh the adapter after each section
                        adapter = new SectionAdapter(getActivity(), Listnews, items, listTitle);
                        // With three sections, three adapters are built and set in turn; the last
                        // one sees all three entries in Listnews.
                        newsList.setAdapter(adapter);


                    }

                    // With zero sections the loop body never runs and the empty adapter from
                    // onCreateView stays in place.
                    AnimationHelper.hide(logo);

                } catch (JSONException e) {
                    // Parsing stops at the first bad field; anything already appended stays in the
                    // lists.
                    e.printStackTrace();
                    AnimationHelper.hide(logo);
                }
            }


            // A failed request leaves the list empty; the loading animation ends and the error shows.
            @Override
            public void onError(ANError anError) {
                AnimationHelper.hide(logo);
                Toast.makeText(logo.getContext(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    //Fragment Override Methods
    @Override
    public void onStart() {
        // When the interface check passes, the whole activity content is replaced with b6, not
        // only this fragment's view, and the toast from entry 841 follows.
        super.onStart();

        if (isLocalNetworkUp()) {
            if (getActivity() != null) {
                // Set content view
                getActivity().setContentView(R.layout.b6); // Change layout
            }

            Toast.makeText(getActivity(),  StringTables.get(841), Toast.LENGTH_SHORT).show(); // Show Toast after layout change
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Same check as onStart, repeated on each resume with the toast from entry 843.
        if (isLocalNetworkUp()) {
            if (getActivity() != null) {
                getActivity().setContentView(R.layout.b6); // Change layout
            }
            Toast.makeText(getActivity(),  StringTables.get(843), Toast.LENGTH_SHORT).show(); // Show Toast after layout change
        }
        //register receiver
        IntentFilter filter = new IntentFilter( StringTables.get(844));

        // Registers on every resume, paired with the unregister in onPause; the filter's action
        // comes from table entry 844.
        if (getActivity() != null) {
            // Call registerReceiver() on the Activity context
            getActivity().registerReceiver(networkReceiver, filter);
        }

        Log.d( StringTables.get(845),  StringTables.get(846));
    }
    @Override
    public void onPause() {
        super.onPause();
        // Skipping this unregister would leave the receiver registered on the activity after the
        // fragment pauses, and the next onResume would register it again.
        if (networkReceiver != null) {
            if(getActivity() != null) {
                getActivity().unregisterReceiver(networkReceiver);
            }
        }

        // Pausing repeats the interface check and layout swap, with the toast from entry 842.
        if (isLocalNetworkUp()) {
            if (getActivity() != null) {

                getActivity().setContentView(R.layout.b6);
            }
            Toast.makeText(getActivity(),  StringTables.get(842), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // isConnected comes from NetworkChangeReceiver; when connected, Snipper opens only if the
        // interface check also passes, and otherwise nothing happens.
        if (isConnected) {
            if (isLocalNetworkUp() && getActivity() != null) {
                // Use Log.d here before startActivity
                Log.d( StringTables.get(847),  StringTables.get(848));

                // Start the Snipper activity
                startActivity(new Intent(getActivity(), Snipper.class));
            }
        } else {
            // Network lost
            if (getActivity() != null) {
                // On loss, the activity layout becomes b6 whatever this fragment was showing.
                getActivity().setContentView(R.layout.b6);  // Switch layout

            }

            // Show a Toast to notify the user
            if (getActivity() == null) return;
            // The toast text comes from table entry 849 and is shown only when an activity is
            // attached.
            Toast.makeText(getActivity(),  StringTables.get(849), Toast.LENGTH_SHORT).show();
        }
    }



}
