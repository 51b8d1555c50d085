/*
 * Shows one carousel page for a store item: book name, heat text, video title, thumbnail and video
 * cover, two read buttons, and an end-of-video overlay with a replay button and a countdown. bind
 * fills the views and records the item and its positions, and the same instance can be bound again
 * with new data. As a video controller component, onPlayStateChanged shows the overlay when
 * playback completes, and the countdown then asks VideoTipsListener for the next page. Two
 * disposables (the title auto-hide and the countdown) are cancelled by release on detach or on
 * event 410023. Clicks and exposure go to StoreActionListener and StatisticsManager.
 */
package com.tormedex.view.store;

import control.VideoController;
import control.VideoPlayer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.dz.video.dkvideo.DzPrepareView;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import reactive.Observable2;
import reactive.Observer2;

import disposable.Disposable2;
import function.Mapper;
import mainthread.MainScheduler;
import scheduler.IoScheduler;
import stats.StatisticsManager;

public class Db2ItemView extends ConstraintLayout implements View.OnClickListener, VideoController {

    /**
     * Receives exposure and click logging and the openBook request; it is set after the views are
     * built and is dereferenced without a null check in onClick and skipToBookDetailOrReader.
     */
    public StoreActionListener itemListener;
    public VideoTipsListener videoTipsListener;

    /**
     * Found inside prepareView rather than in this layout's own tree, so it is the cover that the
     * prepare overlay draws over the video area.
     */
    public ImageView coverImage;

    public ImageView thumbImage;
    public TextView titleText;
    public TextView bookNameText;
    public TextView bookCountText;
    public TextView bottomFreeReadButton;

    public TextView countDownText;

    public TextView replayButton;
    public TextView videoFreeReadButton;
    /**
     * Button texts taken from the inflated layout in initView; bind puts them back when an item
     * has no buttonWord, so a rebound view does not keep the previous item's label.
     */
    private CharSequence bottomDefaultWord;
    private CharSequence videoDefaultWord;
    public TempletInfo templetInfo;
    public SubTempletInfo subTemplet;
    /**
     * Reported as column_pos in clicks, while position is the pager slot, including the looping
     * copies at either end, and is reported as content_pos.
     */
    public int columnPos;

    public FrameLayout playerContainer;
    public DzPrepareView prepareView;
    public LinearLayout videoOverTips;
    /**
     * Handles for the 5-second title hide and the end-of-video countdown; the cancel methods
     * dispose them and reset them to null.
     */
    public Disposable2 tipsHideDisposable;
    public Disposable2 countDownDisposable;
    /**
     * Player wrapper passed in through attach; only the replay button uses it.
     */
    public VideoPlayer listener;
    public int position;

    /**
     * initView must run before setListener because setListener dereferences the inflated views.
     */
    public Db2ItemView(Context context, StoreActionListener actionListener) {
        super(context);
        initView();
        setListener();
        itemListener = actionListener;
    }

    /**
     * Shows the video title, then hides it when a one-shot 5-second timer completes on the main
     * thread; cancelTipsHide disposes that timer, which leaves the title visible.
     */
    public void showTitleTemporarily() {
        titleText.setVisibility(View.VISIBLE);
        Observable2.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Observer2<Long>() {
            @Override
            public void onSubscribe(Disposable2 disposable) {
                tipsHideDisposable = disposable;
            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                titleText.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Logs a click event with the given type plus item id, column and content position; it reads
     * subTemplet.id and templetInfo.title, so it needs a prior bind.
     */
    public final void reportClick(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("bid", subTemplet.id);
        map.put("column_pos", String.valueOf(columnPos));
        map.put("content_pos", String.valueOf(position));
        StatisticsManager.getInstance()
                .logEvent("nsczym", "db2", templetInfo.title, map, null);
    }

    /**
     * Counts down from 5 to 0 on the main thread: interval emits 0..5 at one-second steps starting
     * immediately, take(6) stops after six values, and the map gives 5-0=5 … 5-5=0. When the
     * stream ends, the overlay hides and the next page is requested.
     */
    public final void startCountDown() {
        Observable2.interval(0L, 1L, TimeUnit.SECONDS)
                .take(6L)
                .map(new Mapper<Long, Long>() {
                    @Override
                    public Long apply(Long along) throws Exception {
                        return 5L - along;
                    }
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Observer2<Long>() {
                    @Override
                    public void onSubscribe(Disposable2 disposable) {
                        countDownDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Skips a tick once cancelCountDown has disposed and cleared the handle,
                        // so the text stops updating.
                        if (countDownDisposable == null || countDownDisposable.isDisposed() || countDownText == null) {
                            return;
                        }
                        countDownText.setText(String.format(getContext().getString(R.string.video_over_count_down), aLong));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Runs only when all six ticks were delivered; a disposed countdown never gets
                    // here, which is why hideVideoOverTips also prevents the automatic page
                    // change.
                    @Override
                    public void onComplete() {
                        videoOverTips.setVisibility(View.GONE);
                        if (videoTipsListener != null) {
                            videoTipsListener.onNextPage();
                        }
                    }
                });
    }

    public void cancelTipsHide() {
        if (tipsHideDisposable != null && !tipsHideDisposable.isDisposed()) {
            tipsHideDisposable.dispose();
            tipsHideDisposable = null;
        }
    }

    /**
     * Clearing the field after disposal makes onNext's null check drop any tick that is already
     * queued.
     */
    public void cancelCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }

    /**
     * Logs exposure only when there is a listener and a bound item, and the listener does not ask
     * to skip. The item's common type is set to "14" before it is passed on.
     */
    public final void reportExposure() {
        if (itemListener == null) {
            return;
        }
        if (subTemplet==null){
            return;
        }
        if (itemListener.shouldSkipExposure()) {
            return;
        }
        subTemplet.setCommonType("14");
        itemListener.logItemExposure(templetInfo, columnPos, subTemplet, position);
    }

    /**
     * Stores the item and its positions for later logging and clicks, then fills the texts and
     * images. Every branch sets a value, so nothing is left over from an earlier binding of the
     * same view.
     */
    public void bind(TempletInfo templetInfo, SubTempletInfo subTemplet, int columnPos, int position) {
        this.templetInfo = templetInfo;
        this.subTemplet = subTemplet;
        this.columnPos = columnPos;
        this.position = position;
        bookNameText.setText(subTemplet.title);
        bookCountText.setText(subTemplet.heat);
        titleText.setText(subTemplet.videoTitle);
        // An empty or null buttonWord restores the texts captured from the layout.
        if (!TextUtils.isEmpty(subTemplet.buttonWord)) {
            bottomFreeReadButton.setText(subTemplet.buttonWord);
            videoFreeReadButton.setText(subTemplet.buttonWord);
        } else {
            bottomFreeReadButton.setText(bottomDefaultWord);
            videoFreeReadButton.setText(videoDefaultWord);
        }
        // Only the first image URL is used; without any, the thumbnail is cleared.
        ArrayList<String> imgUrls = subTemplet.img_url;
        if (imgUrls != null && imgUrls.size() > 0) {
            ImageLoader2.getInstance().loadImage(getContext(), thumbImage, subTemplet.img_url.get(0));
        } else {
            thumbImage.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(this.subTemplet.videoImg)) {
            ImageLoader2.getInstance().loadImage(getContext(), coverImage, this.subTemplet.videoImg);
        } else {
            coverImage.setImageDrawable(null);
        }
    }

    @Override
    public void attach(VideoPlayer controlWrapper) {
        listener = controlWrapper;
    }

    /**
     * Index 0 puts the video under the container's other children, so the prepare overlay and tips
     * are drawn above it.
     */
    public void addVideoView(VideoView videoView) {
        playerContainer.addView(videoView, 0);
    }

    /**
     * Also cancels the countdown, so a hidden overlay cannot later trigger onNextPage.
     */
    public void hideVideoOverTips() {
        if (videoOverTips != null) {
            videoOverTips.setVisibility(View.GONE);
        }
        cancelCountDown();
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Inflates the layout into this view and caches child views. The default button texts are read
     * here, before any bind can overwrite them.
     */
    public final void initView() {

        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_db2_item, this);
        playerContainer = (FrameLayout) findViewById(R.id.player_container);
        prepareView = (DzPrepareView) findViewById(R.id.prepare_view);
        prepareView.setClickTogglePlay();
        coverImage = (ImageView) prepareView.findViewById(R.id.iv_prepare_cover);
        titleText = (TextView) findViewById(R.id.tv_db2_book_title);

        thumbImage = (ImageView) findViewById(R.id.iv_db2_book_thumb);
        bookNameText = (TextView) findViewById(R.id.tv_db2_book_name);

        bookCountText = (TextView) findViewById(R.id.tv_db2_book_count);
        bottomFreeReadButton = (TextView) findViewById(R.id.btn_bottom_free_read);
        bottomDefaultWord = bottomFreeReadButton.getText();
        videoOverTips = (LinearLayout) findViewById(R.id.ll_video_over_tips);
        countDownText = (TextView) findViewById(R.id.tv_video_count_down);
        videoFreeReadButton = (TextView) findViewById(R.id.btn_video_free_read);
        videoDefaultWord = videoFreeReadButton.getText();
        replayButton = (TextView) findViewById(R.id.btn_video_replay);

    }

    /**
     * Stops both pending timers; this is called on detach and on event 410023.
     */
    public void release() {
        cancelCountDown();
        cancelTipsHide();
    }

    /**
     * Registers for events and logs exposure; the pager adapter binds the view before adding it,
     * so subTemplet is already set when this runs there.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtils.register(this);
        reportExposure();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // Logs through the store listener with the item action's type when an action exists,
            // then opens the book.
            case R.id.btn_bottom_free_read:
                if (subTemplet != null && subTemplet.action != null) {
                    itemListener.logItemClick(templetInfo, columnPos, subTemplet, position, subTemplet.action.getCommenActionType());
                }
                skipToBookDetailOrReader();
                break;

            case R.id.btn_video_free_read:
                reportClick("read");
                skipToBookDetailOrReader();
                break;
            // Hides the overlay first, so the countdown cannot move to the next page during the
            // replay.
            case R.id.btn_video_replay:

                hideVideoOverTips();
                if (listener != null) {
                    listener.replay(true);
                }
                if (subTemplet != null) {
                    reportClick("replay");
                }
                break;
        }
        // Every click, including one on the overlay that matches no case, is passed to the Sensors
        // tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Unregisters before release, so no event arrives after the timers are cancelled.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtils.unregister(this);
        release();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * Idle clears the overlay and countdown; completion shows the overlay and starts the
     * countdown.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                hideVideoOverTips();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                showVideoOverTipsLayout();
                break;
        }
    }

    /**
     * Request code 410023 only stops the timers; the video itself is handled elsewhere.
     */
    public void onEventMainThread(EventMessage eventMessage) {
        if (410023 == eventMessage.getRequestCode()) {
            release();
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * A play tap on the prepare overlay is logged as "play" once an item is bound.
     */
    public final void setListener() {
        prepareView.setPrepareListener(new DzPrepareView.PrepareListener() {
            @Override
            public void onPlayClicked() {
                if (subTemplet != null) {
                    reportClick("play");
                }
            }

            @Override
            public void onVideoClicked() {

            }
        });
        bottomFreeReadButton.setOnClickListener(this);
        videoFreeReadButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        // Giving the overlay a listener makes it clickable, so taps on it are consumed here
        // instead of reaching the player beneath.
        videoOverTips.setOnClickListener(this);
    }

    public void setVideoTipsListener(VideoTipsListener videoTipsListener) {
        this.videoTipsListener = videoTipsListener;
    }

    public final void showVideoOverTipsLayout() {
        videoOverTips.setVisibility(View.VISIBLE);
        startCountDown();
    }



    /**
     * Opens the bound item through the listener, then hides the overlay so the pending countdown
     * does not advance the pager afterwards.
     */
    public final void skipToBookDetailOrReader() {
        if (subTemplet != null) {
            itemListener.openBook(subTemplet);
        }
        hideVideoOverTips();
    }

    /**
     * Used by the parent's visibility check, so a finished video is not restarted while the
     * overlay is shown.
     */
    public boolean isVideoOverTipsShowing() {
        return videoOverTips != null && videoOverTips.getVisibility() == View.VISIBLE;
    }

    /**
     * Called when the end-of-video countdown finishes.
     */
    public interface VideoTipsListener {

        void onNextPage();
    }

}
