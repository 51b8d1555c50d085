/*
 * A ViewPager2 adapter whose pages come from a list of serializable tags, each paired by index
 * with a stable item id. Subclasses build a fragment for each tag, and createFragment stamps the
 * tag on it so getFragmentAt can later find the live fragment in the manager. addItem and the
 * remove methods update both lists and notify the adapter.
 */
package com.dz.business.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dz.business.base.ui.BaseFragment
import java.io.Serializable

/**
 * 提供有数据源的 Fragment，适配 ViewPager2
 *
 */
@Suppress("UNCHECKED_CAST")
abstract class BasePagerAdapter<T : Serializable> : FragmentStateAdapter {
    private var fragmentManager: FragmentManager?
    private val fragmentTags: MutableList<T> = mutableListOf()
    /**
     * This list shares its indexes with fragmentTags, so every add and remove must touch both
     * lists.
     */
    private val itemIds: MutableList<Long> = mutableListOf()

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fragmentTagList: List<T>
    ) : super(fragmentManager, lifecycle) {
        this.fragmentManager = fragmentManager
        addItems(fragmentTagList)
    }

    constructor(
        activity: FragmentActivity,
        fragmentTagList: List<T>
    ) : this(
        activity.supportFragmentManager,
        activity.lifecycle,
        fragmentTagList
    )

    constructor(
        fragment: Fragment,
        fragmentTagList: List<T>
    ) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        fragmentTagList
    )

    /**
     * This is needed alongside the getItemId override so ViewPager2 knows which saved fragments
     * still match a page.
     */
    final override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    final override fun createFragment(position: Int): Fragment {
        val tag = fragmentTags[position]
        // When the subclass returns null, a blank placeholder is used, and getFragmentAt never
        // matches it.
        return createFragmentFor(tag)?.apply {
            setPageTag(tag)
        } ?: Fragment()
    }

    final override fun getItemCount(): Int = fragmentTags.size

    final override fun getItemId(position: Int): Long {
        return itemIds[position]
    }

    fun addItem(tag: T) {
        fragmentTags.add(tag)
        itemIds.add(generateId())
        notifyItemInserted(fragmentTags.size - 1)
    }

    /**
     * This appends without notifying the adapter; the constructor uses it to seed the initial
     * pages.
     */
    fun addItems(tagList: List<T>) {
        tagList.forEach { tag ->
            fragmentTags.add(tag)
            itemIds.add(generateId())
        }
    }

    fun removeItemAt(position: Int): T? {
        if (position < 0 || position >= fragmentTags.size) return null
        val removedItem = fragmentTags.removeAt(position)
        itemIds.removeAt(position)
        notifyItemRemoved(position)
        return removedItem
    }

    fun removeItem(tag: T): Boolean {
        // Only the first tag equal to the argument is removed.
        val index = fragmentTags.indexOf(tag)
        if (index == -1) return false
        removeItemAt(index)
        return true
    }

    fun getFragmentAt(position: Int): BaseFragment<*, *>? {
        val tag = fragmentTags.getOrNull(position) ?: return null
        val fragments = fragmentManager?.fragments ?: return null
        fragments.forEach { fragment ->
            if (fragment is BaseFragment<*, *> && fragment.getPageTag() == tag) {
                return fragment
            }
        }
        return null
    }

    /**
     * 需要重写创建不同内容的 Fragment
     */
    protected abstract fun createFragmentFor(tag: T): BaseFragment<*, *>?

    companion object {
        private var nextItemId: Long = 0

        // 为每个页面分配唯一且递增的 itemId
        @Synchronized
        private fun generateId(): Long {
            // The counter is shared by all instances and its values are never reused: two seeded
            // pages get 0 and 1, and a later addItem gets 2.
            return nextItemId++
        }
    }
}
