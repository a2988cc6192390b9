/*
 * Handles a JSON response by reading a URL from a nested object and starting PDFViewer with it. It
 * also passes the chosen item's own URL and a label built from the current date and the item's
 * title. That item is looked up by position2 in the adapter's list. The adapter supplies both the
 * context and the list through static accessors.
 */
package app.news.papers.grid;

import android.content.Intent;
import android.util.Log;

import com.bravalia.telugunewspapers.PDFViewer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.news.grid.NewsAdapter;
import app.text.labels.StringTables;

// Opens the document returned by the request in the PDF viewer
public class PdfOpenCallback implements JSONObjectRequestListener {

    public final NewsAdapter adapter;
    /**
     * Index into the adapter's item list; it must still be in range when the response arrives, or
     * get throws.
     */
    public final int position2;

    public PdfOpenCallback(NewsAdapter adapter, int position2) {
        this.adapter = adapter;
        this.position2 = position2;
    }
    @Override
    public void onResponse(JSONObject response) {

        try {
            // A missing key makes getJSONObject or getString throw JSONException, which skips the
            // launch and prints the trace.
            JSONObject asset = response.getJSONObject(StringTables.decode(1462));
            String url = asset.getString(StringTables.decode(1463));

            Log.d(StringTables.decode(1464), StringTables.decode(1465) + url);
            // The pattern is applied with the default locale and time zone to the time at which
            // the response is handled.
            DateFormat dateFormat = new SimpleDateFormat(StringTables.decode(1466));
            Date date = new Date();
            String finalResult = dateFormat.format(date);
            System.out.println(finalResult);
            Intent intent = new Intent(NewsAdapter.getContext(this.adapter), PDFViewer.class);
            intent.putExtra(StringTables.decode(1467), url);
            intent.putExtra(StringTables.decode(1468), NewsAdapter.getItems(this.adapter).get(position2).getUrl());
            intent.putExtra(StringTables.decode(1469), StringTables.decode(1470));
            // The label joins a fixed prefix, the formatted date, a fixed separator and the item
            // title in that order.
            intent.putExtra(StringTables.decode(1471), StringTables.decode(1472) + finalResult + StringTables.decode(1473) + NewsAdapter.getItems(this.adapter).get(position2).getTitle());
            NewsAdapter.getContext(this.adapter).startActivity(intent);


        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onError(ANError error) {

    }
}
