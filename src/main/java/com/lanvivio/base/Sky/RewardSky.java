/*
 * Manages one rewarded-video ad slot from load through close. load() picks a feed-rendered,
 * interstitial or standard path by strategy style. Subclasses report results through the callback
 * methods, which forward them on the UI thread to the load listener or the RewardActionListener.
 * Several flags record why a reward was earned, and rewardGet lets onReward fire once per show,
 * since callbackShow resets it. show() registers a lifecycle callback that records the third-party
 * activity; that activity later anchors the feedback entrance and free-ad toast views and the
 * create-to-show latency report.
 */
package com.lanvivio.base.Sky;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvivio.adcommon.utils.DimensionPixelUtil;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdConfigHolderKt;
import com.lanvivio.base.data.bean.FeedRewardReason;
import com.lanvivio.base.data.bean.InteractiveTemplate;
import com.lanvivio.base.data.bean.InterstitialRewardReason;
import com.lanvivio.base.data.bean.StrategyBean;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.data.bean.sky.FeedAdHolder;
import com.lanvivio.base.data.bean.sky.RewardCloseParams;
import com.lanvivio.base.data.bean.sky.RewardFeedData;
import com.lanvivio.base.data.bean.sky.StrategyInfoExtKt;
import com.lanvivio.base.data.bean.sky.TrackHolder;
import com.lanvivio.base.data.constant.SkyStyle;
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam;
import com.lanvivio.base.data.network.ErrorReporter;
import com.lanvivio.base.data.network.ErrorReporterKt;
import com.lanvivio.base.data.showparam.RewardSkyShowParam;
import com.lanvivio.base.listener.ActivityLifecycleCallbackAdapter;
import com.lanvivio.base.listener.sky.RewardActionListener;
import com.lanvivio.base.listener.sky.RewardSkyLoadListener;
import com.lanvivio.base.ui.activity.RewardVideoFeedActivity;
import com.lanvivio.base.util.AppUtil;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.FeedbackUtil;
import com.lanvivio.base.util.RewardFreeAdUtil;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.base.util.sp.KVWrapper;
import com.lanvivio.common.util.DeviceUtils;
import com.lanvivio.common.util.DzLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 激励视频广告
 */
public abstract class RewardSky extends Sky<RewardSkyLoadListener, RewardSkyLoadParam> {

    // 激励广告回调
    private RewardActionListener rewardActionListener;
    //最近一次show的时候
    private long showTime;
    //是否给了奖励，防止多次给
    private volatile boolean rewardGet;
    // 资源集合
    private List<DZFeedSky> resultList = null;
    /**
     * Log tag for onAdLoaded's filtering messages.
     */
    private final String TAG = "SkyLoader_RewardLoadFromFeed";

    /**
     * Starts as a fresh instance, so callbackOnClose and tryInsertRewardFreeAdToastView can read
     * toast options even when show is called without params.
     */
    private RewardSkyShowParam showParam = new RewardSkyShowParam();
    protected boolean isShowCalled;
    /**
     * Zero until a matching activity is created after show(); callbackShow reports latency only
     * when this is positive.
     */
    private long thirdActivityCreateTime;
    @Nullable
    private WeakReference<Activity> thirdActivityRef;
    @Nullable
    private ActivityLifecycleCallbackAdapter lifecycleCallback;
    //是否满足最小观看时长
    private boolean meetsMinimumViewDuration = false;
    //第三方SDK触发奖励
    private boolean thirdSdkTriggerReward = false;
    //视频播放完成
    private boolean videoCompleteTriggerReward = false;
    //体验时长达标
    private boolean expTriggerReward = false;
    //插屏点击
    private boolean interstitialClickTriggerReward = false;
    //信息流点击
    private boolean clickTriggerReward = false;
    //是否已插入反馈入口
    boolean feedbackViewInserted = false;
    private final FeedbackUtil feedbackUtil = new FeedbackUtil();
    private final RewardFreeAdUtil rewardFreeAdUtil = new RewardFreeAdUtil();
    /**
     * Null until a click arrives after the reward was granted, then counts those post-reward
     * clicks 1, 2, 3 and so on.
     */
    Integer clickOrder = null;

    /**
     * 是否已经关闭 true - 已经关闭， 一点要禁止后续流程
     */
    private boolean isCloseCalled = false;

    /**
     * The listener is read inside the posted runnable, so a listener cleared by releaseRefs before
     * the runnable runs is skipped rather than called.
     */
    public void callWakeupReturn() {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onWakeupReturn();
            }
        });
    }

    public RewardSky(SkyApi skyApi) {
        super(skyApi);
    }

    /**
     * True only for DZ_REWARD_AD_FEED. It selects the load path, the feed holder lookup and
     * validity check, and whether show() records the interaction template.
     */
    public boolean isRewardFeed(){
        return (getStrategyInfo().getStyle() == SkyStyle.DZ_REWARD_AD_FEED);
    }

    //判断是否插屏激励
    public boolean isRewardInterstitial(){
        // Both the half-screen and the full interstitial styles count.
        return (getStrategyInfo().getStyle() == SkyStyle.DZ_REWARD_AD_INTERSTITIAL_HALF||getStrategyInfo().getStyle() == SkyStyle.DZ_REWARD_AD_INTERSTITIAL);
    }

    public List<DZFeedSky> getResultList() {
        return resultList;
    }


    /**
     * The winning feed holder is kept in the RewardFeedData singleton keyed by this object's
     * hashCode. Non-feed styles get null.
     */
    public FeedAdHolder getFeedAdHolder() {
        if(isRewardFeed()){
           return RewardFeedData.getInstance().getWinnerFeedAdHolder(hashCode());
        }
        return null;
    }

    @Override
    public void load() {
        // Base load runs before dispatch. The feed style reaches loadFeedAd only for csj or gdt
        // strategies; any other channel fails at once with LOAD_SKY_ERROR. Interstitial styles go
        // to loadInterstitial and every other style goes to loadRewardAd.
        super.load();
        if(isRewardFeed()){
            //暂时信息流激励仅支持gdt/csj
            if(getStrategyInfo().isSdkCsj()||getStrategyInfo().isSdkGdt()){
                loadFeedAd();
            }else{
                callbackOnFail(this, getTag() + "暂不支持信息流渲染激励视频 渠道" + getStrategyInfo().getChn_type(), ErrorCode.LOAD_SKY_ERROR.getCodeStr());
            }
        }else if(isRewardInterstitial()){
            loadInterstitial();
        }
        else {
            loadRewardAd();
        }

    }

    //信息流激励的信息流加载
    public abstract void loadFeedAd();

    //普通激励加载
    public abstract void loadRewardAd();

    /**
     * Empty here, so an interstitial strategy loads nothing unless a subclass overrides this.
     */
    public void loadInterstitial(){

    }

    /**
     * Non-feed styles return false. For feed, validity comes from the RewardFeedData winner under
     * this hashCode, and an invalid winner is logged as an error.
     */
    public boolean isFeedAdValid(){
        if(isRewardFeed()){
            boolean winnerAdValid = RewardFeedData.getInstance().isWinnerAdValid(hashCode());
            if(!winnerAdValid){
                DzLog.e("SkyLoader", "信息流激励视频广告失效, agentId:" + getAgentId() + " " + this.getClass().getSimpleName());
            }
            return winnerAdValid;
        }
       return false;
    }

    @Override
    public void setStrategyInfo(StrategyBean strategyInfo) {
        super.setStrategyInfo(strategyInfo);
        // A null strategy leaves any earlier track holder in place.
        if (strategyInfo != null) {
            // Each getter reads the list from strategyInfo on every call instead of capturing it
            // once, so the holder follows that strategy object's current lists.
            TrackHolder trackHolder = new TrackHolder() {
                @Override
                public List<String> getClick_trackers() {
                    return strategyInfo.getClick_trackers();
                }

                @Override
                public List<String> getDownload_finish_trackers() {
                    return strategyInfo.getDownload_finish_trackers();
                }

                @Override
                public List<String> getDownload_start_trackers() {
                    return strategyInfo.getDownload_start_trackers();
                }

                @Override
                public List<String> getImp_trackers() {
                    return strategyInfo.getImp_trackers();
                }

                @Override
                public List<String> getInstall_finish_trackers() {
                    return strategyInfo.getInstall_finish_trackers();
                }

                @Override
                public List<String> getInstall_start_trackers() {
                    return strategyInfo.getInstall_start_trackers();
                }

                @Override
                public List<String> getReq2_trackers() {
                    return strategyInfo.getReq2_trackers();
                }

                @Override
                public List<String> getSend2_trackers() {
                    return strategyInfo.getSend2_trackers();
                }

                @Override
                public List<String> getWin_trackers() {
                    return strategyInfo.getWin_trackers();
                }
            };
            setTrackHolder(trackHolder);
        }
    }

    /**
     * The feed path notifies completion without setting videoCompleteTriggerReward; that flag is
     * set from the feed reasons in feedCallbackReward instead.
     */
    public void callbackFeedVideoComplete() {
        callbackVideoCompleteInner();
    }

    /**
     * Third-party reward callbacks mark their own trigger flag, then share the once-per-show gate
     * below.
     */
    public void callbackReward() {
        thirdSdkTriggerReward = true;
        realCallbackReward();
    }

    private void realCallbackReward() {
        // The flag is reset only in callbackShow. Example: two reward callbacks during one show
        // produce a single onReward.
        if (rewardGet) {
            return;
        }
        rewardGet = true;
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onReward(this);
            }
        });
    }

    public void feedCallbackReward(FeedRewardReason reward) {
        // Flags are only ever raised here, so an earlier reason is not cleared by a later false
        // one. The reward is granted even if no reason is set.
        if (reward.isExpComplete()) {
            expTriggerReward = reward.isExpComplete();
        }
        if (reward.isTimerComplete()) {
            meetsMinimumViewDuration = reward.isTimerComplete();
        }
        if (reward.isVideoComplete()) {
            videoCompleteTriggerReward = reward.isVideoComplete();
        }
        realCallbackReward();
    }

    /**
     * Unlike the reason flags, this one is overwritten, so a later false click clears an earlier
     * true.
     */
    public void feedCallbackClick(boolean clickTriggerReward) {
        DzLog.d("SkyLoader", " 信息流激励视频：三方点击回调了 clickTriggerReward:" + clickTriggerReward);
        this.clickTriggerReward = clickTriggerReward;
        callbackAdClick();
    }

    public void interCallbackClick(boolean interstitialClickTriggerReward) {
        DzLog.d("SkyLoader", " 插屏激励视频：三方点击回调了 clickTriggerReward:" + interstitialClickTriggerReward);
        this.interstitialClickTriggerReward = interstitialClickTriggerReward;
        callbackAdClick();
    }

    /**
     * Sets the matching flags, logs the reason and whether a reward was already given, then goes
     * through the same once-only grant.
     */
    public void interCallbackReward(InterstitialRewardReason reward){
        if (reward.isTimerComplete()) {
            meetsMinimumViewDuration = true;
        }

        if(reward.isClickAd()){
            interstitialClickTriggerReward = true;
        }

        if (reward.isVideoComplete()) {
            videoCompleteTriggerReward = true;
        }
        DzLog.i("SkyLoader", "下发奖励了，原因:" + reward.getReasonStr() + " 已下发过:" + rewardGet);
        realCallbackReward();
    }

    //广告关闭
    public void callbackOnClose(boolean forceNoReward) {
        // Nothing here runs if a reward was already granted. With forceNoReward the watch-time
        // check is skipped and no-reward is always reported. The toast wording depends on
        // isPureExpTemplate and is shown 500 ms later.
        if (!rewardGet) {
            if (forceNoReward) {
                if (showParam.getShowNoRewardReasonToast()) {
                    if (getStrategyInfo().isPureExpTemplate()) {
                        SensorLogKt.showHostToastDelay("您体验时间未达标，无法获得奖励", 500L);
                    } else {
                        SensorLogKt.showHostToastDelay("您浏览时间未达标，无法获得奖励", 500L);
                    }
                } else {
                    DzLog.d("SkyLoader", "callbackNoReward 不需要Toast提示");
                }
                callbackNoReward();
            } else {
                // The minimum watch time is measured from showTime, which callbackShow records.
                // When it is met, it counts as a reward reason and grants the reward.
                if (StrategyInfoExtKt.minWatchTimeSatisfied(getStrategyInfo(), showTime)) {
                    meetsMinimumViewDuration = true;
                    realCallbackReward();
                }

                // Checked again because the branch above may have just granted the reward.
                if (!rewardGet) {
                    DzLog.d("SkyLoader", "callbackOnClose: 没有满足奖励条件, showNoRewardToast:" + showParam.getShowNoRewardReasonToast());
                    //给没奖励加个Toast,标示是浏览不足
                    if (showParam.getShowNoRewardReasonToast()) {
                        SensorLogKt.showHostToastDelay(StrategyInfoExtKt.getNoRewardTipsString(getStrategyInfo()), 500L);
                    } else {
                        DzLog.d("SkyLoader", "callbackNoReward 不需要Toast提示");
                    }
                    callbackNoReward();
                }
            }
        }

        // onClose fires in every case, after either reward or no-reward, and carries all six
        // trigger flags so the listener can see which rules applied.
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onClose(this, new RewardCloseParams(meetsMinimumViewDuration, thirdSdkTriggerReward, videoCompleteTriggerReward, interstitialClickTriggerReward, clickTriggerReward, expTriggerReward));
            }
        });
    }

    //未达标
    public void callbackNoReward() {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onNoReward(this);
            }
        });
    }

    //广告展示 有些平台 没有这个回调
    public void callbackShow() {

        // Resetting rewardGet here lets each new show grant its own reward. The feedback and
        // free-ad views are added only for the standard style, inside the UI runnable because they
        // touch the activity's views.
        showTime = System.currentTimeMillis();
        rewardGet = false;
        AppUtil.runOnUiThread(() -> {
            RewardActionListener actionListener = getRewardActionListener();
            if (actionListener != null) {
                actionListener.onShow(this);
            }
            if(!isRewardFeed()&&!isRewardInterstitial()){
                tryInsertFeedbackView();
                tryInsertRewardFreeAdToastView();
            }
        });
        //上报三方页面创建到展示的耗时
        if (thirdActivityCreateTime > 0) {
            long time = showTime - thirdActivityCreateTime;
            DzLog.d("SkyLoader", "三方loading耗时:" + time);
            ErrorReporter.INSTANCE.reportErrorWithP("CODE_THIRD_SDK_ON_SHOW_LATENCY", "三方激励视频onCreate->onShow耗时", KVWrapper.INSTANCE.get("CODE_THIRD_SDK_ON_SHOW_LATENCY", 0f), getAdSourceName(), getLoaderParam().adPositionId, getSlotId(), null, time, null, null, null, null);
        }
    }

    //触发点击 上报
    public void callbackAdClick() {
        // Before the reward, the order stays null. Example: after the reward, two clicks put 1 and
        // then 2.
        if (rewardGet) {
            if (clickOrder == null) {
                clickOrder = 0;
            }
            clickOrder++;
        }
        putExtraMap("REWARD_CLICK_ORDER", clickOrder);
        // The rule text is built from the flags as they stand at click time, so a click that set
        // its own flag just before is included.
        putExtraMap("REWARD_CLICK_RULE", new RewardCloseParams(meetsMinimumViewDuration,
                thirdSdkTriggerReward,
                videoCompleteTriggerReward,
                interstitialClickTriggerReward, clickTriggerReward, expTriggerReward).generateRewardDescription());
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onVideoBarClick(this);
            }
        });
    }

    public void callbackAdClose() {
        // This guard covers only this entry point; a direct callbackOnClose call is not blocked by
        // it.
        if (isCloseCalled) {
            DzLog.e("SkyLoader", "已经关闭过，无需重复关闭");
            return;
        }
        isCloseCalled = true;

        callbackOnClose(false);
    }

    public void callbackDownloadFinish(String url) {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onDownloadFinish(url);
            }
        });
    }

    public void callbackDownloadProgress(float progress) {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().downloadProgress(progress);
            }
        });
    }

    public void callbackDownloadStart() {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onDownloadStart();
            }
        });
    }


    public void callbackInstallStart() {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onInstallStart();
            }
        });
    }

    public void callbackInstalled() {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onInstalled();
            }
        });
    }

    public void callbackVideoComplete() {

        // The standard path sets the completion flag before notifying; callbackFeedVideoComplete
        // notifies without it.
        videoCompleteTriggerReward = true;
        callbackVideoCompleteInner();
    }


    private void callbackVideoCompleteInner() {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onVideoComplete(this);
            }
        });
    }

    public void callbackSkip() {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onSkip(this);
            }
        });
    }

    public void callbackVideoError() {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onVideoError(this);
            }
        });
    }

    public void callbackVideoStart() {
        AppUtil.runOnUiThread(() -> {
            if (getRewardActionListener() != null) {
                getRewardActionListener().onVideoStart(this);
            }
        });
    }

    /**
     * The listener call is posted to the UI thread, while the error report is sent right away on
     * the calling thread.
     */
    public void callbackOnFail(RewardSky adNonNull, String msg, String code) {

        AppUtil.runOnUiThread(() -> {
            RewardSkyLoadListener adListener = getListener();
            if (adListener != null) {
                adListener.onFail(adNonNull, msg, code);
            }
        });
        ErrorReporterKt.reportCallbackOnFail(code, msg, getLoaderParam().adPositionId, adNonNull);
    }

    public void callbackOnLoaded() {
        // A bidding strategy whose price parses to zero is turned into a load failure with
        // CHILD_SDK_OTHER_ERROR. Example: "0.00" is rejected and "0.01" passes.
        if (getStrategyInfo().isBiddingType() && Double.parseDouble(getStrategyInfo().getEcpmYuanStr()) == 0) {
            //过滤掉price=0,的这种例子
            DzLog.d("SkyLoader", getTag() + getStrategyInfo().getAgent_id() + "这条策略是bidding，ecpm=0,过滤掉，不参与竞价");
            callbackOnFail(this, getTag() + "bidding广告=0，不符合要求", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
            return;
        }
        AppUtil.runOnUiThread(() -> {
            RewardSkyLoadListener adListener = getListener();
            if (adListener != null) {
                adListener.onLoaded(this);
            }
        });

    }

    /**
     * Only logs the message and code under a tag prefixed with this sky's tag.
     */
    public void reportShowError(RewardSky sky, String msg, String code) {
        DzLog.e("SkyLoader_" + getTag(), msg + " code:" + code);
    }

    /******************************************************************************************/
    /***                                   监听器工具                                          ***/
    /******************************************************************************************/

    @Override
    public void releaseRefs() {
        // Unregistering the lifecycle callback stops the application from holding it. Clearing the
        // listener makes any still-pending UI posts find null and do nothing.
        super.releaseRefs();
        unregisterLifecycleCallback();
        rewardActionListener = null;
        skyLoader.releaseRefs();
    }

    public void setRewardActionListener(RewardActionListener rewardActionListener) {
        DzLog.d("SkyLoader", " biz RewardSky(" + this.hashCode() + ") setInteractionListener" + getStrategyInfo().getAgent_id());
        // The stored listener is the proxy from skyLoader wrapping the caller's listener, not the
        // caller's object itself.
        this.rewardActionListener = skyLoader.getAdListenerProxy(RewardActionListener.class, rewardActionListener, this);
    }

    @Nullable
    public RewardActionListener getRewardActionListener() {
        // A missing listener is only logged; callers must handle null.
        if (rewardActionListener == null) {
            DzLog.d("SkyLoader", " biz RewardSky(" + this.hashCode() + ") getRewardActionListener is null, please setRewardActionListener first");
        }
        return rewardActionListener;
    }


    public void handleAdList(List<?> adList) {

        // Logs the raw size, then hands the list to onAdLoaded unchanged.
        DzLog.d(getTag(), "handleAdList() 数据集合大小是:" + adList.size());

        onAdLoaded(adList);
    }

    public void onAdLoaded(List<?> adList) {
        // Translated data that is empty fails with CHILD_SDK_DATA_ERROR. Filtering then walks
        // runningList, a copy, so removing items from dataList during the loop does not disturb
        // the iteration.
        List<DZFeedSky> dataList = new ArrayList<>();
        dataList.clear();
        dataList.addAll(translateData(adList));
        DzLog.d(getTag(), dataList.size() + "");

        if (dataList.isEmpty()) {
            DzLog.d(TAG, "数据就是没有，你能怎么样?");
            callbackOnFail(this, getTag() + "数据空", ErrorCode.CHILD_SDK_DATA_ERROR.getCodeStr());
            return;
        }
        List<DZFeedSky> runningList = new ArrayList<>(dataList);
        StringBuilder sb = new StringBuilder();
        for (DZFeedSky item:runningList) {
            // A non-empty banned word drops the item and is collected for the failure message. An
            // item can match both filters; the second remove then finds nothing and has no effect.
            String keyWord = item.checkBannedWords(AdConfigHolderKt.getBannedWords());
            if (null==keyWord||keyWord.isEmpty()) {
            } else {
                sb.append(keyWord).append(" ");
                DzLog.d(TAG, item.getStrategyInfo().getAgent_id() + " 关键词过滤");
                dataList.remove(item);
            }
            // Same zero-price rule as callbackOnLoaded, applied per item: a bidding item priced
            // "0" is dropped.
            if (item.getStrategyInfo().isBiddingType() && Double.parseDouble(item.getStrategyInfo().getEcpmYuanStr()) == 0) {
                //过滤掉price=0,的这种例子
                DzLog.i("SkyLoader", getTag() + getStrategyInfo().getAgent_id() + "这条策略是bidding，ecpm=0,过滤掉，不参与竞价");
                dataList.remove(item);
            }
        }

        // When every item was filtered out, the failure is BANNED_WORD_ERROR with the collected
        // words.
        if (dataList.isEmpty()) {
            DzLog.d(TAG, "数据为空");
            callbackOnFail(this, getTag() + "find sensitive words:" + sb, ErrorCode.BANNED_WORD_ERROR.getCodeStr());
            return;
        }

        DzLog.d(TAG, "含有这么多条数据" + dataList.size());
        //区分下类型
        int type = -1;//-1 =无、1落地页模式、2应用下载模式、3deep link模式
        switch (dataList.get(0).getInteractionType()) {
            case OPEN_H5_IN_APP://H5
            case OPEN_H5_IN_BROWSER:
                type = 1;//落地页模式
                break;
            case DOWNLOAD_APP://应用下载模式
            case DOWNLOADING:
            case INSTALL_APP:
            case INSTALLED:
            case PROVID_DOWNLOAD_INFO:
                type = 2;
                break;
            case DEEP_LINK://deep link模式
                type = 3;
                break;
            default:
                break;
        }

        interactionType = type;

        // resultList gets the filtered items before callbackOnLoaded, which may still fail on this
        // sky's own zero-price check.
        List<DZFeedSky> doubleEndedQueue = new ArrayList<>();
        for (DZFeedSky item : dataList) {
            doubleEndedQueue.add(item);
        }


        if (!doubleEndedQueue.isEmpty()) {
            resultList = doubleEndedQueue;
            callbackOnLoaded();
        } else {
            callbackOnFail(this, getTag() + "return material is null", ErrorCode.CHILD_SDK_NO_MATERIAL_RETURN.getCodeStr());
        }
    }

    /**
     * Subclasses convert the platform's raw ad objects; onAdLoaded relies on the returned list not
     * being null.
     */
    public abstract List<DZFeedSky> translateData(List<?> list);


    public void setResultList(List<DZFeedSky> resultList) {
        this.resultList = resultList;
    }

    /**
     * Compares the exact class name against a fixed list, one entry of which is built from the
     * host package name.
     */
    public boolean checkIsRewardVideoActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getName();
        return "com.huawei.hwid.com.huawei.openalliance.ad.ppskit.activity.PPSRewardActivity".equals(name)
                || (DeviceUtils.getPackName() + ".RewardVideoActivity").equals(name)
                || "com.bykv.vk.openvk.activity.TTRdVkActivity".equals(name)
                || "com.lanvivio.dz.activity.DzRewardVideoActivity".equals(name)
                || "com.vivo.mobilead.unified.reward.RewardVideoActivity".equals(name)
                || "com.opos.mobad.activity.VideoActivity".equals(name);
    }

    public void startRewardFeedActivity(Activity activity) {
        Intent intent = new Intent(activity, RewardVideoFeedActivity.class);
        // Carries the same hashCode key that RewardFeedData uses for this sky's feed holder.
        intent.putExtra("REWARD_SKY_HASH", hashCode());
        activity.startActivity(intent);
    }

    @CallSuper
    public void show(Activity activity, RewardSkyShowParam showParam) {
        // A null param keeps the previous one rather than resetting to defaults.
        if (showParam != null) {
            this.showParam = showParam;
        }
        show(activity);
    }

    @CallSuper
    public void show(Activity activity) {
        this.isShowCalled = true;
        if(isRewardFeed()){
            // Stores the interaction template name for feed style; it is null when the strategy
            // has no template.
            putExtraMap("InteractionTemplate", getFeedInteractionTemplate());
        }

        // Every call to show replaces the previous callback. It stays registered until the recorded
        // third-party activity is destroyed or the refs are released.
        unregisterLifecycleCallback();
        lifecycleCallback = new ActivityLifecycleCallbackAdapter() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Only the first matching activity is recorded, together with its creation time.
                // The weak reference keeps it from holding the activity alive.
                if (isThirdActivity(activity)) {
                    if (thirdActivityRef == null) {
                        thirdActivityRef = new WeakReference<>(activity);
                        thirdActivityCreateTime = System.currentTimeMillis();
                    }
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                // When the recorded activity is destroyed, the callback removes itself. The field
                // still points to it, so unregisterLifecycleCallback may unregister it a second
                // time.
                if (activity == getThirdActivity()) {
                    RewardSky.this.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }
        };
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallback);
    }

    private void unregisterLifecycleCallback() {
        if (lifecycleCallback != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback);
            lifecycleCallback = null;
        }
    }

    /**
     * Matches package prefixes anywhere in the class name, which is broader than the exact list in
     * checkIsRewardVideoActivity.
     */
    private boolean isThirdActivity(@Nullable Activity activity) {
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getName();
        return name.contains("com.bytedance.sdk")
                || name.contains("com.qq.e")
                || name.contains("com.baidu.mobads")
                || name.contains("com.kwad.sdk");
    }


    @Nullable
    public Activity getThirdActivity() {
        // Null before a matching activity is created or after it has been collected.
        return thirdActivityRef == null ? null : thirdActivityRef.get();
    }

    /**
     * Anchors the feedback entrance at the bottom-start corner, lifted 300 dp converted to pixels.
     */
    private FrameLayout.LayoutParams getMarginBottomLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(ApplicationHolder.Companion.get(), 300);
        return layoutParams;
    }

    private String getFeedInteractionTemplate() {
        InteractiveTemplate template = getStrategyInfo().getInteractive_temp();
        return template == null ? null : template.getTemplateName();
    }

    @CallSuper
    public void feedbackCloseAction(Activity activity){
        activity.finish();
    }
    //尝试插入用户反馈视图，内部需要自己去管理、避免重复添加，在onshow时调用
    private void tryInsertFeedbackView() {
        // Three guards apply: a feedback config in the biz map, a recorded activity, and no
        // earlier insertion. The flag is set before inserting, so a later show on this instance
        // adds nothing.
        if (!feedbackUtil.hasFeedbackConfig(getLoaderParam().getBizMap())) {
            return;
        }
        Activity thirdActivity = getThirdActivity();
        if (thirdActivity == null) {
            return;
        }
        if (feedbackViewInserted) {
            return;
        }
        feedbackViewInserted = true;

        feedbackUtil.setAgentId(getAgentId());
        feedbackUtil.setCodeID(getSlotId());
        feedbackUtil.setUploadHostBean(uploadHostBean);
        // The activity is looked up again when the close action runs, because the weak reference
        // may have been cleared by then. Returning null satisfies the callback's return type.
        feedbackUtil.setFeedbackCloseAction(() -> {
            Activity activity = getThirdActivity();
            if (activity != null) {
                feedbackCloseAction(activity);
            }
            return null;
        });
        feedbackUtil.setGetMarginBottomLayoutParams(this::getMarginBottomLayoutParams);

        feedbackUtil.showFeedbackEntranceView(thirdActivity);
    }

    private void tryInsertRewardFreeAdToastView() {
        // Without a recorded activity there is nowhere to place the toast, so nothing is done.
        Activity activity = getThirdActivity();
        if (activity == null) {
            return;
        }
        boolean thirdActivity = isThirdActivity(activity);
        // The toast setting comes from the current showParam, which is the default instance unless
        // show was given params.
        rewardFreeAdUtil.insertRewardFreeAdToastIfNeed(showParam.getIncentiveAdToast(), thirdActivity, activity);
    }
}
