/*
 * Handles the JSON reply to a row click: it reads a URL from a nested object, formats the current
 * time, and opens PDFViewer with that URL, the clicked item's link and a label built from the date
 * and title. The adapter and position are fixed when the click happens, but the item is read from
 * the list only when the reply arrives.
 */
package com.ui.news.adapter;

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
import com.ui.news.model.NewsItem;

public class OpenNewsCallback implements JSONObjectRequestListener {

    public final NewsAdapter adapter;
    public final int position;

    public OpenNewsCallback(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            // If the nested object or key is missing, a JSONException is thrown and caught below,
            // so no activity starts.
            var pdfUrl = jsonObject.getJSONObject(StringTables.decode(724)).getString(StringTables.decode(725));
            Log.d(StringTables.decode(726), StringTables.decode(727) + pdfUrl);
            // The pattern comes from the string table and formats with the device's default locale
            // and time zone.
            var simpleDateFormat = new SimpleDateFormat(StringTables.decode(728));
            var date1 = new Date();
            var date = simpleDateFormat.format(date1);
            System.out.println(date);

            var intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            intent.putExtra(StringTables.decode(729), pdfUrl);
            intent.putExtra(StringTables.decode(730), ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getLink());
            intent.putExtra(StringTables.decode(731), StringTables.decode(732));
            intent.putExtra(StringTables.decode(733), StringTables.decode(734) + date + StringTables.decode(735) + ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getTitle());
            NewsAdapter.getContext(adapter).startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {
    }
}
