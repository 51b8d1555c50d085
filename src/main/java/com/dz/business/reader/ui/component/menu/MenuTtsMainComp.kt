/*
 * Builds the listen-mode (text-to-speech) reader menu and keeps its buttons, progress bar, text
 * preview and labels in step with the shared AudioOpener and TtsPlayer singletons. initView sets
 * the first control states and wires the progress bar, voice picker and title bar. initListener
 * registers click actions and adds one cached AudioOpener listener, which onDetachedFromWindow
 * removes again. bindBookInfoData and bindBookConfig fill in book details. subscribeEvent turns
 * ReaderEvents updates into label, icon and progress changes, while user choices that the menu
 * cannot handle itself go out through ActionListener.
 */
package com.dz.business.reader.ui.component.menu

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.VoiceListConf
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import reader.xo.base.TextSection

class MenuTtsMainComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTtsMainMenuCompBinding, VoiceListConf>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MenuTtsMainComp.ActionListener> {

    override var mActionListener: ActionListener? = null
    /**
     * Created once by getAudioObserver and reused, so the instance removed on detach is the same
     * one added in initListener.
     */
    private var mAudioListener: AudioOpener.AudioListener? = null
    /**
     * Only setPlaying writes this flag; getPlayBtnText reads it to pick the pause or play label.
     */
    private var mIsPlaying: Boolean = false
    /**
     * True while the user drags the section progress bar; clickIntercept reads it to block chapter
     * jumps during a drag.
     */
    var progressDragging: Boolean = false
    /**
     * Reused bean that the chapter-index observer changes in place and binds again, rather than
     * allocating a new one for each event.
     */
    private val sectionProgress: MenuSectionProgress.SectionProgressBean = MenuSectionProgress.SectionProgressBean(0)
    /**
     * Filled by bindBookInfoData, with empty strings for null values, and passed to openMore when
     * the more button is tapped.
     */
    private var currentBookName: String = ""
    private var currentBookCover: String = ""

    private fun clickIntercept(): Boolean {
        return progressDragging
    }

    /**
     * Builds the listener on first call and stores it in mAudioListener, so later calls return the
     * same object. Only chapter open, paragraph progress and section selection update this menu;
     * the other callbacks are left empty.
     */
    private fun getAudioObserver(): AudioOpener.AudioListener {
        return mAudioListener ?: object : AudioOpener.AudioListener {
            override fun onChapterOpen(bookId: String, currentChapterEntity: ChapterEntity?) {
                setTextSection(null)
                // A new chapter clears the preview text first, then recomputes every button and
                // the progress bar from the newly current chapter.
                updateActionBtnStatus()
                mViewBinding.compMenuTitle.setChapterInfo(currentChapterEntity)
            }

            override fun onCheckTextSectionInCurrentPage(bookId: String, currentTextSection: TextSection?) {
            }

            override fun onParagraphProgress(position: Long, total: Long, section: TextSection) {
                // The second argument is an integer Long division of total by the section's
                // character count, for example total 1200 over 300 characters gives 4.
                mViewBinding.tvContent.highlightLineAt(position, total / section.text.length)
            }

            override fun onPlayStatusChanged(status: Int) {
            }

            override fun onSeekToParagraph(bookId: String, index: Int) {
            }

            override fun onStartTtsMode(bookId: String, fid: String) {
            }

            override fun onStopTtsMode(bookId: String) {
            }

            override fun onTextSectionSelected(bookId: String, chapterId: String, section: TextSection?) {
                setTextSection(section)
            }

        }.also { mAudioListener = it }
    }

    private fun getPlayBtnText(): String {
        return if (mIsPlaying) context.getString(R.string.reader_pause) else context.getString(R.string.reader_play)
    }

    private fun getTimerTvView(): DzTextView {
        return mViewBinding.tvTime
    }

    /**
     * Unlike registerClickAction, the action receives the view that was registered.
     */
    private fun <T : View> registerTtsClickAction(view: T, action: (View) -> Unit) {
        registerClickAction(view) {
            action(view)
        }
    }

    /**
     * Only status 1 counts as on the shelf; null, 0 or any other value shows the add label and
     * icon. The vAddShelf click handler compares this label text to decide between a toast and
     * addToShelf.
     */
    private fun setAddShelfIcon(status: Int?) {
        if (status == null || status != 1) {
            mViewBinding.tvAddShelf.text = resources.getString(R.string.reader_add_shelf)
        } else {
            mViewBinding.tvAddShelf.text = resources.getString(R.string.reader_has_add_shelf)
        }
        if (status == null || status != 1) {
            mViewBinding.ivAddShelf.setImageResource(R.drawable.reader_ic_shelf_audio)
        } else {
            mViewBinding.ivAddShelf.setImageResource(R.drawable.reader_ic_shelf_audio_added)
        }
    }

    private fun setBackwardStatus() {
        // Seeking is disabled when there is no current chapter or its content is unavailable; the
        // same check appears in setForwardStatus and setProgressBarStatus.
        val disable = AudioOpener.instance.getCurrentChapter() == null ||
                AudioOpener.instance.getCurrentChapter()?.contentAvailable() == false
        mViewBinding.ivBackward.setImageResource(if (disable) R.drawable.reader_ic_backward_disable else R.drawable.reader_ic_backward)
        mViewBinding.ivBackward.isClickable = !disable
    }

    private fun setForwardStatus() {
        val disable = AudioOpener.instance.getCurrentChapter() == null ||
                AudioOpener.instance.getCurrentChapter()?.contentAvailable() == false
        mViewBinding.ivForward.setImageResource(if (disable) R.drawable.reader_ic_forward_disable else R.drawable.reader_ic_forward)
        mViewBinding.ivForward.isClickable = !disable
    }

    private fun setLoadStatus(fontSize: Int) {
        // Zero means not loading and shows the play/pause switch; any other value hides the switch
        // (INVISIBLE keeps its space) and plays the loading animation in its place.
        if (fontSize == 0) {
            mViewBinding.ivSwitch.visibility = VISIBLE
            mViewBinding.loading.visibility = GONE
            mViewBinding.loading.cancelAnimation()
        } else {
            mViewBinding.ivSwitch.visibility = INVISIBLE
            mViewBinding.loading.visibility = VISIBLE
            mViewBinding.loading.playAnimation()
        }
    }

    private fun setNextChapterBtnStatus() {
        val noChapter = AudioOpener.instance.getCurrentChapter() == null
        val disabled = noChapter ||
                AudioOpener.instance.getCurrentChapter()?.next_cid.isNullOrEmpty()
        mViewBinding.ivNextChapter.setImageResource(ReaderThemeResources.getAudioNextArrowIcon(disabled))
        // Only a missing chapter disables the button; the click handler checks the next chapter itself
        mViewBinding.ivNextChapter.isEnabled = !noChapter
    }

    private fun setPlaying(playing: Boolean) {
        mIsPlaying = playing
        if (playing) {
            mViewBinding.ivSwitch.setImageResource(ReaderThemeResources.getPauseIcon())
        } else {
            mViewBinding.ivSwitch.setImageResource(ReaderThemeResources.getPlayIcon())
        }
        mViewBinding.ivSwitch.contentDescription = getPlayBtnText()
        // The tracking content is rebuilt so it matches the new pause or play label.
        mViewBinding.ivSwitch.applyPropertiesWithDefaults(content = "TTS${getPlayBtnText()}")
    }

    private fun setPreChapterBtnStatus() {
        // Also disabled on the chapter whose chapter_num is 0, even if a pre_cid is present.
        val disabled = AudioOpener.instance.getCurrentChapter() == null ||
                AudioOpener.instance.getCurrentChapter()?.pre_cid.isNullOrEmpty() || AudioOpener.instance.getCurrentChapter()?.chapter_num == 0
        mViewBinding.ivPreChapter.setImageResource(ReaderThemeResources.getAudioPreArrowIcon(disabled))
        mViewBinding.ivPreChapter.isEnabled = !disabled
    }

    private fun setProgressBarStatus() {
        val disable = AudioOpener.instance.getCurrentChapter() == null ||
                AudioOpener.instance.getCurrentChapter()?.contentAvailable() == false
        mViewBinding.compSectionProgress.setDisable(disable)
        if (!disable) {
            val mPlayService = TtsPlayer.instance
            // The maximum and current paragraph are set only when pageIndex is positive, so a
            // player with no pages leaves the bar's previous range in place.
            if (mPlayService.pageIndex > 0) {
                mViewBinding.compSectionProgress.setMaxCount(mPlayService.pageIndex)
                mViewBinding.compSectionProgress.bindData(MenuSectionProgress.SectionProgressBean(AudioOpener.instance.getParagraphIndex()))
            }
        }
    }

    private fun setSpeed(value: Float) {
        mViewBinding.tvSpeed.text = "语速" + value + "x"
    }

    /**
     * Text is shown only when the section's fid matches the current chapter's cid; a null section
     * or a section from another chapter empties the view. Newlines are removed, so "a\nb" shows as
     * "ab". The view state is reset first in every case.
     */
    private fun setTextSection(textSection: TextSection?) {
        mViewBinding.tvContent.resetStatus()
        if (textSection != null && TextUtils.equals(textSection.fid, AudioOpener.instance.getCurrentChapter()?.cid)) {
            mViewBinding.tvContent.text = textSection.text.replace("\n", "")
        } else {
            mViewBinding.tvContent.text = ""
        }
    }

    private fun setTimerText(text: String) {
        getTimerTvView().text = text
    }

    private fun toReadText() {
        // Tapping the preview text or the title bar's dismiss both end up here and close the menu
        // through the listener.
        mActionListener?.onMenuDismissed()
    }

    private fun trackShow() {
        TrackEvents.get()
            .popupShowEvent()
            .setTitle("听书菜单")
            .send()
    }

    /**
     * Recomputes chapter, seek and progress controls from AudioOpener's current chapter; called
     * during initView and on every chapter open.
     */
    private fun updateActionBtnStatus() {
        mViewBinding.apply {
            setPreChapterBtnStatus()
            setNextChapterBtnStatus()

            setBackwardStatus()
            setForwardStatus()

            setProgressBarStatus()
        }
    }

    fun bindBookConfig(bookDetail: BookOpenBean) {
        bookDetail.shareInfos?.let { mViewBinding.compMenuTitle.bindShareInfo(it) }
    }

    fun bindBookInfoData(bookInfo: BookEntity) {
        // Books with short_tag 1 hide the catalog group; any other value shows it.
        mViewBinding.groupCatalog.setVisibility(if (bookInfo.short_tag == 1) GONE else VISIBLE)

        mViewBinding.apply {
            compMenuTitle.bindData(bookInfo)
            ivCover.load(
                bookInfo.coverurl,
                roundedCornerRadius = DimenUtils.dp(12),
                error = R.drawable.dz_default_book_shelf,
                placeHolder = R.drawable.dz_default_book_shelf
            )
            currentBookName = bookInfo.book_name ?: ""
            currentBookCover = bookInfo.coverurl ?: ""
            setAddShelfIcon(bookInfo.add_to_shelf)
            // Play state and loading state are read straight from the player, so a menu opened
            // mid-playback shows the right icon at once.
            TtsPlayer.instance.apply {
                setPlaying(this.isPlaying())
                setLoadStatus(timerPresenter.loadState)
            }
            setTextSection(AudioOpener.instance.getCurrentSection())
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.apply {
            // Added before any action is registered, so every click registered below goes through
            // the player's buffering check.
            getClickEventHandler().addInterceptor {
                TtsPlayer.instance.isBuffering()
            }
            registerClickAction(vCatalog) {
                mActionListener?.openCatalog()
            }
            registerClickAction(vAddShelf) {
                // The shelf state is read from the label that setAddShelfIcon wrote, so an
                // already-added book only shows a toast.
                if (TextUtils.equals(tvAddShelf.text, resources.getString(R.string.reader_has_add_shelf))) {
                    ToastUtil.showIfNotEmpty(resources.getString(R.string.reader_has_add_shelf_alert))
                } else {
                    mActionListener?.addToShelf()
                }
            }
            registerClickAction(vMore) {
                mActionListener?.openMore(currentBookName, currentBookCover)
            }
            registerTtsClickAction(vTime) {
                mActionListener?.openTimer()
            }
            registerClickAction(vSpeed) {
                mActionListener?.openSpeedSettings()
            }
            registerTtsClickAction(ivNextChapter) {
                // The button stays enabled while a chapter exists, so this handler itself requires
                // a non-empty next_cid and no drag in progress before calling setAudioChannel.
                if (!clickIntercept() && AudioOpener.instance.getCurrentChapter()?.next_cid?.isNotEmpty() == true) {
                    TtsPlayer.instance.chapterPresenter.setAudioChannel()
                }
            }
            registerTtsClickAction(ivPreChapter) {
                if (!clickIntercept() && AudioOpener.instance.getCurrentChapter()?.pre_cid?.isNotEmpty() == true) {
                    TtsPlayer.instance.chapterPresenter.play()
                }
            }
            registerTtsClickAction(ivSwitch) {
                AudioOpener.instance.toggle()
            }
            registerTtsClickAction(ivForward) {
                TtsPlayer.instance.seekForward()
            }
            registerTtsClickAction(ivBackward) {
                TtsPlayer.instance.seekBackward()
            }
            registerTtsClickAction(tvContent) {
                toReadText()
            }
            // Must run after getAudioObserver has cached its instance so the removal on detach
            // matches; calling initListener twice would add the same object twice.
            AudioOpener.instance.addListener(getAudioObserver())
        }
    }

    override fun initView() {
        val compMenuTitle = mViewBinding.compMenuTitle
        val compMenuTitleLayoutParam =
            mViewBinding.compMenuTitle.layoutParams as ConstraintLayout.LayoutParams
        // The top margin becomes the status bar height so the title sits below it; left and bottom
        // margins come from this component's own layout params when they are margin params,
        // otherwise 0.
        compMenuTitleLayoutParam.setMargins(
            (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            DisplayUtils.getStatusBarHeight(context),
            compMenuTitleLayoutParam.marginEnd,
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        compMenuTitle.setLayoutParams(compMenuTitleLayoutParam)

        updateActionBtnStatus()
        mViewBinding.apply {
            // Equivalent to checking mIsPlaying, since the label is derived from that flag.
            if (getPlayBtnText() == context.getString(R.string.reader_pause)) {
                ivSwitch.setImageResource(ReaderThemeResources.getPauseIcon())
            } else {
                ivSwitch.setImageResource(ReaderThemeResources.getPlayIcon())
            }
            loading.setBackgroundResource(ReaderThemeResources.getLoadingBackgroundIcon())
            compSectionProgress.setActionListener(object : MenuSectionProgress.SectionProgressListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    progressDragging = true
                }

                // The drag flag is cleared before the seek, so chapter buttons work again as soon
                // as the finger lifts; the bar's final progress value goes to seekProgress.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    progressDragging = false
                    seekBar?.progress?.let {
                        LogUtil.Logger.log(
                            "TTS", "用户拖动语音播放的进度，progress：${it}"
                        )
                        TtsPlayer.instance.speedPresenter.seekProgress(it)
                    }
                }
            })
            compTimbre.setActionListener(object : MenuTtsTimbreComp.TimbreActionListener {
                override fun onTimbreClick() {
                    // Voice selection is forwarded only while the player reports itself active;
                    // otherwise the tap does nothing.
                    if (TtsPlayer.instance.isActive()) {
                        mActionListener?.onTimbreClick()
                    }
                }
            })
            compMenuTitle.setActionListener(object : ReaderMenuListener {
                override fun onMenuDismissed() {
                    toReadText()
                }

                override fun doShare(shareInfoBean: ShareInfoBean) {
                    mActionListener?.doShare(shareInfoBean)
                }

                override fun onBackClick() {
                    mActionListener?.onBackClick()
                }
            })
            mViewBinding.ivPreChapter.applyPropertiesWithDefaults(content = "TTS上一章")
            mViewBinding.ivSwitch.applyPropertiesWithDefaults(content = "TTS${getPlayBtnText()}")
            mViewBinding.ivNextChapter.applyPropertiesWithDefaults(content = "TTS下一章")
            mViewBinding.vCatalog.applyPropertiesWithDefaults(content = "TTS目录")
            mViewBinding.vTime.applyPropertiesWithDefaults(content = "TTS定时")
            mViewBinding.vMore.applyPropertiesWithDefaults(content = "TTS更多")
            mViewBinding.tvContent.applyPropertiesWithDefaults(content = "TTS原文")
            mViewBinding.ivForward.applyPropertiesWithDefaults(content = "TTS前进")
            mViewBinding.ivBackward.applyPropertiesWithDefaults(content = "TTS后退")

            // Voice, speed and timer labels are filled from the player's presenters at creation;
            // later changes arrive through subscribeEvent.
            compTimbre.bindData(TtsPlayer.instance.voiceSelectPresenter.selectedVoice)
            setSpeed(TtsPlayer.instance.voicePresenter.speed)
            setTimerText(TtsPlayer.instance.playbackPresenter.getEndText())
        }

        trackShow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // getAudioObserver returns the cached instance here, so the listener added in initListener
        // is the one removed.
        AudioOpener.instance.removeListener(getAudioObserver())
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        val readerEvents = ReaderEvents.events
        readerEvents.observeVoice().observeWithTag(lifecycleOwner, uiId) {
            LogUtil.Logger.log("TTS", "音色变化：${it.title}")
            mViewBinding.compTimbre.bindData(it)
        }
        readerEvents.observeAutoBuy().observeWithTag(lifecycleOwner, uiId) {
            // The Boolean carried by observeAutoBuy drives the play/pause icon and label.
            setPlaying(it!!)
        }
        readerEvents.observeProgress().observeWithTag(lifecycleOwner, uiId) {
            // Only progress value 3 refreshes the bar's maximum from the player's pageIndex; other
            // values are ignored.
            if (it == 3) {
                mViewBinding.compSectionProgress.setMaxCount(TtsPlayer.instance.pageIndex)
            }
        }
        readerEvents.observeChapterIndex().observeWithTag(lifecycleOwner, uiId) {
            sectionProgress.sectionProgress = it!!
            mViewBinding.compSectionProgress.bindData(sectionProgress)
        }
        readerEvents.observeFontSize().observeWithTag(lifecycleOwner, uiId) {
            // The Int from observeFontSize is passed as the loading state, where 0 shows the
            // switch and anything else shows the spinner.
            setLoadStatus(it!!)
        }
        readerEvents.observeBookId().observeWithTag(lifecycleOwner, uiId) {
            // The String from observeBookId replaces the timer label text.
            setTimerText(it!!)
        }
        readerEvents.observeSpeed().observeWithTag(lifecycleOwner, uiId) {
            setSpeed(it!!)
        }
    }

    /**
     * Combines the base listener, the title-bar menu callbacks and the voice click callback with
     * the menu's own actions, so one host object receives every event this component forwards.
     */
    interface ActionListener : com.dz.foundation.ui.view.custom.ActionListener2, ReaderMenuListener,
        MenuTtsTimbreComp.TimbreActionListener {

        fun addToShelf()

        fun openCatalog()

        fun openMore(bookName: String, bookCover: String)

        fun openSpeedSettings()

        fun openTimer()
    }
}
