/*
 * Pages through a list of fragments copied at construction. Each page title comes from the
 * fragment's getScreenTitle.
 */
package co.galnotor.shark.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.galnotor.shark.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageFragmentAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragments = Collections.emptyList();

    public PageFragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        // The list is copied, so the pages don't follow later changes to the caller's list.
        fragments = new ArrayList<>(fragmentList);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        try {
            // A fragment that isn't in the list gives -1, which the pager reads as
            // POSITION_UNCHANGED. The -2 returned on an exception is POSITION_NONE.
            return fragments.indexOf(object);
        } catch (Exception e) {
            return -2;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getScreenTitle();
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }
}
