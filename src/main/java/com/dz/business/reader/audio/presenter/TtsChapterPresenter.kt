/*
 * Holds the book and chapter that the TTS player reads, and loads chapter rows from the chapter
 * DAO on a main-thread coroutine scope. updateChapterInfo and setChapter both cancel pending
 * loads, pause the player, and reset player and speed progress before the new chapter takes over;
 * secretKey is copied from the loaded entity. onChapterLoadFailed turns error codes into state
 * restores, error reports, a reload or a stop. onStop cancels loads and clears the fields.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.RepositoryDaoProvider
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.toast.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TtsChapterPresenter(player: TtsPlayer) : BasePresenter(player) {

    private var chapterId: String? = null
    var chapterEntity: ChapterEntity? = null
    var secretKey: String? = null
    var bookId: String? = null
    /**
     * SupervisorJob keeps one failed load from cancelling the scope. cancelChildren rather than
     * cancel keeps the scope reusable after onStop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var isReady = false

    /**
     * State 8 or buffering makes setAudioChannel and play return without doing anything.
     */
    fun isPlayable(): Boolean{
        return player.state != 8 && !player.isBuffering()
    }

    override fun onStop() {
        super.onStop()
        scope.coroutineContext.cancelChildren()
        chapterId = null
        bookId = null
        chapterEntity = null
        isReady = false
    }

    fun updateChapterInfo(chapterId: String?){
        // With no stored bookId or no chapter id, nothing is paused or reset.
        if (bookId.isNullOrEmpty() || chapterId.isNullOrEmpty())
            return

        val bookId = this.bookId!!
        this.chapterId = chapterId
        player.pause(abandonFocus = false)
        player.playerPresenter.reset()
        player.speedPresenter.resetProgress()
        scope.coroutineContext.cancelChildren()
        scope.launch {
            val chapterEntity = withContext(Dispatchers.IO) {
                RepositoryDaoProvider.getChapterDao().queryByCid(bookId, chapterId)
            }

            // Discards stale results: if the book or chapter changed while the IO query ran, or no
            // row was found, the fields stay untouched.
            if (bookId != this@TtsChapterPresenter.bookId || chapterId != this@TtsChapterPresenter.chapterId || chapterEntity == null)
                return@launch

            this@TtsChapterPresenter.chapterEntity = chapterEntity
            secretKey = chapterEntity.secret_key
            LogUtil.d("TTS_CHAPTER", "章节信息加载结束")

            if ((chapterEntity.chapter_name != null))
                player.sleepPresenter.updateInfo(chapterEntity)
        }
    }

    fun onChapterLoadFailed(errorCode: Int, chapterName: String, chapterId: String) {
        LogUtil.d("TTS", "章节加载失败：code=$errorCode, chapterName:$chapterName, chapterId:$chapterId")
        // Play state 303 restores player state 3 and 304 restores 4; other values leave it alone.
        when(player.playerPresenter.playState){
            303 -> player.state = 3
            304 -> player.state = 4
        }
        if (player.timerPresenter.loadState == 7)
            player.errorPresenter.onError(7)
        else if (player.timerPresenter.loadState == 8)
            player.errorPresenter.onError(8)
        // Reset only after loadState has chosen error 7 or 8.
        player.timerPresenter.reset()

        when(errorCode){
            0 -> {
              if (player.playerPresenter.playState == 306){
                  ToastUtil.showIfNotEmpty("网络异常，请稍后重试")
                  player.stop(false)
              }
            }
            // Code 3 retries by reloading the same chapter.
            3 -> updateChapterInfo(chapterId)
            5, 6 -> player.stop(false)
        }

    }

    fun isFirstChapter(): Boolean{
        // A null entity gives false.
        return chapterEntity?.chapter_num == 0
    }

    fun setAudioChannel(type: Int = 1){
        if (!isPlayable()) return
        AudioOpener.instance.retryReaderLoad(type)
        player.timerPresenter.setLoadState(7)
        player.playerPresenter.applyPlayState(302)
    }

    fun play(){
        if (!isPlayable()) return
        AudioOpener.instance.refreshReader(1)
        player.timerPresenter.setLoadState(8)
        if (!isFirstChapter()) player.playerPresenter.applyPlayState(302)
    }

    fun setChapter(entity: ChapterEntity){
        scope.coroutineContext.cancelChildren()
        chapterId = entity.cid
        chapterEntity = entity
        secretKey = entity.secret_key
        // The fields are stored even when the name or cid is empty, but then the player is not
        // paused or reset.
        if (entity.chapter_name.isNullOrEmpty() || entity.cid.isEmpty() ) {
            return
        }
        player.sleepPresenter.updateInfo(entity)
        player.pause(abandonFocus = false)
        player.playerPresenter.reset()
        player.speedPresenter.resetProgress()
    }

}
