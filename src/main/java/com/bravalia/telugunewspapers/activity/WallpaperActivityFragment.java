/*
 * Shows a vertical list of wallpapers for one category. onCreateView inflates the layout, starts
 * the loading image, reads the category name from the fragment arguments and attaches an adapter
 * over the shared items and wallpapers lists. onViewCreated then requests JSON for that category.
 * The response callback turns each post into a NewsItem, appends it to wallpapers, hides the
 * loading image and installs a fresh adapter so the list redraws.
 */
package com.bravalia.telugunewspapers.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.StringTables;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.wallpaper.core.ui.SectionAdapter;
import app.wallpaper.core.ui.NewsItem;
import app.ads.AnimationHelper;

public class WallpaperActivityFragment extends Fragment {

    // views
    public RecyclerView recyclerView;
    public ImageView loadingImage;

    // data
    public List<Object> items = new ArrayList<>();
    /**
     * Filled only by the response callback, which only appends to it; nothing in this class adds
     * to items, so the adapter receives it as it stands.
     */
    public List<NewsItem> wallpapers = new ArrayList<>();
    public SectionAdapter adapter;

    // layout manager
    public LinearLayoutManager layoutManager;

    /**
     * Overwritten by getArguments() in onCreateView, so it can become null when the fragment was
     * created without arguments.
     */
    public Bundle args = new Bundle();
    public String categoryName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.ba, container, false);

        // Initialize Views
        recyclerView = (RecyclerView) view.findViewById(R.id.kc);
        loadingImage = view.findViewById(R.id.k2);

        AnimationHelper.setImageAndAnimate(loadingImage, getContext());

        // Read the fragment arguments
         args = getArguments();
        if (args != null) {
            // When arguments are absent, this line is skipped and categoryName stays null.
            categoryName = args.getString(StringTables.get(225));
            Log.d(StringTables.get(226), StringTables.get(227) + categoryName);
        }

        // Initialize the adapter early
        adapter = new SectionAdapter(getContext(), items, wallpapers);

        // Initialize Layout Manager
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager); // Setting layout manager
       recyclerView.setAdapter(adapter); // Setting adapter right after view is created

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fetch starts only here, after onCreateView has assigned the recyclerView,
        // loadingImage and adapter fields that the response callback uses.
        super.onViewCreated(view, savedInstanceState);
        // Use categoryName (from arguments) to fetch wallpapers
        fetchWallpapers(categoryName);
    }

    /**
     * Java string concatenation turns a null categoryName into the text "null", so the request is
     * still sent rather than failing here.
     */
    public final void fetchWallpapers(String categoryName) {
        // Construct the API URL using categoryName
        String apiUrl = StringTables.get(228) + categoryName + StringTables.get(229);

        // Log the constructed URL
        Log.d(StringTables.get(230), StringTables.get(231) + apiUrl);

        ANRequest.GetRequestBuilder request = AndroidNetworking.get(apiUrl);

        request.setPriority(Priority.MEDIUM);
        request.build().getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onResponse(JSONObject response) {
                          Log.d(StringTables.get(209), StringTables.get(210) + response);
                Log.d(StringTables.get(211), StringTables.get(212) + response.hashCode());

                try {
                    JSONObject data = response.getJSONObject(StringTables.get(213));
                    JSONArray posts = data.getJSONArray(StringTables.get(214));
                    // A missing key in any post throws JSONException, which ends the loop. Posts
                    // already added stay in the list, and the adapter below is still rebuilt after
                    // the catch.
                    for (int i = 0; i < posts.length(); i++) {
                        JSONObject post = posts.getJSONObject(i);
                        NewsItem wallpaper = new NewsItem(
                                post.getString(StringTables.get(215)),
                                post.getString(StringTables.get(216)),
                                post.getString(StringTables.get(217)),
                                post.getString(StringTables.get(218))
                        );

                        Log.d(StringTables.get(219), StringTables.get(220) + post.getString(StringTables.get(221)));
                        wallpapers.add(wallpaper);

                        // Runs inside the loop, so the loading image is hidden only when at least
                        // one post parses. An empty posts array leaves it showing.
                        AnimationHelper.hide(loadingImage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs whether or not parsing succeeded. The new adapter is built over the same
                // two lists, so the RecyclerView shows whatever was appended before any exception.
                adapter = new SectionAdapter(getContext(), items, wallpapers); // Rebuild the adapter with the loaded items
                recyclerView.setAdapter(adapter);
            }

            // The body is empty, so a failed request leaves the list empty and the loading image
            // visible.
            @Override
            public void onError(ANError error) {
            }
        });
    }
}
