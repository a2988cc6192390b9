package com.bravalia.telugunewspapers.ifaces;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.bravalia.telugunewspapers.ApplicationClass;
import com.bravalia.telugunewspapers.R;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import core.text.table.StringTable;

import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkk;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwww_2;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkkkk;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkk.wwwwwwwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwww_2;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkk;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwww_2;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwww_2;

import wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public class PlayerActivityy extends wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements View.OnClickListener, wwwwwwwww,
        wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static final CookieManager cookieManager;
    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 trackSelector;
    public long resumePosition;
    public int resumeWindow;
    public boolean resumeReady;
    public TextView infoTextView;
    public LinearLayout trackContainer;
    public Kkkkkkkkkkkkkkkkkkkkkkkkk lastTrackGroups;
    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 textViewUpdater;
    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 trackSelectorParameters;
    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww mediaSource;
    public wwwwwwwwwwwwwwww mediaDrm;
    public wwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww dataSourceFactory;
    public PlayerView playerView;
    public Timer orientationTimer;
    public RecyclerView recyclerView;
    public Kkkkkkkkkkkkkkkkkkkkkkk player;
    public Toolbar toolbar;
    public Timer controlsTimer;
    public ImageView fullscreenIcon;
    public LinearLayoutManager layoutManager;
    public ProgressBar progressBar;
    public ViewGroup overlayContainer;
    public Uri loadedOverlayUri;
    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 overlayLoader;
    public String videoUrl = StringTable.get(601);
    public int originalUiVisibility;

    static {
        // String table entries are looked up up front; the results are not used.
        StringTable.get(633);
        StringTable.get(634);
        StringTable.get(635);
        StringTable.get(636);
        StringTable.get(637);
        StringTable.get(638);
        StringTable.get(639);
        StringTable.get(640);
        StringTable.get(641);
        StringTable.get(642);
        StringTable.get(643);
        StringTable.get(644);
        StringTable.get(645);
        StringTable.get(646);
        StringTable.get(647);
        StringTable.get(648);
        StringTable.get(649);
        StringTable.get(650);
        StringTable.get(651);
        StringTable.get(652);
        StringTable.get(653);
        StringTable.get(654);
        StringTable.get(655);
        StringTable.get(656);
        StringTable.get(657);
        // One manager is shared by every instance, and it accepts cookies only from the server
        // that set them.
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public PlayerActivityy() {
        new Date();
        // -1 marks that the original system UI visibility has not been read yet.
        originalUiVisibility = -1;
    }

    /**
     * These are static pass-throughs used by PlayerEventListener and the anonymous classes. The
     * setters return the value they store.
     */
    public static Kkkkkkkkkkkkkkkkkkkkkkkkk accessLastTrackGroups(PlayerActivityy activityy) {
        return activityy.lastTrackGroups;
    }

    public static void accessInitializePlayer(PlayerActivityy activityy) {
        activityy.initializePlayer();
    }

    public static void accessClearResumePosition(PlayerActivityy activityy) {
        activityy.clearResumePosition();
    }

    public static void accessUpdateResumePosition(PlayerActivityy activityy) {
        activityy.updateResumePosition();
    }

    public static Kkkkkkkkkkkkkkkkkkkkkkk accessPlayer(PlayerActivityy activityy) {
        return activityy.player;
    }

    public static void accessUpdateTrackButtons(PlayerActivityy activityy) {
        activityy.updateTrackButtons();
    }

    public static void accessShowTrackContainer(PlayerActivityy activityy) {
        activityy.showTrackContainer();
    }

    public static wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 accessTrackSelector(PlayerActivityy activityy) {
        return activityy.trackSelector;
    }

    public static ProgressBar accessProgressBar(PlayerActivityy activityy) {
        return activityy.progressBar;
    }

    // True when the playback failed because the stream fell behind the live window.
    public static boolean isBehindLiveWindow(wwwwwwwwwwwwwwwwwwwwwwwww_2 error) {
        // Only errors whose type field is 0 are examined. Other types are never treated as behind
        // the live window.
        if (error.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0) {
            return false;
        }
        // The whole cause chain is walked, so a match nested several levels deep still counts. The
        // walk ends at the first null cause.
        for (Throwable cause = error.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(); cause != null; cause = cause.getCause()) {
            if (cause instanceof wwwwwwwwwwwwwwwwwwwww) {
                return true;
            }
        }
        return false;
    }

    public static Timer accessOrientationTimer(PlayerActivityy activityy) {
        return activityy.orientationTimer;
    }

    public static Timer setOrientationTimer(PlayerActivityy activityy, Timer timer) {
        activityy.orientationTimer = timer;
        return timer;
    }

    public static Kkkkkkkkkkkkkkkkkkkkkkkkk setLastTrackGroups(PlayerActivityy activityy,
            Kkkkkkkkkkkkkkkkkkkkkkkkk trackGroups) {
        activityy.lastTrackGroups = trackGroups;
        return trackGroups;
    }

    public static wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww accessBuildMediaSource(PlayerActivityy activityy,
            Uri uri) {
        return activityy.buildMediaSource(uri);
    }

    public static boolean accessIsBehindLiveWindow(wwwwwwwwwwwwwwwwwwwwwwwww_2 error) {
        return isBehindLiveWindow(error);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The player view gets the key first, and the activity handles it only when the view does
        // not.
        return this.playerView.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onClick(View view) {
        wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww mappedTrackInfo;
        // Only buttons placed in trackContainer are handled, and nothing happens before track info
        // is available. Each button's tag is the Integer renderer index set in updateTrackButtons.
        if (view.getParent() == this.trackContainer && (mappedTrackInfo = this.trackSelector.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) != null) {
            CharSequence text = ((Button) view).getText();
            int intValue = ((Integer) view.getTag()).intValue();
            int rendererType = mappedTrackInfo.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(intValue);
            // Adaptive selection is offered for renderer type 2, or for type 1 when the query with
            // argument 2 gives 0.
            boolean z = rendererType == 2 || (rendererType == 1 && mappedTrackInfo.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2) == 0);
            Pair<AlertDialog, TrackSelectionView> dialogPair = TrackSelectionView.getDialog(this, text, this.trackSelector, intValue);
            ((TrackSelectionView) dialogPair.second).setShowDisableOption(true);
            ((TrackSelectionView) dialogPair.second).setAllowAdaptiveSelections(z);
            ((AlertDialog) dialogPair.first).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // The layout is rearranged before super sees the new configuration.
        applyOrientationLayout();
        Log.d(StringTable.get(615), String.valueOf(configuration.orientation));
        super.onConfigurationChanged(configuration);
    }

    @Override
    @SuppressLint({"WrongConstant"})
    @TargetApi(19)
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bt);
        wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.toolbar = (Toolbar) findViewById(R.id.ah));
        Objects.requireNonNull(wwwwwwwwwwwwwwwwwwww()).wwwwwwwwwwwwwwwwwwwwwwwwwwwww(true);
        wwwwwwwwwwwwwwwwwwww().wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true);
        wwwwwwwwwwwwwwwwwwww().wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true);
        wwwwwwwwwwwwwwwwwwww().wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getIntent().getStringExtra(StringTable.get(603)));
        this.dataSourceFactory = buildDataSourceFactory();
        // The manager is installed as the process-wide default only when it is not already, so
        // recreating the activity keeps the same handler and its cookies.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        findViewById(R.id.kl).setOnClickListener(this);
        this.trackContainer = (LinearLayout) findViewById(R.id.d3);
        this.infoTextView = (TextView) findViewById(R.id.dg);
        PlayerView playerView2 = (PlayerView) findViewById(R.id.jq);
        this.playerView = playerView2;
        playerView2.setControllerVisibilityListener(this);
        this.playerView.requestFocus();
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.by));
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerActivityy.this.finish();
            }
        });
        getSharedPreferences(StringTable.get(604), 0);
        new TextView(this);
        this.progressBar = (ProgressBar) findViewById(R.id.c3);
        this.recyclerView = (RecyclerView) findViewById(R.id.ju);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        Bundle bundle2 = new Bundle();
        bundle2.putString(StringTable.get(605), getIntent().getStringExtra(StringTable.get(606)));
        bundle2.putString(StringTable.get(607), StringTable.get(608));
        System.currentTimeMillis();
        getApplicationContext();
        getApplicationContext();
        // A restored bundle brings back the selector parameters and the saved position. A fresh
        // start builds default parameters and clears the position.
        if (bundle != null) {
            this.trackSelectorParameters = (wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) bundle.getParcelable(StringTable.get(609));
            this.resumeReady = bundle.getBoolean(StringTable.get(610));
            this.resumeWindow = bundle.getInt(StringTable.get(611));
            this.resumePosition = bundle.getLong(StringTable.get(612));
        } else {
            this.trackSelectorParameters = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2().wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            clearResumePosition();
        }
        FrameLayout controlsLayout = (wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.playerView.findViewById(R.id.eg);
        this.fullscreenIcon = (ImageView) controlsLayout.findViewById(R.id.em);
        ((FrameLayout) controlsLayout.findViewById(R.id.el)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the requested orientation between 0 and 1, depending on whether
                // the current one is 1.
                if (PlayerActivityy.this.getResources().getConfiguration().orientation == 1) {
                    PlayerActivityy.this.setRequestedOrientation(0);
                } else {
                    PlayerActivityy.this.setRequestedOrientation(1);
                }
                // Hands orientation back to the sensor after five seconds.
                TimerTask sensorTask = new TimerTask() {
                    @Override
                    @SuppressLint({"WrongConstant"})
                    public void run() {
                        PlayerActivityy.this.setRequestedOrientation(14);
                    }
                };
                PlayerActivityy.setOrientationTimer(PlayerActivityy.this, new Timer());
                PlayerActivityy.accessOrientationTimer(PlayerActivityy.this).schedule(sensorTask, 5000L);
            }
        });
        new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this).wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getResources().getString(R.string.a4));
        // This is applied once at creation so the first layout matches the starting orientation.
        applyOrientationLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The old player and its saved position are dropped before the new intent is installed.
        // The next initializePlayer then reads the new extras and starts with no seek.
        releasePlayer();
        clearResumePosition();
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // At 23 or less the player is released on pause, matching its creation in onResume.
        if (Kkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww <= 23) {
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // An empty result array is ignored. Otherwise only the first result decides: 0 starts the
        // player, and anything else closes the activity.
        if (iArr.length == 0) {
            return;
        }
        if (iArr[0] == 0) {
            initializePlayer();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Besides the 23-or-less case, this recreates a player that was dropped while the activity
        // stayed started, as onNewIntent does.
        if (Kkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww <= 23 || this.player == null) {
            initializePlayer();
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onStop own the player when this value is above 23, and onResume and onPause
        // own it when it is 23 or less, so exactly one pair creates and releases it. onResume also
        // creates it whenever player is null, which covers the return from onNewIntent.
        if (Kkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww > 23) {
            initializePlayer();
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: above 23 the player lives until the activity is stopped, not merely
        // paused.
        if (Kkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww > 23) {
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.onPause();
            }
            releasePlayer();
        }
    }

    public final void updateTrackSelectorParameters() {
        wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 selector = this.trackSelector;
        if (selector != null) {
            this.trackSelectorParameters = selector.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
    }

    public final void updateResumePosition() {
        Kkkkkkkkkkkkkkkkkkkkkkk player2 = this.player;
        if (player2 != null) {
            // With no player the previous values are kept unchanged.
            this.resumeReady = player2.Kkkkkkkkkkkkkk();
            this.resumeWindow = this.player.Kkkkkkkkkkk();
            // Negative positions are clamped, so a reading of -40 is stored as 0.
            this.resumePosition = Math.max(0L, this.player.Kkkkkkkkk());
        }
    }

    // Adds one button per renderer that has tracks; unknown renderer types get none.
    public final void updateTrackButtons() {
        // The container is cleared first so repeated calls never stack duplicate buttons. With no
        // player or no track info it stays empty.
        this.trackContainer.removeAllViews();
        if (this.player == null) {
            return;
        }
        wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww mappedTrackInfo = this.trackSelector.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        if (mappedTrackInfo == null) {
            return;
        }
        for (int i = 0; i < mappedTrackInfo.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(); i++) {
            // Renderers whose count field is 0 get no button.
            if (mappedTrackInfo.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i).wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0) {
                Button button = new Button(this);
                int rendererType = this.player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i);
                // Sizes are in pixels: 10 for types 1 and 2, and 30 for type 3.
                if (rendererType == 1) {
                    button.setBackgroundResource(R.drawable.cr);
                    button.setWidth(10);
                    button.setHeight(10);
                } else if (rendererType == 2) {
                    button.setBackgroundResource(R.drawable.cy);
                    button.setWidth(10);
                    button.setHeight(10);
                } else if (rendererType == 3) {
                    button.setBackgroundResource(R.drawable.cv);
                    button.setWidth(30);
                    button.setHeight(30);
                } else {
                    continue;
                }
                // onClick reads this renderer index back to open the dialog for that renderer.
                button.setTag(Integer.valueOf(i));
                button.setOnClickListener(this);
                this.trackContainer.addView(button);
            }
        }
    }

    public final void showTrackContainer() {
        this.trackContainer.setVisibility(View.VISIBLE);
    }

    @SuppressLint("WrongConstant")
    public void applyOrientationLayout() {
        // The visibility is captured once, before any layout change, with the constructor's -1
        // serving as the not-yet-read mark. Later restores therefore return to the original value
        // and not to a fullscreen one.
        if (this.originalUiVisibility == -1) {
            this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        if (getIntent().getBooleanExtra(StringTable.get(613), false)) {
            int height = widthPixels * 9 / 16;
        } else {
            int height = widthPixels * 3 / 4;
        }
        // Orientation 1 restores the saved visibility and shows the toolbar, while orientation 2
        // hides the toolbar and sets the fullscreen flags. Other values change nothing, and both
        // branches add the same window flag.
        if (getResources().getConfiguration().orientation == 1) {
            findViewById(R.id.jv).setVisibility(0);
            this.toolbar.setVisibility(0);
            this.fullscreenIcon.setImageDrawable(getResources().getDrawable(R.drawable.dv));
            getWindow().addFlags(128);
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
            }
        } else if (getResources().getConfiguration().orientation == 2) {
            try {
                this.controlsTimer.cancel();
            } catch (Exception e) {
            }
            this.toolbar.setVisibility(8);
            this.fullscreenIcon.setImageDrawable(getResources().getDrawable(R.drawable.dw));
            getWindow().addFlags(128);
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(5894);
                getWindow().setFlags(1024, 1024);
            }
        }
    }

    public final void releasePlayer() {
        if (this.player != null) {
            // Parameters and position are read from the live selector and player before those are
            // nulled. Afterwards they can no longer be captured for the next initializePlayer.
            updateTrackSelectorParameters();
            updateResumePosition();
            // textViewUpdater is created together with player in initializePlayer, so it is
            // non-null whenever player is.
            this.textViewUpdater.wwwwwwwwwwwwwwwwwwwwwwwwwwww();
            this.textViewUpdater = null;
            this.player.wwwwwwwwwwwwwwwwwwwwwwwwwww();
            this.player = null;
            this.mediaSource = null;
            this.trackSelector = null;
        }
        // This runs even when there is no player, so DRM left by a setup that ended in finish() is
        // released too.
        releaseMediaDrm();
    }

    public final void releaseMediaDrm() {
        wwwwwwwwwwwwwwww drm = this.mediaDrm;
        if (drm != null) {
            drm.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            this.mediaDrm = null;
        }
    }

    /**
     * Dropping the loader also clears loadedOverlayUri and the overlay views, so
     * createOverlayMediaSource attaches a fresh container next time.
     */
    public final void releaseOverlayLoader() {
        wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 loader = this.overlayLoader;
        if (loader != null) {
            loader.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            this.overlayLoader = null;
            this.loadedOverlayUri = null;
            this.playerView.getOverlayFrameLayout().removeAllViews();
        }
    }

    public final void initializePlayer() {
        // Creation runs only when there is no player. With an existing player the method falls
        // through to the seek and prepare below, which is how the live-window error path and the
        // retry callback restart playback.
        if (this.player == null) {
            Intent intent = getIntent();
            this.videoUrl = getIntent().getStringExtra(StringTable.get(616));
            Log.d(StringTable.get(617), StringTable.get(618) + this.videoUrl);
            Uri[] uriArr = {Uri.parse(this.videoUrl)};
            wwwwwwwwwwwwwwwwwwwwwwww_2<wwwwwwwwwwwwwwwww> drmSessionManager;
            // DRM is required when either of the two extras is present. From here any failure to
            // build a session manager ends the activity, including a value below 18, a null UUID
            // or a rejected scheme.
            if (!intent.hasExtra(StringTable.get(619)) && !intent.hasExtra(StringTable.get(620))) {
                drmSessionManager = null;
            } else {
                String licenseUrl = intent.getStringExtra(StringTable.get(621));
                String[] keyRequestProperties = intent.getStringArrayExtra(StringTable.get(622));
                boolean multiSession = intent.getBooleanExtra(StringTable.get(623), false);
                if (Kkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww >= 18) {
                    try {
                        // The extra read for the UUID depends on whether a third extra is present.
                        UUID uuid = Kkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(intent.getStringExtra(intent.hasExtra(StringTable.get(624)) ? StringTable.get(625) : StringTable.get(626)));
                        if (uuid != null) {
                            drmSessionManager = buildDrmSessionManager(uuid, licenseUrl, keyRequestProperties, multiSession);
                        } else {
                            drmSessionManager = null;
                        }
                    } catch (wwwwwwwwwwww unsupported) {
                        int reason = unsupported.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        drmSessionManager = null;
                    }
                } else {
                    drmSessionManager = null;
                }
                if (drmSessionManager == null) {
                    finish();
                    return;
                }
            }
            String selectionMode = intent.getStringExtra(StringTable.get(627));
            wwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww selectionFactory;
            // A missing mode or the first accepted value selects the default factory, and the
            // second accepted value selects the other one. Any other value ends the activity
            // before a player exists.
            if (selectionMode != null && !StringTable.get(628).equals(selectionMode)) {
                if (!StringTable.get(629).equals(selectionMode)) {
                    finish();
                    return;
                }
                selectionFactory = new wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            } else {
                selectionFactory = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
            }
            boolean preferExtensionRenderers = intent.getBooleanExtra(StringTable.get(630), false);
            // This is 0 when the application turns extension renderers off. Otherwise it is 2 if
            // the intent prefers them and 1 if not.
            int rendererMode = ((ApplicationClass) getApplication()).useExtensionRenderers() ? preferExtensionRenderers ? 2 : 1 : 0;
            wwwwwwwwwwwwwwwwwwwwwwwwww_2 renderersFactory = new wwwwwwwwwwwwwwwwwwwwwwwwww_2(this, rendererMode);
            this.trackSelector = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(selectionFactory);
            // Parameters restored from the bundle, or built fresh in onCreate, are applied to
            // every new selector. updateTrackSelectorParameters copies them back on release, so
            // choices survive a player rebuild.
            this.trackSelector.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.trackSelectorParameters);
            // This is reset so that the first track change on the new player counts as a new set
            // of groups.
            this.lastTrackGroups = null;
            this.player = wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, renderersFactory, this.trackSelector, drmSessionManager);
            this.player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new PlayerEventListener());
            this.player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.resumeReady);
            this.player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkk.wwwwwwwwwwwwwwwwwwwww(this.trackSelector));
            this.playerView.setPlayer(this.player);
            this.playerView.setPlaybackPreparer(this);
            this.textViewUpdater = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this.player, this.infoTextView);
            this.textViewUpdater.wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww[] mediaSources = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww[1];
            // Only one URI is ever played, so the array and the loop hold exactly one element.
            for (int i2 = 0; i2 < 1; i2++) {
                mediaSources[i2] = buildMediaSource(uriArr[i2]);
            }
            this.mediaSource = mediaSources[0];
            String overlayUriExtra = intent.getStringExtra(StringTable.get(631));
            if (overlayUriExtra != null) {
                Uri parse = Uri.parse(overlayUriExtra);
                // createOverlayMediaSource builds a loader only when none exists, so releasing the
                // old one here is what gives a new overlay URI its own loader. The same URI keeps
                // the current loader.
                if (!parse.equals(this.loadedOverlayUri)) {
                    releaseOverlayLoader();
                    this.loadedOverlayUri = parse;
                }
                wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww overlaySource = createOverlayMediaSource(this.mediaSource, Uri.parse(overlayUriExtra));
                // A null result means the loader class is absent, and the plain content source is
                // played.
                if (overlaySource != null) {
                    this.mediaSource = overlaySource;
                }
            } else {
                // Without an overlay extra, any loader from an earlier intent is dropped.
                releaseOverlayLoader();
            }
        }
        // A resume window of -1 means no saved position, so the seek runs only for a saved window.
        // The second argument to the prepare call is the opposite of this flag.
        boolean z = this.resumeWindow != -1;
        if (z) {
            this.player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.resumeWindow, this.resumePosition);
        }
        this.player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.mediaSource, !z, false);
        updateTrackButtons();
    }

    /**
     * A window of -1 marks that there is no saved position. The position value, Long.MIN_VALUE +
     * 1, is never used while the window is -1.
     */
    public final void clearResumePosition() {
        this.resumeReady = true;
        this.resumeWindow = -1;
        this.resumePosition = -9223372036854775807L;
    }

    public final wwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww buildDataSourceFactory() {
        return ((ApplicationClass) getApplication()).buildDataSourceFactory();
    }

    @Override
    public boolean wwwwwwwwwwwwwwwwww() {
        // The activity is finished before the superclass handles the call.
        finish();
        return super.wwwwwwwwwwwwwwwwww();
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // This re-runs initializePlayer. With a player present, that only seeks to any saved
        // position and prepares again.
        initializePlayer();
    }

    @Override
    public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
        // The track buttons take exactly the visibility value passed in.
        this.trackContainer.setVisibility(i);
    }

    public final List<wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2> offlineStreamKeys(Uri uri) {
        // This is always null, and that null is what each source factory receives.
        return null;
    }

    public final wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww buildMediaSource(Uri uri) {
        return buildMediaSource(uri, null);
    }

    public final wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww buildMediaSource(Uri uri,
            String str) {
        // Types 0 to 3 each have a builder. Any other type throws IllegalStateException with the
        // type appended to the message.
        int contentType = Kkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uri, str);
        if (contentType != 0) {
            if (contentType != 1) {
                if (contentType != 2) {
                    if (contentType != 3) {
                        throw new IllegalStateException(StringTable.get(614) + contentType);
                    }
                    return new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dataSourceFactory)
                            .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uri);
                }
                wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww factory = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dataSourceFactory);
                factory.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(offlineStreamKeys(uri)));
                return factory.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uri);
            }
            wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww factory = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.dataSourceFactory);
            factory.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                    offlineStreamKeys(uri)));
            return factory.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uri);
        }
        wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 factory = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this.dataSourceFactory);
        factory.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(),
                offlineStreamKeys(uri)));
        return factory.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uri);
    }

    // Wraps the content source with the overlay loader when its class is available at runtime.
    public final wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww createOverlayMediaSource(wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww contentSource,
            Uri uri) {
        try {
            Class<?> cls = Class.forName(StringTable.get(632));
            // The loader and its container are created together, once per loadedOverlayUri, and
            // later calls reuse them.
            if (this.overlayLoader == null) {
                this.overlayLoader = (wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) cls.asSubclass(wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.class)
                        .getConstructor(Context.class, Uri.class).newInstance(this, uri);
                this.overlayContainer = new FrameLayout(this);
                this.playerView.getOverlayFrameLayout().addView(this.overlayContainer);
            }
            wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 sourceFactory = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
                @Override
                public wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.wwwwwwwww wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Uri uri) {
                    return PlayerActivityy.accessBuildMediaSource(PlayerActivityy.this, uri);
                }

                @Override
                public int[] wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
                    // These are the same four content types that buildMediaSource accepts.
                    return new int[]{0, 1, 2, 3};
                }
            };
            return new wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(contentSource,
                    sourceFactory, this.overlayLoader, this.overlayContainer);
        } catch (ClassNotFoundException e) {
            // A missing loader class is the only failure that falls back to null. Any other
            // reflective failure is rethrown unchecked.
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final wwwwwwwwwwwwwwwwwwwwwwww_2<wwwwwwwwwwwwwwwww> buildDrmSessionManager(UUID uuid, String str,
            String[] strArr, boolean z) throws wwwwwwwwwwww {
        wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkk.wwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww httpFactory = ((ApplicationClass) getApplication())
                .buildHttpDataSourceFactory();
        wwwwwwwwwwwwwww callback = new wwwwwwwwwwwwwww(str, httpFactory);
        // A null array adds nothing. With an odd count the last entry has no partner and is
        // skipped: 5 entries give pairs (0,1) and (2,3) only.
        if (strArr != null) {
            // Entries come in key/value pairs.
            for (int i = 0; i < strArr.length - 1; i += 2) {
                callback.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(strArr[i], strArr[i + 1]);
            }
        }
        // Any earlier DRM instance is released first, so the activity holds at most one, kept in
        // mediaDrm for releaseMediaDrm.
        releaseMediaDrm();
        wwwwwwwwwwwwwwww drm = this.mediaDrm = wwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uuid);
        return new wwwwwwwwwwwwwwwwwwwwwwww_2<>(uuid, drm, callback, null, z);
    }

    public class PlayerEventListener implements wwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
        public PlayerEventListener() {
        }

        @Override
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
            wwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, i);
        }

        @Override
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
            // The resume position is stored only when this call on the player gives a non-null
            // value.
            if (PlayerActivityy.accessPlayer(PlayerActivityy.this).Kkkkkkkkkkkkk() != null) {
                PlayerActivityy.accessUpdateResumePosition(PlayerActivityy.this);
            }
        }

        @Override
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean z) {
            wwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, z);
        }

        @Override
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
            wwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
        }

        @Override
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkkkkkkkkkkkkkkk trackGroups,
                wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwww_2 trackSelections) {
            // Buttons are rebuilt on every track change. The group check below only gates the work
            // done for a new set of groups.
            PlayerActivityy.accessUpdateTrackButtons(PlayerActivityy.this);
            // The groups are compared by reference, so an equal but distinct groups object still
            // counts as new.
            if (trackGroups != PlayerActivityy.accessLastTrackGroups(PlayerActivityy.this)) {
                wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkk.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww mappedTrackInfo = PlayerActivityy.accessTrackSelector(PlayerActivityy.this)
                        .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                if (mappedTrackInfo != null) {
                    mappedTrackInfo.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2);
                    mappedTrackInfo.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1);
                }
                PlayerActivityy.setLastTrackGroups(PlayerActivityy.this, trackGroups);
            }
        }

        @Override
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkk timeline,
                Object obj, int i) {
            wwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, timeline, obj, i);
        }

        @Override
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(wwwwwwwwww playbackParameters) {
            wwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, playbackParameters);
        }

        @Override
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(wwwwwwwwwwwwwwwwwwwwwwwww_2 error) {
            // A stream that fell behind clears the saved position and prepares the existing player
            // again with no seek. Any other error keeps the position and shows the track buttons.
            if (PlayerActivityy.accessIsBehindLiveWindow(error)) {
                PlayerActivityy.accessClearResumePosition(PlayerActivityy.this);
                PlayerActivityy.accessInitializePlayer(PlayerActivityy.this);
            } else {
                PlayerActivityy.accessUpdateResumePosition(PlayerActivityy.this);
                PlayerActivityy.accessUpdateTrackButtons(PlayerActivityy.this);
                PlayerActivityy.accessShowTrackContainer(PlayerActivityy.this);
            }
            // Only types 0, 1 and 2 are logged, each with its own tag and the message of its own
            // cause. Other types return without logging.
            int errorType = error.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            String tag;
            StringBuilder builder;
            String message;
            if (errorType != 0) {
                if (errorType != 1) {
                    if (errorType != 2) {
                        return;
                    }
                    tag = StringTable.get(599);
                    builder = new StringBuilder();
                    builder.append(StringTable.get(600));
                    message = error.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().getMessage();
                } else {
                    tag = StringTable.get(597);
                    builder = new StringBuilder();
                    builder.append(StringTable.get(598));
                    message = error.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().getMessage();
                }
            } else {
                tag = StringTable.get(595);
                builder = new StringBuilder();
                builder.append(StringTable.get(596));
                message = error.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().getMessage();
            }
            Log.e(tag, builder.append(message).toString());
        }

        @Override
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean z) {
            wwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, z);
        }

        @Override
        @SuppressLint("WrongConstant")
        public void wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean z, int i) {
            // State 4 shows the progress bar and the track buttons, and state 3 hides the bar and
            // rebuilds the buttons. Other states leave both as they are.
            if (i == 4) {
                PlayerActivityy.accessProgressBar(PlayerActivityy.this).setVisibility(View.VISIBLE);
                PlayerActivityy.accessShowTrackContainer(PlayerActivityy.this);
            } else if (i == 3) {
                PlayerActivityy.accessProgressBar(PlayerActivityy.this).setVisibility(View.GONE);
                PlayerActivityy.accessUpdateTrackButtons(PlayerActivityy.this);
            }
        }
    }
}
