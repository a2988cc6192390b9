/*
 * Handles the JSON reply to a card tap from NewsAdapter: it reads a nested string from the
 * response and opens PDFViewer with that string, the tapped item's link, a fixed extra and a label
 * built from today's date and the item's title, reading items and context through NewsAdapter's
 * static accessors.
 */
package app.news.adapter;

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

import app.news.model.NewsItem;

public class PdfOpenCallback implements JSONObjectRequestListener {

    /**
     * Indexes the adapter's items as they stand when the reply arrives, not when tapped, so a
     * shrunk list makes get throw IndexOutOfBoundsException.
     */
    public final int position2;
    public final NewsAdapter adapter;

    public PdfOpenCallback(NewsAdapter editionAdapter, int position) {
        this.adapter = editionAdapter;
        this.position2 = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing object or key throws JSONException, caught below, so no viewer opens.
            String urlString = response.getJSONObject(StringTables.get(940)).getString(StringTables.get(941));
            Log.d(StringTables.get(942), StringTables.get(943) + urlString);

            // Formats the device's current time with the default locale, not the item's own date.
            String formattedDate = new SimpleDateFormat(StringTables.get(944)).format(new Date());
            System.out.println(formattedDate);

            Intent intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            intent.putExtra(StringTables.get(945), urlString);
            intent.putExtra(StringTables.get(946), ((NewsItem) NewsAdapter.getItems(adapter).get(position2)).getLink());
            intent.putExtra(StringTables.get(947), StringTables.get(948));
            intent.putExtra(StringTables.get(949), StringTables.get(950)+ formattedDate + StringTables.get(951)+ ((NewsItem) NewsAdapter.getItems(adapter).get(position2)).getTitle());
            NewsAdapter.getContext(adapter).startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {
    }
}
