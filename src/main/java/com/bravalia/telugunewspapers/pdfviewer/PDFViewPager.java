/*
 * A ViewPager that can be driven by vertical swipes: in vertical mode each touch event has its x
 * and y swapped, scaled to the view's size, before the stock horizontal paging logic sees it. The
 * constructor that takes attributes reads the orientation from XML and installs
 * ScaleFadeTransformer for vertical mode. It also turns off clipping and overscroll, keeps three
 * pages off screen and sets the padding. The transformer scales and optionally fades pages using
 * the public fields, which it shares with the outer view.
 */
package com.bravalia.telugunewspapers.pdfviewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bravalia.telugunewspapers.R;

import app.text.labels.StringTables;

public class PDFViewPager extends ViewPager {

    /**
     * Orientation value 0 turns on axis swapping; setSwipeOrientation also accepts 1, which leaves
     * touches unchanged.
     */
    static final int VER = 0;

    /**
     * Shared by every page the transformer handles; it stays 0 until the first fractional position
     * is captured.
     */
    public float lastOffset = 0;
    public boolean paddingEnabled = true;
    public boolean fadeEnabled = false;
    /**
     * Used as the lowest alpha a page can fade to when fading is on.
     */
    public float scaleAmount = .5f;
    public int orientation = VER;
    public int pageMargin = 0;

    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);

        setClipChildren(false);
        setClipToPadding(false);

        setOverScrollMode(OVER_SCROLL_NEVER);

        setOffscreenPageLimit(3);

        Resources res = context.getResources();
        pageMargin = dpToPx(res, 0);
        // The right padding is 60 raw pixels, not dp; with clipToPadding off, pages can draw into
        // that strip.
        setPadding(pageMargin, pageMargin, 60, pageMargin);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (orientation == VER) {
            // Swapping before the parent decides makes a vertical drag look horizontal; swapping
            // back restores the event's original coordinates for the rest of dispatch.
            swapAxes(ev);
            boolean intercepted = super.onInterceptTouchEvent(ev);
            swapAxes(ev);
            return intercepted;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Swizzle the axes for touch events.
        if (orientation == VER) {
            swapAxes(ev);
        }
        return super.onTouchEvent(ev);
    }

    public final MotionEvent swapAxes(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        // Needs a laid-out view, since width or height 0 divides by zero; e.g. in 1000x2000, a
        // touch at (250,1500) becomes (750,500).
        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);
        return event;
    }

    public int dpToPx(Resources res, int dp) {
        // Scales by display density, so 0 dp gives 0 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    /**
     * Setup scrolling orientation on the ViewPager
     *
     * @param orientation the orientation of the ViewPager, either 0 (vertical) or 1
     */
    public void setSwipeOrientation(int orientation) {
        // Any value other than 0 or 1 throws, with its message taken from StringTables.
        if (orientation != VER && orientation != 1) {
            throw new IllegalStateException(StringTables.get(1258));
        }

        this.orientation = orientation;
        updatePageTransformer();
    }

    public final void updatePageTransformer() {
        // Only vertical mode sets a transformer; switching to 1 leaves any transformer already
        // installed in place.
        if (orientation == VER) {
            setPageTransformer(true, new ScaleFadeTransformer());
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PDFViewPager);
        // Falls back to vertical when the attribute is absent.
        orientation = typedArray.getInteger(R.styleable.PDFViewPager_orientation, PDFViewPager.VER);
        typedArray.recycle();

        updatePageTransformer();
    }

    public class ScaleFadeTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            // The transformer does nothing unless pageMargin is above 0 and paddingEnabled is
            // true.
            if (pageMargin > 0 && paddingEnabled) {

                page.setPadding(pageMargin / 4, pageMargin / 4, pageMargin / 4, pageMargin / 4);

                // Captures the first position strictly between 0 and 1 and keeps it as the base
                // scale while lastOffset stays nonzero.
                if (lastOffset == 0 && position > 0 && position < 1) {
                    lastOffset = position;
                }

                float displacement = position - lastOffset;
                float displacementAbsolute = Math.abs(displacement);

                // Pages a full page or more away only get their alpha changed, and only when
                // fading is on.
                if (displacement <= -1f || displacement >= 1f) {
                    if (fadeEnabled) {
                        page.setAlpha(scaleAmount);
                    }
                } else if (displacement == 0f) {
                    page.setScaleX(lastOffset + 1f);
                    page.setScaleY(lastOffset + 1f);
                    page.setAlpha(1f);
                } else {
                    // With lastOffset 0.2 and displacement 0.5, scale is 0.2×0.5+1 = 1.1 and alpha
                    // is max(0.5, 0.5) = 0.5.
                    page.setScaleX((lastOffset * (1f - displacementAbsolute)) + 1f);
                    page.setScaleY((lastOffset * (1f - displacementAbsolute)) + 1f);
                    if (fadeEnabled) {
                        page.setAlpha(Math.max(scaleAmount, 1f - displacementAbsolute));
                    }

                }
            }
        }
    }
}
