package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewSwitcher
import androidx.databinding.DataBindingUtil
import com.dz.business.store.data.SearchInfoVo
import com.dz.business.store.databinding.StoreSearchTsItemBinding

/**
 * The store's search box text: the search words of the 1103 answer, one at a time (title, the
 * copywriting above it, its corner mark), moving on every 3 s while scrolling is on, like
 * DzTextSwitcher does with plain texts. currentItem is the word shown.
 */
class StoreSearchSwitcherComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    private val words = mutableListOf<SearchInfoVo>()
    private var num = 0
    private var scrolling = false

    private val next = object : Runnable {
        override fun run() {
            num++
            show(currentItem)
            postDelayed(this, INTERVAL)
        }
    }

    init {
        setFactory(this)
    }

    val currentItem: SearchInfoVo?
        get() = if (words.isEmpty()) null else words[num % words.size]

    override fun makeView(): View =
        StoreSearchTsItemBinding.inflate(LayoutInflater.from(context), this, false).root

    /** Takes the words and shows the first; the same list again changes nothing. */
    fun binData(list: List<SearchInfoVo>?) {
        if (list == null || list == words) return
        stopScroll()
        words.clear()
        words.addAll(list)
        num = 0
        currentItem?.let { bind(currentView, it) }
    }

    /** Moves on every 3 s; with one word or none there is nothing to move to. */
    fun startScroll() {
        if (words.size <= 1 || scrolling) return
        scrolling = true
        postDelayed(next, INTERVAL)
    }

    fun stopScroll() {
        scrolling = false
        removeCallbacks(next)
    }

    private fun show(word: SearchInfoVo?) {
        word ?: return
        bind(nextView, word)
        showNext()
    }

    private fun bind(view: View, word: SearchInfoVo) {
        val item = DataBindingUtil.getBinding<StoreSearchTsItemBinding>(view) ?: return
        item.tvTitle.text = word.title
        item.tvCopyWriting.text = word.copywriting
        item.tvCopyWriting.visibility = if (word.copywriting.isNullOrEmpty()) View.GONE else View.VISIBLE
        item.ivCornerVo.visibility = if (word.cornerVo == null) View.GONE else View.VISIBLE
    }

    companion object {
        private const val INTERVAL = 3000L
    }
}
