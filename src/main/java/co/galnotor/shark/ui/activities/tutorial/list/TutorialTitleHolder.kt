/*
 * Header holder that shows a tutorial's name.
 */
package co.galnotor.shark.ui.activities.tutorial.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updatePadding
import co.galnotor.shark.blue.R
import co.galnotor.shark.pager.list.BindingListAdapter
import co.galnotor.shark.helpers.UiUtils

class TutorialTitleHolder(viewGroup: ViewGroup) :
    BindingListAdapter.BindingViewHolder<TutorialListItem>(R.layout.item_tutorial_title, viewGroup) {

    private val titleView = itemView.findViewById<TextView>(R.id.txtTitle)

    /**
     * Recomputes the top padding on every bind because holders move between positions. The first
     * item gets the smaller 16 value and all others get 40, each scaled by UiUtils.scaleByDensity.
     */
    override fun bind(data: TutorialListItem) {
        (data as? TutorialListItem.TutorialHeader)?.let {
            titleView?.updatePadding(
                top = if (adapterPosition == 0) UiUtils.scaleByDensity(16) else UiUtils.scaleByDensity(40)
            )
            titleView?.text = it.tutorial.name
        }
    }
}
