/*
 * Shows a two-column grid of newspaper pages for one entry, chosen by an index passed in the
 * launching Intent. If either of two named network interfaces is up, a blocking layout and a toast
 * replace the content. onCreate reads the extras, builds the grid with an adapter over the shared
 * pages and pageTitles lists, and starts loadContent, which downloads a JSON document and fills
 * those lists from the entry at that index. The start, resume and pause callbacks repeat the
 * interface check, and a NetworkChangeReceiver registered in onResume and removed in onPause
 * reports connectivity through onNetworkChanged.
 */
package com.bravalia.telugunewspapers.namaste;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest;
import com.app.ads.AdsManager;
import com.app.ads.NetworkStateListener;
import app.news.grid2.NewsAdapter;
import app.ads.AnimationHelper;
import app.model.news.NewsItem;
import androidx.appcompat.app.AppCompatActivity;
import app.text.labels.StringTables;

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

public class namasteGridActivity extends AppCompatActivity implements NetworkStateListener {
    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    /**
     * pages and pageTitles grow in step, one title per item, and every NewsAdapter built here
     * receives these same two lists; nothing here clears them, so a second loadContent call would
     * append to the existing entries.
     */
    public List<NewsItem> pages =new ArrayList<>();
    public List<String> pageTitles=new ArrayList<>();
    public ImageView logo;
    public TextView titleView;
    public String title;
    /**
     * Index of the JSON entry to display, taken from an Intent extra; it is 0 when the extra is
     * absent.
     */
    public int position;
    public NetworkChangeReceiver receiver;

    static {
        // Calls StringTables.get once when the class is initialised, before any lifecycle method
        // runs.
        StringTables.get(1007);
    }

    // True when one of two specific network interfaces is up
    public static boolean hasBlockedInterface() {
        // Gathers the names of interfaces that are up; if enumeration throws, the exception is
        // logged and the result depends only on names added before the failure, so an immediate
        // failure returns false.
        List<String> list = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(
                    NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) { list.add(intf.getName()); }
            }
        } catch (Exception ex) {
            Log.d(StringTables.get(1003), StringTables.get(1004));
        }
        // Both checks use whole-name equality on the collected list, so a name that only contains
        // one of the two strings does not count.
        return list.contains(StringTables.get(1005)) ||
                list.contains(StringTables.get(1006));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page=StringTables.get(987)+getIntent().getStringExtra(
                StringTables.get(988));
        // If the extra is missing, string concatenation appends the text null after the fixed
        // prefix.
        title = StringTables.get(989) + getIntent().getStringExtra
                (StringTables.get(990));
        position=getIntent().getIntExtra(StringTables.get(991), 0);
        // The receiver is created on both branches because onResume registers it unconditionally
        // after onCreate.
        if (hasBlockedInterface()) {
            receiver =new NetworkChangeReceiver(this);
            Toast.makeText(namasteGridActivity.this, StringTables.get(992),
                    Toast.LENGTH_SHORT).show();}
        else
        {
            receiver =new NetworkChangeReceiver(this);
            // The layout, adapter and download are set up only when hasBlockedInterface() is false, so
            // recyclerView stays null on the other branch.
            setContentView(R.layout.bb);
            titleView = findViewById(R.id.n_);
            titleView.setText(title);
            logo = findViewById(R.id.k1);
            AnimationHelper.setImageAndAnimate(logo,this);
            recyclerView = findViewById(R.id.o9);
            adapter = new NewsAdapter(this, pages,pageTitles);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    this, RecyclerView.VERTICAL, false);
            // The two-span GridLayoutManager is the one attached, so each row holds two page
            // tiles.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(adapter);
            // loadContent completes asynchronously, so the grid first shows the still-empty lists
            // and gets a new adapter once the response is parsed.
            loadContent();
            new AdsManager(this).loadAd();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so each resume and pause
        // cycle registers the receiver exactly once.
        if (receiver != null) {
            unregisterReceiver(receiver);}
        if(hasBlockedInterface()){
            setContentView(R.layout.b6);
            Toast.makeText(namasteGridActivity.this, StringTables.get(995),
                    Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if(hasBlockedInterface()){
            setContentView(R.layout.b6);
            Toast.makeText(namasteGridActivity.this, StringTables.get(996),
                    Toast.LENGTH_SHORT).show();
        }
        // Listens for the broadcast action named in the table; this activity was passed to the
        // receiver as its NetworkStateListener.
        IntentFilter intentFilter = new IntentFilter(StringTables.get(997));
        registerReceiver(receiver, intentFilter);
        Log.d(StringTables.get(998), StringTables.get(999));
    }
    @Override
    public void onStart() {
        super.onStart();
        if(hasBlockedInterface()){
            setContentView(R.layout.b6);
            Toast.makeText(namasteGridActivity.this, StringTables.get(994),
                    Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onNetworkChanged(boolean connected) {
        // When connected but hasBlockedInterface() is false, nothing happens.
        if (connected) {
            // On reconnect with either interface up, Snipper is started on top of this activity,
            // which is not finished.
            if(hasBlockedInterface()) {
                Log.d(StringTables.get(1000),
                        StringTables.get(1001));
                Intent open = new Intent(namasteGridActivity.this,
                        Snipper.class);
                startActivity(open);
            }
        } else {
            // Any disconnection replaces the content with the blocking layout whatever the
            // interface check says, and nothing in this class restores the grid afterwards.
            setContentView(R.layout.b6);
            Toast.makeText(namasteGridActivity.this,
                    StringTables.get(1002),
                    Toast.LENGTH_SHORT).show();
        }
    }
    public final void loadContent() {
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(StringTables.get(993));
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener()
        {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray stories = response.getJSONArray(StringTables.
                            get(968));
                    // Walks every entry but acts only on the one whose index equals position. For
                    // example, position 2 in a five-entry array processes only stories[2], while
                    // an out-of-range position adds nothing and leaves the logo animation running.
                    for (int j = 0; j < stories.length(); j++) {
                        if(position==j){
                            JSONObject stories_obj = stories.getJSONObject(j);
                            // Depending on which key the entry has, pages are read either directly
                            // from the entry or from each of its sections. An entry with neither
                            // key adds no pages but still gets a fresh adapter below.
                            if (stories_obj.has(StringTables.get(969))) {
                                JSONArray pageArray = stories_obj.getJSONArray
                                        (StringTables.get(970));
                                for (int k = 0; k < pageArray.length(); k++) {
                                    // getString throws JSONException when a field is absent. That
                                    // aborts both loops into the catch block, and pages added
                                    // before the failure stay in the lists.
                                    JSONObject pages_obj = pageArray.getJSONObject(k);String page_image = pages_obj.getString(
                                            StringTables.get(971));
                                    String thumb_image = pages_obj.getString(StringTables.get(972));
                                    String page_size = pages_obj.getString(StringTables.get(973));
                                    String page_name = pages_obj.getString(StringTables.get(974));
                                    String pdf_url = pages_obj.getString(StringTables.get(975));
                                    NewsItem page = new NewsItem(page_image,
                                            thumb_image, page_size, page_name, pdf_url);
                                    pages.add(page);
                                    // Every page gets the same fixed title from the table, keeping
                                    // pageTitles the same length as pages.
                                    pageTitles.add(StringTables.get(976));
                                }
                            }else if (stories_obj.has(StringTables.get(977)))
                            {
                                JSONArray sections_array = stories_obj.getJSONArray(StringTables.get(978));
                                for (int k = 0; k < sections_array.length(); k++) {
                                    JSONObject sections_obj = sections_array.getJSONObject(k);
                                    // Sections without the page key are skipped instead of failing
                                    // the parse.
                                    if (sections_obj.has(StringTables.get(979))) {
                                        JSONArray pageArray = sections_obj.getJSONArray(StringTables.get(980));
                                        for (int l= 0; l< pageArray.length(); l++) {
                                            JSONObject pages_obj = pageArray.getJSONObject(l);String page_image = pages_obj.getString(
                                                    StringTables.get(981));
                                            String thumb_image = pages_obj.getString(StringTables.get(982));
                                            String page_size = pages_obj.getString(StringTables.get(983));
                                            String page_name = pages_obj.getString(StringTables.get(984));
                                            String pdf_url = pages_obj.getString(StringTables.get(985));
                                            NewsItem page = new NewsItem(page_image,
                                                    thumb_image, page_size, page_name, pdf_url);
                                            pages.add(page);
                                            pageTitles.add(StringTables.get(986));
                                        }
                                    }
                                }}
                            // A new adapter over the same lists replaces the old one instead of
                            // notifying it. recyclerView would be null on the blocked branch of
                            // onCreate, but loadContent is only called from the other branch.
                            adapter = new NewsAdapter(namasteGridActivity.this, pages,pageTitles);
                            recyclerView.setAdapter(adapter);
                            AnimationHelper.hide(logo);}
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure the existing adapter is told to redraw, so pages added
                    // before the error still appear.
                    adapter.notifyDataSetChanged();
                    AnimationHelper.hide(logo);
                }
            }
            @Override
            public void onError(ANError error) {
                // Network or HTTP failures stop the logo animation and show the library's error
                // detail as a short toast.
                AnimationHelper.hide(logo);
                Toast.makeText(namasteGridActivity.this, error.getErrorDetail(),
                        Toast.LENGTH_SHORT).show();
           }
        });
    }
}
