/*
 * Fetches the voice configuration for the current book and tracks a load state that it posts
 * through the reader router. requestTtsConfig marks loading, which also moves the player to state
 * 2, then requests the voice list for the book id and stored voice id. It checks the response step
 * by step, sending failures to the error presenter as codes 1, 10, 11 or 12. On success it hands
 * the config to the voice list presenter and reloads it. Player state 3 and resetLoad reset the
 * load state to 0 and post it, while onDestroy clears it without posting.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.TtsPlayerConfig
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.network.VoiceListRequest
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onFailure
import com.dz.foundation.network.onSuccess

class TtsLoaderPresenter(player: TtsPlayer) : BasePresenter(player) {

    private var loadState: Int = 0
    /**
     * The request is kept so onDestroy can cancel one that is still in flight.
     */
    private var configRequest: VoiceListRequest? = null

    companion object

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        if (state == 3) {
            updateLoadState(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadState = 0
        configRequest?.cancel()
    }

    fun resetLoad() {
        updateLoadState(0)
    }

    fun requestTtsConfig() {
        updateLoadState(1)
        val readTaskRequest = ReaderApi2.get().getVoiceList()
        this.configRequest = readTaskRequest
        // A missing book id is sent as an empty string rather than skipping the request.
        readTaskRequest.setSpeechParams(
            player.chapterController().getBookId() ?: "",
            TtsPlayerConfig.voiceId
        ).onSuccess {
            val config = it.data
            if (config == null) {
                player.errorPresenter().handleError(11)
            } else {
                if (config.ttsSwitch != 1) { // 书籍听书权限：不支持
                    player.errorPresenter().handleError(12)
                    return@onSuccess
                }
                // Each non-null voice gets its list position and is selected when its speechId
                // matches the stored voiceId. For example, the third entry gets index 2.
                config.voiceInfoList?.forEachIndexed { index, item ->
                    if (item != null) {
                        item.index = index
                        item.selected = item.speechId == TtsPlayerConfig.voiceId
                    }
                }
                // A null list skips the loop above through the safe call and then ends here with
                // code 11.
                if (config.voiceInfoList == null) {
                    player.errorPresenter().handleError(11)
                } else {
                    // When both otherTts and ownTts are 0, the book is reported as unsupported
                    // with code 12, the same code as when ttsSwitch is off.
                    if (config.otherTts == 0 && config.ownTts == 0) {
                        player.errorPresenter().handleError(12)
                    } else {
                        if (config.ttsEnable == 1) {
                            player.voiceListPresenter().setConfig(config)
                            player.playbackUi().release()
                            player.voiceListPresenter().reload()
                        } else {
                            // Only this branch sets the load state back to 0 before reporting. The
                            // other error branches leave it at 1 here.
                            updateLoadState(0)
                            player.errorPresenter().handleError(10)
                        }
                    }
                }
            }
        }
            .onFailure {
                player.errorPresenter().handleError(1)
            }.execute()
    }

    /**
     * Every call posts the state to ttsLoadState, and any non-zero state also puts the player in
     * state 2.
     */
    fun updateLoadState(state: Int) {
        LogUtil.log("TTS_LOADER", "加载任务：$state")
        loadState = state
        ReaderMR.router.ttsLoadState().post(state)
        if (state != 0) {
            player.setState(2)
        }
    }

    fun getLoadState(): Int = loadState
}
