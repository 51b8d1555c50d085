/*
 * Shows a page's loading, empty or error state over its content. create() binds the component to
 * the page's content root, and each bindData then attaches it there on demand, sizes it to fill
 * the parent (offset below an anchor if bellow() was called) and switches between the loading view
 * and the icon, title and button panel. Taps on the panel go to mContentActionListener. The button
 * hides the component and then runs the config's action, or repeats the failed request when the
 * error is a RequestException.
 */
package com.dz.business.base.ui.component.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.dz.business.base.databinding.BbaseStatusCompBinding
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.BaseFragment
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 页面状态组件：按 [StatusConfig.statusType] 显示加载中(3)、隐藏(4)，或空/错误面板（图标、文案、按钮）。
 * 由 [create] 建出的组件在首次显示时铺到页面的内容根布局上，盖住页面内容。
 */
class StatusComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseStatusCompBinding, StatusConfig>(context, attrs, defStyleAttr) {

    /** 点击状态页（按钮以外）时回调 */
    interface ContentActionListener {
        fun onContentClick()
    }

    /** 状态按钮的点击回调，见 [StatusConfig.setAction] */
    fun interface ActionListener2 {
        fun onActionClick()
    }

    var mContentActionListener: ContentActionListener? = null

    private var container: ViewGroup? = null
    private var anchor: View? = null

    override fun initView() {
        // The component starts hidden; the first bindData with a visible status shows it.
        visibility = GONE
    }

    override fun initData() {}

    override fun initListener() {
        // The status page takes every tap, so the page content under it gets none.
        setOnClickListener { mContentActionListener?.onContentClick() }
        // Button taps go through onActionClick, which reads the config bound most recently.
        mViewBinding.btnAction.setOnClickListener { onActionClick() }
    }

    /** 显示在 [view] 下方，不盖住它 */
    fun bellow(view: View): StatusComponent {
        // The anchor is only recorded here. The offset is applied on the next attach, and only if
        // the component is not already in its container.
        anchor = view
        return this
    }

    fun background(@ColorRes colorRes: Int): StatusComponent {
        // Takes a color resource id, which setBackgroundResource accepts as a drawable resource.
        setBackgroundResource(colorRes)
        return this
    }

    override fun bindData(data: StatusConfig?) {
        super.bindData(data)
        // A null config changes nothing, and the component keeps its current state.
        data ?: return
        when (data.statusType) {
            // Loading hides the panel and shows the loading view with the config's action text and
            // duration. StatusDispatcher.asLoading sets the duration to 0, while delayed() leaves
            // the config's default.
            STATUS_LOADING -> {
                attach()
                visibility = VISIBLE
                mViewBinding.llStatus.visibility = GONE
                mViewBinding.loading.show(data.actionTextRes, data.durationMillis)
            }

            // Hidden does not detach the view: it stays in the container with visibility gone,
            // ready for the next status.
            STATUS_HIDDEN -> {
                mViewBinding.loading.dismiss()
                visibility = GONE
            }

            else -> {
                attach()
                visibility = VISIBLE
                mViewBinding.loading.dismiss()
                mViewBinding.llStatus.visibility = VISIBLE
                mViewBinding.ivIcon.setImageResource(data.resolveIconRes)
                mViewBinding.tvTitle.text = data.resolveText
                val actionText = data.resolveMessage
                // Without a message the button is removed, so the panel then offers only the
                // content tap.
                mViewBinding.btnAction.visibility = if (actionText.isNullOrEmpty()) GONE else VISIBLE
                mViewBinding.btnAction.text = actionText
            }
        }
    }

    /**
     * The button hides the status page, then runs the config's action; without one, a request
     * error repeats its request.
     */
    private fun onActionClick() {
        // With no bound config the tap does nothing, not even hiding the component.
        val config = mData ?: return
        mViewBinding.loading.dismiss()
        visibility = GONE
        val action = config.action
        val error = config.error
        // A set action takes priority over the retry. An error that is not a RequestException,
        // with no action set, only hides the page.
        if (action != null) {
            action.onActionClick()
        } else if (error is RequestException) {
            error.dataRequest.execute()
        }
    }

    private fun attach() {
        // A component not built by create() has no container, so attach never adds it anywhere.
        val parent = container ?: return
        // Already in the container: the existing layout params are kept, including any anchor
        // offset computed earlier.
        if (this.parent == parent) return
        (this.parent as? ViewGroup)?.removeView(this)
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Example: an anchor at window y 300 with height 120, inside a container whose top is at y
        // 200, gives a top margin of 300 + 120 − 200 = 220.
        anchor?.let { lp.topMargin = bottomInside(it, parent) }
        // Added at the end of the child list, so in a FrameLayout it draws over the page content
        // already there.
        parent.addView(this, lp)
    }

    private fun bottomInside(view: View, parent: ViewGroup): Int {
        // Both positions are in window coordinates, so the views need to be laid out. Before
        // layout the anchor's height reads 0, and only its top contributes.
        val viewLoc = IntArray(2).also { view.getLocationInWindow(it) }
        val parentLoc = IntArray(2).also { parent.getLocationInWindow(it) }
        // Clamped at 0, so an anchor that ends above the container's top adds no margin.
        return (viewLoc[1] + view.height - parentLoc[1]).coerceAtLeast(0)
    }

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_EMPTY = 1
        const val STATUS_ERROR = 2
        const val STATUS_LOADING = 3
        const val STATUS_HIDDEN = 4

        /**
         * The activity form uses activity.contentView as its container. The fragment form uses the
         * fragment's content root and needs the fragment attached, because requireContext throws
         * otherwise.
         */
        fun create(activity: BaseActivity<*, *>): StatusComponent =
            StatusComponent(activity).apply { container = activity.contentView }

        fun create(fragment: BaseFragment<*, *>): StatusComponent =
            StatusComponent(fragment.requireContext()).apply { container = fragment.getContentRoot() }
    }
}
