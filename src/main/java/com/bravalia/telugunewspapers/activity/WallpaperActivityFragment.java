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

import main.net.Networking;
import main.net.common.Priority;
import main.net.common.request.RequestBuilder;
import main.net.errors.NetworkError;
import main.net.listeners.JsonObjectListener;
import main.wallpaper.ui.list.NewsAdapter;
import main.wallpaper.ui.list.NewsItem;
import main.wallpaper.ui.util.ImageHelper;

/**
 * Shows the wallpapers for one category, taken from the fragment arguments, and loads them from
 * the network once the view exists.
 */
public class WallpaperActivityFragment extends Fragment {

    // views
    public RecyclerView recyclerView;
    public ImageView previewImage;

    // data
    public List<Object> items = new ArrayList<>();
    public List<NewsItem> wallpapers = new ArrayList<>();
    public NewsAdapter adapter;

    // layout manager
    public LinearLayoutManager layoutManager;

    public Bundle args = new Bundle();
    public String categoryName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.ba, container, false);

        // Initialize Views
        recyclerView = (RecyclerView) view.findViewById(R.id.kc);
        previewImage = (ImageView) view.findViewById(R.id.k2);

        ImageHelper.setup(previewImage, getContext());

        // Read the fragment arguments
         args = getArguments();
        if (args != null) {
            categoryName = args.getString(StringTables.get(225));
            Log.d(StringTables.get(226), StringTables.get(227) + categoryName);
        }

        // Initialize the adapter early
        adapter = new NewsAdapter(getContext(), items, wallpapers);

        // Initialize Layout Manager
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager); // Setting layout manager
       recyclerView.setAdapter(adapter); // Setting adapter right after view is created

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fetch starts only here, after onCreateView has assigned the recyclerView,
        // previewImage and adapter fields that the response callback uses.
        super.onViewCreated(view, savedInstanceState);
        // Use categoryName (from arguments) to fetch wallpapers
        fetchWallpapers(categoryName);
    }

    /**
     * Each call appends to wallpapers and never clears it, so calling it twice keeps the items
     * from both responses.
     */
    public final void fetchWallpapers(String categoryName) {
        // Construct the API URL using categoryName
        String apiUrl = StringTables.get(228) + categoryName + StringTables.get(229);

        // Log the constructed URL
        Log.d(StringTables.get(230), StringTables.get(231) + apiUrl);

        RequestBuilder androidNetworking = Networking.get(apiUrl);

        androidNetworking.setPriority(Priority.MEDIUM);
        androidNetworking.build().getAsJsonObject(new JsonObjectListener() {

            @Override
            public void onResponse(JSONObject response) {
                          Log.d(StringTables.get(209), StringTables.get(210) + response);
                Log.d(StringTables.get(211), StringTables.get(212) + response.hashCode());

                // A missing key or a non-string field throws JSONException and ends the loop, but
                // posts added before that stay in the list.
                try {
                    JSONObject data = response.getJSONObject(StringTables.get(213));
                    JSONArray posts = data.getJSONArray(StringTables.get(214));
                    for (int i = 1; i < posts.length(); i++) {
                        JSONObject post = posts.getJSONObject(i);
                        NewsItem wallpaper = new NewsItem(
                                post.getString(StringTables.get(215)),
                                post.getString(StringTables.get(216)),
                                post.getString(StringTables.get(217)),
                                post.getString(StringTables.get(218))
                        );

                        Log.d(StringTables.get(219), StringTables.get(220) + post.getString(StringTables.get(221)));
                        wallpapers.add(wallpaper);

                        ImageHelper.refresh(previewImage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This runs after the try/catch even when parsing failed, so the list shows
                // whatever was parsed. A new adapter is set here rather than notifying the old
                // one.
                adapter = new NewsAdapter(getContext(), items, wallpapers); // Rebuild the adapter with the loaded items
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(NetworkError error) {
            }
        });
    }
}
