/*
 * Title bar for the TTS listening screen, showing the book and chapter names with back, share and
 * read-text buttons that report to a ReaderMenuListener. bindData fills in the book name and takes
 * the chapter from AudioOpener's current chapter. If there is none, it looks up the chapter by the
 * book's bid and cur_cid on an IO task and delivers the result on the main task. Share info
 * arrives either through bindShareInfo or the share event; both reveal the share button, and
 * sharing does nothing until one of them has supplied a bean.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderTtsTitleCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class TtsTitleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTtsTitleCompBinding, BookEntity>(context, attrs, defStyleAttr),
    ActionListenerHolder<ReaderMenuListener> {

    /**
     * Stays null until bindShareInfo or a share event supplies it; toShare does nothing while it
     * is null.
     */
    private var shareInfo: ShareInfoBean? = null
    override var mActionListener: ReaderMenuListener? = null

    override fun initData() {

    }

    override fun initView() {
        // Attaches tracking content labels to these two views; click handling is set up in
        // initListener.
        mViewBinding.tvReadText.applyPropertiesWithDefaults(content = "TTS原文")
        mViewBinding.ivShare.applyPropertiesWithDefaults(content = "TTS分享")

    }

    override fun initListener() {
        // The back row and the back icon both lead to the same onBackClick.
        registerClickAction(mViewBinding.llBack) {
            mActionListener?.onBackClick()
        }
        registerClickAction(mViewBinding.ivBack) {
            mActionListener?.onBackClick()
        }
        registerClickAction(mViewBinding.ivShare) {
            toShare(it)
        }
        registerClickAction(mViewBinding.tvReadText) {
            mActionListener?.onMenuDismissed()
        }
    }

    override fun bindData(entity: BookEntity?) {
        super.bindData(entity)
        if (entity != null) {
            mViewBinding.tvBookName.text = entity.book_name
            val chapterInfo = AudioOpener.instance.getCurrentChapter()
            if (chapterInfo != null) {
                setChapterInfo(chapterInfo)
            } else {
                // With no current audio chapter and no cur_cid, the chapter name stays as it was.
                entity.cur_cid?.let {
                    getCurrentChapterInfo(entity.bid, it) {
                        // A null lookup result also leaves the chapter name unchanged.
                        it?.let {
                            setChapterInfo(it)
                        }
                    }
                }
            }

        }
    }

    /**
     * 设置分享
     */
    fun bindShareInfo(shareInfo: ShareInfoBean) {
        mViewBinding.ivShare.visibility = View.VISIBLE
        this.shareInfo = shareInfo
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.instance.shareEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            mViewBinding.ivShare.visibility = View.VISIBLE
            shareInfo = it
        }
    }

    fun setChapterInfo(chapterInfo: ChapterEntity?) {
        mViewBinding.tvChapterName.text = chapterInfo?.chapter_name
    }

    private fun getCurrentChapterInfo(bookId: String, chapterId: String, block: (ChapterEntity?) -> Unit) {
        TaskManager.ioTask {
            // Load the chapter on a background dispatcher, then hand it to the main thread
            val chapterInfo = withContext(Dispatchers.IO) {
                RepositoryDaoProvider.chapterDao().queryByCid(bookId, chapterId)
            }
            TaskManager.mainTask {
                block(chapterInfo)
            }
        }
    }

    private fun toShare(view: View) {
        shareInfo?.let { share ->
            mActionListener?.doShare(share)
            // The listener receives the bean before from is set to audio, while the share service
            // receives it afterwards.
            share.from = "audio"
            BCommonService.service?.share(share)
        }
    }

}
