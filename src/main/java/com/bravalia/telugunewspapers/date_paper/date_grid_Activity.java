/*
 * Loads the editions for one date into a two-column grid. onCreate sets layout bb, takes the title
 * from one extra, starts the loading animation and requests a JSON array from a fixed prefix plus
 * the date extra. Each array element becomes a six-field NewsItem with a matching constant entry
 * in baseUrls. The adapter is attached only once the response arrives.
 */
package com.bravalia.telugunewspapers.date_paper;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.bravalia.telugunewspapers.R;
import com.news.reader.list.NewsAdapter;
import com.news.reader.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AnimationHelper;
import app.text.labels.StringTables;

/**
 * The editions of the paper PDFViewActivity showed, for the date and title it sends; a cell opens
 * one through PDFViewer.
 */
public class date_grid_Activity extends AppCompatActivity {

    public ImageView loadingImage;
    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    public List<NewsItem> items = new ArrayList<>();
    /**
     * Parallel to items: one constant string is added per parsed edition, so baseUrls.get(i)
     * belongs to items.get(i).
     */
    public List<String> baseUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bb);
        String date = getIntent().getStringExtra(StringTables.get(1192));
        ((TextView) findViewById(R.id.n_)).setText(getIntent().getStringExtra(StringTables.get(1193)));
        AnimationHelper.setImageAndAnimate(loadingImage = findViewById(R.id.k1), this);
        recyclerView = findViewById(R.id.o9);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The date extra is appended to the address as it stands, so the request depends on the
        // caller sending it.
        AndroidNetworking.get(StringTables.get(372) + date)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // Example: a response of 3 objects gives 3 items and 3 baseUrls
                            // entries; a bad field in the second object stops the loop with one of
                            // each added.
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject edition = response.getJSONObject(i);
                                items.add(new NewsItem(edition.getString(StringTables.get(373)),
                                        edition.getString(StringTables.get(374)),
                                        edition.getString(StringTables.get(375)),
                                        edition.getString(StringTables.get(376)),
                                        edition.getString(StringTables.get(377)),
                                        edition.getString(StringTables.get(378))));
                                baseUrls.add(StringTables.get(379));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached both after a full parse and after a caught JSONException, so
                        // whatever was parsed before a failure is still shown.
                        recyclerView.setAdapter(adapter = new NewsAdapter(date_grid_Activity.this, items, baseUrls));
                        AnimationHelper.hide(loadingImage);
                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure no adapter is set, so the grid stays empty and only the
                        // loader is hidden.
                        AnimationHelper.hide(loadingImage);
                    }
                });
    }
}
