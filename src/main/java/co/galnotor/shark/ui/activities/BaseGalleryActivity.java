package co.galnotor.shark.ui.activities;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.adapters.GalleryPagerAdapter;

import java.util.List;

/**
 * Base activity for a gallery shown in a {@link ViewPager}.
 *
 * Inheriting activities call {@link BaseGalleryActivity#populateGallery} when their data set is
 * available; later calls hand the new items to the existing {@link BaseGalleryActivity#adapter}.
 *
 * Pager settings are applied by {@link #configureViewPager()}, which sets a page margin of 30 px
 * and an offscreen page limit of two.
 *
 * The initially focused item in the pager is set via the {@link #initialPage} field and scrolled to
 * by the {@link #scrollToInitialPage} method.
 */
public abstract class BaseGalleryActivity extends SharkBaseActivity {

    @BindView(co.galnotor.shark.blue.R.id.view_pager) protected ViewPager viewPager;

    // Initially re-write this field to get the gallery start from a certain element
    protected int initialPage = -1;

    protected GalleryPagerAdapter adapter;

    /**
     * The first call creates the adapter and attaches it, so viewPager must already be bound.
     * Later calls hand the new list to the same adapter and leave the pager's adapter as it is.
     */
    protected void populateGallery(List<? extends PresentableInGallery> imageItems) {
        if (adapter == null) {
            adapter = new GalleryPagerAdapter(this, imageItems);
            viewPager.setAdapter(adapter);
        } else {
            adapter.setItems(imageItems);
        }
    }

    /**
     * Does nothing while viewPager is null. With the default initialPage of -1 it jumps to page 0
     * without animation; any other value is scrolled to with animation.
     */
    protected void scrollToInitialPage() {
        // Scroll to selected image position on ViewPager
        if (viewPager != null) {
            if (initialPage != -1) {
                viewPager.setCurrentItem(initialPage, true);
            } else {
                viewPager.setCurrentItem(0, false);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so these dependencies are still unset while the
        // superclass's onCreate runs.
        ComponentHolder.getActivityComponent().inject(this);
    }

    /**
     * Sets the page margin in pixels and sets offscreen page limit to two.
     */
    protected void configureViewPager() {
        viewPager.setPageMargin(30);
        viewPager.setOffscreenPageLimit(2);
    }
}
