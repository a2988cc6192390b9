/*
 * Handles the JSON reply to a row tap by taking a download link from a nested object and starting
 * PDFViewer with it, the item's file name, a fixed extra, and a text built from today's date and
 * the item's title. It keeps the adapter and row position to reach the context and item list after
 * the request finishes. A JSONException is printed and no screen opens.
 */
package com.welriro.app.handler;

import android.content.Intent;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bravalia.telugunewspapers.PDFViewer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.welriro.app.model.NewsItem;
import app.text.labels.StringTables;

public class PdfOpenCallback implements JSONObjectRequestListener {

    public final NewsAdapter adapter;
    public final int position;

    public PdfOpenCallback(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onResponse(JSONObject object) {
        try {
            // Throws JSONException if the nested object or its key is missing, skipping the rest
            // of the block.
            String downloadLink = object.getJSONObject(StringTables.getString(292)).getString(StringTables.getString(293));
            Log.d(StringTables.getString(294), StringTables.getString(295) + downloadLink);
            String dateFormat = StringTables.getString(296);
            // The date uses the device clock, the pattern from the string table and the default
            // locale.
            String today = new SimpleDateFormat(dateFormat).format(new Date());
            System.out.println(today);
            Intent intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            intent.putExtra(StringTables.getString(297), downloadLink);
            // Read at response time, so this is whatever item sits at the stored position then.
            intent.putExtra(StringTables.getString(298), ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getFileName());
            intent.putExtra(StringTables.getString(299), StringTables.getString(300));
            intent.putExtra(StringTables.getString(301), StringTables.getString(302) + today + StringTables.getString(303) + ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getTitle());
            NewsAdapter.getContext(adapter).startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override public void onError(ANError error) {}
}
