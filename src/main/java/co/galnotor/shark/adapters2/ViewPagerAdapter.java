/*
 * PagerAdapter whose pages are plain Views built by the subclass's createPage. instantiateItem
 * adds the page to the container and returns the View itself as the page key. isViewFromObject
 * then compares by identity, and destroyItem removes that same View.
 */
package co.galnotor.shark.adapters2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class ViewPagerAdapter extends PagerAdapter {

    public abstract View createPage(int position, ViewGroup container);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = createPage(position, container);
        container.addView(page);
        return page;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
