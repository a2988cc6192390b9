/*
 * Supplies the ViewPager's pages: each position gets an inflated view whose zoom image holds the
 * bitmap that the PdfPageRenderer returns for that position, and the view is added to the
 * container. The page count is fixed when the adapter is built. The view itself is returned as the
 * page key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package app.news.pdf;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.text.labels.StringTables;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.pdfviewer.PDFZoomImageView;

public class PdfPageAdapter extends androidx.viewpager.widget.PagerAdapter {

    public Context context;
    public PdfPageRenderer callback;
    public  int pageCount;

    public PdfPageAdapter(Context context, PdfPageRenderer callback,int pageCount) {
        this.context=context;
        this.callback=callback;
        this.pageCount=pageCount;

    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View v = ((LayoutInflater) context.getSystemService(StringTables.getString(1179))).inflate(R.layout.bf, container, false);
        PDFZoomImageView zoomImageView = (PDFZoomImageView) v.findViewById(R.id.g1);
        Log.d(StringTables.getString(1180), StringTables.getString(1181) + zoomImageView.getWidth() + zoomImageView.getHeight());
        // The page is rendered synchronously on each instantiation, so a page that leaves the
        // pager's kept range and returns is rendered again.
        zoomImageView.setImageBitmap(callback.renderPage(position));
        Log.d(StringTables.getString(1182), StringTables.getString(1183) + position);
        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of layout bf to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
