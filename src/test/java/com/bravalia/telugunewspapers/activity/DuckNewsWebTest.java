/*
 * Checks how DuckNewsWeb handles its WebView without a real browser. The activity is started with
 * a link extra, and the test then reads the shadow WebView's last loaded URL and calls its
 * WebViewClient directly to simulate a page start and a link tap.
 */
package com.bravalia.telugunewspapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bravalia.telugunewspapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.text.labels.StringTables;

@RunWith(RobolectricTestRunner.class)
public class DuckNewsWebTest {

    @Test
    public void loadsPrefixPlusLinkKeepsLinksInsideAndHidesLoaderOnPageStart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuckNewsWeb.class)
                .putExtra(StringTables.get(117), "http://127.0.0.1:18080/wallpaper/hills");
        DuckNewsWeb activity = Robolectric.buildActivity(DuckNewsWeb.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.ok);
        // The loaded address is table entry 116 joined directly to the link extra, with nothing
        // added between them.
        assertEquals(StringTables.get(116) + "http://127.0.0.1:18080/wallpaper/hills", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.k2).getVisibility());

        // Robolectric's WebView does not fire client callbacks by itself, so onPageStarted is
        // called by hand; it must hide the view that was still visible after setup.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        assertEquals(View.GONE, activity.findViewById(R.id.k2).getVisibility());

        // Returning true means the client takes the link itself, and the next assertion shows it
        // does so by loading the new address in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:18080/wallpaper/sky"));
        assertEquals("http://127.0.0.1:18080/wallpaper/sky", shadowOf(web).getLastLoadedUrl());
    }
}
