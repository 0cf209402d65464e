/*
 * A view pager that pages vertically. A page transformer cancels the default horizontal slide and
 * moves each page along the vertical axis. Touch coordinates are mapped across the axes so that
 * the pager's horizontal drag logic responds to vertical swipes. Pages more than one position away
 * are made fully transparent.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class SharkVerticalViewPager extends ViewPager {
    public SharkVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPageTransformer();
    }

    private void initPageTransformer() {
        // Passing true draws the pages in reverse order.
        setPageTransformer(true, new FadePageTransformer());

        // Turns off the edge glow at the first and last page.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private class FadePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // For position 0.5 on a 1000 by 2000 page, translationX is -500 and translationY
                // is 1000, so the page sits half a height below instead of half a width to the
                // side.
                page.setAlpha(1);
                // Counteract the default horizontal slide
                page.setTranslationX(-position * page.getWidth());
                // Slide vertically instead
                page.setTranslationY(position * page.getHeight());

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0);
            }
        }
    }

    /**
     * Maps the y fraction of the height onto the width and the x fraction of the width onto the
     * height, changing the event in place. On a 1000 by 2000 view, (250, 1000) becomes (500, 500),
     * and a second call returns it to (250, 1000).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The intercept decision is made on the swapped coordinates.
            boolean intercept = super.onInterceptTouchEvent(swapXY(ev));

            swapXY(ev); // return touch coordinates to original reference frame for any child views

            return intercept;
        } catch (IllegalArgumentException e) {
            // The exception is logged and treated as no interception.
            Timber.d("IllegalArgumentException while intercepting touch event");
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event is passed on with swapped coordinates.
        return super.onTouchEvent(swapXY(ev));
    }
}
