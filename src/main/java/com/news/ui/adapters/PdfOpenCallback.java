/*
 * Handles a JSON network response for one item of a NewsAdapter. It reads a link string from a
 * nested object and stamps the current date using a pattern from the string table. It then opens
 * PDFViewer with the link, the item's name, a fixed extra, and a label built from the date and the
 * item's title. A JSONException at any read is printed and no activity starts.
 */
package com.news.ui.adapters;

import android.content.Intent;
import android.util.Log;

import com.bravalia.telugunewspapers.PDFViewer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.news.grid2.NewsAdapter;
import app.text.labels.StringTables;

public class PdfOpenCallback implements com.androidnetworking.interfaces.JSONObjectRequestListener {

    public final int position2;
    public final NewsAdapter adapter;

    public PdfOpenCallback(NewsAdapter editionAdapter, int position) {
        this.adapter = editionAdapter;
        // The position is kept and used only when the response arrives, against the adapter's list
        // as it is at that moment.
        this.position2 = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            String pdfLink = response.getJSONObject(StringTables.get(1048))
                    .getString(StringTables.get(1049));
            Log.d(StringTables.get(1050), StringTables.get(1051) + pdfLink);
            String pattern = StringTables.get(1052);
            // Formats the device's current time with the default locale, so the stamp reflects
            // when the response is handled, not when the request was sent.
            String date = new SimpleDateFormat(pattern).format(new Date());
            System.out.println(date);

            // Open the PDF link in a new activity
            Intent intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            intent.putExtra(StringTables.get(1053), pdfLink);
            // If the list shrank since the request was made, this get throws
            // IndexOutOfBoundsException, which the JSONException catch does not cover.
            intent.putExtra(StringTables.get(1054), NewsAdapter.getItems(adapter).get(position2).getName());
            intent.putExtra(StringTables.get(1055),
                    StringTables.get(1056));
            intent.putExtra(StringTables.get(1057),
                    StringTables.get(1058) + date + StringTables.get(1059) + NewsAdapter.getItems(adapter).get(position2).getTitle());
            NewsAdapter.getContext(adapter).startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError error) {

    }
}
