/*
 * Renders one red-packet prize row and drives its action button through the sign-up and claim
 * steps. setData fills the texts and image, greys the row for one closed, unapplied state and
 * hands off to bindActionButton, which picks the button text, colours, size and background from
 * user_status, act_status, the remaining-time fields and the class-wide apply cooldown, logging a
 * status-show event for most states. A tap either plays a rewarded video whose reward callback
 * calls applyBonus, or calls requestGetBonus directly; both run the network call on an io thread
 * and come back on the main thread, where they change user_status on the item and notify
 * actionListener. The view does not re-bind itself after either request, so the new state shows
 * only on the next setData.
 */
package com.tormedex.functions.bonus.ui.cell;

import helper.EventTracker;
import stats.StatisticsManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.dz.ad.AdManager;
import com.dz.lib.bridge.declare.ad.listener.RewardVideoListener;
import com.dz.lib.utils.ALog;
import com.tormedex.functions.bonus.bean.ApplyShareBonusBean;
import com.tormedex.functions.bonus.bean.GetBonusBean;
import com.tormedex.functions.bonus.bean.ShareBonusBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import utils.CellTrackHelper;

import network.BookProgressReporter;

import data.DzSwitches;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import base.ViewBase;
import base.ViewInjector;

import binding.BindableView;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 红包奖品.
 */
public class BonusItemView extends FrameLayout implements ViewBase, BindableView<ShareBonusBean.BonusItem> {

    public TextView descView;
    public TextView endTimeTitle;

    /**
     * Last non-null item given to setData. onClick and both track methods dereference it, so an
     * item must be bound before the button is tapped or a status is tracked.
     */
    public ShareBonusBean.BonusItem bonusItem;

    /**
     * Callbacks run on the main thread after the server reports success: onApplied after
     * applyBonus has set user_status to 1, onBonusReceived after requestGetBonus has set it to 3
     * and stored any award item.
     */
    public interface BonusItemActionListener {
        void onApplied(ApplyShareBonusBean applyShareBonusBean, ShareBonusBean.BonusItem bonusItem);

        void onBonusReceived(GetBonusBean getBonusBean, ShareBonusBean.BonusItem bonusItem);
    }

    /**
     * Every constructor calls ViewInjector.inject after the FrameLayout setup; the view fields
     * below are assigned in initView, not here.
     */
    public BonusItemView(@NonNull Context context) {
        super(context);
        ViewInjector.inject(this);
    }

    public ImageView leftImage;
    public TextView titleView;
    public TextView startTimeTitle;
    public TextView startTimeValue;
    public TextView endTimeValue;
    /**
     * The single action button: its text, colour, size and background are rewritten on every
     * bindActionButton, and it is the only view the click handler and both animations act on.
     */
    public TextView rightButton;
    /**
     * May stay null; both request callbacks check it before calling.
     */
    public BonusItemActionListener actionListener;

    public BonusItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewInjector.inject(this);
    }

    public BonusItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewInjector.inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_bonus_cell;
    }

    @Override
    public void setData(ShareBonusBean.BonusItem bonusItem, int position) {
        if (bonusItem == null) {
            return;
        }
        this.bonusItem = bonusItem;

        String imgUrl = bonusItem.img_url;
        Glide.with(getContext()).load(imgUrl).into(leftImage);
        titleView.setText(bonusItem.title);
        descView.setText(bonusItem.desc);

        startTimeValue.setText(bonusItem.getStartTimeDateStr());
        endTimeValue.setText(bonusItem.getEndTimeDateStr());

        //报名截止且未报名时置灰
        if (bonusItem.end_remain_time <= 0 && bonusItem.act_status == 3
                && !bonusItem.hasApplied()
        ) {
            leftImage.setAlpha(0.6f);
            titleView.setTextColor(getResources().getColor(R.color.color_100_c6c6c6));
            descView.setTextColor(getResources().getColor(R.color.color_100_c6c6c6));

            startTimeTitle.setTextColor(getResources().getColor(R.color.color_100_c6c6c6));
            startTimeValue.setTextColor(getResources().getColor(R.color.color_100_c6c6c6));
            endTimeTitle.setTextColor(getResources().getColor(R.color.color_100_c6c6c6));
            endTimeValue.setTextColor(getResources().getColor(R.color.color_100_c6c6c6));
        } else {
            leftImage.setAlpha(1f);
            titleView.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            descView.setTextColor(getResources().getColor(R.color.color_100_737576));

            startTimeTitle.setTextColor(getResources().getColor(R.color.color_100_737576));
            startTimeValue.setTextColor(getResources().getColor(R.color.color_100_f47723));
            endTimeTitle.setTextColor(getResources().getColor(R.color.color_100_737576));
            endTimeValue.setTextColor(getResources().getColor(R.color.color_100_f47723));
        }

        bindActionButton(rightButton, bonusItem);
    }

    /**
     * Branches are tested in order: user_status 3 first, then the closed state (end_remain_time <=
     * 0 with act_status 3), then whether applying is open. Text starts white at 9sp; only the
     * three countdown states (not open, apply cooldown, award countdown) keep 9sp, and only the
     * not-open state turns the text red.
     */
    public final void bindActionButton(TextView buttonView, ShareBonusBean.BonusItem bonusItem) {
        String btnStr;
        int textColor = R.color.white;
        int btnBg;
        int textSize = 9;

        if (bonusItem.user_status == 3) { //已领取
            btnStr = "红包\n已领取";
            trackStatusShow(btnStr);
            btnBg = R.drawable.bg_share_bonus_apply_cd;
            textSize = 12;

        } else if (bonusItem.end_remain_time <= 0 && bonusItem.act_status == 3) {//报名截止

            if (!bonusItem.hasApplied()) {//没有报名
                btnStr = "报名\n已截止";
                btnBg = R.drawable.bg_share_bonus_apply_end;
                trackStatusShow(btnStr);
            } else { //报名了
                btnStr = "领取\n红包";
                trackStatusShow(btnStr);
                //点亮
                playAppliedAnimation();
                btnBg = R.drawable.bg_share_bonus_applied;
            }
            textSize = 12;

        } else {

            if (!bonusItem.isCanApply()) { //不能报名
                textColor = R.color.color_100_e43223;
                // getCanApplyRemainTime() supplies the first line of the two-line label.
                btnStr = bonusItem.getCanApplyRemainTime() + "\n后开启";
                trackStatusShow("未开启");
                btnBg = R.drawable.bg_share_bonus_not_start;

            } else { //能报名
                if (!bonusItem.hasApplied()) {

                    // isApplyCding is called on the class, not on this item, so its answer does
                    // not depend on this row; this state tracks no show event.
                    if (ShareBonusBean.isApplyCding()) {
                        btnStr = ShareBonusBean.getCanApplyCdRemainTimeStr() + "\n后可报名";
                        btnBg = R.drawable.bg_share_bonus_apply_cd;
                    } else {
                        trackStatusShow("立即报名");
                        btnStr = "立即\n报名";
                        btnBg = R.drawable.bg_share_bonus_apply_now;
                        textSize = 12;
                    }
                } else { //报名了
                    //报名了,但是奖品还未开抢时,显示还有多久开抢
                    //报名了,奖品已开抢,要显示点亮

                    if (bonusItem.start_remain_time > 0) {
                        btnStr = bonusItem.getCanAwardRemainTime() + "\n后可领取";
                        btnBg = R.drawable.bg_share_bonus_apply_now;
                    } else {
                        btnStr = "领取\n红包";
                        btnBg = R.drawable.bg_share_bonus_not_start;
                        textSize = 12;
                    }

                    // Repeats the opposite of the test above. Example: start_remain_time 0 first
                    // picks "领取\n红包" with the not-started background, then this block tracks that
                    // label, starts the pop animation and swaps in the applied background. With
                    // start_remain_time 30 the countdown keeps the apply-now background, 9sp text
                    // and no show event.
                    if (bonusItem.start_remain_time <= 0) {
                        trackStatusShow(btnStr);
                        playAppliedAnimation();
                        btnBg = R.drawable.bg_share_bonus_applied;
                        textSize = 12;
                    }
                }
            }
        }

        buttonView.setText(btnStr);
        // textColor holds a colour resource id, so it is resolved through the button's resources
        // before use.
        buttonView.setTextColor(buttonView.getResources().getColor(textColor));
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        buttonView.setBackgroundResource(btnBg);
    }

    /**
     * Runs the 0.7-to-1 pop and, through animationEndListener, the 1-to-0.7 shrink after it, so
     * each call takes about 1000 ms and leaves the button at 70% size.
     */
    public final void playAppliedAnimation() {
        //点亮执行动画
        startScaleUpAnimation(animationEndListener);
    }

    //按钮弹出动画
    public final void startScaleUpAnimation(Animation.AnimationListener animationListener) {
        ScaleAnimation scaleAnimation;
        // Scales both axes from 70% to full size around the button's centre (pivot 0.5 of its own
        // width and height); fillAfter keeps the final scale after the 500 ms run.
        scaleAnimation = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(0);

        rightButton.startAnimation(scaleAnimation);

        scaleAnimation.setAnimationListener(animationListener);
    }

    //点亮后的button缩小动画
    public final void scaleDown() {
        ScaleAnimation smallAnimation;
        // Shrinks from full size to 70% around the centre; with fillAfter the button stays at 70%
        // until another animation replaces this one.
        smallAnimation = new ScaleAnimation(1f, 0.7f, 1f, 0.7f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        smallAnimation.setDuration(500);
        smallAnimation.setFillAfter(true);
        smallAnimation.setRepeatCount(0);
        rightButton.startAnimation(smallAnimation);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // These ids come from item_bonus_cell. The fields stay null until this runs, and setData
        // uses all of them.
        leftImage = findViewById(R.id.iv_left);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_des);
        startTimeTitle = findViewById(R.id.tv_start_time_title);
        startTimeValue = findViewById(R.id.tv_start_time_value);
        endTimeTitle = findViewById(R.id.tv_end_time_title);
        endTimeValue = findViewById(R.id.tv_end_time_value);
        rightButton = findViewById(R.id.tv_right);

    }

    @Override
    public void setClickListener() {
        rightButton.setOnClickListener(this);
    }

    public void setActionListener(BonusItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only rightButton taps take action; any other view passed in just reaches the click
        // tracking below.
        if (v == rightButton) {
            // 1 is the value applyBonus writes on success. The claim request is sent only once
            // start_remain_time is 0 or below, so taps during the countdown do nothing beyond
            // click tracking.
            if (bonusItem.user_status == 1) { //已报名
                if (bonusItem.start_remain_time <= 0) { //奖品可以领取
                    receiveBonus();
                    trackButtonClick("领取");
                }
            } else if (bonusItem.user_status == 2) {

                // The cooldown and isCanApply() are read again at tap time rather than taken from
                // the button's look; if either fails the tap does nothing.
                if (!ShareBonusBean.isApplyCding() && bonusItem.isCanApply()) {
                    onApplyClick(bonusItem);
                    trackButtonClick("报名");
                }
            }
        }
        // Runs for every click, including ignored taps, so SensorsData records them all.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Logs the item's id and statuses, then starts the rewarded video; the sign-up request is sent
     * only from the video's reward callback.
     */
    public void onApplyClick(ShareBonusBean.BonusItem bonusItem) {

        ALog.log(
                "bonus 报名",
                "id:" + bonusItem.id
                        + " model.user_status:" + bonusItem.user_status
                        + " actStatus:" + bonusItem.act_status
        );

        //看完激励视频后才报名
        showRewardAd(this.bonusItem);
    }


    /**
     * When the ad manager reports no share-bonus ad, shows a toast, reports an ad error for
     * position 14 and returns without any request. Otherwise the view's context is cast to
     * Activity, which throws ClassCastException if the view was built with any other context.
     */
    public final void showRewardAd(ShareBonusBean.BonusItem bonusItem) {

        if (!AdManager.getInstance().isSupportShareBonusAd()) {
            ToastUtil.show("暂无可播放视频，请稍后再试");
            EventTracker.reportAdError("position14", "未匹配到位置14对应的广告位id");
            return;
        }

        CellTrackHelper.showRewardVideo(((Activity) getContext()), 14, new RewardVideoListener() {

            @Override
            public void onLoad(String adId, int positionId) {
                // Ad events report status "0" on load, "1" on show, "2" on bar click and "4" on
                // reward; the loaded and close callbacks report nothing.
                reportAdEvent(adId,positionId,"0","ad_hb");
            }

            @Override
            public void onLoaded(String adId, int positionId) {
            }

            @Override
            public void onAdShow(String adId, int positionId) {
                ALog.log("onAd","onAdShow:"+adId);
                reportAdEvent(adId,positionId,"1","ad_hb");
            }

            @Override
            public void onAdClose(String adId, int positionId) {

            }

            @Override
            public void onAdVideoBarClick(String adId, int positionId) {
                reportAdEvent(adId,positionId,"2","ad_hb");
            }

            @Override
            public void onReward(String adId, int positionId) {
                reportAdEvent(adId,positionId,"4","ad_hb");

                // Only this callback leads to applyBonus, so a video that closes or fails without
                // onReward signs up nothing.
                applyBonus(bonusItem);
            }

            @Override
            public void onVideoError(String adId, int positionId) {
                ToastUtil.show("视频播放失败,请重新报名");
            }

            @Override
            public void onError(String adId, int positionId, String code, String msg) {
                ALog.log("onAd","onAdError:"+msg);
                ToastUtil.show("视频播放失败,请重新报名" + "(" + code + ")");

                EventTracker.reportAdError(adId, msg);
            }
        });
    }

    /**
     * Static, so the ad callbacks can report without the view; positionId becomes a string by
     * concatenation, e.g. 14 becomes "14".
     */
    public static void reportAdEvent(String ad_id, int positionId, String status, String ad_mold) {
        StatisticsManager.getInstance().reportEvent(ad_mold, status, ad_id, positionId + "", "4");
    }

    @SuppressLint("CheckResult")
    public final void applyBonus(ShareBonusBean.BonusItem bonusItem) {
        // The blocking applyShareBonus call runs on an io thread and the result is handled on the
        // main thread; any exception from it reaches onError, which only shows a toast.
        Single
                .create(new SingleOnSubscribe<ApplyShareBonusBean>() {

                    @Override
                    public void subscribe(SingleEmitter<ApplyShareBonusBean> emitter) {
                        try {
                            ApplyShareBonusBean mBookOtherBeanInfo = BookProgressReporter.getInstance()
                                    .applyShareBonus(bonusItem.id, bonusItem.set_id);
                            emitter.onSuccess(mBookOtherBeanInfo);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApplyShareBonusBean>() {

                    @Override
                    public void onSuccess(ApplyShareBonusBean applyShareBonusBean) {
                        // A null bean or one that is not successful returns silently, without a
                        // toast and without changing user_status.
                        if (applyShareBonusBean == null || !applyShareBonusBean.isSuccess()) {
                            return;
                        }

                        if (applyShareBonusBean.isSuccess()) {

                            //将报名时间的戳存下来
                            ShareBonusBean.setLastApplyTimeMills();

                            //更新红包item数据
                            if (bonusItem != null) {
                                // Setting user_status to 1 makes the next setData show the
                                // applied state.
                                bonusItem.user_status = 1;
                            }

                            // Logged after the status change, so the line shows user_status 1.
                            ALog.log(
                                    "bonus 报名成功",
                                    "id:" + bonusItem.id
                                            + " model.user_status:" + bonusItem.user_status
                                            + " actStatus:" + bonusItem.act_status
                            );

                            // The view does not re-bind itself here; the button keeps its old look
                            // until setData runs again.
                            if (actionListener != null) {
                                actionListener.onApplied(applyShareBonusBean, bonusItem);
                            }

                            ToastUtil.show(applyShareBonusBean.message);
                        } else {
                            ToastUtil.show(applyShareBonusBean.message);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures end here with only a toast; user_status is
                        // left unchanged.
                        ToastUtil.show("视频播放失败,请重新报名");
                    }
                });


    }

    /**
     * Claims for the bound item; onClick calls it only when user_status is 1 and start_remain_time
     * is 0 or below.
     */
    public final void receiveBonus() {
        requestGetBonus(bonusItem);
    }

    /**
     * Shared by every playAppliedAnimation call; on end it starts scaleDown, which has no
     * listener, so the pop-and-shrink runs once per call.
     */
    public Animation.AnimationListener animationEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            scaleDown();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @SuppressLint("CheckResult")
    public final void requestGetBonus(ShareBonusBean.BonusItem bonusItem) {
        // Same thread pattern as applyBonus: getShareBonus runs on an io thread and the result is
        // handled on the main thread, with exceptions going to onError.
        Single
                .create(new SingleOnSubscribe<GetBonusBean>() {

                    @Override
                    public void subscribe(SingleEmitter<GetBonusBean> emitter) {
                        try {
                            GetBonusBean mBookOtherBeanInfo = BookProgressReporter.getInstance()
                                    .getShareBonus(bonusItem.id, bonusItem.set_id);
                            emitter.onSuccess(mBookOtherBeanInfo);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetBonusBean>() {

                    @Override
                    public void onSuccess(GetBonusBean getBonusBean) {

                        if (getBonusBean == null || !getBonusBean.isSuccess()) {
                            return;
                        }

                        if (getBonusBean.isSuccess()) {

                            // 3 is the value bindActionButton tests first, so the next setData
                            // shows the received button.
                            bonusItem.user_status = 3;

                            if (getBonusBean.awardItemBean != null) {

                                // The award is appended to the list held by the DzSwitches
                                // singleton, not to this view; a null award item is skipped.
                                DzSwitches.getInstance().getAwardList().add(getBonusBean.awardItemBean);
                            }

                            if (actionListener != null) {
                                actionListener.onBonusReceived(getBonusBean, bonusItem);
                            }

                            //Toast
                            ToastUtil.show(getBonusBean.message);
                        } else {
                            ToastUtil.show(getBonusBean.message);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // user_status stays as it was, so the claim button can be tapped again.
                        ToastUtil.show("领取失败,请稍后再试");
                    }
                });

    }

    /**
     * Strips newlines so a two-line label such as "领取\n红包" is reported as "领取红包"; the activity id
     * comes from the bound bonusItem, and the event carries "2" and the current session id.
     */
    public final void trackButtonClick(String labelName) {

        labelName = labelName.replace("\n", "");

        String activeNum = this.bonusItem.id;

        StatisticsManager.getInstance().reportEvent("share_bonus", "2"
                , "share_bonus", "抢红包", "0"
                , "action_button", "按钮", "0"
                , activeNum, labelName, "0"
                , "", AppInfoProvider.getSessionId());
    }

    /**
     * Same event as trackButtonClick except the second argument is "1" instead of "2".
     * bindActionButton calls it on every bind for most states, so binding the same item again
     * reports it again.
     */
    public final void trackStatusShow(String labelName) {

        labelName = labelName.replace("\n", "");

        String activeNum = this.bonusItem.id;

        StatisticsManager.getInstance().reportEvent("share_bonus", "1",
                "share_bonus", "抢红包", "0"
                , "action_button", "按钮", "0",
                activeNum, labelName, "0"
                , "", AppInfoProvider.getSessionId()
        );
    }
}
