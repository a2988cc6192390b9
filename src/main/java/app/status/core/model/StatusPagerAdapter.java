/*
 * Builds one ViewPager page per File in the shared list and loads each file through Glide into the
 * page's image view. For the "image" media type the play control is hidden; for any other type,
 * tapping it passes the page's position, file name and path to the VideoOpenCallback.
 */
package app.status.core.model;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bravalia.telugunewspapers.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import app.ads.callback.VideoOpenCallback;

/**
 * One page per saved status: the image, or a video's first frame with a play control that calls
 * back openVideo with the page's position.
 */
public class StatusPagerAdapter extends PagerAdapter {
    public Activity activity;
    public List<File> files;
    public VideoOpenCallback callback;
    public String mediaType;

    public StatusPagerAdapter(Activity activity, List<File> files, VideoOpenCallback callback, String mediaType) {
        this.activity = activity;
        this.files = files;
        this.callback = callback;
        this.mediaType = mediaType;
    }

    @Override
    public int getCount() {
        // Counts the list as it is now. The adapter holds the caller's list by reference, so a
        // caller that removes a file must call notifyDataSetChanged before the pager asks again.
        return files.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    // Every page is rebuilt on notifyDataSetChanged, so a deleted file's page goes.
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.status_page, container, false);
        ImageView image = page.findViewById(R.id.status_page_image);
        ImageView play = page.findViewById(R.id.status_page_play);
        final File file = files.get(position);
        Glide.with(activity).load(file).into(image);
        // Only the exact string "image" hides the play control; every other value, such as
        // "video", leaves it visible and wired.
        if (mediaType.equals("image")) {
            play.setVisibility(View.GONE);
        } else {
            // position and file are captured when the page is built. Every page is rebuilt after a
            // data change, so they match the list as it was then.
            play.setOnClickListener(view -> callback.openVideo(position, file.getName(), file.getPath()));
        }
        // The page is both added to the container and returned as its own key, which
        // isViewFromObject compares by identity and destroyItem removes.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
