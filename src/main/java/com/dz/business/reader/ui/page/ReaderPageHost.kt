/*
 * Describes the page that hosts the reader: its view model, activity, page id, current page
 * progress and document, plus a reset hook.
 */
package com.dz.business.reader.ui.page

import android.app.Activity
import com.dz.business.reader.vm.ReaderVM
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo

/** 阅读器宿主 */
interface ReaderPageHost {

  val readerVM: ReaderVM?

  val activity: Activity?

  val pageId: String?

  /** 当前页进度 */
  val currentPage: PageInfo?

  /** 当前阅读文档 */
  val currentDocInfo: DocInfo?
  fun reset()
}
