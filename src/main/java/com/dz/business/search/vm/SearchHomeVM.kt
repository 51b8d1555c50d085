/*
 * Builds the search home list and keeps the search history as one LinkedList mirrored to a
 * comma-joined string in SearchKVData. buildItems reloads the history into the first cell,
 * addHistory edits and saves it, and the history cell's clear action wipes storage and republishes
 * the list through historyLiveData.
 */
package com.dz.business.search.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.ui.component.SpaceComp
import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.SearchKVData
import com.dz.business.search.ui.component.SearchHomeHistoryComp
import com.dz.business.search.ui.component.SearchHomeHotComp
import com.dz.business.search.ui.component.SearchHomeRankRowComp
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import java.util.LinkedList

class SearchHomeVM : ComponentVM() {

  var historyLiveData = CommLiveData<LinkedList<String>>()
  /**
   * loadHistory clears and refills this same instance, so lists already handed to cells change
   * along with it.
   */
  private var history = LinkedList<String>()

  /**
   * Must stay after the history property, which Kotlin initializes first because properties and
   * init blocks run in declaration order.
   */
  init {
    //初始化历史记录
    loadHistory()
  }

  companion object {
    private const val HISTORY_MAX = 20  //历史记录最大限制
  }

  fun buildItems(data: SearchHomeBean): MutableList<RecyclerCell<*>> {
    val items = mutableListOf<RecyclerCell<*>>()
    //历史搜索
    items.add(buildHistoryItem(loadHistory()))
    //热词
    data.words?.let {
      if (it.isNotEmpty()) {
        items.add(
          RecyclerCell(SearchHomeHotComp::class.java, it)
        )
      }
    }

    //空白间距
    val space = SpaceComp.createWithHeight(DimenUtils.dp2px(24))
    items.add(space)

    data.recommendBookVoList?.let { rankList ->
      val validList = rankList.filter { !it.bookList.isNullOrEmpty() }
      if (validList.isNotEmpty()) {
        items.add(
          RecyclerCell(
            SearchHomeRankRowComp::class.java,
            validList
          )
        )
      }
    }

    //空白间距
    val footSpace = SpaceComp.createSize(DimenUtils.dp2px(16))
    items.add(footSpace)
    return items
  }

  private fun buildHistoryItem(words: LinkedList<String>): RecyclerCell<*> {
    val cell = RecyclerCell(SearchHomeHistoryComp::class.java, words)
    cell.setActionListener(historyListener)
    return cell
  }

  private fun loadHistory(): LinkedList<String> {
    history.clear()
    val words = SearchKVData.keySearchHistory
    if (words.isNotEmpty()) {
      val wordList = words.split(",")
      // Example: the stored value "a, ,b" splits into a, a blank and b; the blank is dropped,
      // giving [a, b].
      history.addAll(wordList.filter { it.trim().isNotEmpty() })
    }
    return history
  }

  fun addHistory(word: String?) {
    if (history.isNotEmpty() && word != null) {
      if (history.contains(word)) {
        history.remove(word)
      }
    }
    // Example: with 20 entries and a new word, the oldest is removed so the list stays at 20; a
    // repeated word was already removed above, so nothing more is dropped.
    if (word != null && history.size >= HISTORY_MAX) {
      //超过最大限制，去除最后一个
      history.removeLast()
    }
    if (word != null) {
      history.addFirst(word)
    }
    saveHistory()
  }

  fun refreshHistory() {
    historyLiveData.setValue(loadHistory())
  }

  private fun clearHistory() {
    history.clear()
    SearchKVData.keySearchHistory = ""
  }

  private fun saveHistory() {
    // An empty list skips the write, so clearing storage is left to clearHistory.
    val safeList = history.filter { it.isNotEmpty() }
    if (safeList.isNotEmpty()) {
      SearchKVData.keySearchHistory = safeList.joinToString(separator = ",")
    }
  }


  private val historyListener = object : SearchHomeHistoryComp.ActionListener2 {
    override fun clearHistory() {
      // Qualified because an unqualified clearHistory here would call this override itself.
      this@SearchHomeVM.clearHistory()
      this@SearchHomeVM.refreshHistory()
    }
  }
}
