/*
 * Turns the JSON reply to an edition request into a PDFViewer launch, taking the context and the
 * item at the stored position from the adapter for the extras.
 */
package news.core.shared;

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

public class PdfOpenCallback implements JSONObjectRequestListener {
    public final int position;
    public final NewsAdapter adapter;

    public PdfOpenCallback(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            // Reads a nested object, then a string inside it; a missing key throws JSONException,
            // which is printed, and then nothing is started.
            JSONObject obj = json.getJSONObject(StringTables.get(1806));
            String url = obj.getString(StringTables.get(1807));

            Log.d(StringTables.get(1808), StringTables.get(1809) + url);
            String pattern = StringTables.get(1810);
            // This is today's date in the table's pattern and the default locale; it goes into the
            // viewer title in place of the item's own date.
            String date = new SimpleDateFormat(pattern).format(new Date());
            System.out.println(date);

            Intent i = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            i.putExtra(StringTables.get(1811), url);
            i.putExtra(StringTables.get(1812), NewsAdapter.getItems(adapter).get(position).getKind());
            // The title extra joins a prefix, today's date, a separator and the item's title, in
            // that order.
            i.putExtra(StringTables.get(1813), StringTables.get(1814) + date + StringTables.get(1815) + NewsAdapter.getItems(adapter).get(position).getTitle());
            NewsAdapter.getContext(adapter).startActivity(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {

    }
}
