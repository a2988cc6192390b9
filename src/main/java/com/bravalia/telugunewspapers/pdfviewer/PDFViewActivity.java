/*
 * Displays a stored PDF as a swipeable pager of rendered page bitmaps, with a title bar offering
 * back, share, download-check and date-grid buttons. onCreate reads the PDF config and optional
 * string extras from the launching intent and opens a PdfRenderer on the file through
 * openRenderer. setupPager then gives this activity to a PdfPageAdapter as its PdfPageRenderer, so
 * the adapter gets page bitmaps through renderPage. renderPage closes the previous page before
 * opening the next one, so at most one page is open in openedPage; that page's index survives
 * rotation through the saved state. onDestroy releases the page, the renderer and the descriptor,
 * in that order.
 */
package com.bravalia.telugunewspapers.pdfviewer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.activity.EntryActivity;
import com.bravalia.telugunewspapers.date_paper.date_grid_Activity;

import com.app.ads.AdsManager;
import app.news.pdf.PdfPageAdapter;
import app.news.reader.pdf.PdfConfig;
import app.news.pdf.PdfPageRenderer;
import app.text.labels.StringTables;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PDFViewActivity extends AppCompatActivity implements PdfPageRenderer {

    static {
        StringTables.getString(1256);
        StringTables.getString(1257);
    }

    /**
     * Default folder name, which an intent extra may replace; getPdfPath appends it only when it
     * is non-empty.
     */
    public String subDirectory = StringTables.getString(1194);

    /**
     * Information about the PDF to show.
     */
    public PdfConfig pdfInfo;
    /**
     * Decides whether the grid button is hidden in onCreate and whether back returns to
     * EntryActivity.
     */
    public String pdfType;

    public String pageDate;
    public String pageTitle;

    /**
     * File descriptor of the PDF.
     */
    public ParcelFileDescriptor fileDescriptor;

    /**
     * {@link PdfRenderer} to render the PDF.
     */
    public PdfRenderer pdfRenderer;

    /**
     * Page that is currently shown on the screen.
     */
    public PdfRenderer.Page openedPage;

    /**
     * Pager that shows the pages of the PDF.
     */
    public PDFViewPager pager;


    /**
     * Shows the title of the PDF.
     */
    public TextView titleView;
    public ImageView shareButton, downloadButton;
    /**
     * Opens the date grid.
     */
    public ImageView gridButton;
    /**
     * back
     */
    public ImageView backButton;


    /**
     * Page index of the PDF.
     */
    public int currentPage;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the two-second window.
     */
    public long lastBackPressTime = 0;

    /**
     * Sets the defaults that onCreate keeps for any extra the launching intent does not carry.
     */
    public PDFViewActivity() {
        StringTables.getString(1195);
        pdfType = StringTables.getString(1196);
        pageDate = StringTables.getString(1197);
        pageTitle = StringTables.getString(1198);
    }

    /**
     * Static accessors used by the grid button's anonymous listener to read this instance's
     * fields.
     */
    public static String getPageTitle(PDFViewActivity pdfViewActivity) {
        return pdfViewActivity.pageTitle;
    }

    public static String getPageDate(PDFViewActivity pdfViewActivity){
        return pdfViewActivity.pageDate;
    }

    @Override
    public void onBackPressed() {
        // With no fragment on the back stack, one pdfType value restarts EntryActivity and
        // finishes, and any other uses the default back handling; otherwise one fragment is popped
        // and the double-press exit check runs.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0){
            if(pdfType.equals(StringTables.getString(1244))){
                Log.d(StringTables.getString(1245), StringTables.getString(1246) + pdfType);
                startActivity(new Intent(this, EntryActivity.class));
                finish();
            }else {
                Log.d(StringTables.getString(1247), StringTables.getString(1248));
                super.onBackPressed();
            }
            Log.d(StringTables.getString(1249), StringTables.getString(1250));
        } else {
            getSupportFragmentManager().popBackStack();
            Log.d(StringTables.getString(1251), StringTables.getString(1252));
            handleBackExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        if (intent == null) {
            finish();
            return;
        }
        setContentView(R.layout.aa);

        // pdfInfo supplies both the swipe orientation and the file path opened in openRenderer, so
        // it must be read before either.
        pdfInfo = intent.getParcelableExtra(StringTables.getString(1199));

        titleView = findViewById(R.id.nz);
        shareButton = findViewById(R.id.ga);
        downloadButton = findViewById(R.id.bt);
        gridButton = findViewById(R.id.df);
        backButton  = findViewById(R.id.bq);
        // Routing the on-screen back button through onBackPressed makes it follow the same rules
        // as the system back key.
        backButton.setOnClickListener(v -> {
            onBackPressed();
        });

        // Each extra is checked with hasExtra before it is read, so the constructor's default
        // survives when the extra is absent.
        if(getIntent().hasExtra(StringTables.getString(1200))){
            pdfType = getIntent().getStringExtra(StringTables.getString(1201));
        }
        if(pdfType.equals(StringTables.getString(1202))){
            gridButton.setVisibility(View.GONE);
        }

        if(getIntent().hasExtra(StringTables.getString(1203))){
            pageDate = getIntent().getStringExtra(StringTables.getString(1204));
        }
        if(getIntent().hasExtra(StringTables.getString(1205))){
            getIntent().getStringExtra(StringTables.getString(1206));
        }
        if(getIntent().hasExtra(StringTables.getString(1207))){
            subDirectory = getIntent().getStringExtra(StringTables.getString(1208));
        }
        if(getIntent().hasExtra(StringTables.getString(1209))){
            pageTitle = getIntent().getStringExtra(StringTables.getString(1210));
        }
        titleView.setText(pageTitle);
        Log.d(StringTables.getString(1211), StringTables.getString(1212) + getIntent().getStringExtra(StringTables.getString(1213)));
        Log.d(StringTables.getString(1214), StringTables.getString(1215) + getIntent().getStringExtra(StringTables.getString(1216)));
        Log.d(StringTables.getString(1217), StringTables.getString(1218) + getIntent().getStringExtra(StringTables.getString(1219)));

        pager = findViewById(R.id.ji);
        pager.setSwipeOrientation(pdfInfo.getId());
        // Starts at the first page unless a saved state carries the index stored by
        // onSaveInstanceState.
        currentPage = 0;
        // If there is a savedInstanceState (screen orientations, etc.), we restore the page index.
        if (null != savedInstanceState) {
            currentPage = savedInstanceState.getInt(StringTables.getString(1220), 0);
        }
        // openRenderer must succeed before setupPager, because the adapter needs the page count.
        // FileNotFoundException is caught first because it is a subclass of IOException; either
        // failure shows a toast and finishes.
        try {
            openRenderer();
            setupPager();
        } catch (FileNotFoundException e) {
            Toast.makeText(this,
                    StringTables.getString(1221) + e.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,
                    StringTables.getString(1222) + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
            finish();
        }
        new AdsManager(this).loadAd();
        gridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the date and title to the grid screen and finishes, so this viewer does
                // not remain underneath it.
                Intent intent = new Intent(PDFViewActivity.this, date_grid_Activity.class);
                intent.putExtra(StringTables.getString(1192), PDFViewActivity.getPageDate(PDFViewActivity.this));
                intent.putExtra(StringTables.getString(1193), PDFViewActivity.getPageTitle(PDFViewActivity.this));
                startActivity(intent);
                finish();
            }
        });
        shareButton.setOnClickListener(v -> sharePdf());
        downloadButton.setOnClickListener(view -> {
            // The path is getPdfPath, then a separator string, the title and a suffix string; only
            // a missing file is reported.
            File downloadFile = new File(getPdfPath() + StringTables.getString(1253) + pageTitle + StringTables.getString(1254));
            if (!downloadFile.exists()) {
                Toast.makeText(this, StringTables.getString(1255),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        // A close failure is printed rather than rethrown, so super.onDestroy still runs.
        try {
            closeRenderer();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once some page has been rendered; otherwise onCreate falls back to page 0.
        if (null != openedPage) {
            outState.putInt(StringTables.getString(1239), openedPage.getIndex());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void sharePdf() {
        // The shared text is a table string followed by this app's package name, sent through a
        // chooser.
        String shareText = StringTables.getString(1223) + getPackageName();
        Intent shareIntent = new Intent(StringTables.getString(1224));
        shareIntent.setType(StringTables.getString(1225));
        shareIntent.putExtra(StringTables.getString(1226), shareText);
        startActivity(Intent.createChooser(shareIntent, StringTables.getString(1227)));
    }

    public final void setupPager() {
        // The activity is passed twice; because it implements PdfPageRenderer, the adapter can get
        // bitmaps through renderPage. setCurrentItem comes after setAdapter so that the restored
        // index can be applied.
        PdfPageAdapter pageAdapter= new PdfPageAdapter(this, this,
                pdfRenderer.getPageCount());
        pager.setAdapter(pageAdapter);
        pager.setCurrentItem(currentPage);
    }

    public final void openRenderer() throws IOException {
        // Opens the file read-only; a missing file throws FileNotFoundException, which onCreate
        // handles. The renderer is created only when a descriptor was returned.
        if ((fileDescriptor = ParcelFileDescriptor.open(new File(pdfInfo.getUrl()), ParcelFileDescriptor.MODE_READ_ONLY)) != null) {
            pdfRenderer = new PdfRenderer(fileDescriptor);
        }
    }

    public String getPdfPath () {
        // With subDirectory "x" the result is storage root / resource folder name / x; when it is
        // null or empty, TextUtils.isEmpty sends it to storage root / resource folder name.
        return !TextUtils.isEmpty(subDirectory) ? Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + getResources().getString(R.string.a5) + File.separator + subDirectory : Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + getResources().getString(R.string.a5);
    }

    public void handleBackExit() {
        // Example: with last at 0, a press at 10000 ms gives a gap of 10000, above 2000, so it
        // shows the toast and stores 10000. A press at 11500 gives a gap of 1500, which opens
        // EntryActivity and finishes. A press at 12500 instead gives a gap of 2500, which shows
        // the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, StringTables.getString(1243),
                    Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            startActivity(new Intent(PDFViewActivity.this, EntryActivity.class));
            finish();

        }

    }

    /**
     * Closes PdfRenderer and related resources.
     *
     * @throws IOException When the PDF file cannot be closed.
     */
    public final void closeRenderer() throws IOException {
        // Each member is null-checked because onCreate may fail before it is set; the page is
        // closed before its renderer, and the renderer before the descriptor it reads.
        if (null != openedPage) {
            openedPage.close();
        }
        if (null != pdfRenderer) {
            pdfRenderer.close();
        }
        if (null != fileDescriptor) {
            fileDescriptor.close();
        }
    }

    @Override
    public Bitmap renderPage(int pageIndex) {
        // Indexes at or beyond the count return null; with 8 pages, index 8 returns null.
        if (pdfRenderer.getPageCount() <= pageIndex) {
            return null;
        }
        // PdfRenderer allows only one open page at a time, so the previous page must be closed
        // before the next openPage.
        if (null != openedPage) {
            openedPage.close();
        }
        openedPage = pdfRenderer.openPage(pageIndex);
        // The bitmap matches the page size at four bytes per pixel; a 612 by 792 page takes
        // 1,938,816 bytes.
        Bitmap bitmap = Bitmap.createBitmap(openedPage.getWidth(), openedPage.getHeight(),
                Bitmap.Config.ARGB_8888);
        // With a null clip and a null transform, the whole page is drawn to fill the bitmap; the
        // page stays open until the next call or until closeRenderer.
        openedPage.render(bitmap, null, null,
                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        Log.d(StringTables.getString(1240), StringTables.getString(1241)+openedPage.getWidth()+StringTables.getString(1242)+openedPage.getHeight());
        return bitmap;
    }


}
