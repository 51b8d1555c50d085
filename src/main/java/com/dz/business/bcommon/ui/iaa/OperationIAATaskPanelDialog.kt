/*
 * Shows a bottom-sheet dialog with one of two panels, a root panel or a transition panel, each
 * with a horizontal row of task cards and a progress bar built from the view model's task list and
 * current index. initView picks the panel, and the render methods rebuild cards and progress each
 * time. The view model's LiveData triggers re-renders (task ready, ad finished), dismissal
 * (failure) and countdown text updates. The showingRoot flag, set by the tomorrow-task button and
 * cleared by reloadWithOperation, makes initView choose root even while a transition task exists.
 * The countdown is started, resumed and cancelled around show, dismiss, lifecycle stop/start and
 * every re-render.
 */
package com.dz.business.bcommon.ui.iaa

import android.graphics.Color
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskState
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonIaaTaskPanelDialogCompBinding
import com.dz.business.bcommon.vm.OperationIAATaskPanelVM
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.DzLinearLayout
import com.dz.foundation.ui.widget.DzView
import kotlin.math.min

/**
 * IAA任务面板 Dialog
 *
 * 支持两种展示模式：
 *
 * 1. **根面板（root）**：顶部标题、任务卡片横向列表、进度条、
 *    自动看视频按钮和开通会员按钮。
 * 2. **过渡面板（transition）**：多一行副标题，并提供开通会员按钮与开启明日任务按钮。
 *
 * @see OperationIAATaskPanelVM 本Dialog对应的ViewModel
 * @see IAATaskBubbleCardComp 任务卡片气泡组件
 */
class OperationIAATaskPanelDialog(context: Context) :
    BaseDialogComp<BcommonIaaTaskPanelDialogCompBinding, OperationIAATaskPanelVM>(context) {

    /** 当前是否正在显示根面板 */
    private var showingRoot: Boolean = false

    /**
     * Slides the dialog out at the bottom, paired with enterAnim below.
     */
    override val exitAnim = R.anim.common_bottom_out

    override val enterAnim = R.anim.common_bottom_in

    /**
     * 根据任务索引计算任务状态
     *
     * @param index 当前项索引
     * @param currentIndex 当前任务索引
     * @return 任务状态
     */
    private fun cardStateOf(index: Int, currentIndex: Int): IaaTaskState {
        // Example with currentIndex = 1: indices 0 and 1 are COMPLETED, 2 is ACTIVE, and 3 or more
        // are PENDING. With currentIndex = -1, index 0 is ACTIVE.
        return when {
            index <= currentIndex -> IaaTaskState.COMPLETED
            index == currentIndex + 1 -> IaaTaskState.ACTIVE
            else -> IaaTaskState.PENDING
        }
    }

    override fun initData() {
        dialogSetting.backgroundColor = Color.TRANSPARENT
        // The view model is filled from the intent before anything reads the operation bean or
        // task config.
        mViewModel.initFromIntent()

        // The bean is reported as soon as data is initialised, before any button is pressed.
        mViewModel.getOperationBean()?.let {
            MarketingDialogManager.reportDismissed(it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Returning true consumes every touch, so the user cannot scroll the task row; it only
        // moves through scrollToCurrentTask.
        mViewBinding.hsvTasks.setOnTouchListener { _, _ -> true }

        mViewBinding.hsvTasksTransition.setOnTouchListener { _, _ -> true }

        // 关闭按钮（根面板和过渡面板）
        registerClickAction(mViewBinding.ivClose) {
            // Both close buttons share one path, so dismiss and the manager close report stay in
            // step.
            closeOperationDialog()
        }

        registerClickAction(mViewBinding.ivCloseTransition) {
            closeOperationDialog()
        }

        // 自动看视频按钮
        registerClickAction(mViewBinding.btnAutoWatch) {
            mViewModel.showRewardAd()
            mViewModel.getOperationBean()?.let { bean ->
                MarketingDialogManager.reportDismissed(bean, "广告手动点击")
            }
        }

        registerClickAction(mViewBinding.btnVip) {
            openVip()
            mViewModel.getOperationBean()?.let { bean ->
                MarketingDialogManager.reportDismissed(bean, "开会员点击")
            }
        }

        registerClickAction(mViewBinding.btnVipTransition) {
            openVip()
            mViewModel.getOperationBean()?.let { bean ->
                MarketingDialogManager.reportDismissed(bean, "开会员点击")
            }
        }

        // fetchNextTask is asked for first. switchToRoot then sets showingRoot, so the re-render
        // when the task-ready LiveData fires keeps the root panel.
        registerClickAction(mViewBinding.btnTomorrow) {
            mViewModel.fetchNextTask()
            mViewModel.getOperationBean()?.let { bean ->
                MarketingDialogManager.reportDismissed(bean, "开启明日任务点击")
            }
            switchToRoot()
        }
    }

    override fun initView() {
        // 判断是否显示过渡面板
        if (mViewModel.hasTransitionTask() && !showingRoot) {
            renderTransition()
        } else {
            renderRoot()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // 倒计时更新 -> 底部按钮文案
        mViewModel.getCountdownText().observe(lifecycleOwner) { text ->
            mViewBinding.btnAutoWatch.text = text
        }

        // 任务就绪 -> 刷新面板
        mViewModel.getTaskReadyLiveData().observe(lifecycleOwner) {
            // Re-render first, so the restarted countdown writes into the freshly rendered panel.
            initView()
            // 面板刷新后重新启动倒计时
            mViewModel.startCountdownFromConfig()
        }

        // 失败 -> 自动关闭
        mViewModel.getFailLiveData().observe(lifecycleOwner) {
            dismiss()
        }

        // 广告播放完成
        mViewModel.getAdvertFinishLiveData().observe(lifecycleOwner) {
            reloadWithOperation()
        }

        // 生命周期管理
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // The countdown runs only while the owner is started; it is paused on stop and
                // resumed on start.
                mViewModel.resumeCountdown()
            }

            override fun onStop(owner: LifecycleOwner) {
                mViewModel.cancelCountdown()
            }
        })
    }

    override fun onShow() {
        super.onShow()
        // On first show showingRoot is false, so a transition task means the transition panel is
        // shown and no countdown is started for it.
        if (!mViewModel.hasTransitionTask()) {
            mViewModel.startCountdownFromConfig()
        }
    }

    override fun onDismiss() {
        // The countdown is cancelled before super.onDismiss so no tick updates the button after
        // dismissal.
        mViewModel.cancelCountdown()
        super.onDismiss()
    }

    // ==================== 私有方法 ====================

    /**
     * 手动关闭操作弹框
     */
    private fun closeOperationDialog() {
        // The dialog is dismissed before the manager is told, and the manager is only told when an
        // operation bean exists.
        dismiss()
        mViewModel.getOperationBean()?.let { bean ->
            MarketingDialogManager.closeDialog(bean, true)
        }
    }

    /**
     * 重置面板状态并重新渲染
     */
    private fun reloadWithOperation() {
        // 重置状态，让 initView 重新判断是渲染根面板还是过渡面板
        showingRoot = false
        // Any running countdown is stopped before the re-render; it is restarted only when the
        // root panel results.
        mViewModel.cancelCountdown()
        initView()
        if (!mViewModel.hasTransitionTask()) {
            mViewModel.startCountdownFromConfig()
        }
    }

    // ==================== Root Panel ====================

    /**
     * 渲染根面板
     */
    private fun renderRoot() {
        // Visibility is switched before the config check, so a null config shows the root
        // container with texts and cards left from the last render.
        mViewBinding.clTransition.visibility = View.GONE
        mViewBinding.clRoot.visibility = View.VISIBLE

        val config = mViewModel.getIaaTaskConfigVo() ?: return

        // 顶部标题
        mViewBinding.tvTitle.text = config.topTitle?.let { convertHtmlText(it) }

        // 开通会员按钮
        mViewBinding.btnVip.text = config.memberPriceText

        // 任务卡片
        val tasks = mViewModel.getIaaTasksOfConfig()
        val currentIndex = mViewModel.getIaaTaskIndex()
        renderTaskCards(tasks, currentIndex, mViewBinding.llTasks, mViewBinding.hsvTasks)

        // 进度条
        val tasksForProgress = mViewModel.getIaaTasksOfConfig()
        val progressIndex = mViewModel.getIaaTaskIndex()
        renderProgressBar(tasksForProgress, progressIndex, mViewBinding.vProgressFill, mViewBinding.vTick2)
    }

    // ==================== Task Cards ====================

    /**
     * 渲染任务卡片列表
     */
    private fun renderTaskCards(
        tasks: List<IaaTask>?,
        currentIndex: Int,
        container: DzLinearLayout,
        scrollView: HorizontalScrollView
    ) {
        container.removeAllViews()
        // Old cards are cleared before the empty check, so a null or empty list leaves the row
        // empty.
        val taskList = tasks?.takeIf { it.isNotEmpty() } ?: return

        val otherCardWidthDp = 134
        val currentCardWidthDp = 184
        val cardHeightDp = 89.5f

        // Each task's uiState is overwritten here. The ACTIVE card is 184dp wide, the others
        // 134dp, all 89.5dp tall, with a 9dp gap before every card but the first.
        taskList.forEachIndexed { index, iaaTask ->
            // 计算任务状态
            iaaTask.uiState = cardStateOf(index, currentIndex)
            // 创建卡片布局参数
            val isCurrent = (iaaTask.uiState == IaaTaskState.ACTIVE)
            val width = DimenUtils.dp2px(if (isCurrent) currentCardWidthDp else otherCardWidthDp)
            val height = DimenUtils.dp2px(cardHeightDp).toInt()
            val params = ViewGroup.MarginLayoutParams(width, height)
            if (index != 0) {
                params.leftMargin = DimenUtils.dp2px(9)
            }

            // 创建卡片组件
            val card = IAATaskBubbleCardComp(context)
            card.bindData(iaaTask)
            container.addView(card, params)
        }
        // Posted so the scroll runs after layout, when card.left holds the real position.
        scrollView.post {
            scrollToCurrentTask(taskList, currentIndex, container, scrollView)
        }

    }

    /** 滚动到当前任务卡片 */
    private fun scrollToCurrentTask(
        tasks: List<IaaTask>,
        currentIndex: Int,
        container: DzLinearLayout,
        scrollView: HorizontalScrollView
    ) {
        // Targets the card after the current one, but at most the second-to-last. With 5 tasks:
        // currentIndex 1 gives 2, currentIndex 4 gives 3. With one task the index is -1,
        // getChildAt returns null, and no scroll happens.
        val nextIndex = min(currentIndex + 1, tasks.size - 2)
        container.getChildAt(nextIndex)?.let { card ->
            scrollView.smoothScrollTo(card.left, 0)
        }
    }

    /** 渲染进度条 */
    private fun renderProgressBar(
        tasks: List<IaaTask>?,
        currentIndex: Int,
        vProgressFill: DzView,
        vTick2: DzView
    ) {
        val taskList = tasks?.takeIf { it.isNotEmpty() } ?: return
        // The step after the current task is capped at size - 2, like scrollToCurrentTask, then
        // clamped at 0 for a one-task list.
        val index = currentIndex + 1 >= taskList.size - 1
        val progressIndex = if (index) {
            taskList.size - 2
        } else {
            currentIndex + 1
        }
        val targetIndex = progressIndex.coerceAtLeast(0)
        // targetIndex is never above currentIndex + 1, so its state is either COMPLETED or ACTIVE.
        val targetState = cardStateOf(targetIndex, currentIndex)
        // 设置进度条宽度
        val isEnd = targetState == IaaTaskState.COMPLETED
        val progressFillLp = vProgressFill.layoutParams
        // With 5 tasks and currentIndex 1, target 2 is ACTIVE and the fill is 10dp. With
        // currentIndex 3, target 3 is COMPLETED and the fill is 134dp.
        progressFillLp.width = DimenUtils.dp2px(if (isEnd) 134 else 10)
        vProgressFill.layoutParams = progressFillLp

        // 设置刻度线位置
        val endTarget = (targetIndex + 1).coerceAtMost(taskList.size - 1)
        // The tick after the target uses 89.5dp only when it is the ACTIVE card, otherwise 63dp.
        // With 5 tasks: currentIndex 3 gives endTarget 4 ACTIVE (89.5dp), and currentIndex 4 gives
        // 4 COMPLETED (63dp).
        val endTargetState = cardStateOf(endTarget, currentIndex)
        val tick2Lp = vTick2.layoutParams as ViewGroup.MarginLayoutParams
        tick2Lp.marginEnd = if (endTargetState == IaaTaskState.ACTIVE) {
            DimenUtils.dp2px(89.5f).toInt()
        } else DimenUtils.dp2px(63)
        vTick2.layoutParams = tick2Lp
    }

    // ==================== Transition Panel ====================

    /**
     * 渲染过渡面板
     */
    private fun renderTransition() {
        mViewBinding.clRoot.visibility = View.GONE
        mViewBinding.clTransition.visibility = View.VISIBLE

        // As in renderRoot, a null transition config leaves the panel visible with its previous
        // content.
        val config = mViewModel.getTransitionIaaTaskVo() ?: return

        // 副标题
        mViewBinding.tvSmallTitle.text = config.subTitle ?: ""

        // 主标题
        mViewBinding.tvTitleTransition.text =
            config.topTitle?.let { convertHtmlText(it) }

        // 开通会员按钮
        mViewBinding.btnVipTransition.text = config.memberPriceText

        // 按钮文案
        mViewBinding.btnTomorrow.text = config.autoWatchVideoDesc

        // 任务卡片
        val tasks = mViewModel.getTransitionIaaTasks()
        val currentIndex = mViewModel.getTransitionIndex()
        renderTaskCards(tasks, currentIndex, mViewBinding.llTasksTransition, mViewBinding.hsvTasksTransition)

        // 进度条
        val tasksForProgress = mViewModel.getTransitionIaaTasks()
        val progressIndex = mViewModel.getTransitionIndex()
        renderProgressBar(
            tasksForProgress,
            progressIndex,
            mViewBinding.vProgressFillTransition,
            mViewBinding.vTick2Transition
        )
    }

    // ==================== 任务切换 ====================

    /**
     * 点击「开启明日任务」按钮后展示根面板
     */
    private fun switchToRoot() {
        // The flag is set before rendering so later initView calls stay on the root panel until
        // reloadWithOperation clears it.
        showingRoot = true
        renderRoot()
        mViewModel.startCountdownFromConfig()
    }

    // ==================== 跳转操作 ====================

    /**
     * 打开会员页
     */
    private fun openVip() {
        // The route's source node, if any, is recorded before the VIP page opens.
        mViewModel.routeIntent?.sourceNode?.let {
            SourceTrace.record(it)
        }
        // The callback is tied to this dialog's uiId. A buy action dismisses the dialog, and the
        // pay result only passes through to the default handling.
        RechargeMR.holder.openVip().apply {
            sourceType = 24
            setCallback(uiId, object : RechargeVipIntent.VipCallback {
                override fun onBuy() {
                    dismiss()
                }

                override fun onPayResult(isSuccess: Boolean) {
                    super.onPayResult(isSuccess)
                }
            })
        }.start()
    }

    private fun convertHtmlText(text: String): Spanned {
        val colorInt = ContextCompat.getColor(context, R.color.common_FFFF5400)
        val format = "<font color='%s'><b>"
        val endFormat = "</font></b>"
        // colorInt is formatted with %s, so the tag gets the colour's decimal int as its value.
        val result = String.format(format, colorInt)
        // Each FnS3 marker becomes the opening colour and bold tags, and each FnE3 marker the
        // closing tags. The result is parsed in compact HTML mode.
        val forwardText = text.replace("FnS3", result)
            .replace("FnE3", endFormat)
        return HtmlCompat.fromHtml(forwardText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
