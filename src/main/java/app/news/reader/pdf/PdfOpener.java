/*
 * Builds a request to open a PDF viewer and then runs it. PdfConfigHolder gives each instance a
 * new PdfConfig, and Builder's chained setters write into it. Opener.open calls showAd and then
 * starts the viewer activity, passing the config and the stored strings as extras. It finishes the
 * calling activity after that. create returns an Opener whose date field receives the category
 * argument.
 */
package app.news.reader.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.pdfviewer.PDFViewActivity;

import app.text.labels.StringTables;

public class PdfOpener {

    public static class Opener extends Builder {
        public String url;
        public String title;
        public String date;
        public String pageDate;
        public Activity context;

        public Opener(Activity context,String url, String title,String date, String pageDate) {
            super(context);
            this.context = context;
            this.url = url;
            this.title = title;
            this.date = date;
            this.pageDate = pageDate;
        }


        @Override
        public void open() {

            new com.app.ads.AdsManager(context)
                    .showAd(context.getResources().getString(R.string.a4));

            Intent data = new Intent(context, PDFViewActivity.class);
            // The same config is put under two keys, and url is also put under two keys (at 195
            // and 198).
            data.putExtra(StringTables.get(1185), config);
            data.putExtra(StringTables.get(1186), config);
            data.putExtra(StringTables.get(1187), url);
            data.putExtra(StringTables.get(1188), title);
            data.putExtra(StringTables.get(1189), date);
            data.putExtra(StringTables.get(1190), url);
            data.putExtra(StringTables.get(1191), pageDate);

            context.startActivity(data);
            // Finishing the caller removes it from the back stack, so Back from the viewer does
            // not return to it.
            context.finish();

        }
    }

    public static abstract class Builder extends PdfConfigHolder {
        public Builder(Activity context) {
            super(context);
        }

        /**
         * Writes only into config; the plain url extras in open come from Opener's own url field.
         */
        public Builder setUrl(String url){
            config.setUrl(url);
            return this;
        }


        public Builder setFlag(boolean flag) {
            // true stores id 0 and false stores id 1.
            config.setId(flag? 0 :1);
            return this;
        }
        public abstract void open();

    }

    public static abstract class PdfConfigHolder {

        /**
         * Each holder creates its own config; the context passed to the constructor is not kept.
         */
        public PdfConfig config = new PdfConfig();

        public PdfConfigHolder(Context context) {

        }


    }


    public static Builder create(Activity context,String url,String title,String category, String pageDate) {
        // The category argument goes into Opener's date parameter, so it is sent under the date
        // extra.
        return new Opener(context,url,title,category,pageDate);
    }
}
