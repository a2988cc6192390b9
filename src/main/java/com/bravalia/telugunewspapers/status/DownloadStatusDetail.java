/*
 * Shows saved status images or videos full screen in a ViewPager, reading the shared static lists
 * in StatusFiles, with the "type" extra choosing the list and the "position" extra choosing the
 * first page. The page listener keeps `position` equal to the visible page, so the delete,
 * WhatsApp and share buttons act on the file on screen. Deleting removes the file from disk and
 * from the shared list, posts an EventBus event for other screens, and closes the activity once
 * the list is empty. The video callback, handed to both the adapter and AdHelper, opens
 * PlayerActivityy for a videoList entry.
 */
package com.bravalia.telugunewspapers.status;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bravalia.telugunewspapers.R;

import java.io.File;
import java.util.List;

import app.ads.callback.VideoOpenCallback;
import app.status.core.model.StatusPagerAdapter;
import app.ads.AdHelper;
import localization.app.context.util.LocaleWrapper;
import app.status.core.common.ImageDeleteEvent;
import app.status.core.model.StatusFiles;
import app.status.core.common.VideoDeleteEvent;
import org.greenrobot.eventbus.EventBus;
import com.bravalia.telugunewspapers.ifaces.PlayerActivityy;

public class DownloadStatusDetail extends AppCompatActivity
{

    public StatusPagerAdapter pagerAdapter;
    public VideoOpenCallback videoOpener;

    /**
     * The value "image" selects StatusFiles.imageList and any other value selects videoList; it
     * comes from the "type" extra, and if that extra is missing it is null and the first equals
     * call throws.
     */
    public String mediaType;

    public ViewPager viewPager;
    /**
     * Index into the selected list, set from the intent, then updated by onPageSelected and read
     * by every button and by deleteCurrentFile.
     */
    public int position = 0;


    public Animation fadeAnimation;
    public AdHelper bannerAdHelper;

    public Toolbar toolbar;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Do nothing
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Do nothing
        }

        @Override
        public void onPageSelected(int i) {
            // Keeping this in step with the pager is what makes the buttons act on the file the
            // user is looking at rather than the one first opened.
            position = i;
        }
    };

    @Override
    public void attachBaseContext(Context base)
    {
        // The locale wrapper is applied here, before onCreate, so the strings and layouts loaded
        // later come from the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ad);

        AdHelper.setRtl(getWindow(), this);

        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.p);

        toolbar = findViewById(R.id.nf);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // These layout flags let the content draw under the status bar, which
        // setStatusBarTransparent then makes see-through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setStatusBarTransparent();

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        mediaType = intent.getStringExtra("type");

        videoOpener = new VideoOpenCallback()
        {
            @Override
            public void openVideo(int pos, String name, String path) {

                Intent intent = new Intent(DownloadStatusDetail.this, PlayerActivityy.class).
                        putExtra("Video_url", "file://"+StatusFiles.videoList.get(pos).toString()).
                        putExtra("video_type", "abcd");
                startActivity(intent);
            }
        };

        bannerAdHelper = new AdHelper(DownloadStatusDetail.this, videoOpener);

        viewPager = findViewById(R.id.of);

        LinearLayout deleteButton = findViewById(R.id.h7);
        LinearLayout whatsappButton = findViewById(R.id.h9);
        LinearLayout shareFileButton = findViewById(R.id.h8);

        ImageView imageViewDelete = findViewById(R.id.g3);
        ImageView imageViewWhatsapp = findViewById(R.id.g9);
        ImageView imageViewShare = findViewById(R.id.g6);
        TextView deleteText = findViewById(R.id.mr);

        imageViewDelete.setImageDrawable(getResources().getDrawable(R.drawable.c3));
        deleteText.setText(getResources().getString(R.string.ay));

        LinearLayout bannerContainer = findViewById(R.id.h0);

        // The helper's isShown flag decides whether the banner container gets an ad or is hidden.
        if (bannerAdHelper.isShown)
        {
            // Show Banner ads
            bannerAdHelper.showBanner(bannerContainer, DownloadStatusDetail.this);
        }
        else
        {
            bannerAdHelper.hideLayout(bannerContainer, DownloadStatusDetail.this);
        }

        // The adapter receives the shared list object itself, so removals made in
        // deleteCurrentFile show up once notifyDataSetChanged is called.
        if (mediaType.equals("image")) {
            pagerAdapter = new StatusPagerAdapter(DownloadStatusDetail.this, StatusFiles.imageList, videoOpener, mediaType);

        }
        else {
            pagerAdapter = new StatusPagerAdapter(DownloadStatusDetail.this, StatusFiles.videoList, videoOpener, mediaType);
        }

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(pageChangeListener);
        // Passing false to setCurrentItem jumps straight to the opened item with no scroll
        // animation.
        showPage(position);

        deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                imageViewDelete.startAnimation(fadeAnimation);

                int size;
                if(mediaType.equals("image"))
                    size = StatusFiles.imageList.size();
                else
                    size = StatusFiles.videoList.size();

                // This guard matters because deleteCurrentFile calls get(position), which throws
                // on an empty list.
                if(size != 0)
                {
                    deleteCurrentFile();
                }
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                imageViewWhatsapp.startAnimation(fadeAnimation);


                if (mediaType.equals("image")) {
                    // The path is looked up at the listener-tracked position, so it is the page on
                    // screen.
                    shareToWhatsApp(StatusFiles.imageList.get(position).toString());
                }
                else {
                    shareToWhatsApp(StatusFiles.videoList.get(position).toString());
                }

            }
        });

        shareFileButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                imageViewShare.startAnimation(fadeAnimation);

                if (mediaType.equals("image")) {
                    shareFile(StatusFiles.imageList.get(position).toString());
                }
                else {
                    shareFile(StatusFiles.videoList.get(position).toString());
                }

            }
        });
    }

    /**
     * Deletes the file shown at position from disk, drops it from the shared list, tells
     * subscribers, refreshes the pager and closes when nothing is left. For example, with one
     * video left, removing index 0 leaves size 0 and finish() ends the screen.
     */
    public void deleteCurrentFile()
    {
        List<File> list;
        if(mediaType.equals("image"))
        {
            list = StatusFiles.imageList;
            // The boolean returned by delete is not checked, so the list entry is removed whether
            // or not the disk delete succeeded.
            new File(list.get(position).toString()).delete();
            list.remove(position);

            // Subscribers to ImageDeleteEvent elsewhere in the app are notified so their views can
            // refresh; the payload is an empty string.
            EventBus.getDefault().post(new ImageDeleteEvent(""));
        }
        else
        {
            list = StatusFiles.videoList;
            new File(list.get(position).toString()).delete();
            list.remove(position);

            EventBus.getDefault().post(new VideoDeleteEvent(""));
        }

        // This must follow the removal so the adapter rebuilds its pages from the shortened list.
        pagerAdapter.notifyDataSetChanged();

        int size;
        if(mediaType.equals("image"))
            size = StatusFiles.imageList.size();
        else
            size = StatusFiles.videoList.size();

        // The int size is promoted to double for this comparison, so it is true exactly when the
        // list is empty.
        if(size == 0.)
        {
            finish();
        }
    }

    /**
     * Only runs on Lollipop and later; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
     * setStatusBarColor to take effect.
     */
    public final void setStatusBarTransparent()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // The toolbar's up arrow acts as back, and returning true reports the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    public final void showPage(int page)
    {
        viewPager.setCurrentItem(page, false);
    }

    public final void shareToWhatsApp(String path) {
        // The file goes out as a content URI of the manifest's FileProvider, which the grant
        // flag below lets WhatsApp read.
        Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));

        Intent share = new Intent(Intent.ACTION_SEND);
        // A wildcard type is used because the same method shares both images and videos.
        share.setType("*/*");
        share.setPackage("com.whatsapp");  // lets make it sure that it gets handled by whatsApp only
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, photoUri);
        startActivity(share);
    }

    public final void shareFile(String path) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        // The authority, package name plus ".provider", is the same one shareToWhatsApp uses, and
        // the read grant lets the receiving app open the content URI.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapping the intent in a chooser lets the user pick any app that accepts ACTION_SEND,
        // unlike the WhatsApp-only share.
        startActivity(Intent.createChooser(intent, "Share to"));
    }
}
