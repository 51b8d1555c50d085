/*
 * Turns raw third-party ad results into a filtered list of DZFeedSky items and reports success or
 * failure to a FeedSkyListener. load() either replays an earlier result or calls the subclass's
 * loadAd(), whose data comes back through baseHandleAdList(). translateData() converts that data,
 * then onAdLoaded drops zero-ecpm bidding results, ads with banned words and image ads without
 * images. Survivors are copied into resultList, wrapped in a FeedAdHolder for the listener and
 * given a report style label. Listener callbacks run on the UI thread, and a shake sensor can turn
 * a shake into a click on the first registered view.
 */
package com.lanvivio.base.Sky;

import android.text.TextUtils;
import android.view.View;

import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdConfigHolderKt;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.data.bean.sky.FeedAdHolder;
import com.lanvivio.base.data.bean.sky.StrategyInfo;
import com.lanvivio.base.data.constant.SkyStyle;
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam;
import com.lanvivio.base.data.network.ErrorReporterKt;
import com.lanvivio.base.listener.sky.FeedSkyListener;
import com.lanvivio.base.ui.widget.template.TemplateSkyFactoryManager;
import com.lanvivio.base.util.AppUtil;
import com.lanvivio.base.util.ShakeManager;
import com.lanvivio.base.util.StringUtils;
import com.lanvivio.common.util.DzLog;

import java.util.ArrayList;
import java.util.List;

public abstract class FeedSky extends Sky<FeedSkyListener, FeedSkyLoadParam> {
    private static final long CLICK_INTERVAL = 2000L;// 2s 内只发生一次点击事件
    /**
     * Alias of this, passed to listeners and the error reporter as the sky that loaded or failed.
     */
    protected final FeedSky feedSky = this;
    private final String tag = "FeedSkyLoader:";
    /**
     * Working list refilled on every onAdLoaded call and trimmed by the filters; its contents are
     * copied into resultList, so clearing it later does not empty the published result.
     */
    private List<DZFeedSky> onLoadedAdList = new ArrayList<>();
    /**
     * Stays null until a load passes all filters; getCpxCoinNum and releaseRefs check for that.
     */
    private List<DZFeedSky> resultList = null;
    /**
     * Time of the last click accepted by isFastClick; 0 lets the first click through.
     */
    private long mLastClickTime = 0;
    private int wrak;
    protected List<View> mClickViews = new ArrayList<>();
    private boolean supportShake = true;//是否支持摇一摇

    /**
     * 当前sky 是否为联合logic 的某一个节点
     */
    private boolean isCombination = false;

    private ShakeManager shakeManager;//摇一摇manger

    public FeedSky(SkyApi agency) {
        super(agency);
    }

    /**
     * Runs the filters in order: empty result, zero-ecpm bidding, banned words, then missing
     * images; any stage that leaves nothing ends with callbackOnFail and no load callback.
     */
    private void onAdLoaded(List<?> ads) {
        onLoadedAdList.clear();
        // translateData must return a non-null list, since ArrayList.addAll throws on null.
        onLoadedAdList.addAll(translateData(ads));
        DzLog.d(tag, "onAdLoaded size:" + onLoadedAdList.size());
        if (onLoadedAdList == null || (onLoadedAdList.isEmpty())) {
            callbackOnFail(feedSky, getTag() + "return material is null", ErrorCode.CHILD_SDK_DATA_ERROR.getCodeStr());
            return;
        }
        //仅仅限制bidding 类型
        StrategyInfo strategyInfo = onLoadedAdList.get(0).getStrategyInfo();
        if (strategyInfo.isBiddingType()) {
            // The ecpm string is parsed with 0 passed as the default, so a value that converts to
            // 0 is rejected below.
            double ecpm = StringUtils.toDouble(strategyInfo.getEcpmYuanStr(), 0);
            // ecpm 为 0 视为不符合要求，直接返回 callbackFail
            if (ecpm == 0) {
                DzLog.d("SkyLoader", getTag() + getStrategyInfo().getAgent_id() + "这条策略是bidding，ecpm=0,过滤掉，不参与竞价");
                callbackOnFail(feedSky, getTag() + "bidding广告=0，不符合要求", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
                return;
            }
        }
        //屏蔽词
        List<DZFeedSky> tempDzFeedSkyAds = new ArrayList<>(onLoadedAdList);
        StringBuilder filterBannedWords = new StringBuilder();
        for (DZFeedSky dzFeedSky : tempDzFeedSkyAds) {
            String bannedWord = dzFeedSky.checkBannedWords(AdConfigHolderKt.getBannedWords());
            //屏蔽词
            if (null != bannedWord && !bannedWord.isEmpty()) {
                filterBannedWords.append(bannedWord).append(" ");
                DzLog.e("SkyLoader", dzFeedSky.getStrategyInfo().getAgent_id() + " filtered because bannedWord:" + bannedWord);
                onLoadedAdList.remove(dzFeedSky);
            }

            // 非 draw70001/11502/11503 的非视频广告检测是否存在图片，若不存在，打印日志，过滤该广告
            if (!isDraw70001() && !isFeed11502() && !isFeed11503() && !dzFeedSky.isVideo()
                    && (dzFeedSky.getImageUrlList() == null || dzFeedSky.getImageUrlList().isEmpty())) {
                DzLog.e("SkyLoader", dzFeedSky.getStrategyInfo().getAgent_id() + " 信息流沉浸式广告素材为图片,但是没有下发图片，因此过滤掉");
                onLoadedAdList.remove(dzFeedSky);
            }

        }
        if (onLoadedAdList.isEmpty()) {
            callbackOnFail(feedSky, getTag() + "after filter empty," + filterBannedWords, ErrorCode.BANNED_WORD_ERROR.getCodeStr());
            return;
        }

        // 1-H5 2-下载 3-deeplink
        switch (onLoadedAdList.get(0).getInteractionType()) {
            case DOWNLOADING:
            case DOWNLOAD_APP:
            case INSTALL_APP:
            case INSTALLED:
            case PROVID_DOWNLOAD_INFO:
                interactionType = 2;
                break;
            case OPEN_H5_IN_APP:
            case OPEN_H5_IN_BROWSER:
                interactionType = 1;
                break;
            case DEEP_LINK:
                interactionType = 3;
                break;
            default:
                interactionType = -1;
                break;
        }
        if (!onLoadedAdList.isEmpty()) {
            // A separate copy goes to resultList and the listener, so onLoadedAdList can be
            // cleared or refilled without changing them.
            List<DZFeedSky> onLoadedAdList = new ArrayList<>(this.onLoadedAdList);
            setResultList(onLoadedAdList);

            FeedAdHolder holder = new FeedAdHolder();
            List<FeedSky> feedSkyList = new ArrayList<>();
            feedSkyList.add(feedSky);
            // The holder carries only this sky, with its style taken from the first result.
            holder.setDzFeedSkyList(feedSkyList);
            if (!feedSky.getResultList().isEmpty()) {
                holder.setSkyStyle(feedSky.getResultList().get(0).getStrategyInfo().getStyle());
            }

            //处理模版广告工厂获取信息
            holder.setTemplateFactory(TemplateSkyFactoryManager.instance.getFactory(holder, getLoaderParam()));

            FeedSkyListener listener = getListener();
            if (listener != null) {
                listener.onFeedSkyLoaded(holder, onLoadedAdList);
            }

            // The listener already got onFeedSkyLoaded above; the report label is set next, and
            // only then is onLoaded posted to the UI thread.
            setShowStyleForReport(feedSky.getResultList().get(0).getStrategyInfo());
            callbackOnLoaded(this);
        } else {
            callbackOnFail(feedSky, getTag() + "return material is null", "" + ErrorCode.CHILD_SDK_NO_MATERIAL_RETURN.getCodeStr());
        }
    }

    /**
     * Writes a ShowStyles label into the extra map only when none is set and the style is one of
     * the two draw styles; for example drawBottomStyleType 2 stores "卡片-左信息右按钮", and an unlisted
     * value such as 5 stores the default label.
     */
    private void setShowStyleForReport(StrategyInfo strategyInfo) {
        //未设置过 ShowStyles 且为 draw 样式时赋值
        if ((getExtraMap().isEmpty() || getExtraMap().get("ShowStyles") == null) && (strategyInfo.getStyle().getValue() == SkyStyle.DZ_DRAW_AD_FEED.getValue() || strategyInfo.getStyle().getValue() == SkyStyle.DZ_DRAW_AD_DRAW.getValue())) {

                switch (strategyInfo.getDrawBottomStyleType()) {
                    case 3://卡片 上信息下按钮
                        putExtraMap("ShowStyles", "卡片-上信息下按钮");
                        break;
                    case 2://卡片 左信息右按钮
                        putExtraMap("ShowStyles", "卡片-左信息右按钮");
                        break;
                    case 15://卡片 上信息下按钮 黑底
                        putExtraMap("ShowStyles", "卡片-上信息下按钮-黑底");
                        break;
                    case 14://卡片 左信息右按钮 黑底
                        putExtraMap("ShowStyles", "卡片-左信息右按钮-黑底");
                        break;
                    case 16://原样式-上信息下按钮（icon+大button）
                        putExtraMap("ShowStyles", "原样式-上信息下按钮（icon+大button）");
                        break;
                    case 17://原生信息流样式
                        putExtraMap("ShowStyles", "原生信息流样式");
                        break;
                    default:
                        putExtraMap("ShowStyles", " 原样式-上信息下按钮");
                }
        }
        // Logs whatever ShowStyles holds, which is null when the style is not a draw style and
        // nothing was set earlier.
        DzLog.d("SkyLoader", "DrawBottomStyle=" + getExtraMap().get("ShowStyles"));
    }

    /**
     * 处理广告数据， 并回调 callbackOnLoaded
     *
     * @param ads 任意类型的原始数据数据
     */
    public void baseHandleAdList(List<?> ads) {
        onAdLoaded(ads);
    }

    public void callbackOnFail(final FeedSky feedSky, final String adMsg, final String adCode) {
        // The listener is notified on the UI thread, while the failure report below runs at once
        // on the calling thread, so it may happen before onFail.
        AppUtil.runOnUiThread(() -> {
            FeedSkyListener listener = getListener();
            if (listener != null) {
                listener.onFail(feedSky, adMsg, adCode);
            }
        });

        ErrorReporterKt.reportCallbackOnFail(adCode, adMsg, getLoaderParam().adPositionId, feedSky);
    }

    public void callbackOnLoaded(FeedSky feedSky) {
        AppUtil.runOnUiThread(() -> {
            FeedSkyListener listener = getListener();
            if (listener != null) {
                listener.onLoaded(feedSky);
            }
        });
    }

    /**
     * Coins come from the first result; before any successful load this returns 0.
     */
    public int getCpxCoinNum() {
        if (resultList != null && !resultList.isEmpty()) {
            return resultList.get(0).getSkyInf().getCoins();
        }
        return 0;
    }

    public int getCpxCostModel() {
        return getStrategyInfo().getCostModel();
    }

    public List<DZFeedSky> getOnLoadedAdList() {
        return onLoadedAdList;
    }

    public List<DZFeedSky> getResultList() {
        return resultList;
    }

    public int getWrak() {
        return getLoaderParam().getWrank();
    }

    public boolean isDraw70001() {
        StrategyInfo strategyInfo = getStrategyInfo();
        if (strategyInfo == null) {
            return false;
        }
        return strategyInfo.getStyle() == SkyStyle.DZ_DRAW_AD_ONE;
    }

    public boolean isFastClick() {
        // Example: last accepted click at 1000 ms and now 2500 ms gives 1500, under 2000, so the
        // click is rejected and mLastClickTime stays 1000; at 3100 ms the gap is 2100, so the
        // click is accepted and recorded.
        long time = System.currentTimeMillis() - mLastClickTime;
        if (time - CLICK_INTERVAL < 0) {
            DzLog.d("is FAST CLICK differ:" + time);
            return true;
        }
        mLastClickTime = System.currentTimeMillis();
        return false;
    }

    public boolean isFeed11502() {
        StrategyInfo strategyInfo = getStrategyInfo();
        if (strategyInfo == null) {
            return false;
        }
        return strategyInfo.getStyle() == SkyStyle.DZ_FEED_AD_WELFARE_ANCHOR_POINT_CSJ;
    }

    public boolean isFeed11503() {
        StrategyInfo strategyInfo = getStrategyInfo();
        if (strategyInfo == null) {
            return false;
        }
        return strategyInfo.getStyle() == SkyStyle.DZ_FEED_AD_CSJ_EC_MALL;
    }

    public boolean isFeed9001() {
        StrategyInfo strategyInfo = getStrategyInfo();
        if (strategyInfo == null) {
            return false;
        }
        return strategyInfo.getStyle() == SkyStyle.DZ_CPX_90001;
    }

    @Override
    public void load() {
        super.load();
        try {
            if (isLoaded()) {
                // 已加载过，直接回调上次结果
                callbackOnLoaded(this);
                return;
            }
            // Reset before each fresh request, so a combination flag set earlier is cleared;
            // setCombination must be called after load to keep shake registration off.
            isCombination = false;
            loadAd();
        } catch (Exception e) {
            DzLog.e(getTag(), e);
            callbackOnFail(feedSky, getTag() + e.getMessage(), ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
        }
    }

    /**
     * 组件拉广告核心逻辑
     */
    public abstract void loadAd();

    /**
     * Keeps at most one live ShakeManager, created only when the strategy's shakeSource is "1";
     * the sensor callback clicks the first view of clickView, so that list's order matters.
     */
    public void registerShakeListener(List<View> clickView) {
        // Nothing is registered after setForbidShake.
        if (!isCombination && supportShake) {//如果支持摇一摇，则注册传感器
            String shakeSource = getStrategyInfo().getShakeSource();
            if (TextUtils.equals(shakeSource, "1")) {//后台下发 shakeSource 为 1 时使用sdk摇一摇
                if (shakeManager == null || !shakeManager.isHasRegister()) {//如果没有注册传感器，则注册
                    shakeManager = new ShakeManager(getLoaderParam().getContext(), getStrategyInfo().getShakeThreshold(), (result, speed, speedX) -> {
                        // Shares mLastClickTime with every other isFastClick caller, so a shake
                        // within 2 s of an accepted click is ignored.
                        if (isFastClick()) {//防止误点
                            return;
                        }
                        if (clickView.size() == 0) {//没有可点击的 view 则不进行点击事件
                            return;
                        }
                        DzLog.d("SkyLoader:", "触发了摇一摇");
                        if (clickView.get(0).isShown()) {//如果摇一摇不可见状态，则不进行点击事件
                            DzLog.d("SkyLoader", "摇一摇view是可见状态");
                            getStrategyInfo().setShakeType(4);
                            clickView.get(0).performClick();
                        }
                    });
                    shakeManager.register();
                }
            }
        }
    }

    @Override
    public void releaseRefs() {
        super.releaseRefs();

        // Clears the working list, while resultList keeps its entries but each one releases its
        // own references.
        mClickViews.clear();
        onLoadedAdList.clear();
        if (null != resultList) {
            for (DZFeedSky dzFeedSky : resultList) {
                dzFeedSky.releaseRefs();
            }
        }

        //释放摇一摇传感器
        if (shakeManager != null) {
            shakeManager.unregister();
            // Set to null so a later registerShakeListener builds a new manager.
            shakeManager = null;
        }
    }

    /**
     * Only logs the error with this sky's tag; no listener is told.
     */
    public void reportShowError(final FeedSky feedSky, final String showErrorMsg, final String showErrorCode) {
        DzLog.e("SkyLoader_" + getTag(), showErrorMsg + " code:" + showErrorCode);
    }

    public void setCombination(boolean isCombination) {
        this.isCombination = isCombination;
    }

    /**
     * 禁用摇一摇
     */
    public void setForbidShake() {
        // Only blocks future registrations; a manager already registered stays until
        // unRegisterShakeListener or releaseRefs.
        supportShake = false;
    }

    public void setResultList(List<DZFeedSky> resultList) {
        this.resultList = resultList;
    }

    public void unRegisterShakeListener() {
        // Unregisters any registered manager, also one registered before setForbidShake.
        if (supportShake || shakeManager != null) {
            if (shakeManager != null && shakeManager.isHasRegister()) {
                shakeManager.unregister();
            }
        }
    }

    /**
     * 将三方广告数据转换为 DZFeedSky 列表
     */
    public abstract List<DZFeedSky> translateData(List<?> ads);

}
