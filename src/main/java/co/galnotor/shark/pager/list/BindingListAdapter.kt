/*
 * A RecyclerView ListAdapter in which a caller-supplied factory builds a view holder per item, and
 * each holder binds its item. DiffUtil treats items as the same when their ids match and compares
 * contents with equals. The view type equals the position, so each holder serves only the position
 * it was created for, and the factory can choose a layout per item. The click listener is attached
 * only to holders created after setOnItemClickListener is called.
 */
package co.galnotor.shark.pager.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class BindingListAdapter<T: Identifiable>(private val onBind: (ViewGroup, position: Int, T) -> BindingViewHolder<T>)
    : ListAdapter<T, BindingListAdapter.BindingViewHolder<T>>(createDiffCallback<T>()) {

    companion object {
        fun <T : Identifiable> createDiffCallback(): DiffUtil.ItemCallback<T> = DiffCallback()

        private class DiffCallback<T : Identifiable> : DiffUtil.ItemCallback<T>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem

            // Compares contents with equals, so item classes need value-based equality for
            // unchanged rows to be skipped.
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.id == newItem.id
        }
    }

    private var onItemClickListener: ((View, position: Int, T) -> Unit)? = null
    
    fun setOnItemClickListener(onItemClick: (View, position: Int, T) -> Unit) {
        onItemClickListener = onItemClick
    }
    
    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        super.onCurrentListChanged(previousList, currentList)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BindingViewHolder<T> {
        // The second parameter is really the view type, which equals the adapter position because
        // of getItemViewType.
        val authenticator =  onBind(parent, position, getItem(position))
        onItemClickListener?.let {
            authenticator.itemView.setOnClickListener {
                // Looks up the item at click time, so it reflects the current list contents at
                // that position.
                onItemClickListener?.invoke(it, position, getItem(position))
            }
        }
        return authenticator
    }

    /**
     * Gives every position its own view type, so holders are never recycled across positions.
     */
    override fun getItemViewType(position: Int) = position

    abstract class BindingViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        constructor(@LayoutRes layoutId: Int, parent: ViewGroup?) : this(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))

        abstract fun bind(item: T)
    }

}
