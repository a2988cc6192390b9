/*
 * Builds one pager page per category. The category list is kept from construction and its size
 * becomes the page count. When the pager asks for a page, a new wallpaper fragment is created with
 * that page's position and category id as arguments, and each category's name is used as its tab
 * title.
 */
package app.wallpaper.core.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bravalia.telugunewspapers.activity.WallpaperActivityFragment;

import java.util.ArrayList;

import com.evsatix.feed.model.CategoryItem;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

public class CategoryAdapter extends FragmentStatePagerAdapter {
    public ArrayList<CategoryItem> categories;
    /**
     * Set once from the list size in the constructor, so later changes to the list do not change
     * the page count on their own, while getItem and getPageTitle index the live list.
     */
    public int count = 1;

    /**
     * These point at the last fragment built and its arguments, since every getItem call replaces
     * them.
     */
    public WallpaperActivityFragment currentFragment;
    public Bundle currentArgs;

    public CategoryAdapter(FragmentManager fm, int behavior, Context context, ArrayList<CategoryItem> categories) {
        super(fm, behavior);
        this.categories = categories;
        // The constructor calls size() on the list, so a null list throws here.
        this.count = categories.size();
    }

    // Each page is a wallpaper fragment that gets its position and category id as arguments.
    @Override
    public Fragment getItem(int position) {

        currentFragment = new WallpaperActivityFragment();
        currentArgs = new Bundle();
        currentArgs.putInt(app.text.labels.StringTables.get(236), position);
        currentArgs.putString(app.text.labels.StringTables.get(237), categories.get(position).getId());

        currentFragment.setArguments(currentArgs);

        return currentFragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        // Delegates to the base class, which returns POSITION_UNCHANGED, so notifyDataSetChanged
        // keeps existing pages instead of rebuilding them.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCategoryName();
    }
}
