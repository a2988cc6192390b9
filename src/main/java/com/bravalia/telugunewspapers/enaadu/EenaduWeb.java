package com.bravalia.telugunewspapers.enaadu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bravalia.telugunewspapers.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that shows a single page in a WebView.
 */
public class EenaduWeb extends AppCompatActivity {

    public WebView webView;                     // WebView instance object
    public ImageView imageView;                 // ImageView instance object

    static {
        app.text.labels.StringTables.get(446);
    }

    @Override
    @SuppressLint({"WrongConstant", "SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bc);

        webView = findViewById(R.id.ok);   //WebView instance associate with user interface
        imageView = findViewById(R.id.k2);  // ImageView instance associate with user interface

        // link built from a stored string and the intent extra
        String newlink = app.text.labels.StringTables.get(443)
                + getIntent().getStringExtra(
                app.text.labels.StringTables.get(444));

        // enabling javaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // The link is a stored prefix followed by the intent extra. If the extra is absent, string
        // concatenation appends the text "null".
        webView.loadUrl(newlink);   // load URL
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
