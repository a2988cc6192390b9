package app.wallpaper.core.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bravalia.telugunewspapers.activity.WallpaperActivityFragment;

import java.util.ArrayList;

import app.wallpaper.core.model.Category;

import wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwww;
import wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Pager adapter that shows one page per category, titled by that category's title.
 */
public class CategoryAdapter extends wwwwwwwwwwwwwwwwwwww {
    public ArrayList<Category> categories;
    public int count = 1;

    public WallpaperActivityFragment currentFragment;
    public Bundle currentArgs;

    public CategoryAdapter(wwwwwwwwwwwwwwwwwwwwwwww_2 fm, int NumOfTabs, Context context, ArrayList<Category> categories) {
        super(fm, NumOfTabs);
        this.categories = categories;
        // The page count is fixed here from the list's size, replacing the initial 1. Items added
        // to or removed from the list later do not change it. A null list throws here.
        this.count = categories.size();
    }

    // Each page is a wallpaper fragment that gets its position and category id as arguments.
    @Override
    public Fragment wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int position) {

        // A new fragment and Bundle are made on every call. The two fields hold only the most
        // recently created page.
        currentFragment = new WallpaperActivityFragment();
        currentArgs = new Bundle();
        currentArgs.putInt(shared.text.util.StringTable.get(236), position);
        // Position must be below the category count, or get throws IndexOutOfBoundsException.
        currentArgs.putString(shared.text.util.StringTable.get(237), categories.get(position).getId());

        currentFragment.wwwwwwwwwwwwwwwwwwwwww(currentArgs);

        return currentFragment;
    }

    @Override
    public int wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return count;
    }

    @Override
    public int wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object object) {
        return super.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(object);
    }

    @Override
    public CharSequence wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int position) {
        return categories.get(position).getTitle();
    }
}
