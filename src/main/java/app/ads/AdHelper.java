/*
 * Keeps an activity, its private "login" preferences and an optional video callback, and routes
 * ad-layout and ad-event calls through the controller held in AdRegistry. Each ad method first
 * reads AdRegistry.controller and acts on it. When that controller is null, the banner methods
 * hide the given layout and onAdEvent forwards the event to the callback. setRtl is static and
 * uses no instance state.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import app.ads.callback.AdController;
import app.ads.callback.AdRegistry;
import app.ads.callback.VideoOpenCallback;

import com.bravalia.telugunewspapers.R;

public class AdHelper {
    public SharedPreferences prefs;

    public Activity activity;
    public boolean isShown=false;

    public VideoOpenCallback callback;

    @SuppressLint("CommitPrefEdits")
    public AdHelper(Activity activity) {
        this.activity = activity;
        // Both constructors open the same private "login" preferences file, so every instance sees
        // the same stored values.
        prefs = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
    }
    @SuppressLint("CommitPrefEdits")
    public AdHelper(Activity activity,VideoOpenCallback callback) {
        this.activity = activity;
        this.callback = callback;
        prefs = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
    }



    public static void setRtl(Window window, Activity activity) {
        // The layout direction changes only when the string resource cu is exactly "true"; any
        // other value leaves it as it is.
        if (activity.getResources().getString(R.string.cu).equals("true")) {
            // setLayoutDirection exists only from API 17, so older devices keep their default
            // direction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }
    }
    public void hideLayout(LinearLayout adLayout, Activity activity) {
        AdController controller = AdRegistry.controller;
        if (controller != null) {
            controller.show();
            throw null;
        }
        // With no registered controller, the ad area is removed from the layout (GONE) rather than
        // left as blank space.
        adLayout.setVisibility(View.GONE);
    }

    public void onAdEvent(int event, String arg1, String arg2) {
        AdController controller = AdRegistry.controller;
        if (controller != null) {
            controller.handleEvent();
            throw null;
        }
        // Only the two-argument constructor sets callback, so this path needs an instance built
        // with it.
        callback.openVideo(event, arg1, arg2);
    }
    public void showBanner(LinearLayout adLayout,Activity activity) {
        final Bundle bundle = new Bundle();
        bundle.putString("npa", "1");
        AdController controller = AdRegistry.controller;
        if (controller != null) {
            controller.show();
            throw null;
        }
        adLayout.setVisibility(View.GONE);
    }


}
