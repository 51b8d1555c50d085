/*
 * Runs a search screen in which typing in the edit box sends association requests, and an explicit
 * search sends a paged result request through the view model. The first keystroke starts a
 * one-second timer that catches text the throttle skipped, and it stops itself after 20 ticks
 * without an edit. Mutable fields such as searchKey, page, searchSource, searchByTag and
 * searchAssociateTime are shared by the text watcher, timer, event observers and LiveData
 * observers. Responses switch the visible panel between the home, associate and result components.
 */
package com.dz.business.search.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.search.SearchEvent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.search.R
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchActivityBinding
import com.dz.business.search.vm.SearchActivityVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import com.dz.platform.common.base.ui.UiUtils
import com.gyf.immersionbar.BarHide
import java.util.Objects
import java.util.Timer
import java.util.TimerTask

class SearchActivity : BaseActivity<SearchActivityBinding, SearchActivityVM>() {

    companion object {
        const val TAG = "SearchActivity"
    }

    /**
     * Set only in initData when the route intent gives a non-empty searchTitle, so that
     * performSearch may fall back to the hint.
     */
    private var hasSearchHint = false

    /**
     * The first tick runs 1000 ms after start and then every 1000 ms, and each tick moves to the
     * UI thread. Example: "a" typed at 0 ms is requested at once, and "ab" typed at 400 ms is
     * skipped by the throttle. At the tick near 1000 ms, "ab" differs from searchAssociateKey "a",
     * so it is requested then.
     */
    private fun startTimer() {
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // timeNum is reset to 0 on each edit, so this stops the timer after about
                        // 20 seconds without typing.
                        if (timeNum >= 20) {//大于20秒停止
                            cancelTimer()
                        } else {
                            val key = inputText
                            if (!TextUtils.isEmpty(key) && searchAssociateTime > 0 && searchAssociateKey != key) {
                                LogUtil.Logger.d(TAG, "计时器发送请求==$searchKey")
                                requestAssociate(key)
                            }
                        }
                        timeNum += 1
                    }
                }
            }, 1000, 1000)
        }
    }

    /**
     * Starts a new search at page 1. Typed text wins over the hint. When both are empty, searchKey
     * is left as the watcher set it, and doSearch shows the empty-content toast.
     */
    fun performSearch() {
        page = 1
        val key = inputText
        if (key.isNotEmpty()) {
            searchKey = key
            searchSource = "cgss"
        } else if (hasSearchHint) {
            val hint = hintText.trim()
            if (hint.isNotEmpty()) {
                // Set before setText so that afterTextChanged treats the programmatic text as a
                // search, not typing, and sends no association request.
                searchByTag = true
                mViewBinding.editSearch.setText(hint)
                mViewBinding.editSearch.setSelection(mViewBinding.editSearch.text.length)
                searchKey = hint
                searchSource = "默认推荐搜索"
            }
        }
        doSearch()
    }

    /**
     * Asks for home data, applies any route hint to the edit box and focuses it.
     */
    override fun initData() {
        setActivityTitle("搜索")
        mViewModel.requestSearchHome()
        mViewModel.routeIntent?.searchTitle?.let {
            if (!TextUtils.isEmpty(it)) {
                mViewBinding.editSearch.hint = it
                hasSearchHint = true
            }
        }
        mViewBinding.editSearch.requestFocus()
    }

    override fun initImmersionBar() {
        this.immersionBar
            .statusBarColor(com.dz.platform.common.R.color.common_bg_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceCompat.isDarkMode(this))
            .statusBarDarkFont(!DeviceCompat.isDarkMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun initListener() {
        // Clearing the text goes through afterTextChanged's empty branch, which cancels the timer
        // and restores the home view. The screen closes only when the box is already empty.
        registerClickAction(mViewBinding.ivBack) {
            ClickStatUtils.hideKeyboard(this@SearchActivity)
            searchKey = inputText
            if (!TextUtils.isEmpty(searchKey)) {
                mViewBinding.editSearch.setText("")
            } else {
                finish()
            }
        }
        registerClickAction(mViewBinding.ivDelete) {
            mViewBinding.editSearch.setText("")
            ClickStatUtils.showKeyboard(this@SearchActivity, mViewBinding.editSearch)
        }
        // Shared by the search button, which goes through a 1000 ms click interval, and the IME
        // search key, which calls it directly.
        val searchAction = { _: View ->
            performSearch()
        }
        UiUtils.registerClickActionWithInterval(this, mViewBinding.tvSearch, 1000, searchAction)
        // 设置编辑器动作监听器
        mViewBinding.editSearch.setOnEditorActionListener { v, actionId, event ->
            // 当点击软键盘上的搜索（getImeOptions == actionSearch || IME_ACTION_SEARCH）按钮时，执行搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction(v)
                true // 消费掉事件
            } else {
                false // 不消费事件，让系统处理默认行为
            }
        }
        mViewBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Decides whether an edit should send an association request: skip one programmatic
            // change, start the request and timer when idle, or throttle to one request per 1000
            // ms while the timer runs.
            override fun afterTextChanged(s: Editable) {
                searchKey = inputText
                if (!TextUtils.isEmpty(searchKey)) {
                    mViewBinding.ivDelete.visibility = View.VISIBLE
                    if (searchByTag) {
                        searchByTag = false
                        return
                    }
                    timeNum = 0
                    // A value of 0 means no timer is active, either at first input or after
                    // cancelTimer.
                    if (searchAssociateTime == 0L) {
                        requestAssociate(searchKey)
                        startTimer()
                        return
                    }
                    val currentTime = System.currentTimeMillis()
                    val second = (currentTime - searchAssociateTime)
                    // Edits within 1000 ms of the last request are left for the timer tick, which
                    // compares against searchAssociateKey.
                    if (second > 1000) {
                        requestAssociate(searchKey)
                    }
                } else {
                    cancelTimer()
                    resetSearchViews()
                    mViewBinding.ivDelete.visibility = View.GONE
                }
            }
        })
        mViewModel.observe(this, object : RequestEventListener {

            override fun onRequestFinished() {
                mViewModel.statusComponent.asHidden().dispatch()
            }

            // When page is true only a toast is shown. Otherwise the keyword is still added to
            // history, and the result panel is shown with the error status.
            override fun onRequestError(e: RequestException?, page: Boolean) {
                if (page) {
                    ToastUtil.showIfNotEmpty(e?.message)
                } else {
                    mViewBinding.compHome.mViewModel?.addHistory(searchKey)
                    mViewBinding.compHome.mViewModel?.refreshHistory()
                    mViewBinding.compAssociate.visibility = View.GONE
                    mViewBinding.compResult.show()
                    mViewModel.statusComponent.withError(e).dispatch()
                }
                mViewBinding.compResult.onRequestError()

            }

            override fun onLoadingChanged(isLoading: Boolean) {
                if (!isLoading) {
                    mViewModel.statusComponent.asLoading().dispatch()
                    if (mViewBinding.compResult.isShowing()) {
                        mViewBinding.compResult.removeAllCells()
                    }
                }
            }
        })
        mViewBinding.tvSearch.setOnLongClickListener(View.OnLongClickListener {
            // Only in debug builds, and only for a fixed test keyword, a long press opens the demo
            // action list.
            if (LogUtil.isDebug() && searchKey == "dztest123") {
                DemoMR.get().actionList()
                    .start()
                return@OnLongClickListener true
            }
            false
        })
        mViewBinding.compResult.setOnClickListener(null)//防止点击穿透
        mViewBinding.compAssociate.setOnClickListener(null)//防止点击穿透
    }

    /**
     * Places the status view below the title bar. Tapping its content hides the keyboard.
     */
    override fun initStatusComponent(): StatusComponent {
        return (StatusComponent.create(this))
            .bellow(mViewBinding.rlSearchTitle)
            .background(R.color.common_FFF8F8F8).apply {
                mContentActionListener = object : StatusComponent.ContentActionListener {
                    override fun onContentClick() {
                        ClickStatUtils.hideKeyboard(this@SearchActivity)
                    }
                }
            }
    }

    override fun initView() {
        mViewModel.routeIntent?.let {
            // The search is posted on the root view with a 50 ms delay instead of running inside
            // initView.
            if (it.searchSkip == true) {
                mViewBinding.root.postDelayed({
                    performSearch()
                }, 50)
            }
        }
    }

    /**
     * The timer is cancelled first so that a late tick cannot fire an association request. Its
     * response would dismiss the result panel in showAssociateResult.
     */
    fun doSearch() {
        cancelTimer()
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtil.showCustomToast(this, "搜索内容不能为空")
            return
        }
        ClickStatUtils.hideKeyboard(this@SearchActivity)
        mViewModel.requestSearchResult(searchKey, page, type)
    }

    /**
     * The time and key saved here are read by the throttle in afterTextChanged and the duplicate
     * check in the timer. The "lxss" source is used by the tracking in showAssociateResult.
     */
    fun requestAssociate(key: String) {
        searchSource = "lxss"
        mViewModel.requestAssociate(key)
        searchAssociateTime = System.currentTimeMillis()
        searchAssociateKey = key
    }

    /**
     * Used by the event router observers. searchByTag suppresses the association request from
     * setText, and page resets to 1 for a fresh search.
     */
    fun searchByText(keyword: String) {
        searchByTag = true
        mViewBinding.editSearch.setText(keyword)
        mViewBinding.editSearch.setSelection(mViewBinding.editSearch.text.length)
        mViewBinding.editSearch.requestFocus()
        page = 1
        searchKey = keyword
        doSearch()
    }

    val hintText: String
        get() = mViewBinding.editSearch.hint.toString().trim()

    val inputText: String
        get() = mViewBinding.editSearch.text.toString().trim()

    /**
     * Mirrors the back icon: a non-empty box is cleared first, and the screen closes only from an
     * empty box.
     */
    override fun onBackPressAction() {
        ClickStatUtils.hideKeyboard(this)
        if (!TextUtils.isEmpty(inputText)) {
            mViewBinding.editSearch.setText("")
        } else {
            super.onBackPressAction()
        }
    }

    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    /**
     * Keywords from the history and keyword events search at once, each with its own searchSource.
     * The resume event repeats the search with the current searchKey.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        val holder = SearchEvent
        holder.getEventRouter().getHistoryEvent()
            .observeWithTag(lifecycleOwner, lifecycleTag, Observer<String?> {
                it?.let {
                    searchSource = "rmss"
                    searchByText(it)
                }
            })
        holder.getEventRouter().getKeywordEvent()
            .observeWithTag(lifecycleOwner, lifecycleTag, Observer<String?> {
                it?.let {
                    searchSource = "lsss"
                    searchByText(it)
                }
            })
        holder.getEventRouter().getResumeEvent()
            .observeWithTag(lifecycleOwner, lifecycleTag, Observer<Objects?> {
                if (!TextUtils.isEmpty(searchKey)) {
                    doSearch()
                }
            })
    }

    /**
     * Counts timer ticks since the last edit.
     */
    var timeNum = 0
    var timer: Timer? = null

    /**
     * Zeroing searchAssociateTime sends the next edit through the start branch of
     * afterTextChanged, which creates a new Timer.
     */
    fun cancelTimer() {
        LogUtil.Logger.d(TAG, "取消定时器==")
        searchAssociateTime = 0
        timer?.cancel()
    }

    /**
     * A one-shot flag that afterTextChanged consumes and clears.
     */
    var searchByTag = false
    var searchAssociateTime = 0L
    var type = 0
        private set
    var searchKey = ""
    private var searchSource = ""
    /**
     * 1-based page index. New searches reset it to 1, and showSearchResult advances it when more
     * pages exist.
     */
    var page = 1

    /**
     * The last key sent as an association request, which the timer uses to skip repeats.
     */
    var searchAssociateKey = ""

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.homeData.observe(lifecycleOwner, Observer<SearchHomeBean?> {
            mViewBinding.compHome.bindSearchHome(it!!)
        })
        mViewModel.associateData.observe(lifecycleOwner, Observer<SearchAssociateBean?> {
            showAssociateResult(it)
        })
        mViewModel.resultData.observe(lifecycleOwner, Observer<SearchResultBean?> {
            showSearchResult(it)
        })
    }

    /**
     * The bean is stamped with the current searchKey, and the result panel is dismissed before the
     * associate panel is shown. Tracking reports whether the suggestion list is non-empty.
     */
    fun showAssociateResult(it: SearchAssociateBean?) {
        if (it != null) {
            val suggestVoList = it.suggestVoList
            it.keyWord = searchKey
            mViewBinding.compResult.dismiss()
            mViewBinding.compAssociate.apply {
                visibility = View.VISIBLE
                bindAssociateData(it)
                this@SearchActivity.mViewModel.trackSearchResult(
                    suggestVoList.isNotEmpty(), searchSource,
                    searchKey
                )
            }
        }
    }

    /**
     * it.page gets the page that was requested, before any advance. History and tracking happen
     * only for page 1. Example: page 1 with hasMore == 1 leaves page at 2, so the next doSearch
     * asks for page 2.
     */
    fun showSearchResult(it: SearchResultBean?) {
        it?.let {
            it.page = page
            if (page == 1) {
                mViewBinding.compHome.mViewModel?.addHistory(searchKey)
                mViewBinding.compHome.mViewModel?.refreshHistory()
                mViewModel.trackSearchResult(
                    !it.bookList.isNullOrEmpty(), searchSource,
                    searchKey
                )
                mViewModel.trackSearchAd("ssym", searchSource, searchKey)
            }
            it.keyWord = searchKey
            mViewBinding.compAssociate.visibility = View.GONE
            mViewBinding.compResult.show()
            mViewBinding.compResult.bindResultData(it)
            if (it.hasMore == 1) {
                page += 1
            }
        }
    }

    /**
     * Home data is re-requested if it never loaded, and otherwise the status view is hidden. Cells
     * are cleared at once, and the panels are hidden after 100 ms.
     */
    fun resetSearchViews() {
        if (mViewModel.homeData.value == null) {
            mViewModel.requestSearchHome()
        } else {
            mViewModel.statusComponent.asHidden().dispatch()
        }
        if (mViewBinding.compAssociate.visibility == View.VISIBLE) {
            mViewBinding.compAssociate.removeAllCells()
            TaskManager.delayTask(100) { mViewBinding.compAssociate.visibility = View.GONE }
        }
        if (mViewBinding.compResult.isShowing()) {
            mViewBinding.compResult.removeAllCells()
            TaskManager.delayTask(100) { mViewBinding.compResult.dismiss() }
        }
        mViewBinding.compHome.scrollToTop()
    }
}
