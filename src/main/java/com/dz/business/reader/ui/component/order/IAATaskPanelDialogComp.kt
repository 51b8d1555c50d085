/*
 * Bottom half-screen dialog that guides the reader through a row of ad-watching tasks, with task
 * cards, a progress bar, a countdown on the auto-watch button, a VIP button and a close prompt.
 * Task data and countdown state live in IAATaskPanelVM: initData loads the config, initView
 * renders from it, and onShow starts the countdown, whose text comes back through countdownText.
 * Refreshed panel data rebuilds the view and restarts the countdown, and empty data dismisses the
 * dialog. On dismiss, task completion is reported either directly or from the close of an
 * operation dialog.
 */
package com.dz.business.reader.ui.component.order

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.base.reader.data.IaaTaskState
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderIaaTaskPanelDialogCompBinding
import com.dz.business.reader.vm.IAATaskPanelVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.ViewUtils

/**
 * IAA 广告任务引导弹窗（底部半屏）
 */
class IAATaskPanelDialogComp(context: Context) :
    BaseDialogComp<ReaderIaaTaskPanelDialogCompBinding, IAATaskPanelVM>(context) {

    override val enterAnim: Int get() = R.anim.common_bottom_in

    override val exitAnim: Int get() = R.anim.common_bottom_out

    override fun initData() {
        // Not cancelable, so the panel is closed from the click handlers, the VM observers or a
        // VIP purchase.
        dialogSetting.setCancelable(false)
        // initView returns early while taskConfig is null, so nothing is rendered unless this load
        // produces a config.
        mViewModel.loadTaskConfigFromIntent()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // 消费 HorizontalScrollView 的触摸事件（禁止手动左右滑动）
        mViewBinding.hsvTasks.setOnTouchListener { _, _ -> true }
        
        // 点击关闭按钮
        registerClickAction(mViewBinding.ivClose, { view ->
            dismiss()
            // This runs after dismiss(), so the retain dialog appears once the panel is already
            // closing.
            checkShowExitRetainDialog()
            view.applyPropertiesWithDefaults(elementContent = "右上角关闭")
        })
        // 点击「自动看视频」按钮
        registerClickAction(mViewBinding.btnAutoWatch, { view ->
            mViewModel.resetToWatchAdFree()
            view.applyPropertiesWithDefaults(elementContent = "广告手动点击")
        })
        // 点击开会员按钮
        registerClickAction(mViewBinding.btnVip, { view ->
            openVip()
            view.applyPropertiesWithDefaults(elementContent = "开会员点击")
        })
        // 点击「不自动」文字关闭
        registerClickAction(mViewBinding.tvClose, { view ->
            mViewModel.prefetchTaskData()
            dismiss()
            view.applyPropertiesWithDefaults(elementContent = "不自动看视频关闭点击")
        })
    }

    override fun initView() {
        // initView runs again on every taskPanelLiveData update, so each render step below must
        // rebuild its views rather than append to them.
        val taskConfig = mViewModel.taskConfig ?: return

        // 标题文案（FnS3 / FnE3 标记替换为高亮加粗）
        mViewBinding.tvTitle.text = taskConfig.topTitle?.let { convertHtmlText(it) }

        // 开通会员按钮文案
        mViewBinding.btnVip.text = taskConfig.memberPriceText

        // 动态渲染任务卡片列表
        renderTaskCards()

        // 渲染进度条
        renderProgressBar()

        // 关闭文案: 灰色提示文字 + 空格 + 深色"关闭"
        renderCloseText(taskConfig.closeTipText.orEmpty())

        // Same title string that trackShow sends with the show event.
        setTitle("iaa任务半屏弹窗")
    }

    override fun onDismiss() {
        // The countdown is cancelled first so it does not keep ticking after the panel is gone.
        mViewModel.cancelCountdown()
        val hasOperationShowed = checkShowIAADialog()
        // 没有展示运营弹窗时直接通知
        if(!hasOperationShowed){
            mViewModel.notifyTaskFinished()
        }
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
        mViewModel.initCountdown()
        trackShow()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each close event triggers a new request, and its result arrives through
        // taskPanelLiveData or taskEmptyLiveData below.
        ReaderEvents.events.observeClose().observeForeverWithTag(lifecycleTag) {
            mViewModel.requestTaskData()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // 倒计时文字变化 -> 更新自动看视频按钮
        mViewModel.countdownText.observe(lifecycleOwner) {
            mViewBinding.btnAutoWatch.text = it
        }
        // 重新请求数据成功
        mViewModel.taskPanelLiveData.observe(lifecycleOwner) {
            // The view is re-rendered from the new data before the countdown restarts.
            initView()
            mViewModel.initCountdown()
        }
        // 关闭弹窗
        mViewModel.taskEmptyLiveData.observe(lifecycleOwner) {
            dismiss()
        }
        // 生命周期 onStart 时恢复倒计时，onStop 时取消
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The countdown pauses while the owner is stopped and resumes when it starts again.
            override fun onStart(owner: LifecycleOwner) {
                mViewModel.resumeCountdown()
            }
            override fun onStop(owner: LifecycleOwner) {
                mViewModel.cancelCountdown()
            }
        })
    }

    /**
     * 判任务状态
     */
    private fun cardStateOf(index: Int): IaaTaskState {
        // Example: with current = 1, indexes 0 and 1 are COMPLETED, 2 is ACTIVE and 3 onward are
        // PENDING; with current = -1, index 0 is ACTIVE.
        val current = mViewModel.currentTaskIndex
        return when {
            index <= current -> IaaTaskState.COMPLETED
            index == current + 1 -> IaaTaskState.ACTIVE
            else -> IaaTaskState.PENDING
        }
    }

    /**
     * 显示iaa运营弹窗
     */
    private fun checkShowIAADialog():Boolean{
        // 如果有运营弹窗配置，展示运营弹窗
        mViewModel.taskOperate?.let { bean ->
            MarketingDialogManager.showDialog(
                activity = ViewUtils.findActivity(this),
                marketingBean = bean,
                sourceNode = mViewModel.buildSourceNode(),
                onClose = { mViewModel.notifyTaskFinished() },
            )
            // Returning true tells onDismiss not to notify, because the operation dialog's onClose
            // reports completion.
            return true
        }
        return false
    }

    /**
     * 检查是否显示退出保留弹窗
     */
    private fun checkShowExitRetainDialog(){
        val config = mViewModel.taskConfig
        config?.let { taskConfig ->
            taskConfig.exitRetainOperate?.let { bean ->
                if (!bean.hasUsed){
                    MarketingDialogManager.showDialog(
                        activity = ViewUtils.findActivity(this),
                        marketingBean = bean,
                        sourceNode = mViewModel.buildExitSourceNode(bean)
                    )
                    // After this flag is set, closing again with the same bean does not show the
                    // retain dialog a second time.
                    bean.hasUsed = true
                }
            }
        }
    }

    /**
     * 渲染任务卡片（线性布局）
     */
    private fun renderTaskCards() {
        val llTasks = mViewBinding.llTasks
        // The old cards are cleared because this runs on every initView.
        llTasks.removeAllViews()

        val tasks = mViewModel.getIaaTasks()?.takeIf { it.isNotEmpty() } ?: return

        tasks.forEachIndexed { index, task ->
            task.uiState = cardStateOf(index)
            // active 184dp，其他 134dp
            val width = if (task.uiState == IaaTaskState.ACTIVE) DimenUtils.dp2px(184) else DimenUtils.dp2px(134)
            // Only the first card has no leading gap.
            val marginStart = if (index == 0) 0 else DimenUtils.dp2px(9)
            val params = ViewGroup.MarginLayoutParams(width, DimenUtils.dp2pxFloat(89.5f).toInt()).apply {
                leftMargin = marginStart
            }
            // uiState is set before bindData, so the card binds with its computed state.
            val cardComp = IAATaskBubbleCardComp(context).apply {
                bindData(task)
            }
            llTasks.addView(cardComp, params)
        }
        // 渲染完成后滚动到当前任务
        mViewBinding.hsvTasks.post { scrollToCurrentTask() }
    }

    /**
     * 将当前任务之后的卡片滚动到最左侧
     */
    private fun scrollToCurrentTask() {
        val tasks = mViewModel.getIaaTasks()?.takeIf { it.isNotEmpty() } ?: return
        val current = mViewModel.currentTaskIndex
        val rightmostStartIndex = current + 1
        // Example with 5 tasks: current = 1 scrolls to index 2, and current = 3 or higher scrolls
        // to index 3. With one task the index is -1, getChildAt returns null and no scroll
        // happens.
        val scrollToIndex = if (rightmostStartIndex >= tasks.size - 1) {
            // 到达末尾时停在倒数第二个位置
            tasks.size - 2
        } else {
            rightmostStartIndex
        }
        val targetView = mViewBinding.llTasks.getChildAt(scrollToIndex) ?: return
        // Scrolls so that the target card's left edge sits at the start of the viewport.
        mViewBinding.hsvTasks.smoothScrollTo(targetView.left, 0)
    }

    /**
     * 渲染进度条
     *  - 填充条 width: 左侧任务已完成时 134dp，否则 10dp
     *  - tick2: 右侧任务为 ACTIVE 时 marginEnd=89.5dp；否则 63dp
     */
    private fun renderProgressBar() {
        val tasks = mViewModel.getIaaTasks()?.takeIf { it.isNotEmpty() } ?: return
        val currentIndex = mViewModel.currentTaskIndex
        val rightmostStartIndex = currentIndex + 1
        // Same target index as scrollToCurrentTask, but clamped to 0 so a single task still
        // resolves to card 0.
        val targetIndex = if (rightmostStartIndex >= tasks.size - 1) {
            (tasks.size - 2).coerceAtLeast(0)
        } else {
            rightmostStartIndex
        }.coerceAtLeast(0)

        // Example with 5 tasks: current = 1 gives target 2, which is ACTIVE, so the fill is 10dp.
        // current = 3 gives target 3, which is COMPLETED, so the fill is 134dp.
        val leftTaskState = cardStateOf(targetIndex)
        val isLeftTaskCompleted = leftTaskState == IaaTaskState.COMPLETED

        // 进度填充条：已完成 134dp，否则 10dp
        val fillWidth = if (isLeftTaskCompleted) DimenUtils.dp2px(134) else DimenUtils.dp2px(10)
        mViewBinding.vProgressFill.apply {
            updateLayoutParams {
                width = fillWidth
            }
        }

        // 进度点：tick2 对应 targetIndex+1 卡片
        val rightTaskState = cardStateOf((targetIndex + 1).coerceAtMost(tasks.size -1))
        val isRightTaskActive = rightTaskState == IaaTaskState.ACTIVE

        val tick2
                = mViewBinding.vTick2
        (tick2.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginEnd = when {
                isRightTaskActive -> DimenUtils.dp2pxFloat(89.5f).toInt()
                else -> DimenUtils.dp2px(63)
            }
            // The params are assigned back so the new margin is applied to the view.
            tick2.layoutParams = this
        }
    }

    private fun convertHtmlText(sourceText: String): Spanned {
        // Text between FnS3 and FnE3 becomes bold and coloured. The whole string is then parsed as
        // HTML in compact mode.
        val html = sourceText
            .replace("FnS3", "<font color='${ContextCompat.getColor(context, R.color.common_FFFF5400)}'><b>")
            .replace("FnE3", "</font></b>")
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * 开通会员
     */
    private fun openVip() {
        val article = mViewModel.routeIntent?.orderPageInfo
        // A trace is recorded only when a source node is obtained from the page info's source.
        SourceNode.fromJson(article?.source)?.apply {
            contentType = "open_vip"
        }?.let { SourceTrace.record(it) }
        // The recharge intent carries book and chapter details from the route's page info, with
        // empty strings when they are missing.
        RechargeMR.get().openVip().apply {
            sourceExtend = hashMapOf<String, Any>().apply {
                put("bookId", article?.bookId.orEmpty())
                put("bookName", article?.bookName.orEmpty())
                put("chapterId", article?.chapterId.orEmpty())
                put("sourceScene", article?.sourceScene.orEmpty())
                put("preview", article?.preview ?: "")
            }
            sourceInfo = article?.bookId.orEmpty()
            sourceType = 24
            setCallback(
                uiId,
                object : RechargeVipIntent.VipCallback {
                    override fun onBuy() {
                        // Buying VIP closes the panel, which goes through onDismiss and its
                        // completion reporting.
                        dismiss()
                    }
                }
            )
            start()
        }
    }

    /**
     * 渲染 "关闭" 文本：灰色提示文字 + 空格 + 深色"关闭"
     */
    private fun renderCloseText(countText: String) {
        // When the text is empty, tvClose is left unchanged.
        if (countText.isEmpty()) return // 文案为空时不显示
        
        val grayPart = countText
        val whitePart = " 关闭"
        
        val fullText = grayPart + whitePart
        val spannable = SpannableStringBuilder(fullText)

        val grayColor = Color.parseColor("#FFB2B2B2")  // 灰色提示文字
        val whiteColor = Color.parseColor("#FF222222")  // 深色"关闭"

        // 设置灰色部分（提示文字）
        spannable.setSpan(
            ForegroundColorSpan(grayColor),
            0,
            grayPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置深色部分（"关闭"）
        spannable.setSpan(
            ForegroundColorSpan(whiteColor),
            grayPart.length + 1,  // +1 跳过空格
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mViewBinding.tvClose.text = spannable
    }

    private fun trackShow(){
        // No show event is sent without both the route intent and its page info.
        val intent = mViewModel.routeIntent ?: return
        val info = intent.orderPageInfo ?: return
        TrackEvents.get().popupShowEvent()
            .setTitle("iaa任务半屏弹窗")
            .setBookId(info.bookId.orEmpty())
            .setBookName(info.bookName.orEmpty())
            .setPayContent((mViewModel.getIaaTasks()?.size ?: 0).toString())
            .send()
    }
}
