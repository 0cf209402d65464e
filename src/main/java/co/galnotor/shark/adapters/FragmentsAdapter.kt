package co.galnotor.shark.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = ArrayList<Fragment>()

    constructor(fragmentActivity: FragmentActivity) : this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle)

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Hands back the stored instance rather than a new one, so each position always shows the same
     * fragment object.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Does not notify the pager, so add every fragment before the adapter is attached.
     */
    fun addFragments(vararg fragment: Fragment) {
        fragments.addAll(fragment)
    }

}
