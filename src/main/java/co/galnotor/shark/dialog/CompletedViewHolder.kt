/*
 * Holds the separator row; its layout is static, so bind never changes the view.
 */
package co.galnotor.shark.dialog

import android.view.ViewGroup
import co.galnotor.shark.blue.R
import co.galnotor.shark.pager.list.BindingListAdapter

class CompletedViewHolder(parent: ViewGroup) :
    BindingListAdapter.BindingViewHolder<ListItem>(
        R.layout.item_activity_category_select_completed, parent
    ) {
    override fun bind(data: ListItem) {
    }
}
