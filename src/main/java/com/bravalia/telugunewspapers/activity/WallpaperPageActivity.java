package com.bravalia.telugunewspapers.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.adapter.WallpaperPagerAdapter;
import com.bravalia.telugunewspapers.model.WallpaperCategory;
import com.bravalia.telugunewspapers.model.WallpaperCategoryResponse;
import com.bravalia.telugunewspapers.util.ApiClient;
import com.bravalia.telugunewspapers.util.ApiInterface;
import com.bravalia.telugunewspapers.util.LoadingUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public class WallpaperPageActivity extends wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView imageView;

    public ArrayList<WallpaperCategory> pages = new ArrayList<>();
    public WallpaperCategoryResponse selectedWallpaper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ag);
        viewPager = findViewById(R.id.b4);
        tabLayout = findViewById(R.id.b3);
        imageView = findViewById(R.id.k2);
        LoadingUtils.showLoading(imageView, WallpaperPageActivity.this);
        // The adapter holds the same pages list that loadWallpapers later fills, so the pager
        // starts with no pages until the request answers.
        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(wwwwwwwwwwwwwwwwwwwwwwwww(), 1, WallpaperPageActivity.this, pages);
        viewPager.setAdapter(adapter);
        viewPager.getAdapter().notifyDataSetChanged();
        // With the empty list this always picks fixed mode with fill gravity.
        configureTabs(tabLayout, pages);
        tabLayout.setupWithViewPager(viewPager);
        loadWallpapers();
    }


    public void loadWallpapers() {
        // The request runs asynchronously, and Retrofit on Android delivers its callbacks on the
        // main thread, so onResponse may touch the views.
        Call<WallpaperCategoryResponse> upcoming = ApiClient.getClient().create(ApiInterface.class).getWallpaperCategories();
        upcoming.enqueue(new Callback<WallpaperCategoryResponse>() {
            @Override
            public void onResponse(Call<WallpaperCategoryResponse> call, Response<WallpaperCategoryResponse> body) {
                Log.d(wwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(238), wwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(239) + body.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
                if (body.isSuccessful()) {
                    selectedWallpaper = body.body();
                    // Rebuild the pager and tabs for each category added
                    for (int x = 0; x < selectedWallpaper.getCategories().size(); x++) {
                        // pages is only ever appended to, so each call of loadWallpapers adds the
                        // returned categories after any already present.
                        pages.add(selectedWallpaper.getCategories().get(x));
                        viewPager.setAdapter(new WallpaperPagerAdapter(wwwwwwwwwwwwwwwwwwwwwwwww(), 1, WallpaperPageActivity.this, pages));
                        viewPager.getAdapter().notifyDataSetChanged();
                        configureTabs(tabLayout, pages);
                        tabLayout.setupWithViewPager(viewPager);
                        configureTabs(tabLayout, pages);
                        LoadingUtils.hideLoading(imageView);
                    }
                }
            }

            // On failure nothing changes: the pager keeps its current pages and the loading
            // indicator stays shown.
            @Override
            public void onFailure(Call<WallpaperCategoryResponse> call, Throwable t) {

            }
        });
    }

    // Scrollable tabs for more than three pages, otherwise fixed tabs filling the width
    public void configureTabs(TabLayout tabLayout, List<WallpaperCategory> pages) {
        // For example, 4 categories give scrollable tabs and 3 give fixed ones; gravity is set
        // only in fixed mode, so scrollable mode keeps whatever gravity was set before.
        if (pages.size() > 3) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }
}
