/*
 * Handles the JSON reply to a request for one news item and opens it in PDFViewer. It reads a link
 * from a nested object and formats the current date with a pattern from the string table. It then
 * sends the link, the item's file name, the date and a label built from date and title. The
 * adapter supplies the context and item list, and position picks the item.
 */
package app.news.list;

import android.content.Intent;
import android.util.Log;

import com.bravalia.telugunewspapers.PDFViewer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.news.list.model.NewsItem;
import app.text.labels.StringTables;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bravalia.telugunewspapers.adapters.NewsAdapter;

public class PdfOpenCallback implements JSONObjectRequestListener {
    public final NewsAdapter adapter;
    public final int position;
    public PdfOpenCallback(NewsAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;

    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing key throws JSONException, which jumps to the catch and skips the launch.
            JSONObject jPaper = response.getJSONObject(StringTables.getString(1568));
            String pdfLink = jPaper.getString(StringTables.getString(1569));
            Log.d(StringTables.getString(1570), StringTables.getString(1571) + pdfLink);
            String pattern = StringTables.getString(1572);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            // The date is taken when the response arrives, in the default locale, not when the
            // request was sent.
            String str = simpleDateFormat.format(new Date());
            System.out.println(str);
            Intent intent = new Intent(NewsAdapter.getContext(adapter), PDFViewer.class);
            intent.putExtra(StringTables.getString(1573),pdfLink);
            // position is used only now, so it must still index the adapter's list when the reply
            // arrives.
            intent.putExtra(StringTables.getString(1574), ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getFileName());
            intent.putExtra(StringTables.getString(1575),str);
            intent.putExtra(StringTables.getString(1576),StringTables.getString(1577));
            // The label joins three table strings around the formatted date and the item's title.
            intent.putExtra(StringTables.getString(1578), StringTables.getString(1579)+str+StringTables.getString(1580)+ ((NewsItem) NewsAdapter.getItems(adapter).get(position)).getTitle());
            NewsAdapter.getContext(adapter).startActivity(intent);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request failures are ignored: no viewer opens and nothing is logged.
     */
    @Override
    public void onError(ANError error) {

    }
}
