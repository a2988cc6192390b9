/*
 * Builds the app's main screen: a toolbar with a navigation drawer and a bottom navigation bar,
 * both of which put a new fragment into one container through replaceFragment or start the
 * StatusSaver activity. On creation it checks two runtime permissions one after the other, with
 * the second request started from onRequestPermissionsResult when the first had to be asked. It
 * also asks the Play in-app update API for update info in onCreate and again in onResume, and
 * starts a flexible or immediate flow under updateRequestCode. installStateListener is registered
 * in onCreate and removed in onDestroy; when a flexible download finishes, it offers
 * completeUpdate through a snackbar. Back presses either show the exit dialog or pop a fragment
 * and apply a two-second double-press window kept in lastBackPressTime.
 */
package com.bravalia.telugunewspapers.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.downloads.Download_Fragment;
import com.bravalia.telugunewspapers.epapers.EPaper_Fragment;
import com.bravalia.telugunewspapers.ifaces.YouTube;
import com.bravalia.telugunewspapers.status.StatusSaver;

import com.app.ads.AdsManager;
import app.text.labels.StringTables;

/**
 * The activity is itself the drawer's item listener. Its public fields are filled in onCreate, so
 * every other method assumes onCreate has already run.
 */
public class EntryActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public Toolbar toolbar;
    /**
     * Application package name, read once in onCreate and appended to the link strings in the exit
     * dialog, the share action and showLinkChooser.
     */
    public String packageName;
    /**
     * Created once in onCreate and shared by both update checks, the install listener registration
     * and completeUpdate, so it must exist before any of them run.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Kept as a field so onNavigationItemSelected can close the drawer after a pick.
     */
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.a8);
        toolbar = findViewById(R.id.nd);
        // Installing the toolbar as the support action bar here is what lets the title calls in
        // the selection handlers find an action bar.
        setSupportActionBar(toolbar);
        packageName = getApplication().getPackageName();
        appUpdateManager = AppUpdateManagerFactory.create(this);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice(StringTables.get(140));
        requestBuilder.build().isTestDevice(this);
        // Ads are initialized here, before the two AdsManager calls at the end of onCreate.
        MobileAds.initialize(this, StringTables.get(141));
        drawerLayout = findViewById(R.id.e3);
        NavigationView navigationView = findViewById(R.id.ip);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.ep, R.string.ae);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        drawerToggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        // bottom nav view
        BottomNavigationView bottomNav = findViewById(R.id.iq);
        // bottomNavListener is a field initialized when the object is constructed, so it is
        // already non-null when it is attached here.
        bottomNav.setOnNavigationItemSelectedListener(bottomNavListener);
        Fragment selectedFragment = new EPaper_Fragment();
        // The first screen is an EPaper_Fragment, committed through replaceFragment, which adds no
        // back stack entry.
        replaceFragment(selectedFragment);

        // Runtime permission checks only run on API 23 and above; older versions grant permissions
        // at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasFirstPermission()) {
                // Permission has been granted
                Log.e(StringTables.get(142), StringTables.get(143));
            } else {
                // Permission denied
                Log.e(StringTables.get(144), StringTables.get(145));
                // Request the permission again
                requestFirstPermission();
            }
        }
        // Only one request can be pending: the second is asked here only when the first needs no
        // request, otherwise once the first is answered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasFirstPermission()) {
            // A missing second permission is requested with code 2, whose answer is only logged in
            // onRequestPermissionsResult.
            if (hasSecondPermission()) {
                // Permission has been granted
                Log.e(StringTables.get(146), StringTables.get(147));
            } else {
                // Permission denied
                Log.e(StringTables.get(148), StringTables.get(149));
                // Request the permission again
                requestSecondPermission();
            }
        }

        // Registered before any flow can start, so that the DOWNLOADED state of a flexible update
        // reaches notifyUpdateSnackbar.
        appUpdateManager.registerListener(installStateListener);

// Check if update is available
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Only UPDATE_AVAILABLE starts a flow here. An update that is already in progress
                // is picked up in onResume instead.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    int appUpdateType;
                    // Flexible is preferred: if both types are allowed, FLEXIBLE is chosen. If
                    // neither is allowed, the callback returns without starting anything.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        appUpdateType = AppUpdateType.FLEXIBLE;
                        Log.d(StringTables.get(124), StringTables.get(125));
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        appUpdateType = AppUpdateType.IMMEDIATE;
                        Log.d(StringTables.get(126), StringTables.get(127));
                    } else {
                        return;
                    }
                    // Goes through the static startUpdate, which just forwards to startUpdateFlow
                    // on this activity.
                    startUpdate(EntryActivity.this, appUpdateInfo, appUpdateType);
                }
            }
        });

        // Each call uses a new AdsManager bound to this activity; showAd gets its argument from a
        // string resource.
        new AdsManager(this).showAd(getResources().getString(R.string.a4));
        new AdsManager(this).loadAd();
    }

    //app update
    public int updateRequestCode = 220; // Choose a unique code

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for updateRequestCode are handled. Any result other than RESULT_OK logs the
        // code and shows a snackbar that stays until dismissed.
        if (requestCode == updateRequestCode) {
            System.out.println(StringTables.get(152) + resultCode);
            if (resultCode != RESULT_OK) {
                System.out.println(StringTables.get(153) + resultCode);
                Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), StringTables.get(154), Snackbar.LENGTH_INDEFINITE).show();
            }
        }
    }

    /**
     * A static entry point that only forwards to the given activity's startUpdateFlow.
     */
    public static void startUpdate(EntryActivity activity, AppUpdateInfo appUpdateInfo, int appUpdateType) {
        activity.startUpdateFlow(appUpdateInfo, appUpdateType);
    }


    //navigation draw item click events
    @SuppressLint("WrongConstant")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment selectedFragment;
        // Drawer items either swap the fragment, start StatusSaver, or open a chooser or link. Ids
        // that match no case fall through to the shared tail below.
        switch (item.getItemId()) {
            case R.id.ih:
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(StringTables.get(155));
                }
                // Each selection creates a new fragment instance, so the state of the previous
                // screen is not carried over.
                selectedFragment = new EPaper_Fragment();
                replaceFragment(selectedFragment);
                break;

            case R.id.ij:
                getSupportActionBar().setTitle(StringTables.get(156));
                selectedFragment = new YouTube();
                replaceFragment(selectedFragment);
                break;

            case 2131296594:
                getSupportActionBar().setTitle(StringTables.get(157));
                selectedFragment = new Download_Fragment();
                replaceFragment(selectedFragment);
                break;

            case R.id.io:
                getSupportActionBar().setTitle(StringTables.get(158));
                // StatusSaver runs as a separate activity with one string extra; the fragment
                // container is left unchanged.
                Intent intent_status = new Intent(EntryActivity.this, StatusSaver.class);
                intent_status.putExtra(StringTables.get(159), StringTables.get(160));
                startActivity(intent_status);
                break;

            case R.id.im:
                // Opens a share chooser whose text ends with this app's package name.
                showLinkChooser();
                break;


            case R.id.ik:
                openAppLink();
                break;

            default:
                break;

        }
        // Every selection, including ids that match no case, is marked checked and closes the
        // drawer. Returning true lets NavigationView show the selection.
        item.setChecked(true);
        drawerLayout.closeDrawers();
        return true;
    }

    // bottom navigation item selection
    public BottomNavigationView.OnNavigationItemSelectedListener bottomNavListener =
            item -> {
                // With no action bar, the handler returns false, so nothing is selected or
                // replaced.
                if (getSupportActionBar() == null) {
                    return false;
                }

                switch (item.getItemId()) {
                    case R.id.ih:
                        // The bottom bar sets its titles through the toolbar directly, while the
                        // drawer goes through getSupportActionBar.
                        toolbar.setTitle(StringTables.get(203));
                        Fragment epaper_fragment = new EPaper_Fragment();
                        replaceFragment(epaper_fragment);
                        return true;

                    case R.id.h5:
                        toolbar.setTitle(StringTables.get(204));
                        Fragment youtube_fragment = new YouTube();
                        replaceFragment(youtube_fragment);
                        return true;

                    case R.id.e2:
                        toolbar.setTitle(StringTables.get(205));
                        Fragment download_Fragment = new Download_Fragment();
                        replaceFragment(download_Fragment);
                        return true;

                    case R.id.ly:
                        toolbar.setTitle(StringTables.get(206));
                        Intent intent = new Intent(EntryActivity.this, StatusSaver.class);
                        intent.putExtra(StringTables.get(207), StringTables.get(208));
                        startActivity(intent);
                        return true;
                }

                // Returning false for ids that match no case keeps the bottom bar from
                // highlighting them.
                return false;
            };

    // Time of the last back press, for the double-back exit
    public long lastBackPressTime = 0L;

    // Method to handle the exit logic
    public void showExitDialog() {
        // The exit dialog uses a custom layout with no title. Its window background is
        // transparent, so only the layout's own background shows.
        final Dialog dialog = new Dialog(EntryActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key does not close it. Touches outside still close it,
        // because of the next line.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.bi);
        dialog.findViewById(R.id.or).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this activity, and System.exit(0) then ends the whole process.
                finish();
                System.exit(0);
            }
        });
        dialog.findViewById(R.id.k5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first intent action and URI prefix are tried first. If no activity handles
                // them, a second pair is tried, both with packageName appended. The dialog is
                // dismissed afterwards.
                try {
                    Intent i = new Intent(StringTables.get(136));
                    i.setData(Uri.parse(StringTables.get(137) + packageName));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(StringTables.get(138));
                    i.setData(Uri.parse(StringTables.get(139) + packageName));
                    startActivity(i);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Override onBackPressed to handle back button press

    @Override
    public void onBackPressed() {
        // With an empty back stack, the exit dialog shows at once. Otherwise one entry is popped
        // and the double-press timing is applied.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Log.d(StringTables.get(197), StringTables.get(198));
            showExitDialog();
        } else {
            getSupportFragmentManager().popBackStack();
            Log.d(StringTables.get(199), StringTables.get(200));
            handleDoubleBackExit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(StringTables.get(201), StringTables.get(202));
        // Pairs with registerListener in onCreate, so the listener does not outlive this activity.
        appUpdateManager.unregisterListener(installStateListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, an update reported as DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS is resumed
        // as IMMEDIATE. It uses the same request code, so onActivityResult handles its outcome.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, EntryActivity.this, updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the toolbar menu; returning true makes it show.
        inflater.inflate(R.menu.c, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share intent gets a MIME type and two extras, the second ending with packageName.
        // createChooser lets the user pick the target app each time.
        if (item.getItemId() == R.id.gl) {
            Intent intent = new Intent(StringTables.get(165));
            intent.setType(StringTables.get(166));
            intent.putExtra(StringTables.get(167), StringTables.get(168));
            intent.putExtra(StringTables.get(169), StringTables.get(170) + packageName);

            // Let the user pick the app that handles the intent
            Intent chooser = Intent.createChooser(intent, StringTables.get(171));

            startActivity(chooser);


        }
        if (item.getItemId() == R.id.jr) {
            openAppLink();
        }

        // Handled items still fall through to the superclass, and its return value is passed back.
        return super.onOptionsItemSelected(item);
    }

    // Opens the link built from this app's package name
    public void openAppLink() {
        // Reads the package name from the context rather than from the packageName field.
        String appPackageName = getPackageName(); // Get the package name of your app
        Intent intent = new Intent(StringTables.get(161));
        intent.setData(Uri.parse(StringTables.get(162) + appPackageName));
        // If no activity can handle the link, the exception is only printed and nothing is shown
        // to the user.
        try {
            startActivity(intent);

            // Log a message for reference
            Log.i(StringTables.get(163), StringTables.get(164));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void showLinkChooser() {
        // A prefix string plus packageName, sent as the single text extra of the chooser intent
        // below.
        String appPackage = StringTables.get(175) + packageName;

        Intent intent = new Intent(StringTables.get(176));
        intent.setType(StringTables.get(177));
        intent.putExtra(StringTables.get(178), appPackage);

        startActivity(Intent.createChooser(intent, StringTables.get(179)));
    }


    /**
     * Logs every install state. On DOWNLOADED it calls notifyUpdateSnackbar, which offers to
     * finish a flexible update.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            Log.d(StringTables.get(128), state.toString());

            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), StringTables.get(129), Snackbar.LENGTH_INDEFINITE);
                notifyUpdateSnackbar();
            }
        }
    };

    /**
     * The snackbar stays until acted on. Its action calls completeUpdate, which lets Play install
     * the downloaded update and restart the app.
     */
    public final void notifyUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), StringTables.get(150), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(StringTables.get(151), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
        snackbar.show();
    }


    /**
     * Every fragment switch comes through here. replace removes whatever fragment sits in the
     * container. No addToBackStack is called, so these switches create no back stack entries.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fg, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commit schedules the transaction instead of running it immediately, so the new fragment
        // appears on a later frame.
        fragmentTransaction.commit();
    }


    public void handleDoubleBackExit() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. For example,
        // with presses at time t and t+1500 ms, the difference is 1500, which is not more than
        // 2000, so the exit dialog opens. A press at t+2500 instead shows the toast again and
        // resets the time. The else branch leaves the time unchanged.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            // More than 2 seconds since the last back press
            // Show the toast message
            Toast.makeText(this, StringTables.get(196), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Second back press within 2 seconds
            // Ask to exit the app
            showExitDialog();
        }
    }


    public final void startUpdateFlow(AppUpdateInfo appUpdateInfo, int appUpdateType) {
        try {
            // Both update types use updateRequestCode, so onActivityResult sees the result of
            // either. A SendIntentException is only printed.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, appUpdateType, this, updateRequestCode);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }


    // runtime permissions
    public final boolean hasFirstPermission() {
        // Returns true only when the permission named by the table entry has been granted.
        return ContextCompat.checkSelfPermission(
                this, StringTables.get(180)
        ) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * If a rationale should be shown, this call only shows a long toast and makes no request.
     * Otherwise it requests with code 1, which onRequestPermissionsResult matches.
     */
    public final void requestFirstPermission() {
        // Check whether the user should be told why the permission is needed
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                StringTables.get(181))) {
            Toast.makeText(this,
                    StringTables.get(182),
                    Toast.LENGTH_LONG).show();
        } else {
            // Request the permission
            ActivityCompat.requestPermissions(this,
                    new String[]{StringTables.get(183)},
                    1);
        }
    }

    /**
     * The same check as hasFirstPermission, for a second table entry.
     */
    public final boolean hasSecondPermission() {
        return ContextCompat.checkSelfPermission(
                this, StringTables.get(184)
        ) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same pattern as requestFirstPermission, except that the request uses code 2.
     */
    public final void requestSecondPermission() {
        // Check whether the user should be told why the permission is needed
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                StringTables.get(185))) {
            Toast.makeText(this,
                    StringTables.get(186),
                    Toast.LENGTH_LONG).show();
        } else {
            // Request the permission
            ActivityCompat.requestPermissions(this,
                    new String[]{StringTables.get(187)},
                    2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handle the permission request response
        switch (requestCode) {
            // Whether the first permission was granted or denied, the second is requested next if
            // it is missing. This chains the requests so only one dialog is pending at a time.
            case 1:
                // result of requestFirstPermission
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e(StringTables.get(188), StringTables.get(189));
                } else {
                    Log.e(StringTables.get(190), StringTables.get(191));
                }
                if (!hasSecondPermission()) requestSecondPermission();
                break;

            case 2:
                // result of requestSecondPermission
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e(StringTables.get(192), StringTables.get(193));
                } else {
                    Log.e(StringTables.get(194), StringTables.get(195));
                }
                // Request codes other than 1 and 2 match no case and are ignored.
                break;
        }
    }


}
