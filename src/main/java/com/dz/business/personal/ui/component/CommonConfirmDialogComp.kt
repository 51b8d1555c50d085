/*
 * Confirmation dialog whose title, content, button texts and outside-touch setting come from the
 * view model's routeIntent. Button and back-key actions call back into that same intent. Themed
 * drawables and text colors are applied in initView only when ThemeDrawableDelegate supplies them.
 * Cancel and back let the intent decide whether the dialog closes, while OK always closes it after
 * calling onOk.
 */
package com.dz.business.personal.ui.component

import com.dz.business.base.utils.commonNegativeBtnDrawable
import com.dz.business.base.utils.commonPositiveBtnDrawable
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.personal.databinding.PersonalCommonConfirmDialogCompBinding
import com.dz.business.personal.vm.CommonConfirmVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

class CommonConfirmDialogComp(
	context: Context
) : BaseDialogComp<PersonalCommonConfirmDialogCompBinding, CommonConfirmVM>(context) {
	override fun getNestRecyclerView(view: View): DzRecyclerView {
		return super.getNestRecyclerView(view)
	}

	override fun getRecyclerCell(): RecyclerCell<*>? {
		return super.getRecyclerCell()
	}

	override fun getRecyclerView(): DzRecyclerView? {
		return super.getRecyclerView()
	}

	override fun getRecyclerViewItemPosition(): Int {
		return super.getRecyclerViewItemPosition()
	}

	override fun initData() {
	}

	override fun initListener() {
		// The dialog closes unless onCancel returns true. A null holder makes the check null !=
		// true, so it dismisses; false also dismisses, and only true keeps it open.
		registerClickAction(mViewBinding.btnCancel) {
			val holder = mViewModel.routeIntent
			if (holder?.onCancel() != true) {
				dismiss()
			}

		}
		// onOk runs first, then the dialog is dismissed whatever onOk did, and also when the
		// holder is null.
		registerClickAction(mViewBinding.btnOk) {
			val holder = mViewModel.routeIntent
			holder?.onOk()
			dismiss()
		}
	}

	override fun initView() {
		// Each theme value is applied only when it is non-null; otherwise the layout's own
		// background or text color stays.
		ThemeDrawableDelegate.commonPositiveBtnDrawable()?.let {
			mViewBinding.btnOk.background = it
		}
		ThemeDrawableDelegate.configTopY?.let {
			mViewBinding.btnOk.setTextColor(it.toInt())
		}
		ThemeDrawableDelegate.commonNegativeBtnDrawable()?.let {
			mViewBinding.btnCancel.background = it
		}
		ThemeDrawableDelegate.configCancelTextColor?.let {
			mViewBinding.btnCancel.setTextColor(it.toInt())
		}
		val holder = mViewModel.routeIntent
		// With no routeIntent, the texts keep their layout defaults and cancelOnTouchOutside is
		// left as dialogSetting had it.
		if (holder != null) {
			mViewBinding.tvTitle.text = holder.title
			mViewBinding.tvContent.text = holder.content
			mViewBinding.btnCancel.text = holder.negativeText
			mViewBinding.btnOk.text = holder.positiveText
			dialogSetting.cancelOnTouchOutside = holder.outsideCancelable
		}
	}

	override fun nestExpose(view: DzRecyclerView) {
		super.nestExpose(view)
	}

	/**
	 * Returns true in every case. When onBackPress gives true the dialog dismisses, and when it
	 * gives false nothing happens, so the dialog stays. When the result is null, because there is
	 * no holder or the holder returned null, super.onBackPress handles the back press.
	 */
	override fun onBackPress(): Boolean {
		val holder = mViewModel.routeIntent
		val dismissIntent = holder?.onBackPress()


		when (dismissIntent) {
			true -> dismiss()
			null -> super.onBackPress()
			else -> {}
		}
		return true
	}

	override fun onCreateRecyclerViewItem(
		parent: DzRecyclerView,
		itemView: View
	): RecyclerView.LayoutParams {
		return super.onCreateRecyclerViewItem(parent, itemView)
	}

	override fun onExpose(expose: Boolean) {
		super.onExpose(expose)
	}

	override fun decideExposeView() {
		super.decideExposeView()
	}
}
