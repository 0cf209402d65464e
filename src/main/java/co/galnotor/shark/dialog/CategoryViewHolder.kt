/*
 * Binds one category row: open categories show their display name in black and completed ones show
 * it in grey.
 */
package co.galnotor.shark.dialog

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.galnotor.shark.blue.R
import co.galnotor.shark.pager.list.BindingListAdapter

class CategoryViewHolder(parent: ViewGroup) :
    BindingListAdapter.BindingViewHolder<ListItem>(R.layout.item_activity_category_select, parent) {
    private val textName = itemView.findViewById<TextView>(R.id.txtName)!!

    override fun bind(data: ListItem) {
        // Separator rows fall to the empty branch, and CategorySelectDialog gives them
        // CompletedViewHolder anyway.
        when (data) {
            is ListItem.Category -> {
                textName.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                textName.text = data.category.displayName
            }
            is ListItem.CompletedCategory -> {
                // The grey is a fixed hex value rather than a color resource.
                textName.setTextColor(Color.parseColor("#AEAEAE"))
                textName.text = data.category.displayName
            }
            else -> {}
        }
    }
}
