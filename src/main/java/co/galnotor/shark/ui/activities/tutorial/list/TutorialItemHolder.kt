/*
 * View holder for a tutorial title row that writes the title item's name into txtName.
 */
package co.galnotor.shark.ui.activities.tutorial.list

import android.view.ViewGroup
import android.widget.TextView
import co.galnotor.shark.blue.R
import co.galnotor.shark.pager.list.BindingListAdapter

class TutorialItemHolder(viewGroup: ViewGroup) :
    BindingListAdapter.BindingViewHolder<TutorialListItem>(R.layout.item_tutorial_item, viewGroup) {

    private val nameView = itemView.findViewById<TextView>(R.id.txtName)

    /**
     * Other item types are ignored, so a recycled holder keeps its previous text.
     */
    override fun bind(data: TutorialListItem) {
        (data as? TutorialListItem.TutorialItemRow)?.let {
            nameView?.text = it.titleItem.name
        }
    }
}
