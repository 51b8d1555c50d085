/*
 * A concrete TTS service that hands synthesis and sequencing to a TtsServer and plays each
 * synthesized file through the inherited ExoPlayer. An OP_DATA intent builds a server from
 * SectionInfo, ThirdInfo and a cache directory. OP_START stops playback and asks the server to
 * start at an index. The server then calls startPlay with a file, and when the player reaches
 * STATE_ENDED it calls onPlayEnd on the server. Server events become ACTION_TTS_CALLBACK
 * broadcasts tagged with the server's fid, and they are dropped while no server exists. Play
 * errors also stop playback.
 */
package tts.xo.service

import android.content.Intent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import reader.xo.base.XoLogger
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.core.PlayBean
import tts.xo.core.TtsServer
import tts.xo.ext.getExceptionInfo
import java.io.File

class TtsThirdService : TtsService(), TtsServer.Listener {

    /**
     * A cache folder under the app's internal files directory. Each new TtsServer gets the same
     * folder.
     */
    private val ttsDir by lazy {
        File(filesDir, "tts_cache")
    }

    /**
     * Null until the first OP_DATA intent. Until then, pause, resume, start and stop affect only
     * the player.
     */
    private var mServer: TtsServer? = null

    override fun notifyPlayComplete(playBean: PlayBean) {
        // mServer is copied to a local, so the null check and the fid read see the same instance.
        val ts = mServer
        if (null != ts) {
            val ttsCallback = Intent(ACTION_TTS_CALLBACK).apply {
                putExtra(KEY_CB_TYPE, CB_PLAY_COMPLETE)
                putExtra(CB_PARAMS_FID, ts.fid)
            }
            sendBroadcast(ttsCallback)
        }
    }

    override fun notifyPlayError(playBean: PlayBean) {
        val ts = mServer
        if (null != ts) {
            val ttsCallback = Intent(ACTION_TTS_CALLBACK).apply {
                putExtra(KEY_CB_TYPE, CB_PLAY_ERROR)
                putExtra(CB_PARAMS_FID, ts.fid)
                putExtra(CB_PARAMS_SECTION, playBean.section)
                putExtra(CB_PARAMS_CODE, playBean.code)
                putExtra(CB_PARAMS_MSG, playBean.msg)
            }
            sendBroadcast(ttsCallback)
        }
        // Playback is stopped even when no server exists and no broadcast went out.
        setTtsStop()
    }

    override fun notifyPlayProgressChange(playBean: PlayBean) {
        val ts = mServer
        if (null != ts) {
            val ttsCallback = Intent(ACTION_TTS_CALLBACK).apply {
                putExtra(KEY_CB_TYPE, CB_PLAY_PROGRESS_CHANGE)
                putExtra(CB_PARAMS_FID, ts.fid)
                putExtra(CB_PARAMS_SECTION, playBean.section)
                // The receiver gets the section's paragraphIndex together with the server's count.
                // With index 3 and count 10, it could show progress through ten items.
                putExtra(CB_PARAMS_INDEX, playBean.section.paragraphIndex)
                putExtra(CB_PARAMS_COUNT, ts.count)
            }
            sendBroadcast(ttsCallback)
        }
    }

    override fun notifySynthesizeError(playBean: PlayBean) {
        val ts = mServer
        if (null != ts) {
            val ttsCallback = Intent(ACTION_TTS_CALLBACK).apply {
                putExtra(KEY_CB_TYPE, CB_SYNTHESIZE_ERROR)
                putExtra(CB_PARAMS_FID, ts.fid)
                putExtra(CB_PARAMS_SECTION, playBean.section)
                putExtra(CB_PARAMS_CODE, playBean.code)
                putExtra(CB_PARAMS_MSG, playBean.msg)
            }
            sendBroadcast(ttsCallback)
        }
    }

    override fun notifySynthesizeSuccess(playBean: PlayBean) {
        val ts = mServer
        if (null != ts) {
            val ttsCallback = Intent(ACTION_TTS_CALLBACK).apply {
                putExtra(KEY_CB_TYPE, CB_SYNTHESIZE_SUCCESS)
                putExtra(CB_PARAMS_FID, ts.fid)
                putExtra(CB_PARAMS_SECTION, playBean.section)
            }
            sendBroadcast(ttsCallback)
        }
    }

    override fun onCreate() {
        super.onCreate()
        XoLogger.d("TtsThirdService onCreate")
        // This listener is added once and stays for the life of the service.
        exoPlayer.addListener(object : Player.Listener {
            // Player failures carry the fixed code 4101 and the exception's details. They go
            // through the private overload, which uses the server's current section instead of a
            // PlayBean.
            override fun onPlayerError(error: PlaybackException) {
                // error code reported for player failures
                notifyPlayError(
                    4101,
                    getExceptionInfo(error)
                )
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        // Because repeat is off, each file ends here. The server then decides what
                        // plays next.
                        mServer?.onPlayEnd()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        XoLogger.d("TtsThirdService onDestroy")
    }

    override fun setTtsData(intent: Intent) {
        // Both parcelables are required. If either is missing, a RuntimeException is thrown out of
        // onStartCommand.
        val sectionInfo = intent.getParcelableExtra<SectionInfo>(OP_PARAMS_SECTION_INFO)
        if (sectionInfo == null) {
            throw RuntimeException("No SectionInfo Found")
        }
        val thirdInfo = intent.getParcelableExtra<ThirdInfo>(OP_PARAMS_THIRD_INFO)
        if (thirdInfo == null) {
            throw RuntimeException("No ThirdInfo Found")
        }
        // The old server is not stopped here. Its listener is cleared and the reference replaced,
        // so audio already playing continues until a stop or start command.
        mServer?.setListener(null)
        mServer = TtsServer(sectionInfo, ttsDir, thirdInfo, this)
    }

    override fun setTtsPause() {
        super.setTtsPause()
        mServer?.pause()
    }

    override fun setTtsResume() {
        super.setTtsResume()
        mServer?.resume()
    }

    override fun setTtsStart(startIndex: Int) {
        // Start always stops the player and the current server first, then starts from startIndex.
        setTtsStop()
        mServer?.start(startIndex)
    }

    override fun setTtsStop() {
        super.setTtsStop()
        mServer?.stop()
    }

    override fun startPlay(playBean: PlayBean, file: File) {
        // The PlayBean travels as the media item's tag. setMediaItem replaces whatever was loaded,
        // and seeking to 0 before prepare makes each file play from its beginning.
        val mediaItem = MediaItem.Builder().setTag(playBean).setUri(file.absolutePath).build()
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.seekTo(0)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    private fun notifyPlayError(code: Int, msg: String) {
        val ts = mServer
        if (null != ts) {
            val ttsCallback = Intent(ACTION_TTS_CALLBACK).apply {
                putExtra(KEY_CB_TYPE, CB_PLAY_ERROR)
                putExtra(CB_PARAMS_FID, ts.fid)
                // The section is added only when the server has one, so receivers must allow this
                // extra to be missing.
                val section = ts.section
                if (null != section) {
                    putExtra(CB_PARAMS_SECTION, section)
                }
                putExtra(CB_PARAMS_CODE, code)
                putExtra(CB_PARAMS_MSG, msg)
            }
            sendBroadcast(ttsCallback)
        }
        // Playback stops after the broadcast, as in the PlayBean version of this method.
        setTtsStop()
    }
}
