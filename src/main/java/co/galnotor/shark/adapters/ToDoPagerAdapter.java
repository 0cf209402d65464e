/*
 * Provides two fixed pages for a to-do screen. Page 0 is the stores still to visit and page 1 the
 * completed visits, each built for the same project id and titled from string resources.
 */
package co.galnotor.shark.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.fragments.TodoFragment;
import co.galnotor.shark.ui.fragments.ToDoStoreFragment;
import co.galnotor.shark.ui.fragments.ToDoVisitCompletedFragment;

public class ToDoPagerAdapter extends FragmentPagerAdapter {

    private int projectId;
    private Context activity;

    public ToDoPagerAdapter(FragmentManager fm, Context activity, int projectId) {
        super(fm);
        this.projectId = projectId;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count is fixed at two, matching the two cases in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the to-be-visited title; every other position gets the visit title.
        if (position == 0) {
            return activity.getString(R.string.todo_header_to_be_visited);
        } else {
            return activity.getString(R.string.todo_visit);
        }
    }

    @Override
    public TodoFragment getItem(int position) {
        // Position 1 gets the completed visits fragment; every other position, including 0, gets
        // the store fragment.
        if (position == 1) {
            return ToDoVisitCompletedFragment.newInstance(projectId);
        } else {
            return ToDoStoreFragment.newInstance(projectId);
        }
    }
}
