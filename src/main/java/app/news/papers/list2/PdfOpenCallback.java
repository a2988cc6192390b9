/*
 * Handles the JSON reply to a request made for one row of a NewsAdapter. It takes a PDF link from
 * a nested object and opens PDFViewer with that link, the row's URL and title, and the current
 * date. The adapter and row index are fixed at construction and are read again when the reply
 * arrives.
 */
package app.news.papers.list2;

import android.content.Intent;
import android.util.Log;

import com.bravalia.telugunewspapers.PDFViewer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.StringTables;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import com.bravalia.telugunewspapers.app.model.news.NewsItem;
import com.bravalia.telugunewspapers.app.news.list2.NewsAdapter;

public class PdfOpenCallback implements JSONObjectRequestListener {
    public final NewsAdapter adapter;
    public final int position2;

    public PdfOpenCallback(NewsAdapter adapter, int position2) {
        this.adapter = adapter;
        this.position2 = position2;
    }

    @Override
    public void onResponse(JSONObject data) {
        // A missing key or a wrong type throws JSONException, which is printed and ends the method
        // before any intent is built or started.
        try {
            JSONObject data1 = data.getJSONObject(StringTables.get(1156));
            String pdfLink = data1.getString(StringTables.get(1157));
            Log.d(StringTables.get(1158), StringTables.get(1159) + pdfLink);

            String pattern = StringTables.get(1160);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            // Today's date, formatted with a table pattern, is later joined with table text and
            // the item's title into one extra.
            String date1 = simpleDateFormat.format(new Date());
            System.out.println(date1);

            Intent intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            intent.putExtra(StringTables.get(1161), pdfLink);
            // The row is looked up in the adapter's list when the reply arrives, using the index
            // given to the constructor.
            intent.putExtra(StringTables.get(1162), ((NewsItem) NewsAdapter.getItems(adapter).get(position2)).getUrl());
            intent.putExtra(StringTables.get(1163), StringTables.get(1164));
            intent.putExtra(StringTables.get(1165), StringTables.get(1166) + date1 + StringTables.get(1167) + ((NewsItem) NewsAdapter.getItems(adapter).get(position2)).getTitle());
            NewsAdapter.getContext(adapter).startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request failures are dropped here; nothing is logged or launched.
     */
    @Override
    public void onError(ANError error) {
    }
}
