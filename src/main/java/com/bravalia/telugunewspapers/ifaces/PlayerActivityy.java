/*
 * Runs a video playback screen on ExoPlayer. It reads a stream URL from the launching intent,
 * along with optional DRM, overlay and track-selection extras, builds a media source that matches
 * the inferred content type, and attaches a SimpleExoPlayer to a PlayerView. Lifecycle callbacks
 * create and release the player: from onStart to onStop above API 23, and from onResume to onPause
 * at 23 and below. Before each release, the play-when-ready flag, window, position and selector
 * parameters are captured, and onSaveInstanceState persists them, so the next initializePlayer
 * resumes where playback stopped. The inner listener and the anonymous handlers reach activity
 * state through the static helpers. Together they rebuild the renderer buttons, toggle the
 * progress bar, recover from live-window errors and flip screen orientation.
 */
package com.bravalia.telugunewspapers.ifaces;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import app.text.labels.StringTables;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.DefaultRenderersFactory;

import androidx.appcompat.app.AppCompatActivity;

public class PlayerActivityy extends AppCompatActivity implements View.OnClickListener, PlaybackPreparer,
        PlayerControlView.VisibilityListener {
    /**
     * Shared by every instance of this activity and built once per class load. onCreate installs
     * it as the process-wide default CookieHandler, which then applies to connections that go
     * through java.net.
     */
    public static final CookieManager cookieManager;
    /**
     * Created just before the player in initializePlayer and set to null along with it in
     * releasePlayer. Code that runs while player is non-null relies on this being non-null too.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Content position in milliseconds. updateResumePosition clamps it to at least 0, while
     * clearResumePosition sets it to Long.MIN_VALUE + 1. That value is never passed to seekTo,
     * because the window is -1 in that case.
     */
    public long resumePosition;
    /**
     * Window index to seek to on the next prepare, or -1 when there is no saved position.
     */
    public int resumeWindow;
    public boolean resumeReady;
    public TextView infoTextView;
    public LinearLayout trackContainer;
    /**
     * Track groups from the last onTracksChanged that counted as a change. A new player resets
     * this to null, so its first tracks event always counts.
     */
    public TrackGroupArray lastTrackGroups;
    public com.google.android.exoplayer2.ui.DebugTextViewHelper textViewUpdater;
    /**
     * Outlives both the selector and the activity instance, so track choices made in a dialog
     * carry over to each newly built DefaultTrackSelector.
     */
    public DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Holds the plain content source, or the overlay-wrapped source when wrapping succeeded. Both
     * prepare calls use this field.
     */
    public com.google.android.exoplayer2.source.MediaSource mediaSource;
    /**
     * At most one is held. buildDrmSessionManager releases the previous one before creating
     * another, and releasePlayer releases it even when no player exists.
     */
    public FrameworkMediaDrm mediaDrm;
    public DataSource.Factory dataSourceFactory;
    public PlayerView playerView;
    /**
     * Pending task that returns orientation to the sensor. Each fullscreen tap replaces it, and
     * onDestroy cancels it.
     */
    public Timer orientationTimer;
    public RecyclerView recyclerView;
    public SimpleExoPlayer player;
    public Toolbar toolbar;
    public Timer controlsTimer;
    public ImageView fullscreenIcon;
    public LinearLayoutManager layoutManager;
    public ProgressBar progressBar;
    /**
     * Created together with the overlay loader and added to the player's overlay frame.
     * releaseOverlayLoader removes it by clearing that frame.
     */
    public ViewGroup overlayContainer;
    /**
     * URI that the current overlay loader was built for. A different URI in the intent releases
     * the loader so that a new one is built.
     */
    public Uri loadedOverlayUri;
    public com.google.android.exoplayer2.source.ads.AdsLoader overlayLoader;
    public String videoUrl = StringTables.get(601);
    /**
     * The -1 sentinel means not captured yet. The first applyOrientationLayout stores the decor
     * view's flags here so portrait can put them back.
     */
    public int originalUiVisibility;

    static {
        // String table entries are looked up up front; the results are not used.
        StringTables.get(633);
        StringTables.get(634);
        StringTables.get(635);
        StringTables.get(636);
        StringTables.get(637);
        StringTables.get(638);
        StringTables.get(639);
        StringTables.get(640);
        StringTables.get(641);
        StringTables.get(642);
        StringTables.get(643);
        StringTables.get(644);
        StringTables.get(645);
        StringTables.get(646);
        StringTables.get(647);
        StringTables.get(648);
        StringTables.get(649);
        StringTables.get(650);
        StringTables.get(651);
        StringTables.get(652);
        StringTables.get(653);
        StringTables.get(654);
        StringTables.get(655);
        StringTables.get(656);
        StringTables.get(657);
        // Set to ACCEPT_ORIGINAL_SERVER, so a response can only set cookies for its own host.
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Starts originalUiVisibility at the -1 sentinel that applyOrientationLayout checks before
     * capturing.
     */
    public PlayerActivityy() {
        new Date();
        originalUiVisibility = -1;
    }

    /**
     * Static helpers like this one give the inner listener and the anonymous handlers a path to
     * activity state. Each one only reads, writes or forwards, with no checks.
     */
    public static TrackGroupArray accessLastTrackGroups(PlayerActivityy playerActivity) {
        return playerActivity.lastTrackGroups;
    }

    public static void accessInitializePlayer(PlayerActivityy playerActivity) {
        playerActivity.initializePlayer();
    }

    public static void accessClearResumePosition(PlayerActivityy playerActivity) {
        playerActivity.clearResumePosition();
    }

    public static void accessUpdateResumePosition(PlayerActivityy playerActivity) {
        playerActivity.updateResumePosition();
    }

    public static SimpleExoPlayer accessPlayer(PlayerActivityy playerActivity) {
        return playerActivity.player;
    }

    public static void accessUpdateTrackButtons(PlayerActivityy playerActivity) {
        playerActivity.updateTrackButtons();
    }

    public static void accessShowTrackContainer(PlayerActivityy playerActivity) {
        playerActivity.showTrackContainer();
    }

    public static DefaultTrackSelector accessTrackSelector(PlayerActivityy playerActivity) {
        return playerActivity.trackSelector;
    }

    public static ProgressBar accessProgressBar(PlayerActivityy playerActivity) {
        return playerActivity.progressBar;
    }

    // True when the playback failed because the stream fell behind the live window.
    public static boolean isBehindLiveWindow(ExoPlaybackException error) {
        // Only errors of type 0 are examined, and every other type returns false.
        if (error.type != 0) {
            return false;
        }
        // Walks the whole cause chain, not just the direct cause. For example, a source exception
        // that wraps an IOException, which in turn wraps a BehindLiveWindowException, returns true
        // at the second link.
        for (Throwable cause = error.getSourceException(); cause != null; cause = cause.getCause()) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
        }
        return false;
    }

    public static Timer accessOrientationTimer(PlayerActivityy playerActivity) {
        return playerActivity.orientationTimer;
    }

    /**
     * Does not cancel the timer it replaces. The fullscreen click handler cancels the old timer
     * first, before calling this.
     */
    public static Timer setOrientationTimer(PlayerActivityy playerActivity, Timer timer) {
        playerActivity.orientationTimer = timer;
        return timer;
    }

    public static TrackGroupArray setLastTrackGroups(PlayerActivityy playerActivity,
            TrackGroupArray trackGroups) {
        playerActivity.lastTrackGroups = trackGroups;
        return trackGroups;
    }

    public static com.google.android.exoplayer2.source.MediaSource accessBuildMediaSource(PlayerActivityy playerActivity,
            Uri uri) {
        return playerActivity.buildMediaSource(uri);
    }

    public static boolean accessIsBehindLiveWindow(ExoPlaybackException error) {
        return isBehindLiveWindow(error);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The player view sees key events first, so keys it handles drive its controls. Anything
        // it declines falls through to the activity's default handling.
        return this.playerView.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onClick(View view) {
        com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        // Handles only the buttons inside trackContainer, which includes the view registered in
        // onCreate when its parent is that container. The tag holds the renderer index set by
        // updateTrackButtons.
        if (view.getParent() == this.trackContainer && (mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo()) != null) {
            CharSequence text = ((Button) view).getText();
            int intValue = ((Integer) view.getTag()).intValue();
            int rendererType = mappedTrackInfo.getRendererType(intValue);
            // Adaptive selection is offered for renderer type 2. It is offered for type 1 only
            // when getTypeSupport(2) returns 0.
            boolean z = rendererType == 2 || (rendererType == 1 && mappedTrackInfo.getTypeSupport(2) == 0);
            // The dialog edits the live trackSelector for the tapped renderer index and uses the
            // button's text as its title.
            Pair<AlertDialog, TrackSelectionView> dialogPair = TrackSelectionView.getDialog(this, text, this.trackSelector, intValue);
            ((TrackSelectionView) dialogPair.second).setShowDisableOption(true);
            ((TrackSelectionView) dialogPair.second).setAllowAdaptiveSelections(z);
            ((AlertDialog) dialogPair.first).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Reapplies the portrait or landscape layout before the superclass handles the change. The
        // raw orientation value is also logged.
        applyOrientationLayout();
        Log.d(StringTables.get(615), String.valueOf(configuration.orientation));
        super.onConfigurationChanged(configuration);
    }

    @Override
    @SuppressLint({"WrongConstant"})
    @TargetApi(19)
    public void onCreate(Bundle bundle) {
        // Player creation is left to onStart or onResume. This method wires up views, restores
        // saved state and sets the initial layout.
        super.onCreate(bundle);
        setContentView(R.layout.bt);
        setSupportActionBar(this.toolbar = (Toolbar) findViewById(R.id.ah));
        // Fails fast with a NullPointerException if no action bar was set from the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(StringTables.get(603)));
        this.dataSourceFactory = buildDataSourceFactory();
        // The manager is static, so later instances find it already installed and skip this.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        // onClick ignores this view unless its parent is trackContainer, since the handler checks
        // the parent first.
        findViewById(R.id.kl).setOnClickListener(this);
        this.trackContainer = (LinearLayout) findViewById(R.id.d3);
        this.infoTextView = (TextView) findViewById(R.id.dg);
        PlayerView playerView2 = (PlayerView) findViewById(R.id.jq);
        this.playerView = playerView2;
        // Controller show and hide events reach onVisibilityChange, which mirrors them onto
        // trackContainer.
        playerView2.setControllerVisibilityListener(this);
        this.playerView.requestFocus();
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.by));
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerActivityy.this.finish();
            }
        });
        getSharedPreferences(StringTables.get(604), 0);
        new TextView(this);
        this.progressBar = (ProgressBar) findViewById(R.id.c3);
        this.recyclerView = (RecyclerView) findViewById(R.id.ju);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        Bundle bundle2 = new Bundle();
        bundle2.putString(StringTables.get(605), getIntent().getStringExtra(StringTables.get(606)));
        bundle2.putString(StringTables.get(607), StringTables.get(608));
        System.currentTimeMillis();
        getApplicationContext();
        getApplicationContext();
        // The restored keys are the ones written by onSaveInstanceState. A fresh start uses
        // default selector parameters and a cleared position, so the first prepare autoplays from
        // the default position.
        if (bundle != null) {
            this.trackSelectorParameters = (DefaultTrackSelector.Parameters) bundle.getParcelable(StringTables.get(609));
            this.resumeReady = bundle.getBoolean(StringTables.get(610));
            this.resumeWindow = bundle.getInt(StringTables.get(611));
            this.resumePosition = bundle.getLong(StringTables.get(612));
        } else {
            this.trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();
            clearResumePosition();
        }
        // PlayerControlView is a FrameLayout, so the controller found inside the player view can
        // be held as one to look up the fullscreen icon and button.
        FrameLayout controlsLayout = (PlayerControlView) this.playerView.findViewById(R.id.eg);
        this.fullscreenIcon = (ImageView) controlsLayout.findViewById(R.id.em);
        ((FrameLayout) controlsLayout.findViewById(R.id.el)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the requested orientation between landscape and portrait,
                // depending on whether the current one is portrait.
                if (PlayerActivityy.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    PlayerActivityy.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    PlayerActivityy.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // Hands orientation back to the sensor after five seconds.
                TimerTask sensorTask = new TimerTask() {
                    @Override
                    @SuppressLint({"WrongConstant"})
                    public void run() {
                        // Runs on the Timer's own background thread, not on the main thread.
                        PlayerActivityy.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                };
                // Cancelling the earlier timer means rapid taps leave only the latest five-second
                // countdown pending.
                if (PlayerActivityy.accessOrientationTimer(PlayerActivityy.this) != null) {
                    PlayerActivityy.accessOrientationTimer(PlayerActivityy.this).cancel();
                }
                PlayerActivityy.setOrientationTimer(PlayerActivityy.this, new Timer());
                PlayerActivityy.accessOrientationTimer(PlayerActivityy.this).schedule(sensorTask, 5000L);
            }
        });
        // Shows an ad through the app's ad helper, using the id from string resource a4.
        new com.app.ads.AdsManager(this).showAd(getResources().getString(R.string.a4));
        // An initial pass is needed because onConfigurationChanged does not fire for the starting
        // orientation. This first call also captures originalUiVisibility.
        applyOrientationLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The overlay loader is released only here, not in releasePlayer, so it survives player
        // rebuilds across stop and start.
        releaseOverlayLoader();
        // Stops a pending reset to sensor orientation from running after the activity is
        // destroyed.
        if (this.orientationTimer != null) {
            this.orientationTimer.cancel();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Dropping the player and clearing the position makes the next initializePlayer start over
        // from the new intent. onResume recreates the player because the field is now null.
        releasePlayer();
        clearResumePosition();
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // On these versions the player lives from onResume to onPause. Above 23, onStop releases
        // it instead.
        if (Util.SDK_INT <= 23) {
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] permissionNames, int[] grantCodes) {
        // An empty result array returns without acting. Only the first grant code is checked: 0
        // initializes the player, and any other value closes the screen.
        if (grantCodes.length == 0) {
            return;
        }
        if (grantCodes[0] == 0) {
            initializePlayer();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Above API 23 this only covers the case where onStart left no player, for example after
        // onNewIntent released it.
        if (Util.SDK_INT <= 23 || this.player == null) {
            initializePlayer();
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.onResume();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the keys that onCreate reads back from a restored bundle.
        updateTrackSelectorParameters();
        // Both updates are skipped when the player is already released. The values captured during
        // releasePlayer are then saved instead.
        updateResumePosition();
        outState.putParcelable(StringTables.get(609), this.trackSelectorParameters);
        outState.putBoolean(StringTables.get(610), this.resumeReady);
        outState.putInt(StringTables.get(611), this.resumeWindow);
        outState.putLong(StringTables.get(612), this.resumePosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player is built in onStart, so it stays active while the activity is
        // visible but not focused.
        if (Util.SDK_INT > 23) {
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
        if (Util.SDK_INT > 23) {
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.onPause();
            }
            releasePlayer();
        }
    }

    public final void updateTrackSelectorParameters() {
        DefaultTrackSelector selector = this.trackSelector;
        if (selector != null) {
            // Copies the selector's current parameters, including dialog choices, so they outlive
            // this selector.
            this.trackSelectorParameters = selector.getParameters();
        }
    }

    public final void updateResumePosition() {
        SimpleExoPlayer player2 = this.player;
        if (player2 != null) {
            this.resumeReady = player2.getPlayWhenReady();
            this.resumeWindow = this.player.getCurrentWindowIndex();
            // Negative content positions are stored as 0, so a reported -20 becomes 0.
            this.resumePosition = Math.max(0L, this.player.getContentPosition());
        }
    }

    // Adds one button per renderer that has tracks; unknown renderer types get none.
    public final void updateTrackButtons() {
        // Clears the container first so repeated calls never stack duplicate buttons. A missing
        // player or missing mapped info leaves it empty.
        this.trackContainer.removeAllViews();
        if (this.player == null) {
            return;
        }
        com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        // The index i is both the renderer index for the player and the value in the button tag.
        // onClick later reads that tag back as the renderer index for the dialog.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            // Renderers with no track groups get no button.
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                Button button = new Button(this);
                int rendererType = this.player.getRendererType(i);
                if (rendererType == 1) {
                    button.setBackgroundResource(R.drawable.cr);
                    // Width and height are set in pixels: 10 by 10 for types 1 and 2, and 30 by 30
                    // for type 3.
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
        // Captured only on the first call, so later calls restore the same pre-fullscreen flags
        // rather than landscape's.
        if (this.originalUiVisibility == -1) {
            this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        // The intent flag picks a 16:9 or a 4:3 height from the screen width. For example, a
        // 1080-pixel width gives 607 (integer division of 9720 by 16) or 810.
        if (getIntent().getBooleanExtra(StringTables.get(613), false)) {
            int height = widthPixels * 9 / 16;
        } else {
            int height = widthPixels * 3 / 4;
        }
        // Portrait restores the saved visibility and shows the toolbar, while landscape
        // hides the toolbar and sets the fullscreen flags. Other values change nothing, and both
        // branches add the same window flag.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById(R.id.jv).setVisibility(View.VISIBLE);
            this.toolbar.setVisibility(View.VISIBLE);
            this.fullscreenIcon.setImageDrawable(getResources().getDrawable(R.drawable.dv));
            getWindow().addFlags(128);
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
                getWindow().clearFlags(1024);
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                // The catch absorbs any exception from cancel, including a NullPointerException
                // when no timer is set.
                this.controlsTimer.cancel();
            } catch (Exception e) {
            }
            this.toolbar.setVisibility(View.GONE);
            this.fullscreenIcon.setImageDrawable(getResources().getDrawable(R.drawable.dw));
            getWindow().addFlags(128);
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(5894);
                // Sets flag 1024 here, and the portrait branch clears it again, so rotating back
                // undoes this.
                getWindow().setFlags(1024, 1024);
            }
        }
    }

    /**
     * State is captured before release so that the next initializePlayer resumes from it.
     * lastTrackGroups is not reset here; initializePlayer resets it.
     */
    public final void releasePlayer() {
        if (this.player != null) {
            updateTrackSelectorParameters();
            updateResumePosition();
            // Assumes textViewUpdater is non-null whenever player is, because initializePlayer
            // starts the helper right after building the player.
            this.textViewUpdater.stop();
            this.textViewUpdater = null;
            this.player.release();
            this.player = null;
            this.mediaSource = null;
            this.trackSelector = null;
        }
        // Runs even when no player exists, so a DRM object left by a failed setup is still freed.
        releaseMediaDrm();
    }

    public final void releaseMediaDrm() {
        FrameworkMediaDrm drm = this.mediaDrm;
        if (drm != null) {
            drm.release();
            this.mediaDrm = null;
        }
    }

    public final void releaseOverlayLoader() {
        com.google.android.exoplayer2.source.ads.AdsLoader loader = this.overlayLoader;
        if (loader != null) {
            loader.release();
            this.overlayLoader = null;
            this.loadedOverlayUri = null;
            // Removes every view in the overlay frame, including overlayContainer, so the next
            // loader gets a new container.
            this.playerView.getOverlayFrameLayout().removeAllViews();
        }
    }

    /**
     * Has two stages. The player and its source are built only when player is null, while the seek
     * and prepare below run on every call. A retry with a live player therefore re-prepares the
     * existing mediaSource.
     */
    public final void initializePlayer() {
        if (this.player == null) {
            Intent intent = getIntent();
            // The URL is read fresh from the current intent on each player build, which
            // onNewIntent relies on.
            this.videoUrl = getIntent().getStringExtra(StringTables.get(616));
            Log.d(StringTables.get(617), StringTables.get(618) + this.videoUrl);
            Uri[] contentUris = {Uri.parse(this.videoUrl)};
            DefaultDrmSessionManager<FrameworkMediaCrypto> drmSessionManager;
            // A DRM manager is built only when either of the two DRM extras is present. Otherwise
            // the player gets null and plays clear content.
            if (!intent.hasExtra(StringTables.get(619)) && !intent.hasExtra(StringTables.get(620))) {
                drmSessionManager = null;
            } else {
                String licenseUrl = intent.getStringExtra(StringTables.get(621));
                String[] keyRequestProperties = intent.getStringArrayExtra(StringTables.get(622));
                boolean multiSession = intent.getBooleanExtra(StringTables.get(623), false);
                if (Util.SDK_INT >= 18) {
                    try {
                        // Which extra key supplies the scheme name depends on whether the key
                        // checked first is present.
                        UUID uuid = Util.getDrmUuid(intent.getStringExtra(intent.hasExtra(StringTables.get(624)) ? StringTables.get(625) : StringTables.get(626)));
                        if (uuid != null) {
                            drmSessionManager = buildDrmSessionManager(uuid, licenseUrl, keyRequestProperties, multiSession);
                        } else {
                            drmSessionManager = null;
                        }
                    } catch (UnsupportedDrmException unsupported) {
                        int reason = unsupported.reason;
                        drmSessionManager = null;
                    }
                } else {
                    drmSessionManager = null;
                }
                // Every DRM failure path ends here and closes the screen: an SDK below 18, an
                // unknown scheme UUID, or an UnsupportedDrmException.
                if (drmSessionManager == null) {
                    finish();
                    return;
                }
            }
            String selectionMode = intent.getStringExtra(StringTables.get(627));
            TrackSelection.Factory selectionFactory;
            // A null mode, or one equal to entry 628, selects adaptive selection. Entry 629
            // selects random selection. Any other value closes the screen before a player is
            // built.
            if (selectionMode != null && !StringTables.get(628).equals(selectionMode)) {
                if (!StringTables.get(629).equals(selectionMode)) {
                    finish();
                    return;
                }
                selectionFactory = new RandomTrackSelection.Factory();
            } else {
                selectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            }
            boolean preferExtensionRenderers = intent.getBooleanExtra(StringTables.get(630), false);
            // The renderer mode is 0 when the application disallows extension renderers. Otherwise
            // it is 2 when the intent prefers them and 1 when it does not.
            int rendererMode = ((ApplicationClass) getApplication()).useExtensionRenderers() ? preferExtensionRenderers ? 2 : 1 : 0;
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this, rendererMode);
            this.trackSelector = new DefaultTrackSelector(selectionFactory);
            // Saved parameters are applied before the player exists, so the first selection
            // already honours earlier choices.
            this.trackSelector.setParameters(this.trackSelectorParameters);
            this.lastTrackGroups = null;
            this.player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(this, renderersFactory, this.trackSelector, drmSessionManager);
            this.player.addListener(new PlayerEventListener());
            // resumeReady is true after a cleared position, so fresh playback starts
            // automatically.
            this.player.setPlayWhenReady(this.resumeReady);
            this.player.addAnalyticsListener(new com.google.android.exoplayer2.util.EventLogger(this.trackSelector));
            this.playerView.setPlayer(this.player);
            this.playerView.setPlaybackPreparer(this);
            this.textViewUpdater = new com.google.android.exoplayer2.ui.DebugTextViewHelper(this.player, this.infoTextView);
            this.textViewUpdater.start();
            com.google.android.exoplayer2.source.MediaSource[] mediaSources = new com.google.android.exoplayer2.source.MediaSource[1];
            // The loop runs exactly once, and only the first built source is used.
            for (int sourceIndex = 0; sourceIndex < 1; sourceIndex++) {
                mediaSources[sourceIndex] = buildMediaSource(contentUris[sourceIndex]);
            }
            this.mediaSource = mediaSources[0];
            String overlayUriExtra = intent.getStringExtra(StringTables.get(631));
            // The same overlay URI keeps the existing loader, and a new URI releases it first. If
            // wrapping returns null, the plain content source is played.
            if (overlayUriExtra != null) {
                Uri parse = Uri.parse(overlayUriExtra);
                if (!parse.equals(this.loadedOverlayUri)) {
                    releaseOverlayLoader();
                    this.loadedOverlayUri = parse;
                }
                com.google.android.exoplayer2.source.MediaSource overlaySource = createOverlayMediaSource(this.mediaSource, Uri.parse(overlayUriExtra));
                if (overlaySource != null) {
                    this.mediaSource = overlaySource;
                }
            } else {
                releaseOverlayLoader();
            }
        }
        // With a saved window, the player seeks and prepares without resetting position. For
        // example, window 0 and position 42000 give seekTo(0, 42000) and then prepare(source,
        // false, false). With -1, it prepares with resetPosition true.
        boolean z = this.resumeWindow != -1;
        if (z) {
            this.player.seekTo(this.resumeWindow, this.resumePosition);
        }
        this.player.prepare(this.mediaSource, !z, false);
        // If the selector has no mapped info yet, this leaves the container empty. onTracksChanged
        // and the ready state rebuild it later.
        updateTrackButtons();
    }

    public final void clearResumePosition() {
        this.resumeReady = true;
        this.resumeWindow = -1;
        // This is Long.MIN_VALUE + 1. It is paired with window -1, so initializePlayer skips the
        // seek.
        this.resumePosition = -9223372036854775807L;
    }

    public final DataSource.Factory buildDataSourceFactory() {
        return ((ApplicationClass) getApplication()).buildDataSourceFactory();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes the activity and then defers to the superclass for its return value.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void preparePlayback() {
        initializePlayer();
    }

    @Override
    public void onVisibilityChange(int i) {
        // The visibility value is passed straight through, so the track buttons show and hide
        // together with the controller.
        this.trackContainer.setVisibility(i);
    }

    public final List<com.google.android.exoplayer2.offline.StreamKey> offlineStreamKeys(Uri uri) {
        // Returns null for every URI. That value goes to the HLS playlist parser factory and to
        // both manifest parsers.
        return null;
    }

    public final com.google.android.exoplayer2.source.MediaSource buildMediaSource(Uri uri) {
        return buildMediaSource(uri, null);
    }

    public final com.google.android.exoplayer2.source.MediaSource buildMediaSource(Uri uri,
            String str) {
        // The content type is inferred from the URI, or from the override string when one is
        // given; the one-argument overload passes null. Type 0 builds DASH, 1 builds
        // SmoothStreaming, 2 builds HLS and 3 builds a progressive extractor source. Any other
        // value throws IllegalStateException, with the type appended to the message.
        int contentType = Util.inferContentType(uri, str);
        if (contentType != 0) {
            if (contentType != 1) {
                if (contentType != 2) {
                    if (contentType != 3) {
                        throw new IllegalStateException(StringTables.get(614) + contentType);
                    }
                    return new com.google.android.exoplayer2.source.ExtractorMediaSource.Factory(this.dataSourceFactory)
                            .createMediaSource(uri);
                }
                com.google.android.exoplayer2.source.hls.HlsMediaSource.Factory factory = new com.google.android.exoplayer2.source.hls.HlsMediaSource.Factory(this.dataSourceFactory);
                factory.setPlaylistParserFactory(new com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory(offlineStreamKeys(uri)));
                return factory.createMediaSource(uri);
            }
            com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource.Factory factory = new com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource.Factory(this.dataSourceFactory);
            factory.setManifestParser(new com.google.android.exoplayer2.offline.FilteringManifestParser(new com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser(),
                    offlineStreamKeys(uri)));
            return factory.createMediaSource(uri);
        }
        com.google.android.exoplayer2.source.dash.DashMediaSource.Factory factory = new com.google.android.exoplayer2.source.dash.DashMediaSource.Factory(this.dataSourceFactory);
        factory.setManifestParser(new com.google.android.exoplayer2.offline.FilteringManifestParser(new com.google.android.exoplayer2.source.dash.manifest.DashManifestParser(),
                offlineStreamKeys(uri)));
        return factory.createMediaSource(uri);
    }

    // Wraps the content source with the overlay loader when its class is available at runtime.
    public final com.google.android.exoplayer2.source.MediaSource createOverlayMediaSource(com.google.android.exoplayer2.source.MediaSource contentSource,
            Uri uri) {
        try {
            // The loader class is named by a string-table entry and must have a public constructor
            // taking a Context and a Uri. Once created, the loader is reused while the field is
            // non-null.
            Class<?> cls = Class.forName(StringTables.get(632));
            if (this.overlayLoader == null) {
                this.overlayLoader = (com.google.android.exoplayer2.source.ads.AdsLoader) cls.asSubclass(com.google.android.exoplayer2.source.ads.AdsLoader.class)
                        .getConstructor(Context.class, Uri.class).newInstance(this, uri);
                this.overlayContainer = new FrameLayout(this);
                this.playerView.getOverlayFrameLayout().addView(this.overlayContainer);
            }
            com.google.android.exoplayer2.source.ads.AdsMediaSource.MediaSourceFactory sourceFactory = new com.google.android.exoplayer2.source.ads.AdsMediaSource.MediaSourceFactory() {
                @Override
                public com.google.android.exoplayer2.source.MediaSource createMediaSource(Uri uri) {
                    // Nested sources go through the same buildMediaSource, so they share
                    // dataSourceFactory and content-type handling.
                    return PlayerActivityy.accessBuildMediaSource(PlayerActivityy.this, uri);
                }

                @Override
                public int[] getSupportedTypes() {
                    // Advertises the four content types that buildMediaSource accepts.
                    return new int[]{0, 1, 2, 3};
                }
            };
            return new com.google.android.exoplayer2.source.ads.AdsMediaSource(contentSource,
                    sourceFactory, this.overlayLoader, this.overlayContainer);
        } catch (ClassNotFoundException e) {
            // A missing class returns null, so the caller keeps the plain source. Any other
            // reflective failure is rethrown unchecked.
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a manager that fetches licences over HTTP from the given URL, using the application's
     * HTTP factory. The boolean is passed through as the manager's multi-session flag.
     * FrameworkMediaDrm.newInstance may throw UnsupportedDrmException, which initializePlayer
     * catches.
     */
    public final DefaultDrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(UUID uuid, String str,
            String[] keyRequestPropertyPairs, boolean z) throws UnsupportedDrmException {
        com.google.android.exoplayer2.upstream.HttpDataSource.Factory httpFactory = ((ApplicationClass) getApplication())
                .buildHttpDataSourceFactory();
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(str, httpFactory);
        if (keyRequestPropertyPairs != null) {
            // Entries come in key/value pairs.
            for (int i = 0; i < keyRequestPropertyPairs.length - 1; i += 2) {
                callback.setKeyRequestProperty(keyRequestPropertyPairs[i], keyRequestPropertyPairs[i + 1]);
            }
        }
        // Releases any earlier DRM object so that only the new one is held.
        releaseMediaDrm();
        FrameworkMediaDrm drm = this.mediaDrm = FrameworkMediaDrm.newInstance(uuid);
        return new DefaultDrmSessionManager<>(uuid, drm, callback, null, z);
    }

    /**
     * A new instance is registered on each player that initializePlayer builds. Callbacks that
     * only call the interface default behave as if they were not overridden.
     */
    public class PlayerEventListener implements Player.EventListener {
        public PlayerEventListener() {
        }

        @Override
        public void onRepeatModeChanged(int i) {
            Player.EventListener.super.onRepeatModeChanged(i);
        }

        @Override
        public void onPositionDiscontinuity(int i) {
            // Runs only while the player has a playback error, so the position is saved for a
            // later retry.
            if (PlayerActivityy.accessPlayer(PlayerActivityy.this).getPlaybackError() != null) {
                PlayerActivityy.accessUpdateResumePosition(PlayerActivityy.this);
            }
        }

        @Override
        public void onLoadingChanged(boolean z) {
            Player.EventListener.super.onLoadingChanged(z);
        }

        @Override
        public void onSeekProcessed() {
            Player.EventListener.super.onSeekProcessed();
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups,
                com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
            // Buttons are rebuilt on every tracks event. The identity check below means an equal
            // but new array still counts as a change.
            PlayerActivityy.accessUpdateTrackButtons(PlayerActivityy.this);
            if (trackGroups != PlayerActivityy.accessLastTrackGroups(PlayerActivityy.this)) {
                com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo = PlayerActivityy.accessTrackSelector(PlayerActivityy.this)
                        .getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    mappedTrackInfo.getTypeSupport(2);
                    mappedTrackInfo.getTypeSupport(1);
                }
                PlayerActivityy.setLastTrackGroups(PlayerActivityy.this, trackGroups);
            }
        }

        @Override
        public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline,
                Object obj, int i) {
            Player.EventListener.super.onTimelineChanged(timeline, obj, i);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // A live-window error clears the position and re-enters initializePlayer. The player
            // still exists, so it is re-prepared on the same source with resetPosition true and
            // starts again at the default position.
            if (PlayerActivityy.accessIsBehindLiveWindow(error)) {
                PlayerActivityy.accessClearResumePosition(PlayerActivityy.this);
                PlayerActivityy.accessInitializePlayer(PlayerActivityy.this);
            } else {
                // Other errors keep the failing position and show the track buttons, so the user
                // can still change tracks before retrying.
                PlayerActivityy.accessUpdateResumePosition(PlayerActivityy.this);
                PlayerActivityy.accessUpdateTrackButtons(PlayerActivityy.this);
                PlayerActivityy.accessShowTrackContainer(PlayerActivityy.this);
            }
            int errorType = error.type;
            String tag;
            StringBuilder builder;
            String message;
            // Picks the log tag and prefix from the error type. Each exception getter is called
            // only in the branch for its own type, and types other than 0, 1 and 2 return without
            // logging.
            if (errorType != 0) {
                if (errorType != 1) {
                    if (errorType != 2) {
                        return;
                    }
                    tag = StringTables.get(599);
                    builder = new StringBuilder();
                    builder.append(StringTables.get(600));
                    message = error.getUnexpectedException().getMessage();
                } else {
                    tag = StringTables.get(597);
                    builder = new StringBuilder();
                    builder.append(StringTables.get(598));
                    message = error.getRendererException().getMessage();
                }
            } else {
                tag = StringTables.get(595);
                builder = new StringBuilder();
                builder.append(StringTables.get(596));
                message = error.getSourceException().getMessage();
            }
            Log.e(tag, builder.append(message).toString());
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean z) {
            Player.EventListener.super.onShuffleModeEnabledChanged(z);
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Buffering shows the progress bar. Ended hides the bar and shows the track buttons,
            // and ready hides the bar and rebuilds the buttons. Other states
            // leave both as they are.
            if (playbackState == Player.STATE_ENDED) {
                PlayerActivityy.accessProgressBar(PlayerActivityy.this).setVisibility(View.GONE);
                PlayerActivityy.accessShowTrackContainer(PlayerActivityy.this);
            } else if (playbackState == Player.STATE_READY) {
                PlayerActivityy.accessProgressBar(PlayerActivityy.this).setVisibility(View.GONE);
                PlayerActivityy.accessUpdateTrackButtons(PlayerActivityy.this);
            } else if (playbackState == Player.STATE_BUFFERING) {
                PlayerActivityy.accessProgressBar(PlayerActivityy.this).setVisibility(View.VISIBLE);
            }
        }
    }
}
