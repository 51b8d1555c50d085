/*
 * Shows a loading overlay in one of three styles, each a child view with its own Lottie animation.
 * `show` first clears any pending reveal and hides every style, then either reveals the reader
 * style at once or schedules the common or reader-toast style after a delay. The pending task
 * handle is the only state shared between `show`, `hideAllStyle` and `dismiss`. The recycler and
 * exposure overrides all delegate to `RecyclerItemUtils`, so the component can sit inside a
 * `DzRecyclerView` item.
 */
package com.dz.business.base.ui.component.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.base.databinding.BbaseLoadingCompBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class LoadingComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseLoadingCompBinding, String>(context, attrs, defStyleAttr) {

  /**
   * Handle of the delayed reveal; cancelling it stops a style from appearing after `dismiss` or a
   * newer `show`.
   */
  private var showTask : TaskHandle? = null

  override fun initListener() {
  }

  override fun initData() {
  }

  override fun initView() {

  }

  override fun onExpose(enable: Boolean) {
    RecyclerItemUtils.setExposeEnable(this, enable)
  }

  override fun decideExposeView() {
    RecyclerItemUtils.exposeItem(this)
  }

  override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

  override fun getNestRecyclerView(itemView: View) =
    RecyclerItemUtils.findNestedRecyclerView(this, itemView)

  override fun getRecyclerCell() = RecyclerItemUtils.getItemCell(this)

  override fun getRecyclerViewItemPosition() = RecyclerItemUtils.getItemPosition(this)

  override fun nestExpose(view: DzRecyclerView) {
    RecyclerItemUtils.exposeRecyclerViewItems(this, view)
  }

  override fun onCreateRecyclerViewItem(
    recyclerView: DzRecyclerView,
    itemView: View
  ) = RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)

  /**
   * 切换一个Loading lottie
   */
  fun setCommonLottieFile(fileName: String) {
    // An empty name is ignored, so the current animation stays loaded.
    if (fileName.isEmpty()) return
    mViewBinding.lvCommon.setAnimation(fileName)
  }

  /**
   * The outer view becomes visible at once, even for a type with no matching branch. For the
   * delayed styles it stays visibly empty until `durationMillis` passes, so a load that finishes
   * within 500 ms can be dismissed before any animation shows.
   */
  fun show(type: Int = STYLE_COMMON, durationMillis: Long = 500L) {
    visibility = VISIBLE
    when (type) {
      STYLE_COMMON -> {
        hideAllStyle()
        showTask = TaskManager.delayTask(durationMillis) {
          mViewBinding.loadingCommon.visibility = VISIBLE
          mViewBinding.lvCommon.playAnimation()
        }
      }

      STYLE_READER -> {
        hideAllStyle()
        mViewBinding.loadingReader.visibility = VISIBLE
        mViewBinding.lvReader.playAnimation()
      }

      STYLE_READER_TOAST -> {
        hideAllStyle()
        showTask = TaskManager.delayTask(durationMillis) {
          mViewBinding.loadingReaderToast.visibility = VISIBLE
          mViewBinding.lvReaderToast.playAnimation()
        }
      }
    }
  }

  /**
   * Only the outer view is hidden; inner style views keep their state until the next `show` resets
   * them.
   */
  fun dismiss() {
    showTask?.cancel()
    visibility = GONE
  }

  /**
   * True during the delay too, before any animation appears.
   */
  val isShowing: Boolean
    get() = visibility == VISIBLE

  /**
   * Cancels before hiding, so an earlier delayed reveal cannot turn a second style visible next to
   * the new one.
   */
  private fun hideAllStyle() {
    showTask?.cancel()
    showTask = null
    mViewBinding.loadingCommon.visibility = GONE
    mViewBinding.loadingReader.visibility = GONE
    mViewBinding.loadingReaderToast.visibility = GONE
  }

  companion object {
    const val STYLE_COMMON = 0
    const val STYLE_READER = 1
    const val STYLE_READER_TOAST = 2
  }
}
