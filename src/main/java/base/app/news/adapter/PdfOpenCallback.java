/*
 * Handles the JSON answer of a row-tap request by reading a URL from a nested object and opening
 * PDFViewer with it. The intent also carries the tapped item's date, a fixed extra, and a label
 * joining today's formatted date with the item's title. A missing field only prints a stack trace
 * and opens nothing, and request errors are ignored.
 */
package base.app.news.adapter;

import static app.text.labels.StringTables.decode;

import android.content.Intent;
import android.util.Log;

import com.bravalia.telugunewspapers.PDFViewer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import base.app.news.model.NewsItem;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public class PdfOpenCallback implements JSONObjectRequestListener {
    public final NewsAdapter adapter;
    public final int position;

    public PdfOpenCallback(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            JSONObject dataObject = jsonObject.getJSONObject(decode(49));
            String url = dataObject.getString(decode(50));
            Log.d(decode(51), decode(52) + url);
            // The pattern comes from the string table; with no locale or time zone given, the
            // device defaults apply.
            SimpleDateFormat sdf = new SimpleDateFormat(decode(53));
            String today = sdf.format(new Date());
            System.out.println(today);
            Intent intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            intent.putExtra(decode(54), url);
            // position was fixed when the row was bound, so the item read here is whatever sits at
            // that index when the answer arrives.
            intent.putExtra(decode(55), ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getDate());
            intent.putExtra(decode(56), decode(57));
            intent.putExtra(decode(58), decode(59) + today + decode(60) + ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getTitle());
            NewsAdapter.getContext(adapter).startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {
    }
}
