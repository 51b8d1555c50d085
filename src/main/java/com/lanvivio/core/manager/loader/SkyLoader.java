/*
 * load resets the per-load state, fetches the series, and builds loaderMatrix with one LoaderQueue
 * of skies per non-empty layer. It then starts the total timer and the first layer. Each layer
 * starts its own timer and calls configToLoad for every sky. The onNormal* results and the
 * timeouts go to FlowBiddingAlgo, and handle turns its BiddingResult into the next layer, a win or
 * a failure. winResult is the shared stop flag: a win, a no-winner result and cancelAdsLoading all
 * set it, and the timeouts check it. The algorithm reads this loader back through LayerLoadState
 * and AdCacheProvider, so currentLayer, layerQueue and the buffer have to be up to date whenever
 * it computes.
 */
package com.lanvivio.core.manager.loader;

import android.text.TextUtils;

import com.lanvivio.base.Sky.IAd;
import com.lanvivio.base.Sky.ISkyLoader;
import com.lanvivio.base.Sky.Sky;
import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.AdStrategyMatrixBean;
import com.lanvivio.base.data.bean.AdStrategyMatrixBeanExKt;
import com.lanvivio.base.data.bean.StrategyBean;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.PlatformConfig;
import com.lanvivio.base.data.bean.sky.StrategyInfo;
import com.lanvivio.base.data.cache.AdBufferManager;
import com.lanvivio.base.data.cache.AdCacheProvider;
import com.lanvivio.base.data.cache.BufferedAd;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.data.loadparam.LoaderParam;
import com.lanvivio.base.data.network.AppException;
import com.lanvivio.base.listener.sky.BaseSkyListener;
import com.lanvivio.base.listener.sky.SkyListener;
import com.lanvivio.base.util.AdAgent;
import com.lanvivio.base.util.ApplicationHolder;
import com.lanvivio.base.util.timer.CancelType;
import com.lanvivio.base.util.timer.CountDownTimer;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.core.bidding.BiddingResult;
import com.lanvivio.core.bidding.CodeDesc;
import com.lanvivio.core.bidding.FlowBiddingAlgo;
import com.lanvivio.core.bidding.LayerLoadState;
import com.lanvivio.core.data.PairLogicExtKt;
import com.lanvivio.core.data.SeriesDataProvider;
import com.lanvivio.core.data.SeriesDataProviderKt;
import com.lanvivio.core.manager.network.engine.CommonParamUtil;
import com.lanvivio.core.report.AdTracker;
import com.lanvivio.core.report.ExceptionReporterKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads one ad for a business: gets the series of the position, requests its layers one after
 * the other and lets FlowBiddingAlgo pick the winner among the loaded skies (this loader is the
 * algorithm's layer state and its cache). Every sky callback passes through a listener proxy
 * (AdListenerProxyInvocationHandler) that feeds the bidding and the trackers, then the business.
 * Loaded skies that do not win stay in AdBufferManager for later loads of the position.
 */
public abstract class SkyLoader<SK extends Sky<LS, LP>, LS extends BaseSkyListener<?>, LP extends LoaderParam<?, ?>>
        implements ISkyLoader<SK, LS, LP>, LayerLoadState, AdCacheProvider {

    public static final String tag = "SkyLoader";

    /**
     * The business's total timeout is clamped between this floor and TOTAL_TIME_OUT_MAX.
     */
    private static final long TOTAL_TIME_OUT_DEFAULT = 3500;
    private static final long TOTAL_TIME_OUT_MAX = 5000;

    /**
     * Progress of a sky's material (images, video) download.
     */
    public interface MaterialsLoadLS {
        void loadStart(Sky<?, ?> sky, int imgTotal, int videoTotal);

        void loadStatus(boolean isSuccess, Sky<?, ?> sky);
    }

    protected LP adLoaderParam;
    protected LS adLoadListener;
    private MaterialsLoadLS materialsLoadLS;

    private boolean loadStarted;
    private boolean winResult;
    private boolean allTimeOut;
    /**
     * Starts at -1 because loadNextLayer increments it before use, so the first layer is 0. It
     * indexes loaderMatrix, not the series.
     */
    private int currentLayer = -1;
    /**
     * Holds only the layers that produced at least one sky, so its index can differ from the
     * series index stored on each strategy when a layer has no sky.
     */
    private final AllSkyLoaderMatrix<SK> loaderMatrix = new AllSkyLoaderMatrix<>();
    /**
     * The queue of the layer that is loading now; null until the first layer starts.
     */
    private LoaderQueue<SK> layerQueue;
    private SeriesDataProvider<LP, LS> seriesDataProvider;
    private FlowBiddingAlgo biddingAlgo;
    private final CountDownTimer layerTimer = new CountDownTimer("layerTimer", 100);
    private final CountDownTimer totalTimer = new CountDownTimer("totalTimer", 100);
    /**
     * Gets the matrix only after a win, through setCopyLoaderMatrix.
     */
    private final ReplenishLoader<SK, LS, LP> replenishLoader = new ReplenishLoader<>();

    // ------------------------------------------------------------------ what loaders define

    protected abstract Class<? extends LS> getListenerInterface();

    /**
     * A sky for the strategy: the buffered one of its agent_id while valid, else a new one of the
     * source; null leaves the strategy out.
     */
    protected abstract SK createSkyOrFromCache(StrategyInfo strategyInfo, SkyApi skyApi, String from);

    /**
     * Starts the sky's load (or hands a buffered, loaded one back at once).
     */
    protected abstract void configToLoad(SK sky);

    /**
     * The loader's own listener, which sees every callback before the business does.
     */
    protected abstract SkyListener<SK> getDefaultInterceptorListener();

    protected void setInterceptInteractionListener(SK sky, String where) {
    }

    /**
     * Reports the win of skys to their win trackers.
     */
    protected void reportWinTracker(List<Sky<?, ?>> skys) {
        // Skies without strategy info are skipped.
        for (Sky<?, ?> sky : skys) {
            if (sky.getStrategyInfo() != null) {
                AdTracker.getInstance().track(sky.getStrategyInfo().getWin_trackers(), sky);
            }
        }
    }

    /**
     * Hands the winner to the business: out of the buffer, its win reported, onLoaded.
     */
    @SuppressWarnings("unchecked")
    protected void notifyWinnerOnLoaded(SK winner) {
        List<Sky<?, ?>> list = new ArrayList<>();
        list.add(winner);
        reportWinTracker(list);
        // The winner is taken out of the position's buffer (cache key of the param, matched by
        // agent id) before the business receives it.
        AdBufferManager.INSTANCE.removeWinner(adLoaderParam.getAdCacheKey(), winner.getAgentId());
        // Only a listener that is a SkyListener gets onLoaded; any other BaseSkyListener gets
        // nothing here.
        if (adLoadListener instanceof SkyListener) {
            ((SkyListener<SK>) adLoadListener).onLoaded(winner);
        }
    }

    /**
     * A feed wall has all its ads back: the loader hands the buffer to the business.
     */
    protected void notifyFeedWallOnLoaded() {
    }

    @Override
    public void releaseRefs() {
    }

    // ------------------------------------------------------------------ params and listeners

    public LP getAdLoaderParam() {
        return adLoaderParam;
    }

    public void setAdLoaderParam(LP loaderParam) {
        setLoaderParam(loaderParam);
    }

    /**
     * Chainable form of setAdLoaderParam; setLoadListener is the chainable form of
     * setAdLoadListener.
     */
    public SkyLoader<SK, LS, LP> setLoaderParam(LP loaderParam) {
        this.adLoaderParam = loaderParam;
        return this;
    }

    public LS getAdLoadListener() {
        return adLoadListener;
    }

    public void setAdLoadListener(LS listener) {
        setLoadListener(listener);
    }

    public SkyLoader<SK, LS, LP> setLoadListener(LS listener) {
        this.adLoadListener = listener;
        return this;
    }

    public void setMaterialsLoadLS(MaterialsLoadLS materialsLoadLS) {
        this.materialsLoadLS = materialsLoadLS;
    }

    public MaterialsLoadLS getMaterialsLoadLS() {
        return materialsLoadLS;
    }

    public boolean getLoadStarted() {
        return loadStarted;
    }

    public boolean isLayerQueueInitialized() {
        return layerQueue != null;
    }

    public int getCurrentLayer() {
        return currentLayer;
    }

    public SeriesDataProvider<LP, LS> getSeriesDataProvider() {
        return seriesDataProvider;
    }

    // ------------------------------------------------------------------ load

    /**
     * Loads with param, calling listener: onStartLoad(null), then onLoaded(winner) or
     * onFail(sky or null, message, code).
     */
    @SuppressWarnings("unchecked")
    public void load(LP param, LS listener) {
        adLoaderParam = param;
        // A null listener keeps the one set earlier, for example through setLoadListener.
        if (listener != null) {
            adLoadListener = listener;
        }
        // Resets every per-load field so the same loader can run again. Each load gets a new
        // FlowBiddingAlgo, which is passed this loader both as its layer state and as its cache.
        loadStarted = true;
        winResult = false;
        allTimeOut = false;
        currentLayer = -1;
        layerQueue = null;
        loaderMatrix.clear();
        biddingAlgo = new FlowBiddingAlgo(this, this, hashCode());
        if (adLoadListener instanceof SkyListener) {
            ((SkyListener<SK>) adLoadListener).onStartLoad(null);
        }
        if (adLoadListener != null) {
            adLoadListener.onSeriesStartLoad();
        }
        seriesDataProvider = new SeriesDataProvider<>(param);
        // The callback may run at once from the series cache, or later from the network.
        seriesDataProvider.load((bean, error) -> {
            if (adLoadListener != null) {
                adLoadListener.onSeriesEndLoad();
            }
            if (bean == null) {
                onSeriesFail(error);
            } else {
                onSeriesLoaded(bean);
            }
            // Java has to return something for the Kotlin Unit-returning lambda; null is accepted.
            return null;
        });
    }

    private void onSeriesFail(Throwable error) {
        String code = ErrorCode.GET_SKY_DATA_FAIL_ERROR.getCodeStr();
        // An AppException that carries its own code replaces the generic series-failure code.
        if (error instanceof AppException && ((AppException) error).getErrorCode() != null) {
            code = ((AppException) error).getErrorCode();
        }
        String msg = error == null ? "series fail" : error.getMessage();
        DzLog.e(tag, "位序请求失败 " + code + " " + msg);
        callbackFail(null, msg, code);
    }

    private void onSeriesLoaded(AdStrategyMatrixBean bean) {
        // The trace id is replaced and both filters run before the layers are built, because the
        // filters narrow seriesDataProvider.series.
        AdStrategyMatrixBeanExKt.replaceTraceId(bean, "", adLoaderParam, bean.isFromCache());
        PairLogicExtKt.debugFilterSeries(this);
        PairLogicExtKt.filterSeries(this);
        List<List<StrategyBean>> series = seriesDataProvider.getSeries();
        if (series != null) {
            for (int i = 0; i < series.size(); i++) {
                LoaderQueue<SK> queue = new LoaderQueue<>();
                List<StrategyBean> layer = series.get(i);
                for (int j = 0; j < layer.size(); j++) {
                    StrategyBean strategy = layer.get(j);
                    // Each strategy records its series layer, its layer's size and its index
                    // within the layer, and gets the matrix bean.
                    strategy.setLayer(i);
                    strategy.setCurrentLayerAdNum(layer.size());
                    strategy.setCurrentIdIndex(j);
                    strategy.mMatrixBean = bean;
                    SK sky = createSky(strategy);
                    // A strategy is dropped when its source has no api or when
                    // createSkyOrFromCache returns null. Its layer is kept only if some sky is
                    // left.
                    if (sky != null) {
                        queue.add(sky);
                    }
                }
                if (!queue.isEmpty()) {
                    loaderMatrix.add(queue);
                }
            }
        }
        // Covers both a null series and a series in which every layer lost all its strategies.
        if (loaderMatrix.isEmpty()) {
            callbackFail(null, "no sky in series", ErrorCode.NO_SKY_FILLING_ERROR.getCodeStr());
            return;
        }
        // The total timer spans all layers and starts before the first one.
        totalTimer.setCountDownMillis(getTotalTimeOut());
        totalTimer.setOnFinish(() -> {
            onTotalTimeout();
            return kotlin.Unit.INSTANCE;
        });
        totalTimer.start();
        loadNextLayer();
    }

    private long getTotalTimeOut() {
        long total = adLoaderParam.getBizTotalTimeOut();
        // Example: 2000 becomes 3500, 4000 stays 4000, and 8000 becomes 5000.
        return Math.min(Math.max(total, TOTAL_TIME_OUT_DEFAULT), TOTAL_TIME_OUT_MAX);
    }

    @SuppressWarnings("unchecked")
    private SK createSky(StrategyBean strategy) {
        // An unknown chn_type gives a null source, which is then treated like a missing api.
        SkySource source = SkySource.getEnum(strategy.getChn_type());
        SkyApi api = source == null ? null : AdAgent.getInstance().getAdApi(source.getStrName());
        if (api == null) {
            ExceptionReporterKt.reportSkyDataFailException(strategy);
            return null;
        }
        // The api is initialized with the strategy's own app id and key before the sky is made.
        AdAgent.getInstance().initAdApi(api,
                new PlatformConfig(strategy.getChn_type(), strategy.getChn_app_id(), strategy.getChn_app_key()),
                CommonParamUtil.getInstance().getCommonParamBean().getOaid(),
                CommonParamUtil.getInstance().getCommonParamBean().getImei());
        SK sky = createSkyOrFromCache(strategy, api, "online");
        if (sky == null) {
            return null;
        }
        sky.setStrategyInfo(strategy);
        sky.setLoaderParam(adLoaderParam);
        sky.setSkySource(source);
        sky.setApplication(ApplicationHolder.Companion.get());
        sky.setSkyLoader(this);
        // The sky's listener is a proxy around the business listener, so every sky callback passes
        // through doIntercept first.
        sky.setListener(getAdListenerProxy((Class<LS>) getListenerInterface(), adLoadListener, sky));
        return sky;
    }

    private void loadNextLayer() {
        // Stops the previous layer's timer so its timeout cannot fire during the new layer.
        layerTimer.cancel(CancelType.CANCEL);
        currentLayer++;
        // Assumes the caller has checked isLastLayer, since get past the end of the matrix would
        // fail.
        layerQueue = loaderMatrix.get(currentLayer);
        DzLog.i(tag, "请求第 " + (currentLayer + 1) + " / " + loaderMatrix.size() + " 层");
        layerTimer.setCountDownMillis(SeriesDataProviderKt.getLayerTimeOut(seriesDataProvider, currentLayer));
        layerTimer.setOnFinish(() -> {
            onLayerTimeout();
            return kotlin.Unit.INSTANCE;
        });
        layerTimer.start();
        // Loops over a copy of the queue, so the loop still visits each sky of this layer once,
        // whatever configToLoad's callbacks do.
        for (SK sky : new ArrayList<>(layerQueue)) {
            sky.resetLoadState();
            sky.setStartRequestTime();
            // Marks the load as a normal one, not a replenish load.
            sky.setLoadReplenish(false);
            configToLoad(sky);
        }
    }

    // ------------------------------------------------------------------ sky results

    void onNormalLoaded(SK sky) {
        // Buffered under the position's cache key and the sky's layer before bidding runs, so the
        // algorithm's cache queries already see it.
        AdBufferManager.INSTANCE.put(adLoaderParam.getAdCacheKey(), sky, sky.getLayerNum());
        handle(biddingAlgo.computeBiddingStateWhenAdReturn(sky));
    }

    void onNormalFail(SK sky) {
        handle(biddingAlgo.computeBiddingStateWhenAdReturn(sky));
    }

    /**
     * Replenish results are buffered too, but they go to replenishLoader and never reach the
     * bidding.
     */
    void onReplenishLoaded(SK sky) {
        AdBufferManager.INSTANCE.put(adLoaderParam.getAdCacheKey(), sky, sky.getLayerNum());
        replenishLoader.onReplenishLoaded(sky);
    }

    void onReplenishFail(SK sky) {
        replenishLoader.onReplenishFail(sky);
    }

    void onFeedWallLoaded(SK sky) {
        AdBufferManager.INSTANCE.put(adLoaderParam.getAdCacheKey(), sky, sky.getLayerNum());
        onFeedWallReturn();
    }

    void onFeedWallFail(SK sky) {
        onFeedWallReturn();
    }

    private void onFeedWallReturn() {
        // A feed wall finishes only when every sky of the whole matrix has returned, not one layer
        // at a time.
        if (loaderMatrix.isAllAdsReturned()) {
            cancelTimers();
            notifyFeedWallOnLoaded();
        }
    }

    private void onLayerTimeout() {
        // A layer timer that fires after a decision, or after the total timeout, does nothing.
        if (winResult || allTimeOut) {
            return;
        }
        DzLog.i(tag, "第 " + (currentLayer + 1) + " 层超时");
        handle(biddingAlgo.computeBiddingStateWhenLayerTimeout());
    }

    private void onTotalTimeout() {
        if (winResult) {
            return;
        }
        DzLog.i(tag, "总超时");
        // The result is computed before allTimeOut is set. Setting it afterwards makes later layer
        // timeouts no-ops.
        BiddingResult result = biddingAlgo.computeBiddingStateWhenTotalTimeout();
        allTimeOut = true;
        handle(result);
    }

    @SuppressWarnings("unchecked")
    private void handle(BiddingResult result) {
        DzLog.d(tag, "bidding " + result);
        // A Winner without an ad and a RequestNextLayer on the last layer both end as no winner.
        // DoNothing and the two wait actions leave the load running.
        switch (result.getAction()) {
            case Winner:
                if (result.getWinnerAd() != null) {
                    onWin((SK) result.getWinnerAd());
                } else {
                    onNoWinner(result);
                }
                break;
            case RequestNextLayer:
                if (isLastLayer()) {
                    onNoWinner(result);
                } else {
                    loadNextLayer();
                }
                break;
            case NoWinner:
            case ExceptionNullWinnerAd:
                onNoWinner(result);
                break;
            default:
                break;
        }
    }

    private void onWin(SK winner) {
        // Setting the flag before cancelling makes any timer callback that still arrives a no-op.
        winResult = true;
        cancelTimers();
        winner.setCurrentLayerWhenWin(currentLayer);
        winner.setWin();
        // Every other bidding sky in the position's buffer is told it lost to the winner's source,
        // including skies left over from earlier loads of the position.
        for (BufferedAd ad : AdBufferManager.INSTANCE.getAll(adLoaderParam.getAdCacheKey())) {
            Sky<?, ?> loser = ad.getSky();
            if (loser != winner && loser.isBiddingType()) {
                loser.setLoss(1, winner.getAdSourceName(), true, null);
            }
        }
        DzLog.i(tag, "胜出: " + winner.getAgentId() + " ecpm:" + winner.getEcpm());
        notifyWinnerOnLoaded(winner);
        // Replenishing starts only after the business already has the winner.
        replenishLoader.setCopyLoaderMatrix(loaderMatrix);
        replenishLoader.tryReplenishLoad(this);
    }

    private void onNoWinner(BiddingResult result) {
        winResult = true;
        cancelTimers();
        // Example: CODE_TIME_OUT maps to SKY_TIME_OUT_ERROR and CODE_NO_FILL maps to
        // NO_SKY_FILLING_ERROR. CODE_DEFAULT, or any other value, maps to NO_WINNER.
        String code = result.getCodeDesc() == CodeDesc.CODE_TIME_OUT
                ? ErrorCode.SKY_TIME_OUT_ERROR.getCodeStr()
                : result.getCodeDesc() == CodeDesc.CODE_NO_FILL
                ? ErrorCode.NO_SKY_FILLING_ERROR.getCodeStr()
                : ErrorCode.NO_WINNER.getCodeStr();
        ExceptionReporterKt.reportNoWinnerError(result.getDesc());
        callbackFail(null, result.getDesc(), code);
    }

    /**
     * Stops a running load: the timers end and no further result reaches the load listener.
     */
    public void cancelAdsLoading() {
        winResult = true;
        cancelTimers();
        // Skies that were already requested are not stopped; their results still reach the
        // bidding.
        adLoadListener = null;
    }

    private void cancelTimers() {
        layerTimer.cancel(CancelType.CANCEL);
        totalTimer.cancel(CancelType.CANCEL);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void callbackFail(SK sky, String msg, String code) {
        // A null or empty message goes out as an empty string.
        if (adLoadListener != null) {
            ((BaseSkyListener) adLoadListener).onFail(sky, TextUtils.isEmpty(msg) ? "" : msg, code);
        }
    }

    // ------------------------------------------------------------------ listener proxy

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T getAdListenerProxy(Class<T> listenerClass, T listener, Sky<?, ?> sky) {
        // The proxy implements only listenerClass. Each call goes to an
        // AdListenerProxyInvocationHandler that holds this loader, the business listener and the
        // sky.
        return (T) Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                new AdListenerProxyInvocationHandler(this, (BaseSkyListener) listener, (SK) sky));
    }

    /**
     * Runs before a callback reaches the business: the sky's trackers, then the loader's own
     * listener when it has the method.
     */
    void doIntercept(SK sky, BaseSkyListener<?> listener, Method method, Object[] args) {
        // The trackers see the callback before the loader's own listener does.
        AdTracker.getInstance().doTrackIntercept(this, sky, method);
        Object own = getDefaultInterceptorListener();
        // The own listener is invoked only when it implements the interface that declares the
        // method. A failure is logged, not rethrown.
        if (own != null && method.getDeclaringClass().isInstance(own)) {
            try {
                method.invoke(own, args == null ? new Object[0] : args);
            } catch (IllegalAccessException | InvocationTargetException e) {
                DzLog.e(tag, "intercept " + method.getName(), e);
            }
        }
    }

    // ------------------------------------------------------------------ LayerLoadState

    @Override
    public boolean hasWinResult() {
        return winResult;
    }

    @Override
    public boolean isAllTimeOut() {
        return allTimeOut;
    }

    @Override
    public boolean isLastLayer() {
        // Example: with 3 layers this is true once currentLayer reaches 2. With an empty matrix it
        // is already true at -1.
        return currentLayer >= loaderMatrix.size() - 1;
    }

    @Override
    public int currLayerNum() {
        return currentLayer;
    }

    @Override
    public boolean currLayerBiddingAdsAllReturn() {
        // Non-bidding skies are ignored, so a layer with no bidding sky counts as all returned.
        for (SK sky : layerQueue) {
            if (sky.isBiddingType() && !sky.isRespond()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean currLayerAdsAllReturned() {
        return layerQueue.isAllAdsReturn();
    }

    /**
     * The dearest sky of the layer that has not failed, when it has loaded.
     */
    @Override
    public IAd currLayerDynamicMaxEcpmFilledAd() {
        // Failed skies are removed first; CheckLoaderQueue then picks among the rest.
        CheckLoaderQueue<SK> alive = new CheckLoaderQueue<>();
        for (SK sky : layerQueue) {
            if (!sky.isFail()) {
                alive.add(sky);
            }
        }
        return alive.getDynamicMaxEcpmFilledAd();
    }

    @Override
    public double currLayerGuaranteeMaxEcpm() {
        return guaranteeMaxEcpm(layerQueue);
    }

    @Override
    public double nextLayerGuaranteeMaxEcmp() {
        // 0 when there is no next layer.
        return currentLayer + 1 < loaderMatrix.size() ? guaranteeMaxEcpm(loaderMatrix.get(currentLayer + 1)) : 0.0;
    }

    /**
     * The highest fixed (non-bidding) price of the layer: what it is sure to pay.
     */
    private double guaranteeMaxEcpm(List<SK> queue) {
        // Starting at 0 means a layer with no fixed-price sky, or only non-positive prices, gives
        // 0.
        double max = 0.0;
        for (SK sky : queue) {
            if (!sky.isBiddingType() && sky.getEcpm() > max) {
                max = sky.getEcpm();
            }
        }
        return max;
    }

    // ------------------------------------------------------------------ AdCacheProvider

    private List<Sky<?, ?>> aboveLayerCache() {
        List<Sky<?, ?>> list = new ArrayList<>();
        for (BufferedAd ad : AdBufferManager.INSTANCE.getAll(adLoaderParam.getAdCacheKey())) {
            // Keeps buffered skies whose stored layer is at most the current one, and only those
            // that have loaded and not failed.
            if (ad.getLayer() <= currentLayer && ad.getSky().isLoaded() && !ad.getSky().isFail()) {
                list.add(ad.getSky());
            }
        }
        return list;
    }

    private static Sky<?, ?> max(List<Sky<?, ?>> list) {
        Sky<?, ?> max = null;
        for (Sky<?, ?> sky : list) {
            // The strict comparison keeps the first of equal prices; an empty list gives null.
            if (max == null || sky.getEcpm() > max.getEcpm()) {
                max = sky;
            }
        }
        return max;
    }

    @Override
    public boolean aboveLayerCacheEmpty() {
        return aboveLayerCache().isEmpty();
    }

    @Override
    public boolean aboveLayerHasGuaranteeAd() {
        for (Sky<?, ?> sky : aboveLayerCache()) {
            if (!sky.isBiddingType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IAd aboveLayerMaxEcpmAd() {
        return max(aboveLayerCache());
    }

    @Override
    public double aboveLayerMaxEcpm() {
        Sky<?, ?> max = max(aboveLayerCache());
        return max == null ? 0.0 : max.getEcpm();
    }

    @Override
    public IAd maxEcpmAd() {
        List<Sky<?, ?>> all = new ArrayList<>();
        // Unlike aboveLayerCache, this takes every buffered sky of the position, whatever its
        // layer, load state or failure.
        for (BufferedAd ad : AdBufferManager.INSTANCE.getAll(adLoaderParam.getAdCacheKey())) {
            all.add(ad.getSky());
        }
        return max(all);
    }
}
