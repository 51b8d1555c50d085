/*
 * Holds the reader activity, its view model and its view binding as public read-only properties,
 * so every presenter subclass reaches the same three collaborators.
 */
package com.dz.business.reader.presenter

import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM

abstract class BaseReaderPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding,
) {
    val readerActivity = readerActivity
    val viewModel = mViewModel
    val viewBinding = mViewBinding
}
