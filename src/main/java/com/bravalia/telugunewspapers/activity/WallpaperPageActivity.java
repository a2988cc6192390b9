/*
 * Shows remote wallpaper categories as pages in a tabbed pager. onCreate sets up the views, starts
 * an animation on the loading image, attaches a CategoryAdapter over the still-empty `pages` list,
 * links the tabs to the pager, then calls loadWallpapers. On a successful response, each category
 * is appended to `pages`, the pager gets a new adapter over that same list, the tab mode is
 * reapplied and the loading image is hidden. `pages` is the state shared by the adapters and
 * configureTabs.
 */
package com.bravalia.telugunewspapers.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravalia.telugunewspapers.R;
import app.wallpaper.core.ui.CategoryAdapter;
import com.evsatix.feed.model.CategoryItem;
import com.evsatix.feed.model.CategoryResponse;
import app.ads.ApiClient;
import app.ads.NewsApi;
import app.ads.AnimationHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.app.AppCompatActivity;

public class WallpaperPageActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView imageView;

    /**
     * The same list instance is handed to every CategoryAdapter, so appending to it changes what
     * each adapter serves.
     */
    public ArrayList<CategoryItem> pages = new ArrayList<>();
    public CategoryResponse categoryResponse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ag);
        viewPager = findViewById(R.id.b4);
        tabLayout = findViewById(R.id.b3);
        imageView = findViewById(R.id.k2);
        AnimationHelper.setImageAndAnimate(imageView, WallpaperPageActivity.this);
        // With this behavior only the visible page's fragment is moved to the resumed state.
        CategoryAdapter adapter = new CategoryAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, WallpaperPageActivity.this, pages);
        viewPager.setAdapter(adapter);
        viewPager.getAdapter().notifyDataSetChanged();
        configureTabs(tabLayout, pages);
        // Builds one tab per adapter page, so the tabs are empty until categories arrive.
        tabLayout.setupWithViewPager(viewPager);
        // Runs last so that every view and field the callback touches is already assigned.
        loadWallpapers();
    }


    public void loadWallpapers() {
        Call<CategoryResponse> categoriesCall = ApiClient.getClient().create(NewsApi.class).getNews();
        categoriesCall.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                Log.d(app.text.labels.StringTables.get(238), app.text.labels.StringTables.get(239) + response.code());
                // Only 2xx codes pass, so on any other status the pager stays empty and the
                // loading image stays visible.
                if (response.isSuccessful()) {
                    categoryResponse = response.body();
                    // Rebuild the pager and tabs for each category added
                    for (int x = 0; x < categoryResponse.getCategories().size(); x++) {
                        // For example, with 5 categories `pages` ends with 5 items and
                        // configureTabs picks scrollable mode.
                        pages.add(categoryResponse.getCategories().get(x));
                        viewPager.setAdapter(new CategoryAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, WallpaperPageActivity.this, pages));
                        viewPager.getAdapter().notifyDataSetChanged();
                        configureTabs(tabLayout, pages);
                        tabLayout.setupWithViewPager(viewPager);
                        configureTabs(tabLayout, pages);
                        // Hiding happens inside the loop, so an empty category list leaves the
                        // image shown.
                        AnimationHelper.hide(imageView);
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {

            }
        });
    }

    // Scrollable tabs for more than three pages, otherwise fixed tabs filling the width
    public void configureTabs(TabLayout tabLayout, List<CategoryItem> pages) {
        // For example, 3 pages give fixed tabs that fill the width, and 4 pages give scrollable
        // tabs.
        if (pages.size() > 3) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }
}
