package com.bravalia.telugunewspapers;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;

import java.io.File;

import app.ads.AnimationHelper;
import app.news.reader.pdf.PdfOpener;
import app.text.labels.StringTables;

/**
 * Started by every grid callback with the PDF link, the file name, a type, the title and (from some
 * callbacks) a date, under the callbacks' extra keys. It downloads the PDF into the viewer's folder,
 * named by the title, and opens it in PDFViewActivity; the opener then finishes this activity.
 */
public class PDFViewer extends AppCompatActivity {

    public ImageView loadingImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingImage = new ImageView(this);
        setContentView(loadingImage);
        AnimationHelper.setImageAndAnimate(loadingImage, this);

        String link = getIntent().getStringExtra(StringTables.get(1573));
        String type = getIntent().getStringExtra(StringTables.get(1576));
        String date = getIntent().getStringExtra(StringTables.get(1575));
        String title = getIntent().getStringExtra(StringTables.get(1578));
        // The folder and file name are the ones PDFViewActivity's download check looks for.
        String folder = Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator
                + getResources().getString(R.string.a5) + File.separator + StringTables.get(1194);
        String fileName = title + StringTables.get(1254);

        AndroidNetworking.download(link, folder, fileName)
                .setPriority(Priority.MEDIUM)
                .build()
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        AnimationHelper.hide(loadingImage);
                        // Not every callback sends a type or a date; the viewer compares the type, and
                        // without a date it keeps its default one (entry 1197), so neither may be null.
                        PdfOpener.create(PDFViewer.this, link, title, type == null ? "" : type,
                                        date == null ? StringTables.get(1197) : date)
                                .setUrl(folder + StringTables.get(1253) + fileName)
                                .setFlag(true)
                                .open();
                    }

                    @Override
                    public void onError(ANError error) {
                        Toast.makeText(PDFViewer.this, error.getErrorDetail(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
