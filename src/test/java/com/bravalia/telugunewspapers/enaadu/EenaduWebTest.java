/*
 * Starts EenaduWeb with an address extra and checks, through Robolectric's shadow WebView, that it
 * loads table entry 443 followed by that address and that JavaScript is enabled in the WebView's
 * settings.
 */
package com.bravalia.telugunewspapers.enaadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.bravalia.telugunewspapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class EenaduWebTest {

    @Test
    public void loadsPrefixPlusExtraWithJavaScriptOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EenaduWeb.class)
                .putExtra(StringTables.get(444), "http://127.0.0.1:18080/wallpaper/sea");
        // setup() runs the activity through create, start and resume, so the load made during
        // startup is already recorded when the assertions run.
        EenaduWeb activity = Robolectric.buildActivity(EenaduWeb.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.ok);
        assertEquals(StringTables.get(443) + "http://127.0.0.1:18080/wallpaper/sea", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
