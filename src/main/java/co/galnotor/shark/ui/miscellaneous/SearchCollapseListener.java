/*
 * Listener for the search menu item that empties the search field's text whenever the action view
 * collapses. It returns true so both expanding and collapsing go ahead.
 */
package co.galnotor.shark.ui.miscellaneous;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import co.galnotor.shark.ui.views.SharkSearchView;

public class SearchCollapseListener implements MenuItemCompat.OnActionExpandListener {

	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		//noinspection ConstantConditions
		((SharkSearchView) MenuItemCompat.getActionView(item)).getEditText().setText("");
		return true;
	}

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		return true;
	}

}
