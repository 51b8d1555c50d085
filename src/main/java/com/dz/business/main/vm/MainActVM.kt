/*
 * Builds the main screen's bottom tabs once, ordering them by a server tab list and falling back
 * to a default order, and resolves which tab opens first. requestHomeDialog publishes the home
 * dialog data and then schedules a delayed 1533 request, whose result goes to
 * mainResponseLiveData. refreshTask holds that pending delay until the request starts or the VM is
 * cleared.
 */
package com.dz.business.main.vm

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.dz.business.base.category.CategoryFragmentProvider
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.main.MainEventBus
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.personal.PersonalApi
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.splash.data.LandingConfig
import com.dz.business.base.store.StoreFragmentService
import com.dz.business.base.utils.JsonUtil
import com.dz.business.base.video_feed.VideoFeedFragmentService
import com.dz.business.base.vipchannel.VipChannelFragmentService
import com.dz.business.base.vm.PageVM
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.Response1533
import com.dz.business.main.network.MainApi
import com.dz.business.main.util.PopupQueue
import com.dz.business.track.data.TrackInfo
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.withTag
import com.dz.foundation.ui.view.navigation.BottomBarLayout.TabItemBean

class MainActVM : PageVM<MainIntent>() {
    /**
     * Handle of the delayed 1533 request; it is nulled when that request starts or in onCleared.
     */
    private var refreshTask: TaskHandle? = null
    /**
     * Filled by the first getTabItems call and returned as is afterwards, so a non-empty list is
     * never rebuilt.
     */
    @JvmField
    val tabItems = ArrayList<TabItemBean>()
    var loaded: Boolean = false
    var visible: Boolean = false


    /**
     * A one-shot override of the intent's tab: getSelectedTabIndex uses it once and then clears
     * it.
     */
    var landingConfig: LandingConfig? = null

    /** 首页弹窗内容 LiveData */
    val homeDialogInfoLiveData = CommLiveData<HomeDialogInfoBean?>()

    /** 主页数据 LiveData（1533 接口） */
    val mainResponseLiveData = CommLiveData<Response1533?>()

    /**
     * With no route intent the result is tab 0. Example: the intent selects shelf and
     * landingConfig selects personal, so the first call returns personal's index and later calls
     * return shelf's.
     */
    fun getSelectedTabIndex(): Int {
        val mainIntent = routeIntent ?: return 0
        var selectedTab = mainIntent.selectedTab
        val landingConfig = landingConfig
        if (landingConfig != null) {
            selectedTab = landingConfig.getSelectMainTab()
            this.landingConfig = null
        }
        return findTabIndex(selectedTab)
    }

    /**
     * Matches tab keys such as store, not display text; a key that is unknown or not shown falls
     * back to index 0.
     */
    fun findTabIndex(currentSelectedTab: String): Int {
        val tabItems = getTabItems()
        for (index in tabItems.indices) {
            val tabItem = tabItems[index]
            if (TextUtils.equals(tabItem.tabName, currentSelectedTab)) {
                return index
            }
        }
        return 0
    }


    fun getTabItems(): ArrayList<TabItemBean> {
        if (tabItems.isNotEmpty()) return tabItems

        // Insertion-ordered map of every tab whose fragment could be created; a tab whose service
        // gives null is dropped here.
        val tabMap = linkedMapOf<String, TabItemBean>()
        // Parallel arrays: tabNames[i] is the display text for tabConfigKeys[i].
        val tabNames = arrayOf("书架", "书城", "会员", "分类", "漫剧", "我的")
        val tabConfigKeys = arrayOf("shelf", "store", "vip", "category", "home_video", "personal")

        tabNames.indices.forEach { index ->
            val tabKey = tabConfigKeys[index]
            val fragment = createTabFragment(tabKey) ?: return@forEach
            tabMap[tabKey] = TabItemBean().apply {
                tabText = tabNames[index]
                tabName = tabKey
                tab_fragment = fragment
            }
        }

        var tabShowList = mutableListOf<String>()

        // Any throwable from reading or parsing is swallowed, and tabShowList keeps whatever was
        // added before the failure.
        try {
            val storeTabData = AppDataKv
            if (storeTabData.mainTabList.isNotEmpty()) {


                // The server order wins, and only keys present in tabMap are kept. Example:
                // ["personal","xyz","store"] gives personal, then store.
                val tabServerList: List<String>? = JsonUtil.fromJson(
                    storeTabData.mainTabList, TabListTypeToken().type
                )

                tabServerList?.let {
                    if (it.isNotEmpty()) {
                        for (tab in it) {
                            if (tabMap.containsKey(tab)) {
                                tabShowList.add(tab)
                            }
                        }
                    }
                }

                LogUtil.d(
                    "MainActVm",
                    "mainTabList=${AppDataKv.mainTabList} tabServerList=${tabServerList} tabShowList=${tabShowList}"
                )
            }
        } catch (_: Throwable) {
        }

        // The default order when the server list is empty, missing or matches nothing; it leaves
        // out home_video, so that tab appears only when the server lists it.
        if (tabShowList.isEmpty()) {
            tabShowList = mutableListOf("store", "shelf", "vip", "category", "personal")
        }
        for (tabKey in tabShowList) {
            // A default key whose fragment was not created is skipped, so tabItems can end up with
            // fewer than five entries.
            tabMap[tabKey]?.let { tabItems.add(it) }
        }


        return tabItems
    }

    /**
     * Returns null for an unknown key or when the matching service is absent.
     */
    fun createTabFragment(tabKey: String): Fragment? {
        return when (tabKey) {
            "shelf" -> ShelfService.service?.getShelfFragment()
            "vip" -> VipChannelFragmentService.get()?.createFragment()
            "store" -> StoreFragmentService.service?.getStoreFragment()
            "category" -> CategoryFragmentProvider.getService()?.getFragment()
            "personal" -> PersonalApi.instance?.getPersonalFragment()
            "home_video" -> VideoFeedFragmentService.service?.fragment
            else -> null
        }
    }

    /**
     * Keeps the order of getTabItems, so each list position equals its tab index.
     */
    fun getTabFragments(): List<Fragment> {
        val list = ArrayList<Fragment>()
        for (tabItem in getTabItems()) {
            list.add(tabItem.tab_fragment)
        }
        return list
    }

    /** 请求首页弹窗内容 */
    fun requestHomeDialog() {
        val taskHandle = MainApi.factory.homeDialogInfo().withLastTimes().withTag(uiId)
            .onResult { model ->
                if (model.isSuccess) {
                    homeDialogInfoLiveData.value = model.data
                    model.data?.let { applyHotStartInterval(it) }
                }
                // This sits outside the success check, so a failed dialog response still schedules
                // the 1533 request.
                scheduleRefresh()
            }
        taskHandle.execute()
    }

    /**
     * Cancels a 1533 request that is still waiting out its delay.
     */
    override fun onCleared() {
        refreshTask?.cancel()
        refreshTask = null
        super.onCleared()
    }

    /** 同步 hotStartInterval 到 TrackInfo */
    fun applyHotStartInterval(bean: HomeDialogInfoBean) {
        // Only a non-null interval overwrites the session timeout; null keeps the previous value.
        bean.hotStartInterval?.let { TrackInfo.sessionTimeoutSeconds = it }
    }

    fun scheduleRefresh() {
        // homeDelay is in seconds: 3 waits 3000 ms. Each call replaces the stored handle.
        refreshTask = TaskManager.delayTask(
            AppDataKv.homeDelay * 1000L
        ) {
            MainApi.factory.response1533()
                .withTag(uiId)
                .onResult { model ->
                    if (model.isSuccess) {
                        // A failed response leaves the last published value unchanged.
                        mainResponseLiveData.value = model.data
                    }
                }
                .onStart {
                    // Once the request starts, the delay handle is spent, so it is cancelled and
                    // cleared and onCleared has nothing left to cancel.
                    refreshTask?.cancel()
                    refreshTask = null
                }.execute()
        }
    }

    /**
     * Null does nothing. A non-null bean always joins the popup queue, and its pendant activity,
     * if present, is also posted as an operation event.
     */
    fun showPendant(bean: HomeDialogInfoBean?) {
        if (bean != null) {
            PopupQueue.enqueueHomeInfo(bean)

            if (bean.pendantActivity != null) {
                MainEventBus.service.getOperationEvent().postEvent(bean.pendantActivity)
            }

        }
    }
}
