/*
 * Handles the JSON reply to a tapped row's request and opens PDFViewer. It reads a download URL
 * from an object nested in the reply. It then starts the viewer with that URL, the item's code,
 * one fixed extra, and a label that joins today's formatted date with the item's title. JSON
 * errors print a stack trace and network errors are only logged; in neither case does a viewer
 * open.
 */
package com.evsatix.app.adapter;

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

import com.evsatix.app.model.NewsItem;

public class PdfOpenCallback implements JSONObjectRequestListener {
    public final NewsAdapter adapter;
    /**
     * Index into the adapter's items taken when the request was sent. It is read again only when
     * the reply arrives, so the list must still hold an item at that index.
     */
    public final int position2;

    public PdfOpenCallback(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        position2 = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d(StringTables.get(1679), StringTables.get(1680) + response);
        try {
            // getJSONObject and getString throw JSONException when a key is missing or has the
            // wrong type. The catch below then skips opening the viewer.
            JSONObject jsonObject = response.getJSONObject(StringTables.get(1681));
            String downloadUrl = jsonObject.getString(StringTables.get(1682));


            Log.d(StringTables.get(1683), StringTables.get(1684) + downloadUrl);

            String pattern = StringTables.get(1685);
            // Uses the pattern from the table, formatted in the default locale and time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            String formattedDate = simpleDateFormat.format(new Date());

            // Print the formatted date
            System.out.println(formattedDate);

            // Open the PDF viewer
            Intent intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);

            intent.putExtra(StringTables.get(1686), downloadUrl);
            intent.putExtra(StringTables.get(1687), ((NewsItem) NewsAdapter.getItems(adapter).get(position2)).getCode());
            intent.putExtra(StringTables.get(1688), StringTables.get(1689));
            intent.putExtra(StringTables.get(1690), StringTables.get(1691) + formattedDate + StringTables.get(1692) + ((NewsItem) NewsAdapter.getItems(adapter).get(position2)).getTitle());
            // Launches the viewer with the context that was given to the adapter.
            NewsAdapter.getContext(adapter).startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {
        // Nothing is shown on screen for a failed request; the error only goes to the log.
        Log.d(StringTables.get(1693), StringTables.get(1694) + error);
    }
}
