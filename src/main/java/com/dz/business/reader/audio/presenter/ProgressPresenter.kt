/*
 * Tracks the paragraph being read aloud and moves it on request. setProgress stores the index and
 * posts it on the reader event bus, and some player states reset it to 0. seekProgress checks the
 * player state and paragraph count, clamps the index and moves the page view. It then schedules a
 * read-state refresh after scroll animations and asks the player presenter to seek.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.reader.ReaderEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs

/**
 * [ProgressPresenter]是朗读功能的进度管理类
 *
 * 功能：
 * 1. 记录当前朗读段的位置，跳转朗读位置
 */
class ProgressPresenter(player: TtsPlayer) : BasePresenter(player) {

  private var progress: Int = 0
  private var pendingTask: TaskHandle? = null

  /**
   * Does not call super, so the base class's onStop dispatch is skipped. onStop is not overridden
   * here, so it would do nothing anyway.
   */
  override fun onStateChanged(state: Int) {
    // 状态为 5、6、7 时，重置朗读进度
    when (state) {
      5, 6, 7 -> {
        setProgress(0)
      }
    }
  }

  /**
   * 更新朗读进度
   */
  fun setProgress(progress: Int) {
    LogUtil.i("TTS_Progress", "播放进度变化：$progress")
    this.progress = progress
    // Every update is posted, resets to 0 included, so observers always get the latest index.
    ReaderEvents.events.observeChapterIndex().postEvent(progress)
  }

  /**
   * 设置进度，滚动、重新播放
   */
  fun seekProgress(index: Int) {
    LogUtil.i("TTS_Progress", "进度跳转：$index")
    // 如果已经关闭听书了，就不需要执行之后的操作
    if (player.state == 7 || player.state == 5) {
      LogUtil.i("TTS_Progress", "听书已经退出，不做进度跳转")
      return
    }
    // 根据页数来判断当前章节是否有内容
    if (player.pageIndex == 0) {
      LogUtil.e("TTS_Progress", "当前章节没有内容，退出听书模式")
      player.stop()
      return
    }
    val opener = player.audioOpener
    var progress = index
    // 限制最大值为 pageIndex - 1
    if (progress >= player.pageIndex) {
      progress = player.pageIndex - 1
    }
    opener.seekToParagraph(progress)
    // 翻页动画为滚动或故事模式时，等滚动动画结束后再更新
    if (ReaderConfigHelper.getCurrentAnimType() == AnimType.SCROLL || ReaderConfigHelper.getCurrentAnimType() == AnimType.STORY) {
      // Cancels any earlier pending refresh, so rapid seeks leave only the latest one scheduled.
      pendingTask?.cancel()
      // The delay is the configured scroll animation duration plus 16 ms. For example, 300 gives
      // 316 ms.
      pendingTask = TaskManager.delayTask(ReaderConfigs.readerScrollAnimDuration.toLong() + 16) {
        player.playerPresenter.updateSectionReadState()
      }
    }
    // 跳转到指定段落
    player.playerPresenter.seekToParagraph(progress)
  }

  /**
   * 重置朗读进度
   */
  fun resetProgress() {
    setProgress(0)
  }

}
