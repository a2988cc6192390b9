/*
 * Handles the JSON reply for a tapped news row and opens the PDFViewer activity for it. It reads a
 * download link from a nested object in the reply. Then it starts the viewer with that link, the
 * item's file name, a fixed extra, and a label made of today's date and the item's title.
 */
package app.news.list3.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import com.bravalia.telugunewspapers.PDFViewer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.text.labels.StringTables;

public class PdfOpenCallback implements JSONObjectRequestListener {

    /**
     * Index into the adapter's items, read only when the reply arrives, not when the request is
     * sent.
     */
    public final int position2;
    public final NewsAdapter adapter;

    public PdfOpenCallback(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position2 = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Both lookups throw JSONException if a key is missing or has the wrong type. The
            // catch below then ends the method without starting the viewer.
            JSONObject linkObject = response.getJSONObject(StringTables.getString(796));
            String download_link = linkObject.getString(StringTables.getString(797));
            Log.d(StringTables.getString(798), StringTables.getString(799) + download_link);
            @SuppressLint("SimpleDateFormat")
            DateFormat df = new SimpleDateFormat(StringTables.getString(800));
            // Uses the time the reply arrives, formatted with a pattern taken from the string
            // table.
            String today = df.format(new Date());
            System.out.println(today);
            Intent intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            intent.putExtra(StringTables.getString(801), download_link);
            intent.putExtra(StringTables.getString(802), NewsAdapter.getItems(adapter).get(position2).getFileName());
            intent.putExtra(StringTables.getString(803), StringTables.getString(804));
            intent.putExtra(StringTables.getString(805), StringTables.getString(806) + today + StringTables.getString(807) +
                    NewsAdapter.getItems(adapter).get(position2).getTitle());
            NewsAdapter.getContext(adapter).startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError e) {

    }
}
