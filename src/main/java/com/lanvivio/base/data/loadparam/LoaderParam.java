package com.lanvivio.base.data.loadparam;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What a business asks a loader for: the ad position, the page it shows on and the sizes. The
 * setters return the param itself so calls chain.
 *
 * @param <T> the param's own class
 * @param <L> the listener type of the loads it drives
 */
@SuppressWarnings("unchecked")
public abstract class LoaderParam<T extends LoaderParam<T, L>, L> {


    public enum Oritentation {
        VERTICAL,
        HORIZONTAL
    }

    /**
     * TEMPLATE: the layer draws the ad with its templates; MATERIAL: the business draws it from the
     * material.
     */
    public enum ResultType {
        TEMPLATE,
        MATERIAL
    }

    /**
     * DEFAULT: the SDK asks before an app download; CUSTOM: the layer's own dialog asks.
     */
    public enum AppDownloadPolicy {
        DEFAULT,
        CUSTOM
    }

    public String adPositionId;
    private ViewGroup container;
    private boolean needInterstitialBg;
    private String coinsText;
    private Activity context;
    private String book_id;
    private String chapter_id;
    private String chapter_num;
    private String sub_slot_id;
    private String userId;
    private String mediaUid;
    private JSONObject busContext = new JSONObject();
    private final int[] skySize = new int[]{0, 0};
    private final int[] templateSize = new int[]{0, 0};
    private final int[] drawFullScreenSizeDp = new int[]{0, 0};
    private int physicalPosId;
    private int adCount = 1;
    private long startTime;
    private long bizTotalTimeOut;
    private boolean feedWall;
    private String trafficReachSeq;
    private double minPDReqEcpmYuan;
    private Oritentation orientation = Oritentation.VERTICAL;
    private ResultType resultType = ResultType.TEMPLATE;
    private DrawOrFeed loadType = DrawOrFeed.FEED;
    private AppDownloadPolicy appDownloadPolicy = AppDownloadPolicy.DEFAULT;
    private final Map<String, Object> bizMap = new HashMap<>();
    private final String adReqSeq = UUID.randomUUID().toString();

    protected T self() {
        return (T) this;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public T adPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
        return self();
    }

    /**
     * The positions a series request asks for: this one.
     */
    public List<String> getAdPositionIdList() {
        List<String> list = new ArrayList<>();
        list.add(adPositionId);
        return list;
    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public T context(Activity context) {
        this.context = context;
        return self();
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public String getSub_slot_id() {
        return sub_slot_id;
    }

    public void setSub_slot_id(String sub_slot_id) {
        this.sub_slot_id = sub_slot_id;
    }

    public String getUserId() {
        return userId;
    }

    public T userId(String userId) {
        this.userId = userId;
        return self();
    }

    public String getMediaUid() {
        return mediaUid;
    }

    public T mediaUid(String mediaUid) {
        this.mediaUid = mediaUid;
        return self();
    }

    public JSONObject getBusContext() {
        return busContext;
    }

    public T busContext(JSONObject busContext) {
        this.busContext = busContext == null ? new JSONObject() : busContext;
        return self();
    }

    /**
     * Width and height of the ad.
     */
    public int[] getSkySize() {
        return skySize;
    }

    /**
     * Returns null, keeping the old size, when a side is not positive.
     */
    public T skySize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        skySize[0] = width;
        skySize[1] = height;
        return self();
    }

    /**
     * The view group the template will be put in, when the business knows it: templates inflate
     * against it to get its layout params.
     */
    public ViewGroup getContainer() {
        return container;
    }

    public T container(ViewGroup container) {
        this.container = container;
        return self();
    }

    /**
     * Whether a half-screen interstitial reward ad gets a dark page under it.
     */
    public boolean isNeedInterstitialBg() {
        return needInterstitialBg;
    }

    public T needInterstitialBg(boolean needInterstitialBg) {
        this.needInterstitialBg = needInterstitialBg;
        return self();
    }

    /**
     * The coins tip shown with an interstitial reward ad ("$X" stands for the seconds left), or
     * null for none.
     */
    public String getCoinsText() {
        return coinsText;
    }

    public T coinsText(String coinsText) {
        this.coinsText = coinsText;
        return self();
    }

    public int[] getTemplateSize() {
        return templateSize;
    }

    public T templateSize(int width, int height) {
        templateSize[0] = width;
        templateSize[1] = height;
        return self();
    }

    /**
     * Width and height in dp of a draw ad shown full screen.
     */
    public int[] getDrawFullScreenSizeDp() {
        return drawFullScreenSizeDp;
    }

    public T drawFullScreenSkySizeDp(int width, int height) {
        drawFullScreenSizeDp[0] = width;
        drawFullScreenSizeDp[1] = height;
        return self();
    }

    public int getPhysicalPosId() {
        return physicalPosId;
    }

    public T physicalPosId(int physicalPosId) {
        this.physicalPosId = physicalPosId;
        return self();
    }

    public int getAdCount() {
        return adCount;
    }

    public T setAdCount(int adCount) {
        this.adCount = adCount;
        return self();
    }

    public long getStartTime() {
        return startTime;
    }

    public T startTimer(long startTime) {
        this.startTime = startTime;
        return self();
    }

    /**
     * The whole time the business gives a load, 0 when it sets none.
     */
    public long getBizTotalTimeOut() {
        return bizTotalTimeOut;
    }

    public T bizTotalTimeOut(long bizTotalTimeOut) {
        this.bizTotalTimeOut = bizTotalTimeOut;
        return self();
    }

    public boolean isFeedWall() {
        return feedWall;
    }

    public T feedWall(boolean feedWall) {
        this.feedWall = feedWall;
        return self();
    }

    public String getTrafficReachSeq() {
        return trafficReachSeq;
    }

    public void setTrafficReachSeq(String trafficReachSeq) {
        this.trafficReachSeq = trafficReachSeq;
    }

    /**
     * Non-bidding slots priced at or below this are not requested.
     */
    public double getMinPDReqEcpmYuan() {
        return minPDReqEcpmYuan;
    }

    public void setMinPDReqEcpmYuan(double minPDReqEcpmYuan) {
        this.minPDReqEcpmYuan = minPDReqEcpmYuan;
    }

    public Oritentation getOrientation() {
        return orientation;
    }

    public void setOrientation(Oritentation orientation) {
        this.orientation = orientation;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public void setResultType(ResultType resultType) {
        this.resultType = resultType;
    }

    public DrawOrFeed getLoadType() {
        return loadType;
    }

    public void setLoadType(DrawOrFeed loadType) {
        this.loadType = loadType;
    }

    public boolean isDrawScene() {
        return loadType == DrawOrFeed.DRAW;
    }

    public AppDownloadPolicy getAppDownloadPolicy() {
        return appDownloadPolicy;
    }

    public void setAppDownloadPolicy(AppDownloadPolicy appDownloadPolicy) {
        this.appDownloadPolicy = appDownloadPolicy;
    }

    /**
     * Free-form business values, e.g. "FILTER_SDK_CHANNELS" (chn_types not to request).
     */
    public Map<String, Object> getBizMap() {
        return bizMap;
    }

    public String getAdReqSeq() {
        return adReqSeq;
    }

    /**
     * The key buffered ads of this position are kept under.
     */
    public String getAdCacheKey() {
        return adPositionId + "_" + physicalPosId;
    }

    public String getPositionKeyForDebug() {
        return adPositionId;
    }
}
