/*
 * Feedback screen. The problem type component collects types and a description, screenshots are
 * added through the view model and kept as URLs, and submit sends them together with the contact
 * text. Picked images come back through onActivityResult; the view model turns each one into a
 * path and then a URL, which it posts on imageLiveData, and the activity stores those URLs in
 * imageUrls. statusLiveData then decides between closing with a thank-you and staying with a retry
 * toast.
 */
package com.dz.business.personal.ui.page

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.intent.FeedbackIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFeedbackActivityBinding
import com.dz.business.personal.vm.FeedbackActivityVM
import com.dz.platform.common.toast.ToastUtil

/**
 * 意见反馈 / 投诉（route feedback）：选问题类型、写描述、加截图（存储权限后从相册选，压缩后上传到
 * uploadfile，得到地址），填联系方式，提交（1016）。
 */
class FeedbackActivity : BaseActivity<PersonalFeedbackActivityBinding, FeedbackActivityVM>() {

    /**
     * Holds the uploaded screenshot URLs in arrival order. The add button keeps the count at 4.
     */
    private val imageUrls = ArrayList<String>()

    override fun initData() {}

    override fun initView() {
        mViewModel.routeIntent?.title?.let { mViewBinding.tvTitle.setTitle(it) }
        // Without a route position, the feedback position is used.
        mViewBinding.problemType.bindData(mViewModel.routeIntent?.position ?: FeedbackIntent.POSITION_FEEDBACK)
        showPictureCount()
    }

    override fun initListener() {
        // With 4 images already held, the button only shows a toast. The limit is checked at tap
        // time.
        registerClickAction(mViewBinding.ivAddPicture) { if (imageUrls.size >= 4) ToastUtil.show("最多添加4张截图") else mViewModel.checkStoragePermission(this) }
        registerClickAction(mViewBinding.btnSubmit) { submit() }
    }

    private fun submit() {
        val types = mViewBinding.problemType.problemTypeData.orEmpty()
        val reason = mViewBinding.problemType.problemDec
        // Submitting needs at least one type and a non-empty description.
        if (types.isEmpty() || reason.isNullOrEmpty()) {
            ToastUtil.showResource(R.string.personal_briefly_explain_your_problem)
            return
        }
        // The contact is the trimmed field text, or an empty string when the field has none.
        mViewModel.submitFeedback(reason, imageUrls, mViewBinding.etContact.text?.toString()?.trim().orEmpty(), types, 0)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.imageLiveData.observe(lifecycleOwner) { url ->
            if (!url.isNullOrEmpty()) {
                // Null or empty URLs are ignored. Every other URL is added and updates the count
                // shown.
                imageUrls.add(url)
                showPictureCount()
            }
        }
        mViewModel.statusLiveData.observe(lifecycleOwner) { status ->
            if (status == mViewModel.successStatus) {
                ToastUtil.show("提交成功，感谢反馈")
                finish()
            } else {
                ToastUtil.show("提交失败，请稍后重试")
            }
        }
    }

    private fun showPictureCount() {
        // For example, two uploaded URLs show 2/4.
        mViewBinding.tvPictureCount.text = "${imageUrls.size}/4"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model decides whether this result is an image pick. An empty path means there
        // is nothing to upload.
        val path = mViewModel.resolveImagePath(this, requestCode, resultCode, data)
        if (path.isNotEmpty()) mViewModel.onImageSelected(path)
    }
}
