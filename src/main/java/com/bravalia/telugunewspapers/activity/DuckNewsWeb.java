/*
 * Shows a web page in a WebView whose address is a fixed label prefix joined to a string extra
 * from the launching Intent. An animated image is shown until the first page starts loading. At
 * that point the WebViewClient reveals the WebView and hides the image, and each load callback
 * refreshes the options menu.
 */
package com.bravalia.telugunewspapers.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bravalia.telugunewspapers.R;

import androidx.appcompat.app.AppCompatActivity;

import app.text.labels.StringTables;

import app.ads.AnimationHelper;

public class DuckNewsWeb extends AppCompatActivity {
    public WebView webView;

    public ImageView progressImage;
    static {
        StringTables.getLabel(120);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.bc);
        webView = findViewById(R.id.ok);
        progressImage = findViewById(R.id.k2);
        // The extra is appended as is, so if it is absent, Java string concatenation adds the text
        // "null".
        String loadUrl = StringTables.getLabel(116) + getIntent().getStringExtra(StringTables.getLabel(117));
        AnimationHelper.setImageAndAnimate(progressImage,this);
        Log.d(StringTables.getLabel(118), StringTables.getLabel(119)+ loadUrl);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view,url);
                Log.d(StringTables.getLabel(112), StringTables.getLabel(113));
                invalidateOptionsMenu();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view,url,favicon);
                Log.d(StringTables.getLabel(108), StringTables.getLabel(109));
                    // Visibility switches when the page starts rather than when it finishes, so
                    // content appears while still loading.
                    webView.setVisibility(View.VISIBLE);
                    AnimationHelper.hide(progressImage);
                invalidateOptionsMenu();

            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view,request,error);
                Log.d(StringTables.getLabel(114), StringTables.getLabel(115));
                invalidateOptionsMenu();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of another app.
                webView.loadUrl(url);
                Log.d(StringTables.getLabel(110), StringTables.getLabel(111));
                return true;
            }
        });
        // Cache and history are cleared before the first load, so nothing cached from earlier
        // launches is reused. DOM storage is enabled for pages that need it.
        webView.clearCache(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.clearHistory();
        webView.loadUrl(loadUrl);
    }
}
