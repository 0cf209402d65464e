package co.galnotor.shark.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = ArrayList<Fragment>()

    private val handedOut = HashSet<Fragment>()

    constructor(fragmentActivity: FragmentActivity) : this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle)

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Hands back the stored instance the first time, and afterwards a new instance of the same class
     * with a copy of its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position]
        if (handedOut.add(fragment)) return fragment
        return fragment.javaClass.getDeclaredConstructor().newInstance().apply { arguments = fragment.arguments?.let { Bundle(it) } }
    }

    /**
     * Does not notify the pager, so add every fragment before the adapter is attached.
     */
    fun addFragments(vararg fragment: Fragment) {
        fragments.addAll(fragment)
    }

}
