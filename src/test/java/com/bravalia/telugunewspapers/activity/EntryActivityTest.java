/*
 * Exercises EntryActivity's navigation and startup behaviour under Robolectric. Before each test
 * the stub server is started, a fresh activity is set up, the main looper is idled and any intents
 * already started are cleared, so each test sees only what its own actions start. The helpers
 * return the fragment found by id fg after idling, and the class name of the next started
 * activity. The tests cover drawer and bottom bar switching, the share and link menu items, the
 * exit dialog, the update listener and the order of permission requests.
 */
package com.bravalia.telugunewspapers.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.StubServer;
import com.bravalia.telugunewspapers.downloads.Download_Fragment;
import com.bravalia.telugunewspapers.epapers.EPaper_Fragment;
import com.bravalia.telugunewspapers.ifaces.YouTube;
import com.bravalia.telugunewspapers.status.StatusSaver;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
    private EntryActivity activity;

    @Before
    public void start() throws Exception {
        StubServer.start();
        activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // Runs work posted during setup before the test begins, so anything it starts is queued
        // before the clear that follows.
        shadowOf(getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
    }

    private Fragment shown() {
        // Idles first so fragment transactions triggered by a tap are applied before the lookup;
        // without this the previous fragment would still be found.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fg);
    }

    private String started() {
        // If nothing was started, this throws a NullPointerException and fails the test instead of
        // returning null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theDrawerSwapsScreensAndOpensTheStatusSaver() {
        // Pins the generated value of this id, so a change to the resource ids fails here first.
        assertEquals(2131296594, R.id.nav_downloads);
        Menu drawer = ((NavigationView) activity.findViewById(R.id.ip)).getMenu();
        drawer.performIdentifierAction(R.id.ij, 0);
        assertTrue(shown() instanceof YouTube);
        drawer.performIdentifierAction(R.id.nav_downloads, 0);
        assertTrue(shown() instanceof Download_Fragment);
        // This drawer item starts StatusSaver instead of swapping the fragment.
        drawer.performIdentifierAction(R.id.io, 0);
        assertEquals(StatusSaver.class.getName(), started());
    }

    @Test
    public void theBottomBarSwapsScreensAndOpensTheStatusSaver() {
        BottomNavigationView bar = activity.findViewById(R.id.iq);
        // setSelectedItemId notifies the item-selected listener just as a tap would.
        bar.setSelectedItemId(R.id.e2);
        assertTrue(shown() instanceof Download_Fragment);
        bar.setSelectedItemId(R.id.ih);
        assertTrue(shown() instanceof EPaper_Fragment);
        bar.setSelectedItemId(R.id.ly);
        assertEquals(StatusSaver.class.getName(), started());
    }

    @Test
    public void theMenuSharesTheAppAndOpensItsLink() {
        String pkg = activity.getPackageName();
        shadowOf(activity).clickMenuItem(R.id.gl);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT; its text extra is table entry
        // 170 followed by the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StringTables.get(170) + pkg, share.getStringExtra(StringTables.get(169)));
        shadowOf(activity).clickMenuItem(R.id.jr);
        // getNextStartedActivity removes the intent it returns, so the final check sees only what
        // the next click starts.
        assertEquals(StringTables.get(162) + pkg, shadowOf(activity).getNextStartedActivity().getDataString());
        // With no app to open the link, the item starts nothing and does not crash.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.jr);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backOpensTheExitDialogWhoseRateButtonOpensTheAppPage() {
        activity.onBackPressed();
        // The dialog is taken as the latest one Robolectric recorded, which is the one the back
        // press opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A single click both starts the rate intent and dismisses the dialog, as the last
        // assertion checks.
        dialog.findViewById(R.id.k5).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringTables.get(136), rate.getAction());
        assertEquals(StringTables.get(137) + activity.getPackageName(), rate.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noUpdateStartsNothingAndADownloadedUpdateAsksToRestart() {
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The listener is called directly with an install status of DOWNLOADED, so no update
        // library has to run; the expected result is a snackbar prompt.
        activity.installStateListener.onStateUpdate(new InstallState() {
            @Override
            public int installStatus() {
                return InstallStatus.DOWNLOADED;
            }
        });
        // Idles so the posted snackbar is attached before its text view is looked up by Material's
        // snackbar_text id.
        shadowOf(getMainLooper()).idle();
        TextView prompt = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(StringTables.get(150), prompt.getText().toString());
    }

    @Test
    public void theSecondPermissionIsAskedOnceTheFirstIsAnswered() {
        // Setup has already requested the first permission, with request code 1.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, first.requestCode);
        assertArrayEquals(new String[]{StringTables.get(183)}, first.requestedPermissions);
        // A denial of the first request still leads to the second request with code 2, so that
        // request does not depend on a grant.
        activity.onRequestPermissionsResult(1, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
