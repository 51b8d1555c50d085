/*
 * Shows a self-managed splash marketing image and reports its progress to a SplashSelfAdListener.
 * bindData starts a 2-second show timeout and loads the image. When the image is ready, the
 * timeout is cancelled and onAdvertImageShow sets up click handling, exposure tracking and a skip
 * countdown. The countdown ticks once a second, updates the skip label and closes at its last
 * tick. Tapping the label closes early, and detaching cancels both timers.
 */
package com.dz.business.splash.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.main.MainService
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.splash.databinding.SplashSelfAdCompBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 闪屏页 自己维护闪屏页物料 视图层
 */
class SplashSelfAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SplashSelfAdCompBinding, AppOperation>(context, attrs, defStyleAttr),
    ActionListenerHolder<SplashSelfAdComp.SplashSelfAdListener> {

    /**
     * Becomes true once the image is ready, and false again when the countdown ends or the user
     * skips.
     */
    var isAdShowing = false
        private set

    var countDownTask: TaskHandle? = null

    /**
     * If the image is not ready within this many milliseconds, the listener gets onShowTimeout.
     */
    private val showTimeOutMills = 2000L

    private var showTimerTask: TaskHandle? = null

    override var mActionListener: SplashSelfAdListener? = null

    override fun setActionListener(listener: SplashSelfAdListener?) {
        mActionListener = listener
    }


    private fun doCountDownTask(integer: Int?) {
        // A null value falls back to 5, and one extra tick is added so the label can reach 0s.
        // With 5, countDown is 6 and ticks 0 to 5 show 5s down to 0s; onCountDownEnd runs at tick
        // 5.
        val countDown = (integer ?: 5) + 1
        countDownTask = TaskManager.intervalTask(countDown, 0L, 1000L) {
            val current = it
            // The skip label stays hidden until the first tick sets its text.
            if (current == 0) {
                mViewBinding.tvCountDown.visibility = VISIBLE
            }
            mViewBinding.tvCountDown.text = "跳过 ${countDown - current - 1}s"
            if (current == countDown - 1) {
                onCountDownEnd()
            }
        }
    }
    private fun doMarketingJump(operation: AppOperation) {
        mActionListener?.onMarketingJump(operation)
    }

    private fun onAdvertImageShow(operation: AppOperation) {
        LogUtil.log("bindMarketingData", "onAdvertImageShow")
        isAdShowing = true
        mActionListener?.onAdvertShow(operation)
        // When allClick is 1, the whole image is clickable and the button is hidden. For any other
        // value, only the button responds to clicks.
        if (operation.allClick == 1) {
            mViewBinding.clAction.visibility = GONE
            registerClickAction(mViewBinding.ivMarketing) {
                // A click with an empty action does nothing: it is neither tracked nor forwarded
                // as a jump.
                val hasTurnType = !TextUtils.isEmpty(operation.action)
                if (hasTurnType) {
                    LogUtil.log("开屏打点", "点击 图片")
                    operation.trackToSensor(2)
                    doMarketingJump(operation)
                }
            }
        } else {
            mViewBinding.clAction.visibility = VISIBLE
            // An empty buttonTxt leaves the layout's own button text in place.
            if (!TextUtils.isEmpty(operation.buttonTxt)) {
                mViewBinding.tvAction.text = operation.buttonTxt
            }
            registerClickAction(mViewBinding.clAction) {
                val hasTurnType = !TextUtils.isEmpty(operation.action)

                if (hasTurnType) {
                    LogUtil.log("开屏打点", "点击 按钮")
                    // The tracked text is whatever the button currently shows, including the
                    // layout default.
                    operation.trackToSensor(2, mViewBinding.tvAction.text.toString())
                    doMarketingJump(operation)
                }
            }
        }

        // 曝光打点
        LogUtil.log("开屏打点", "曝光")
        operation.trackToSensor(1)

        // Null ids are sent as empty strings.
        MainService.get()?.recordEvent(
            operation.id ?: "", operation.activityId ?: "", 1
        )
        // The countdown starts only after the image has been shown.
        doCountDownTask(operation.countDown)
    }

    private fun onCountDownEnd() {
        isAdShowing = false
        mActionListener?.onClose()
    }

    private fun showAppOperation(operation: AppOperation?) {
        // The timeout is scheduled before any load starts. If operation is null or its img is
        // empty, the timeout is the only callback that fires.
        showTimerTask = TaskManager.delayTask(showTimeOutMills) {
            LogUtil.log("SplashAdComp", "  onShowTimeOut ")
            mActionListener?.onShowTimeout()
        }

        operation?.let {
            if (!TextUtils.isEmpty(operation.img)) {
                mViewBinding.ivMarketing.loadImageWithListener(
                    url = operation.img, requestListener = object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Stops the pending timeout so the successful show is not also
                            // reported as a timeout.
                            showTimerTask?.cancel()
                            onAdvertImageShow(operation)
                            // Returning false lets Glide put the drawable into the view.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load triggers no callback here, so the caller learns of it
                            // only through the timeout.
                            return false
                        }
                    })
            }
        }
    }


    override fun bindData(data: AppOperation?) {
        super.bindData(data)

        showAppOperation(data)
    }

    override fun initListener() {
        // The skip label cancels the countdown and closes right away, without waiting for the last
        // tick.
        registerClickAction(mViewBinding.tvCountDown) {
            countDownTask?.cancel()
            isAdShowing = false
            mActionListener?.onClose()
        }
    }

    override fun initData() {
    }

    override fun initView() {

    }

    /**
     * Both timers are cancelled so that no listener callback or view update runs after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        countDownTask?.cancel()
        showTimerTask?.cancel()
        super.onDetachedFromWindow()
    }

    interface SplashSelfAdListener : ActionListener2 {
        fun onAdvertShow(operation: AppOperation)

        fun onShowTimeout()

        fun onMarketingJump(operation: AppOperation)

        fun onClose()

    }
}
