/*
 * Handles the JSON reply to a row tap by reading one string nested inside an object of the
 * response and opening PDFViewer with it. The activity also receives the name and date of the
 * adapter's item at the stored position, plus a label joining the title and that date. A
 * JSONException only prints a stack trace, so no viewer opens, and request errors are ignored.
 */
package com.news.reader.list;

import android.content.Intent;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bravalia.telugunewspapers.PDFViewer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.StringTables;
import com.news.reader.model.NewsItem;

public class OpenPdfCallback implements JSONObjectRequestListener {
    public final NewsAdapter adapter;
    public final int position;
    public final String title;

    public OpenPdfCallback(NewsAdapter adapter, int position, String title) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Both lookups throw JSONException when the key is missing or has the wrong type,
            // which skips straight to the catch block.
            String selfUrl = response.getJSONObject(StringTables.get(351))
                    .getString(StringTables.get(352));
            Log.d(StringTables.get(353), StringTables.get(354) + selfUrl);
            // The formatted current time is only printed to standard output and never added to the
            // intent.
            SimpleDateFormat formatter = new SimpleDateFormat(StringTables.get(355));
            Date date = new Date();
            String formattedDate = formatter.format(date);
            System.out.println(formattedDate);

            Intent intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            intent.putExtra(StringTables.get(356), selfUrl);
            // The item is read again by position when the response arrives, not taken from the
            // bind-time values.
            intent.putExtra(StringTables.get(357), ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getName());
            intent.putExtra(StringTables.get(358), ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getDate());
            intent.putExtra(StringTables.get(359), title + StringTables.get(360) + ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getDate());
            NewsAdapter.getContext(adapter).startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so a failed request produces no feedback or retry.
     */
    @Override
    public void onError(ANError error) {

    }
}
