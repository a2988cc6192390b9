/*
 * Handles the JSON reply to a row tap by opening the document it points to. A URL string is read
 * from a nested object in the reply. Today's date is formatted with a pattern from the string
 * tables. PDFViewer is then started with the URL, the tapped item's kind, and a label made of that
 * date and the item's title.
 */
package core.news.reader.adapter;

import android.content.Intent;
import android.util.Log;

import com.bravalia.telugunewspapers.PDFViewer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.labels.StringTables;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import core.news.reader.model.NewsItem;

public class PdfOpenCallback implements JSONObjectRequestListener {
    /**
     * Row index captured when the row was bound; used to read the item from the adapter.
     */
    public final int position2;
    public final NewsAdapter adapter;

    public PdfOpenCallback(NewsAdapter adapter, int position2) {
        this.adapter = adapter;
        this.position2 = position2;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            // A missing key or a value of the wrong type throws JSONException, and no viewer
            // opens.
            JSONObject obj = json.getJSONObject(StringTables.get(1912));
            String url = obj.getString(StringTables.get(1913));

            Log.d(StringTables.get(1914), StringTables.get(1915) + url);
            String pattern = StringTables.get(1916);
            // Uses the device's current date, not the item's own date.
            String date = new SimpleDateFormat(pattern).format(new Date());
            System.out.println(date);

            Intent i = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            i.putExtra(StringTables.get(1917), url);
            i.putExtra(StringTables.get(1918), ((NewsItem) NewsAdapter.getItems(adapter).get(position2)).getKind());
            // Label is a table prefix, the date, a table separator, then the item title.
            i.putExtra(StringTables.get(1919), StringTables.get(1920) + date + StringTables.get(1921) + ((NewsItem) NewsAdapter.getItems(adapter).get(position2)).getTitle());
            NewsAdapter.getContext(adapter).startActivity(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {

    }
}
