/*
 * Loads a third-party splash ad for the bound SplashAdInfo and then shows it in the binding's
 * adContainer. Binding data starts the load. Both success and failure mark loading as ended and
 * notify the action listener, after which a caller can fetch the loaded ad with getAvailableAd and
 * pass it to toShowAd. Showing arms a 2-second timer that reports a timeout unless the ad's
 * onSuccess cancels it first. Detaching from the window cancels that timer and recycles the ad
 * manager.
 */
package com.dz.business.splash.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.splash.SplashAd
import com.dz.business.base.ad.splash.SplashAdLoadCallback
import com.dz.business.base.ad.splash.SplashAdShowListener
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.splash.databinding.SplashThirdAdCompBinding
import com.dz.business.splash.ui.component.SplashAdComp.SplashAdInfo
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.custom.getActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SplashThirdAdComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<SplashThirdAdCompBinding, SplashAdInfo>(context, attrs, defStyleAttr),
    ActionListenerHolder<SplashThirdAdComp.ActionListener2> {

    override var mActionListener: ActionListener2? = null
    /**
     * Null when AdService.getService() returns null; every load, show, getAd and recycle call then
     * quietly does nothing through the safe calls.
     */
    private val adManager = AdService.getService()?.splashAd()

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * Null until a load finishes and only ever set to true, so binding new data later does not
     * reset it.
     */
    private var hasAdLoadEnd: Boolean? = null

    /**
     * Both null and false give false here.
     */
    fun hasLoadEnd(): Boolean {
        return (hasAdLoadEnd == true)
    }

    private var showAdTimerTask: TaskHandle? = null

    /**
     * True from the show listener's onSuccess until onClose; an error or a timeout leaves it
     * unchanged.
     */
    private var adShowing = false

    fun isAdShowing():Boolean{
        return adShowing
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        convertView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, convertView)
    }

    override fun nestExpose(nestRv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRv)
    }

    override fun setActionListener(actionListener: ActionListener2?) {
        mActionListener = actionListener
    }

    fun getActionListener(): ActionListener2? {
        return mActionListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releasing here keeps the pending show timer from calling the listener once the view is
        // gone.
        recycleRes()
    }

    /**
     * Looks the ad up by the same advertId that loadAd used. A null or empty id, or missing data,
     * returns null without asking the manager.
     */
    fun getAvailableAd(): SplashAd? {
        val adId = mData?.adOperation?.advertInfoVo?.advertId
        if (!adId.isNullOrEmpty()) {
            return adManager?.getAd(adId)
        }
        return null
    }

    fun recycleRes() {
        // The timer is cancelled before the manager is recycled.
        showAdTimerTask?.cancel()
        adManager?.recycle()
    }

    fun toShowAd(
        splashAd: SplashAd,) {
        // Clears any earlier ad view; the show itself runs later from the container's message
        // queue.
        mViewBinding.adContainer.removeAllViews()
        mViewBinding.adContainer.post {
            LogUtil.d("SplashAdComp", "  showAd  ")
            adManager?.show(splashAd, mViewBinding.adContainer, object : SplashAdShowListener {
                override fun onStart(ad: SplashAd) {
                    LogUtil.d("SplashAdComp", "  onAdClick ")
                    getActionListener()?.onAdClick()
                }

                override fun onShow(ad: SplashAd) {}

                // A failed show is left to the show timer below.
                override fun onError(ad: SplashAd, code: Int, msg: String) {}

                override fun onClose(ad: SplashAd) {
                    adShowing=false
                    LogUtil.d("SplashAdComp", "  onClose ")
                    getActionListener()?.onAdClose()
                }

                // Apart from recycleRes, this is the only place that cancels the show timer.
                override fun onSuccess(ad: SplashAd) {
                    adShowing=true
                    LogUtil.d("SplashAdComp", "  onShow ")
                    showAdTimerTask?.cancel()
                    getActionListener()?.onAdShow()
                    // The operation state is reported only when the bound data carries an
                    // adOperation.
                    mData?.adOperation?.let {
                        MarketingDialogManager.reportBaseOperationState(it)
                    }
                }
            })
            // Treated as a show timeout unless the ad reports it is shown within 2 seconds
            showAdTimerTask = TaskManager.delayTask(2000) {
                LogUtil.d("SplashAdComp", "  onShowTimeOut ")
                getActionListener()?.onShowTimeout()
            }
        }
    }

    private fun loadAd(data: SplashAdInfo) {
        // With no activity, or below with an empty advertId, nothing loads and onLoadAdEnd is
        // never called, so hasLoadEnd stays false.
        val activity = findActivity() ?: return

        val adId = data.adOperation?.advertInfoVo?.advertId
        if (!adId.isNullOrEmpty()) {
            // The operation id is copied into the tactic info before that object is handed to the
            // load params.
            data.adOperation?.userTacticInfo?.optId = data.adOperation?.id

            val adLoadParam = AdLoadParam(adId)
            adLoadParam.adPosition =
                data.adOperation?.advertInfoVo?.locationId?.toString()
            adLoadParam.userTacticsVo = data.adOperation?.userTacticInfo
            // The ad is requested at full screen size.
            adLoadParam.width = DisplayUtils.screenWidth
            adLoadParam.height = DisplayUtils.screenHeight
            adLoadParam.loadTimeOut = data.loadTimeOut
            adLoadParam.splashAdScene = data.scene
            adManager?.load(activity, adLoadParam, object : SplashAdLoadCallback {
                override fun onLoadStart(adLoadParam: AdLoadParam) {

                }

                // The load ends the same way on failure as on success, so the listener hears
                // onLoadAdEnd either way.
                override fun onLoadFail(adLoadParam: AdLoadParam, errorCode: Int, msg: String) {
                    LogUtil.d("SplashAdComp", "  onLoadError ")
                    onLoadAdEnd()
                }

                // The loaded ad is not kept here; it is fetched later through getAvailableAd.
                override fun onLoadSuccess(
                    adLoadParam: AdLoadParam,
                    splashAd: SplashAd
                ) {
                    LogUtil.d("SplashAdComp", "  onLoadSuccess ")
                    onLoadAdEnd()
                }
            })
        }
    }

    /**
     * Loading starts only after super.bindData; null data skips loading entirely.
     */
    override fun bindData(data: SplashAdInfo?) {
        super.bindData(data)
        data?.let {
            loadAd(it)
        }
    }

    /**
     * Sets the flag before notifying, so a listener that calls hasLoadEnd from onLoadAdEnd sees
     * true.
     */
    private fun onLoadAdEnd() {
        hasAdLoadEnd = true
        getActionListener()?.onLoadAdEnd()
    }

    /**
     * Callbacks this component sends to its holder. It extends the foundation interface of the
     * same simple name.
     */
    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2{
        fun onAdShow()

        fun onAdClose()
        fun onShowTimeout()

        fun onLoadAdEnd()

        fun onAdClick()
    }

}
