/*
 * Shows activity categories in a borderless dialog and reports the one the user taps through
 * CategorySelectListener. Factory.create fills items with the open categories, then the completed
 * ones, with a separator between them when any are completed. onCreate sets the layout and window
 * size, wires the adapter and the cancel button, and then submits items. Only open categories can
 * be picked: tapping one dismisses the dialog and then calls the listener.
 */
package co.galnotor.shark.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import co.galnotor.shark.blue.R
import co.galnotor.shark.domain.entities.ActivityCategory
import co.galnotor.shark.pager.list.BindingListAdapter

class CategorySelectDialog(context: Context) : Dialog(context) {
    /**
     * Resolved lazily because the view exists only after setContentView in onCreate; reading it
     * earlier makes the !! throw.
     */
    private val rv by lazy { findViewById<RecyclerView>(R.id.rv)!! }
    private val adapter by lazy {
        BindingListAdapter<ListItem>({ viewGroup, _, item ->
            when (item) {
                is ListItem.Category -> CategoryViewHolder(viewGroup)
                is ListItem.CompletedCategory -> CategoryViewHolder(viewGroup)
                ListItem.Separator -> CompletedViewHolder(viewGroup)
            }
        })
            .also {
                it.setOnItemClickListener { _, _, data ->
                    if (data is ListItem.Category) {
                        dismiss()
                        onSelectListener?.onSelect(data.category)
                    }
                }
            }
    }
    private val items = mutableListOf<ListItem>()

    private fun setupViews() {
        rv.adapter = adapter
        findViewById<Button>(R.id.btnCancel)!!.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_activity_category_select_dialog)

        // Sets the window to 90% of screen width, so a 1080 px screen gives 972 px.
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setupViews()

        // Items are submitted only here, so the factory must fill them before the dialog is shown.
        adapter.submitList(items)
    }

    private var onSelectListener: CategorySelectListener? = null

    interface CategorySelectListener {
        fun onSelect(category: ActivityCategory)
    }

    companion object Factory {
        @JvmStatic
        fun create(
            context: Context,
            categories: List<ActivityCategory>,
            completedCategories: List<ActivityCategory>,
            onSelectListener: CategorySelectListener
        ): CategorySelectDialog {
            return CategorySelectDialog(context).also {
                it.onSelectListener = onSelectListener
                categories.forEach { category -> it.items.add(ListItem.Category(category)) }
                completedCategories.forEach { category -> it.items.add(ListItem.CompletedCategory(category)) }
                if (completedCategories.isNotEmpty()) {
                    // Placing the separator at index categories.size puts it between the two
                    // groups, so 3 open and 2 completed give open, open, open, separator,
                    // completed, completed.
                    it.items.add(categories.size, ListItem.Separator)
                }
            }
        }
    }
}
