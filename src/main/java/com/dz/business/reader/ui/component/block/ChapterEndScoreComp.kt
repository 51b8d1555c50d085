/*
 * Shows a chapter-end rating card in the reader, with five tappable stars mapped to a score out of
 * ten, a score label and a submit button. Bound data fills in the stars and label through
 * setViewData. Star taps update ratingCount, and the submit click sends that score through the
 * view model while the stars are locked and progress is shown. The view model's scoreData result
 * either marks the data as scored and redraws the card, or unlocks the stars for another try.
 * Colors follow the reader's night setting and are applied again on playback events, and recycler
 * item work is passed to RecyclerItemUtils.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.base.vm.createComponentVM
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.data.ScoreBannerInfo
import com.dz.business.reader.databinding.ReaderChapterEndScoreCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ChapterEndScoreCompVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils2
import com.dz.foundation.base.utils.UiTagged
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.view.recycler.RecyclerViewItem
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

/**
 * Rating card used as a recycler item. Its bound ScoreBannerInfo is changed in place when a
 * submission succeeds, so the scored state stays on that data object.
 */
class ChapterEndScoreComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndScoreCompBinding, ScoreBannerInfo>(
    context, attrs, defStyleAttr
), RecyclerViewItem<ScoreBannerInfo> {

    private var mViewModel: ChapterEndScoreCompVM? = null
    /**
     * Pending score out of ten. It is set to stars × 2 on a tap, or to totalScore (0 when null) on
     * binding. A value of 0 means there is nothing to submit.
     */
    private var ratingCount: Int = 0

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Supplies loadScore for the submit click and the scoreData stream watched in
        // subscribeObserver.
        mViewModel = createComponentVM(ChapterEndScoreCompVM::class.java)
    }

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.ratingbar.setOnRatingChangeListener { rating ->
            ratingCount = rating.toInt() * 2
            mViewBinding.tvScore.text = "${ratingCount}分"
            // The submit button stays hidden once the bound data is marked as scored, even if the
            // stars still change.
            mViewBinding.rlSubmitRoot.visibility = if (mData?.hasScored == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        registerClickAction(mViewBinding.rlSubmitRoot) {
            // No star picked and no score from the server (0 reads as unscored, as the label and
            // setViewData treat it): there is no score to send.
            val score = ratingCount.takeIf { it > 0 } ?: return@registerClickAction
            // a submission is already in progress
            if (mViewBinding.progressBar.visibility == View.VISIBLE) return@registerClickAction
            // This check comes before the progress bar and the star lock, so an offline tap leaves
            // the card usable.
            if (!NetworkUtils2.isNetworkAvailable(context)) {
                ToastUtil.showIfNotEmpty("网络异常，请稍后重试")
                return@registerClickAction
            }
            mViewBinding.progressBar.visibility = View.VISIBLE
            // Stars are locked while the request runs. The scoreData observer re-applies the
            // lock state when a response arrives.
            mViewBinding.ratingbar.setmClickable(false)
            mViewModel?.loadScore(mData?.bookId, score)
            // Tracking properties are tagged with the submitted score, unlike the plain call in
            // trackConfig.
            mViewBinding.rlSubmitRoot.applyPropertiesWithDefaults(elementParam = score)
            onScore(score)
            // Action 2 marks a submit click. Action 1 is sent from onBlockShow.
            doTrack(2)
        }
    }

    /**
     * Sends one tracking event. The element content is the submit button's label and the element
     * value is the current ratingCount. Nothing is sent while no data is bound.
     */
    private fun doTrack(position: Int) {
        val data = mData ?: return
        TrackEvents.get().positionActionEvent()
            .setAction(position)
            .setBookId(data.bookId)
            .setBookName(data.bookName)
            .setContentName("score")
            .setEleContent(mViewBinding.tvSubmit.text.toString())
            .setContentType("score")
            .setEleParamValue(ratingCount.toString())
            .setTactics(
                UserTacticInfoBean(
                    null, null,
                    "章末评分",
                    null, null
                )
            )
            .setTitle(data.title)
            .send()
    }

    override fun initView() {
        trackConfig()
    }

    private fun trackConfig() {
        mViewBinding.rlSubmitRoot.applyPropertiesWithDefaults()
    }

    /**
     * Handles the result of loadScore. Status 1 is success; any other status or a null result
     * counts as a failure.
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel?.scoreData?.observe(lifecycleOwner) { data ->
            if (data != null) {
                if (data.status == 1) {
                    mData?.let { bindData ->
                        bindData.hasScored = true
                        // The stored score is read from ratingCount when the response arrives.
                        // setViewData then shows it, locks the stars and hides submit because
                        // hasScored is now true.
                        bindData.score = ratingCount
                        setViewData(bindData)
                        LogUtil.log("chapterEnd", "submit ${UiTagged.describeIdentity(bindData)} +hasScored=${bindData.hasScored}")
                    }
                } else {
                    // On failure the stars are unlocked again unless the data was already scored,
                    // so the user can retry.
                    mViewBinding.ratingbar.setmClickable(mData?.hasScored != true)
                }
                mViewBinding.progressBar.visibility = View.GONE
                // The server tip is shown for both success and failure.
                ToastUtil.showIfNotEmpty(data.tips)
            } else {
                mViewBinding.progressBar.visibility = View.GONE
                mViewBinding.ratingbar.setmClickable(mData?.hasScored != true)
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each playback event reads the night setting again and repaints the card.
        ReaderEvents.instance.playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setViewColor()
        }
    }

    override fun bindData(data: ScoreBannerInfo?) {
        super.bindData(data)
        data?.let {
            LogUtil.log("chapterEnd", "bindData ${UiTagged.describeIdentity(it)} +hasScored=${it.hasScored}")
            setViewData(it)
        }
    }

    private fun setViewData(data: ScoreBannerInfo) {
        // ratingCount is reset from totalScore even when the data is scored. A submit click
        // without a new tap would therefore send the server's total score.
        ratingCount = data.totalScore ?: 0
        // A scored card shows the user's own score, and an unscored card shows the total score.
        val score = if (data.hasScored) data.score else data.totalScore
        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvScore.text =
            if (score != null && score != 0) "${score}分" else "轻点星星进行评分"
        // scores are out of ten, the rating bar shows five stars
        val rating = score?.let { Math.round(it.toFloat() / 2) }
        // A score of 7 gives round(3.5) = 4 stars; a null score shows no stars. The star drawables are set first.
        setViewColor()
        mViewBinding.ratingbar.setStar(rating?.toFloat() ?: 0f)
        mViewBinding.ratingbar.setmClickable(!data.hasScored)
        // Example: unscored data with totalScore 0 hides submit. With totalScore null, submit
        // shows, but the click does nothing until a star is tapped, because ratingCount is 0.
        mViewBinding.rlSubmitRoot.visibility = if (data.hasScored || (score != null && score == 0)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun setViewColor() {
        val readerSettings = ReaderConfigHelper
        // In story style the stored night flag decides the colors. Otherwise the default color
        // setting's night flag decides them.
        val isNight = if (readerSettings.isStoryStyle()) {
            readerSettings.isNightStored()
        } else {
            ReaderConfigHelper.isDefaultColorNight()
        }
        // Both branches style the same views: card background, submit background, both text colors
        // and both star drawables.
        if (isNight) {
            mViewBinding.clRoot.applyShapeBackground(
                fillColor = getColor(R.color.reader_color_242424),
                solidRadius = DimenUtils.dp(8f)
            )
            mViewBinding.rlSubmitRoot.applyShapeBackground(
                fillColor = getColor(R.color.reader_color_B45244),
                solidRadius = DimenUtils.dp(4f)
            )
            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_666666))
            mViewBinding.tvScore.setTextColor(getColor(R.color.reader_color_666666))
            mViewBinding.ratingbar.setStarEmptyDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_empty_night))
            mViewBinding.ratingbar.setStarFillDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_full_night))
        } else {
            mViewBinding.clRoot.applyShapeBackground(
                fillColor = getColor(R.color.reader_color_30_ffffff),
                solidRadius = DimenUtils.dp(8f)
            )
            mViewBinding.rlSubmitRoot.applyShapeBackground(
                fillColor = getColor(R.color.reader_color_E55749),
                solidRadius = DimenUtils.dp(4f)
            )
            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_FF222222))
            mViewBinding.tvScore.setTextColor(getColor(R.color.reader_color_FF7A7B7F))
            mViewBinding.ratingbar.setStarEmptyDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_empty))
            mViewBinding.ratingbar.setStarFillDrawable(getDrawable(R.drawable.reader_ic_chapter_end_star_full))
        }
    }

    /**
     * Every RecyclerViewItem method below hands this component to the matching RecyclerItemUtils
     * helper.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, item: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, item)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(supportExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, supportExpose)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    /**
     * Tells the hosting ReaderActivity, if there is one, that the card is shown, and sends
     * tracking action 1.
     */
    fun onBlockShow() {
        onScoreShow()
        doTrack(1)
    }

    /**
     * The argument passed is the score out of ten from the submit click. Nothing happens when the
     * component is not inside a ReaderActivity.
     */
    private fun onScore(stars: Int) {
        LogUtil.log("chapterEnd", "onScore=${stars}")
        (findActivity() as? ReaderActivity)?.onScore(stars)
    }

    private fun onScoreShow() {
        LogUtil.log("chapterEnd", "onScoreShow")
        (findActivity() as? ReaderActivity)?.onScoreShow()
    }

}
