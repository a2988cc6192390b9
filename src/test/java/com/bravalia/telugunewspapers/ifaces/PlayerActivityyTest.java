/*
 * Robolectric tests for the video player screen, each run against an empty local file created in
 * the emulated external storage directory. The play helper builds and resumes the screen from a
 * file URI extra and then drains the main looper, so the tests see the state reached after queued
 * player callbacks. The three tests check the ready state and controls, the reaction to a retry
 * after the file is deleted, and that playback survives a configuration recreate.
 */
package com.bravalia.telugunewspapers.ifaces;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bravalia.telugunewspapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityyTest {

    private PlayerActivityy play(File video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivityy.class)
                .putExtra(StringTables.get(616), "file://" + video.getPath());
        // setup() runs create, start, resume and visible in order, so the player is prepared
        // before the looper is drained.
        PlayerActivityy activity = Robolectric.buildActivity(PlayerActivityy.class, intent).setup().get();
        // Runs the player callbacks posted to the main thread; without this the progress bar and
        // info text would still show their initial state.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void playsALocalVideoWithItsControls() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        // The file only has to exist; it is created empty, and each test uses its own name.
        video.createNewFile();
        PlayerActivityy activity = play(video);

        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // The info text must report playback state 3 once the queued callbacks have run.
        assertTrue(activity.infoTextView.getText().toString().contains("playbackState:3"));

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5), with down time and event time both now, is enough for
        // the track container to be hidden.
        activity.playerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, activity.trackContainer.getVisibility());

        // Clicking the view with this id is expected to switch the requested orientation to
        // landscape.
        activity.findViewById(R.id.el).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void aRetryOnAFileThatIsGoneShowsTheTrackControls() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "retry.mp4");
        video.createNewFile();
        PlayerActivityy activity = play(video);
        // Starts from a hidden container so that the VISIBLE assertion can only pass if the failed
        // retry shows it again.
        activity.trackContainer.setVisibility(View.GONE);

        // Deleting the file before calling preparePlayback makes the second prepare fail.
        video.delete();
        activity.preparePlayback();
        shadowOf(getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.trackContainer.getVisibility());
    }

    @Test
    public void aRecreatedPlayerKeepsPlaying() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "again.mp4");
        video.createNewFile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivityy.class)
                .putExtra(StringTables.get(616), "file://" + video.getPath());
        // The controller is kept, rather than only the activity, so that the same screen can be
        // recreated below.
        ActivityController<PlayerActivityy> controller = Robolectric.buildActivity(PlayerActivityy.class, intent).setup();
        shadowOf(getMainLooper()).idle();

        // recreate() tears the activity down and builds a new instance from the same intent; the
        // old reference is stale afterwards.
        PlayerActivityy activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();

        assertTrue(activity.player.getPlayWhenReady());
    }
}
