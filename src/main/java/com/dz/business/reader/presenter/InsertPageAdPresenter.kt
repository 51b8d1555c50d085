/*
 * Decides when to splice a full-page feed ad block after a chapter content page in the reader, and
 * loads and renders that ad. onPageShow drops repeated page events and hands the main visible page
 * to onPageChanged. onPageChanged refreshes the server config through updateCharge and
 * loadOperation, counts distinct content pages in shownKeys and calls checkToInsert. One page
 * before periodPageCount is reached, loadAd preloads an ad; at periodPageCount, insertAd adds a
 * type-3 Block once the shared ChapterInsertPageAdComp has a rendered ad. When that block is
 * shown, onAdPageShow restarts the count and can jump to and lock the ad page.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.feed.FeedAd
import com.dz.business.base.ad.feed.FeedAdListener
import com.dz.business.base.ad.feed.FeedAdLoadCallback
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.utils.NullToInt
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.ui.component.block.ChapterInsertPageAdComp
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderPageProvider
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ObjectDescriber
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs
import kotlin.math.ceil

/**
 * One instance serves one ReaderPageProvider, whose reader view receives the ext pages this class
 * adds and removes.
 */
class InsertPageAdPresenter(private val bookOpener: ReaderPageProvider) {

    companion object {
        private const val TAG = "InsertPageAdPresenter"
    }

    private var bookId: String? = null
    private var charge: Int? = null
    /**
     * Position of the last inserted ad block; insertAd removes the block here before adding a new
     * one, and release removes it too.
     */
    private var insertFid: String? = null
    private var insertIndex: Int? = null
    private var currentFid: String? = null
    private var currentCid: String? = null
    private var currentPageType: PageType? = null

    /**
     * Kept so a late ad load success can rerun checkToInsert with the last turn direction.
     */
    private var lastAction: PageAction? = null
    /**
     * hasConfig becomes true once a config response arrives; noAdConfig marks a response without
     * draw ad config, which makes onPageChanged stop before counting pages.
     */
    private var hasConfig = false
    private var noAdConfig: Boolean = false

    private var operation: OperationBean? = null

    /**
     * Chapter metrics from the last content page; shouldRecalcPeriod compares new pages against
     * them, and periodWords holds the word threshold last used.
     */
    private var totalPageCount: Int? = null
    private var totalWords: Int? = null
    private var periodWords: Int? = null
    private var contentIndex: Int? = null

    private var adComp: ChapterInsertPageAdComp? = null
    /**
     * Key of the last handled main page, so repeated show events for the same page are ignored.
     */
    private var lastKey: String? = null

    /**
     * A change in user info reloads the ad config for the current book and charge.
     */
    init {
        (bookOpener.activity as? LifecycleOwner)?.let { reader ->
            observeUserInfo(reader, bookOpener.readerPageId)
        }
    }

    /**
     * Pages to read between ads; stays 5 until setPeriodPageCount computes a value from the
     * config.
     */
    private var periodPageCount: Int = 5
    /**
     * Distinct content pages read since the last ad page, keyed "fid_contentIndex", so revisiting
     * a page does not count twice.
     */
    private val shownKeys = mutableSetOf<String>()
    /**
     * History of shown ad pages; its size drives the mustLook cadence and the block id, and a
     * repeat of the last entry is skipped.
     */
    private val shownAdKeys = mutableListOf<String>()
    /**
     * Chooses drawFirstShow over drawNextShow as the word threshold until an ad page has been
     * shown.
     */
    private var isFirstAdShow = true
    private var visiblePages: List<PageInfo> = emptyList()

    /**
     * The visible list is stored before the null check, so hasAdPageVisible stays current. Nothing
     * else happens while the book is the one open in audio. first() throws if the list is empty.
     */
    fun onPageShow(bookId: String?, visibleList: List<PageInfo>, action: PageAction) {
        LogUtil.i(
            TAG,
            "onPageShow  pageList =${visibleList.joinToString { it.contentIndex.toString() }} action=$action ",
        )
        visiblePages = visibleList
        if (bookId == null) return
        this.bookId = bookId
        if (AudioOpener.instance.isCurrentBook(bookId)) return
        val mainPage = visibleList.first()
        // The type is part of the key, so an ext page and a content page at the same index are
        // handled separately.
        val tempKey = "${mainPage.fid}_${mainPage.contentIndex}_${mainPage.type}"
        if (TextUtils.equals(lastKey, tempKey)) return
        lastKey = tempKey
        onPageChanged(mainPage, action)
    }

    fun release() {
        removeInsertPage()
    }

    /**
     * Type 3 is the block type that insertAd creates.
     */
    private fun isAdBlock(pageInfo: PageInfo): Boolean {
        return pageInfo.type == PageType.EXT_AFTER_PAGE && pageInfo.block?.type == 3
    }

    //当前可见页中是否有插页广告
    fun hasAdPageVisible(): Boolean {
        return visiblePages.firstOrNull {
            it.type == PageType.EXT_AFTER_PAGE && it.block?.type == 3
        } != null
    }

    fun observeUserInfo(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        PersonalME.get().changeCauseEvent().observeWithTag(
            lifecycleOwner,
            lifecycleTag,
        ) {
            loadOperation()
        }
    }

    /**
     * Runs only with a book id and a known charge. reset clears the config first, so hasConfig
     * stays false until the callback sets the new operation and stores the free-ad deadline, or 0
     * when absent.
     */
    fun loadOperation() {
        if (bookId.isNullOrEmpty() || charge == null) return
        reset()
        BCommonService.service?.loadOpera1030(ShareExtrasBuilder().withDraw(bookId.orEmpty(), charge)) {
            setOperation(it.drawAdvertConf)
            ReaderKv.freeAdvertisingDuration = it.freeAdvertisingDuration ?: 0L
        }
    }

    private fun setOperation(operation: OperationBean?) {
        // Set even when the config is null, so onPageChanged does not keep requesting it while
        // charge is unchanged.
        hasConfig = true
        noAdConfig = operation == null
        this.operation = operation
        if (operation == null) {
            //表示配置不可用，移除广告插页
            removeInsertPage()
        }
    }

    private fun reset() {
        hasConfig = false
        noAdConfig = false
        operation = null
        shownAdKeys.clear()
        shownKeys.clear()
    }

    /**
     * Word threshold between ads: the first-show value before any ad page, the next-show value
     * after.
     */
    private fun getPeriodWords(): Int? {
        return if (isFirstAdShow) operation?.drawFirstShow else operation?.drawNextShow
    }

    private fun onAdPageShow(pageInfo: PageInfo, action: PageAction) {
        LogUtil.i(TAG, "onAdPageShow hasShowAdPageCount =${shownAdKeys.size}")
        isFirstAdShow = false
        val data = pageInfo.block?.tag as? ChapterInsertPageAdComp.InsertPageAdData
        if (data != null) {
            // The key describes the ad data, so showing the same block again right away returns
            // before onPageSelected and the lock run twice.
            val adPageKey = ObjectDescriber.describeObject(data)
            // Restarts the page count for the next ad; it runs before the repeat check, so a
            // repeat also clears it.
            shownKeys.clear()
            if (shownAdKeys.isEmpty() || !TextUtils.equals(shownAdKeys.last(), adPageKey)) {
                shownAdKeys.add(adPageKey)
            } else {
                return
            }
            getAdComp()?.onPageSelected()
            if (!data.hasLocked && (action == PageAction.FORWARD || action == PageAction.BACKWARD)) {
                //锁定模式下，当翻页到插页广告是，跳到广告位置
                data.hasLocked = true
                // post runs the jump after the current page-show handling, and the countdown lock
                // applies only to blocks marked mustLook.
                bookOpener.reader.post {
                    LogUtil.i(TAG, "onPageShow isInsertPageAdPage goToPage fid=${pageInfo.fid}")
                    bookOpener.reader.turnToPage(pageInfo)
                    if (data.mustLook) {
                        getAdComp()?.run {
                            disableScrollAndShowCountDown()
                        }
                    }
                }
            }
        }
    }

    /**
     * The stored position is not cleared, so a later insertAd removes at the same place again.
     */
    private fun removeInsertPage() {
        if (insertFid != null && insertIndex != null) {
            bookOpener.reader.removeExtAfterPage(insertFid!!, insertIndex ?: 0)
        }
    }


    /**
     * With periodPageCount 5, reading the 4th distinct page preloads an ad, and the 5th inserts
     * one after the current page. The insert is skipped on the chapter's last page or when the
     * page already has an ad block.
     */
    fun checkToInsert(fid: String, index: Int, action: PageAction) {
        //向前滑动，判断是否满足条件查询广告
        if (action != PageAction.FORWARD || currentPageType != PageType.CONTENT) return
        //阅读页数不足
        if (shownKeys.size < periodPageCount) {
            if (shownKeys.size == periodPageCount - 1) {
                loadAd()
            }
            LogUtil.i(
                TAG,
                "checkToInsert 阅读页数不足 ${shownKeys.size}/${periodPageCount}",
            )
            return
        }
        // With 10 pages, index 9 is skipped; when totalPageCount is null the target is -1 and
        // never matches.
        if (index == (totalPageCount ?: 0) - 1) {
            LogUtil.i(
                TAG,
                "checkToInsert 最后一页不插入",
            )
            return
        }
        val extPage = bookOpener.reader.getExtPage(fid, index)
        val firstExtPage = extPage?.first()
        if (firstExtPage != null && isAdBlock(firstExtPage)) {
            //说明广告已经插入过了
            LogUtil.i(
                TAG,
                "checkToInsert 已插入过广告block",
            )
            return
        }
        val adComp = getAdComp()
        // Without a rendered ad, loadAd runs, and its success callback calls checkToInsert again.
        if (adComp?.hasRendAd() == true) {
            //满足广告条件，插入广告
            insertAd(fid, index)
            return
        }
        LogUtil.i(
            TAG,
            "checkToInsert 无广告填充",
        )
        loadAd()
    }

    private fun loadAd() {
        LogUtil.i(TAG, "loadAd start adId = ${operation?.advertInfoVo?.advertId}")
        val adComp = getAdComp()

        // A rendered ad that has not been shown yet is reused instead of loading another.
        if (adComp?.hasNotShownAd() == true) {
            //有了预载广告，不需要加载
            LogUtil.i(TAG, "loadAd hasNotShownAd return")
            return
        }
        // A missing ad id, activity, load param or feed ad service ends the load with no callback.
        val advertId = operation?.advertInfoVo?.advertId ?: return
        operation?.apply {
            bookOpener.activity?.let { activity ->
                buildLoadParam(this)?.let { loadParam ->
                    val feedAd = AdService.getService()?.feedAd(advertId, bookOpener.pageId.orEmpty())
                    feedAd?.run {
                        LogUtil.i(
                            TAG,
                            "loadAd start",
                        )
                        requestAd(activity, loadParam, object : FeedAdLoadCallback {
                            override fun onLoadStart(adLoadParam: AdLoadParam) {
                            }

                            override fun onLoadFail(
                                adLoadParam: AdLoadParam,
                                code: Int,
                                msg: String
                            ) {
                                LogUtil.i(TAG, "loadAd onLoadError == code:$code msg:$msg")
                            }

                            override fun onLoadSuccess(adLoadParam: AdLoadParam, ad: FeedAd) {
                                LogUtil.i(TAG, "loadAd onLoadSuccess")
                                // hasAd is read before rendering; only when no ad was ready does
                                // it retry the insert at the stored fid, content index and action.
                                val hasAd = getAdComp()?.hasRendAd() ?: false
                                getAdComp()?.renderAdView(ad, insertPageAdListener)
                                if (!hasAd) {
                                    currentFid?.let { fid ->
                                        contentIndex?.let { index ->
                                            lastAction?.let { action ->
                                                //根据广告位置插入
                                                checkToInsert(fid, index, action)
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * mustLook needs drawFlowTime > 0 and an interval > 0. With interval 2 and 2 ads shown, (2+1)
     * % 3 == 0, so the third ad is must-look; with 0 shown, 1 % 3 != 0.
     */
    private fun insertAd(fid: String, index: Int) {
        val adShowDuration = operation?.drawFlowTime
        //+1是因为当前页也算入深度观看
        val mustLookInterval = operation?.drawMustShowInterval ?: -1
        val mustLook = (adShowDuration
            ?: 0) > 0 && mustLookInterval > 0 && (shownAdKeys.size + 1) % (mustLookInterval + 1) == 0
        lateinit var insertPage: Block
        val reader = bookOpener.reader
        try {
            if (insertFid != null && insertIndex != null) {
                reader.removeExtAfterPage(insertFid!!, insertIndex ?: 0)
            }
            val adId = operation?.advertInfoVo?.advertId
            val adData = ChapterInsertPageAdComp.InsertPageAdData()
            adData.adId = adId
            adData.mustLook = mustLook
            adData.mustLookTime = adShowDuration
            adData.nextDrawAdvertConfigVo = operation?.nextDrawAdvertConfigVo
            // Block ids are numbered by the count of ad pages shown so far plus one.
            insertPage =
                Block("chapter_insert_page_ad_${shownAdKeys.size + 1}", type = 3)
            insertPage.tag = adData
            reader.addExtAfterPage(fid, index, insertPage)
            insertFid = fid
            insertIndex = index
            LogUtil.i(TAG, "checkToInsert 满足广告插入条件,插入广告")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only onSuccess acts, stamping the ad's show position with the config's locationId.
     */
    private val insertPageAdListener = object : FeedAdListener {
        override fun onShow(param: FeedAd) {
        }

        override fun onError(param: FeedAd, code: Int, msg: String) {
        }

        override fun onStart(param: FeedAd) {

        }

        override fun onSuccess(param: FeedAd) {
            operation?.let {
                buildLoadParam(it)?.let { item ->
                    param.getParam().adShowPosition = item.adPosition
                }
            }
        }

        override fun onClose(param: FeedAd) {

        }
    }

    private fun onPageChanged(pageInfo: PageInfo, action: PageAction) {
        currentPageType = pageInfo.type
        lastAction = action
        val file = pageInfo.file
        // Any page other than an inserted ad releases the scroll lock set by a forced jump to the
        // ad page.
        if (!isAdBlock(pageInfo)) {
            //非广告插页页，重置滚动(用于处理广告页强制跳转)
            adComp?.releaseScrollLock()
        }
        val charge = file.tag?.let { it as? ChapterEntity }?.charge
        val wordsNum = file.tag?.let { it as? ChapterEntity }?.word_num.NullToInt()
        // The block uses return@run, so after a chapter change past the free-ad deadline the
        // config reloads once and the deadline resets to 0, skipping the charge check below.
        run {
            //免广告时长过后触发更新
            if (wordsNum > 0 && !TextUtils.equals(currentFid, pageInfo.fid)) {
                val freeAdvertisingDuration = ReaderKv.freeAdvertisingDuration
                //第一次加载的时候获取到的时间为0,这时无需更新配置
                if (freeAdvertisingDuration > 0 && System.currentTimeMillis() > freeAdvertisingDuration) {
                    updateCharge(charge)
                    ReaderKv.freeAdvertisingDuration = 0L
                    return@run
                }
            }
            // Otherwise the config reloads when a chapter with words brings a new charge, or when
            // no config has arrived yet.
            if ((wordsNum > 0 && (this.charge != charge || !hasConfig))) {
                updateCharge(charge)
            }
        }
        if (noAdConfig) {
            LogUtil.i(TAG, "onPageShow  无广告配置不处理")
            return
        }
        if (!TextUtils.equals(currentFid, pageInfo.fid)) {
            updateFid(pageInfo.fid, pageInfo.type, file)
        }
        if (currentPageType == PageType.CONTENT) {
            val chapter = file.tag?.let { it as? ChapterEntity }
            if (chapter != null) {
                this.charge = chapter.charge
                // currentCid is set only once and never updated afterwards.
                if (currentCid == null) {
                    currentCid = chapter.cid
                }
                val realIndex = pageInfo.contentIndex
                contentIndex = realIndex
                // This must run before totalPageCount and totalWords are overwritten, because it
                // compares the page against the old values.
                val recalcPeriod = shouldRecalcPeriod(pageInfo)
                totalPageCount = pageInfo.contentPageCount
                totalWords = chapter.content?.length
                if (recalcPeriod) {
                    setPeriodPageCount()
                }

                val pageKey = "${pageInfo.fid}_${pageInfo.contentIndex}"
                shownKeys.add(pageKey)
                checkToInsert(pageInfo.fid, realIndex, action)
            }
        } else if (isAdBlock(pageInfo)) {
            onAdPageShow(pageInfo, action)
        }
    }

    /**
     * With 3000 characters over 6 pages, a page holds 500. A threshold of 1200 gives ceil(2.4) =
     * 3, which the minimum of 5 raises to 5; a threshold of 4000 gives 8.
     */
    private fun setPeriodPageCount() {
        totalPageCount?.let { curTotalPageCount ->
            totalWords?.let { curTotalWords ->
                val perPageWords = curTotalWords / curTotalPageCount
                val tempChapterId = getPeriodWords()
                tempChapterId?.let {
                    periodWords = tempChapterId
                    val realPeriodPageCount = ceil(tempChapterId / (perPageWords * 1.0))
                        .toInt()
                    val minPeriodPageCount = operation?.drawMinPageInterval ?: 5
                    periodPageCount = if (realPeriodPageCount < minPeriodPageCount) {
                        minPeriodPageCount
                    } else {
                        realPeriodPageCount
                    }
                    LogUtil.i(
                        TAG,
                        "setPeriodPageCount curTotalPageCount =$totalPageCount curTotalWords=$totalWords periodWords=$periodWords minPeriodPageCount=${operation?.drawMinPageInterval} realPeriodPageCount=$realPeriodPageCount periodPageCount=$periodPageCount perPageWords=$perPageWords",
                    )
                }

            }
        }
    }

    /**
     * Created lazily and then reused; returns null while no activity is available.
     */
    fun getAdComp(): ChapterInsertPageAdComp? {
        if (adComp == null) {
            bookOpener.activity?.let {
                adComp = ChapterInsertPageAdComp(it)
            }
        }
        return adComp
    }

    /**
     * Returns false without a config, so the default or earlier period stays.
     */
    private fun shouldRecalcPeriod(pageInfo: PageInfo): Boolean {
        if (operation == null) return false
        val chapter = pageInfo.file.tag as? ChapterEntity
        return totalPageCount != pageInfo.contentPageCount || totalWords != chapter?.content?.length || periodWords != getPeriodWords()
    }

    /**
     * Returns null without an ad id. The size is based on the page height minus 64dp: a height of
     * 1408 gives width 1408, height 2503 and imageHeight 792.
     */
    private fun buildLoadParam(operation: OperationBean): AdLoadParam? {
        val adId = operation.advertInfoVo?.advertId
        if (adId.isNullOrEmpty()) {
            return null
        }
        // Writes the config id into the shared userTacticInfo object before it is attached to the
        // load param.
        operation.userTacticInfo?.optId = operation.id
        val imageHeight = ReaderConfigs.pageHeight - DimenUtils.dp(64).toInt()
        val imageWidth = imageHeight
        val width = (imageWidth * (9 / 16.0)).toInt()
        val height = (imageWidth * (16 / 9.0)).toInt()
        val loadParam = AdLoadParam(adId)
        loadParam.adPosition = operation.advertInfoVo?.locationId?.toString()
        loadParam.userTacticsVo = operation.userTacticInfo
        loadParam.loadTimeOut = 10 * 1000L
        loadParam.width = imageWidth
        loadParam.height = height
        loadParam.imageWidth = imageWidth
        loadParam.imageHeight = width
        loadParam.isDrawAd = true
        loadParam.bookId = bookId
        return loadParam
    }

    /**
     * Restarting with isFirstAdShow makes the next period use drawFirstShow after the config
     * reloads.
     */
    private fun updateCharge(charge: Int?) {
        this.charge = charge
        isFirstAdShow = true
        loadOperation()
    }

    private fun updateFid(
        fid: String,
        pageType: PageType,
        file: XoFile,
    ) {
        currentFid = fid
    }
}
