/*
 * Shows a grid of e-paper entries whose feed URL comes from Firebase Remote Config. In
 * onCreateView, when isNetworkUp is true the fragment inflates layout b6 and stops there;
 * otherwise it builds the grid, starts the loading animation, fetches remote config and passes the
 * configured URL to loadEPapers. loadEPapers clears the shared ePapers list and refills it from a
 * JSON array, rebinding the adapter. The NetworkChangeReceiver created in onCreateView is
 * registered in onResume and unregistered in onPause, and it reports changes back through
 * onNetworkChanged.
 */
package com.bravalia.telugunewspapers.epapers;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.NetworkChangeReceiver;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.activity.Snipper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.StringTables;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.app.ads.NetworkStateListener;

import app.newspaper.home.pdf.PdfEntry;

import app.newspaper.home.list.EPaperAdapter;

import app.ads.AnimationHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;



import com.google.android.gms.tasks.Task;

import com.androidnetworking.AndroidNetworking;

import com.androidnetworking.interfaces.JSONArrayRequestListener;

import com.androidnetworking.common.Priority;

import com.androidnetworking.common.ANRequest;

import com.androidnetworking.error.ANError;

/**
 * Implements NetworkStateListener so the NetworkChangeReceiver built with this fragment can call
 * onNetworkChanged.
 */
public class EPaper_Fragment extends Fragment implements NetworkStateListener {

    public ImageView loadingImage;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public EPaperAdapter adapter;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * The same list object is passed to every EPaperAdapter created here, and loadEPapers clears
     * and refills it in place.
     */
    public List<PdfEntry> ePapers = new ArrayList<>();
    public TextView infoText;
    /**
     * Created on both branches of onCreateView, so onResume and onPause always have a receiver to
     * register and unregister.
     */
    public NetworkChangeReceiver networkReceiver;

    static {
        // The returned value is discarded; the call only runs once, when the class is first
        // loaded.
        StringTables.get(530);
    }

    //method to check the Internet connection
    public static boolean isNetworkUp(){
        // Collects the names of interfaces that report isUp; any exception during enumeration is
        // caught and logged, so the method then returns false unless a matching name was added
        // first.
        List<String> networkInterfaceList = new ArrayList<>();
        try {
            List<NetworkInterface> interfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaceList) {
                if(networkInterface.isUp())
                    networkInterfaceList.add(networkInterface.getName());
            }
        }catch(Exception ex) {
            Log.d(StringTables.get(521), StringTables.get(522));
        }
        // contains compares whole strings, so an interface only counts if its name equals one of
        // the two table entries exactly.
        return networkInterfaceList.contains(StringTables.get(523)) || networkInterfaceList.contains(StringTables.get(524));
    }

    //when the activity is visible to the user
    @Override
    public void onStart() {
        super.onStart();

        //check the Internet connection
        if(isNetworkUp()) {
            // Replaces the activity's entire content view, not just this fragment's view.
            if (getActivity() != null)
                getActivity().setContentView(R.layout.b6);
            Toast.makeText(getActivity(), StringTables.get(512), Toast.LENGTH_SHORT).show();
        }
    }

    //when the user interacts with the Fragment
    @Override
    public void onResume() {
        super.onResume();

        //check the Internet connection
        if(isNetworkUp()) {
            if (getActivity() != null)
                getActivity().setContentView(R.layout.b6);
            Toast.makeText(getActivity(), StringTables.get(514), Toast.LENGTH_SHORT).show();
        }

        // Registered on every resume and paired with the unregister in onPause, so each resume and
        // pause cycle registers the receiver once.
        IntentFilter intentFilter = new IntentFilter(StringTables.get(515));
        if (getActivity() != null)
            getActivity().registerReceiver(networkReceiver, intentFilter);
        Log.d(StringTables.get(516), StringTables.get(517));
    }

    //when the activity no longer in focus
    @Override
    public void onPause() {
        super.onPause();

        // Unregistering a receiver that is not currently registered throws
        // IllegalArgumentException, so this relies on onResume having run first.
        if (networkReceiver != null) {
            if(getActivity()!=null)
                getActivity().unregisterReceiver(networkReceiver);
        }

        //check the Internet connection
        if(isNetworkUp()) {
            if (getActivity() != null)
                getActivity().setContentView(R.layout.b6);
            Toast.makeText(getActivity(), StringTables.get(513), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        //check the Internet connection
        if (isNetworkUp()) {
            // On this early return the grid, adapter, loading image and remote-config fetch are
            // never set up, so those fields stay null.
            View view = inflater.inflate(R.layout.b6, container, false);
            networkReceiver = new NetworkChangeReceiver(this);
            Toast.makeText(getActivity(), StringTables.get(511), Toast.LENGTH_SHORT).show();
            return view;
        }
        View view = inflater.inflate(R.layout.bh, container, false);
        networkReceiver = new NetworkChangeReceiver(this);

        loadingImage = view.findViewById(R.id.k1);

        infoText = view.findViewById(R.id.gv);

        AnimationHelper.setImageAndAnimate(loadingImage, getActivity());

        // getting the recyclerview from xml
        recyclerView = (RecyclerView) view.findViewById(R.id.cm);

        int orientation = getResources().getConfiguration().orientation;
        // Any orientation other than portrait gets five columns; for example, 7 entries fill 4
        // rows in portrait and 2 rows in landscape.
        layoutManager = (orientation == Configuration.ORIENTATION_PORTRAIT)?
                new GridLayoutManager(getContext(), 2) :
                new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(layoutManager);

        //initializing our adapter
        adapter = new EPaperAdapter(getActivity(), ePapers);

        // Adding adapter to recyclerview
        recyclerView.setAdapter(adapter);

        loadingImage = view.findViewById(R.id.k1);

        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setDeveloperModeEnabled(false);
        remoteConfig.setConfigSettings(settingsBuilder.build());

        // fetched values are cached for four hours
        Task<Void> fetchTask = remoteConfig.fetch(TimeUnit.HOURS.toSeconds(4));
        // getInstance returns the default singleton, so this is the same object as remoteConfig.
        FirebaseRemoteConfig configHolder = FirebaseRemoteConfig.getInstance();

        // On success, activate applies the fetched values before the two keys are read; on failure
        // only an error is logged, so the loading image keeps animating and the grid stays empty.
        fetchTask.addOnCompleteListener(completedTask -> {
            if (completedTask.isSuccessful()) {
                configHolder.activate();
                String url = configHolder.getString(StringTables.get(526));
                String message = configHolder.getString(StringTables.get(527));

                // The message text is set but then hidden straight away.
                infoText.setText(message);
                infoText.setVisibility(View.GONE);
                loadEPapers(url);
            } else {
                Log.e(StringTables.get(528), StringTables.get(529));
            }
        });

        return view;
    }

    /**
     * Clearing first means repeated calls replace the entries rather than appending duplicates.
     */
    public final void loadEPapers(String feedUrl) {
        //fetch the ePapers to the List<PdfEntry> Objects
        if (ePapers != null) {
            ePapers.clear();
        }

        ANRequest.GetRequestBuilder request = AndroidNetworking.get(feedUrl);
        request.setPriority(Priority.MEDIUM);

        // A failed request leaves the list as cleared above and stops the loading image.
        request.build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                Log.d(StringTables.get(501), StringTables.get(502) + jsonArray);

                // Each element must hold all four string keys, passed in constructor order; an
                // element missing one throws JSONException, is printed and skipped, and later
                // elements still load. For example, 3 elements with the second incomplete leave 2
                // entries, and the adapter is rebuilt 3 times because rebinding sits inside the
                // loop.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject ePaperObject = null;
                    try {
                        ePaperObject = jsonArray.getJSONObject(i);
                        PdfEntry ePaper = new PdfEntry(
                                ePaperObject.getString(StringTables.get(503)), ePaperObject.getString(StringTables.get(504)),
                                ePaperObject.getString(StringTables.get(505)), ePaperObject.getString(StringTables.get(506)));
                        ePapers.add(ePaper);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //initializing our Adapter and RecyclerView with article data
                    adapter = new EPaperAdapter(getActivity(), ePapers);
                    recyclerView.setAdapter(adapter);

                    //Stop the loading image
                    AnimationHelper.hide(loadingImage);
                }
            }

            @Override
            public void onError(ANError error) {
                // notifyDataSetChanged makes the grid redraw against the now-empty list.
                AnimationHelper.hide(loadingImage);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens the Snipper screen when connected; otherwise shows the offline layout.
     */
    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (isConnected) {

            //check the Internet connection
            if (isNetworkUp() && getActivity() !=  null) {
                //Trigger the activity
                Log.d(StringTables.get(518), StringTables.get(519));
                startActivity(new Intent(getActivity(), Snipper.class));
            }

        } else {

            // The disconnected branch swaps the whole activity content to b6, the same layout the
            // lifecycle methods use.
            if (getActivity() != null)
                getActivity().setContentView(R.layout.b6);
            Toast.makeText(getActivity(), StringTables.get(520), Toast.LENGTH_SHORT).show();

        }
    }
}
