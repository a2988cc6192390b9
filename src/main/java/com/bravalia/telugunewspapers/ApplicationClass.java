/*
 * Supplies ExoPlayer data source factories. buildDataSourceFactory wraps the HTTP factory from
 * buildHttpDataSourceFactory in a DefaultDataSourceFactory, which handles local URIs itself and
 * hands network URIs to the HTTP one.
 */
package com.bravalia.telugunewspapers;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/** The application object named in the manifest. */
public class ApplicationClass extends Application {

    /** No extension renderers are bundled with the app. */
    public boolean useExtensionRenderers() {
        return false;
    }

    public DataSource.Factory buildDataSourceFactory() {
        return new DefaultDataSourceFactory(this, buildHttpDataSourceFactory());
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        // The package name is passed as the HTTP user agent.
        return new DefaultHttpDataSourceFactory(getPackageName());
    }
}
