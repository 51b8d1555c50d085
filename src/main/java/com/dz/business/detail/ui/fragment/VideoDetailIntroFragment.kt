/*
 * Shows a video detail page's intro tab as one recycler list: a header cell built from the detail
 * payload, then one item per related book when readDetailBookVos has entries. The view model is
 * the activity-scoped VideoDetailVM keyed by the param_uid argument, and the payload is its
 * nextPageDetail value at the time initData runs.
 */
package com.dz.business.detail.ui.fragment

import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.base.utils.ViewModelUtil
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.databinding.DetailFragmentVideoDetailIntroBinding
import com.dz.business.detail.ui.component.VideoDetailIntroBookComp
import com.dz.business.detail.ui.component.VideoDetailIntroHeaderComp
import com.dz.business.detail.vm.VideoDetailVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

class VideoDetailIntroFragment :
  BaseFragment<DetailFragmentVideoDetailIntroBinding, VideoDetailVM>() {

  private var detailData: Rep1304? = null

  override fun onFirstShow() {
    super.onFirstShow()
    mViewModel.trackPageShow(NullSafeUtil.nullToEmpty(title))
  }

  override fun initData() {
    this.title = "简介"
    arguments?.also {
      mViewModel = ViewModelUtil.getViewModel(
        requireActivity(),
        it.getString("param_uid", ""),
        VideoDetailVM::class.java
      )
      detailData = mViewModel.nextPageDetail.value
    }
  }

  override fun initListener() {
  }

  override fun initView() {
    // When initData found no arguments or no detail, the list stays empty.
    detailData?.also {
      mViewBinding.apply {
        rv.addCell(RecyclerCell<Rep1304>().apply {
          setCellViewClass(VideoDetailIntroHeaderComp::class.java)
          data = it
          spanCount = 3
        })
        if(!it.readDetailBookVos.isNullOrEmpty()) {
          rv.addCells(RecyclerItemFactory.createItems(VideoDetailIntroBookComp::class.java, it.readDetailBookVos))
        }
      }
    }
  }

  companion object
}
