/*
 * Serializable contract for the data a strategy carries per ad. It covers winner and pricing
 * values, trace and slot ids, layer and index counters, display tuning such as button styles,
 * close-button size and position and shake settings, and many tracker URL lists. Trackers are
 * grouped by event: win, impression, click, play, install, download, wakeup and more. For most
 * events the base list has only a getter, while the third-party and replaced lists also have
 * setters. Because it extends Serializable, an implementation's non-transient fields must
 * themselves be serializable, or writing it out fails.
 */
package com.lanvivio.base.data.bean.sky;

import com.lanvivio.base.data.bean.AdStrategyMatrixBean;
import com.lanvivio.base.data.bean.enums.AdReplaceType;
import com.lanvivio.base.data.constant.SkyStyle;
import com.lanvivio.core.data.bean.SkyInfoImpl;

import java.io.Serializable;
import java.util.List;

/**
 * 媒介策略信息，接口管理协议
 */
public interface StrategyInfo extends Serializable {
    void setApiWinnerAid(int winnerAid);

    int getApiWinnerAid();

    boolean isApi();


    List<Integer> getIfcb();

    boolean isLandScape();

    AdStrategyMatrixBean getMatrixBean();

    int getCsjmp();

    boolean isShowNoRewardTipsTime();

    String getBtnTxtBackground();

    String getBtnBackground();

    List<Integer> getBtnStyle();

    long getCache_alive_ms();

    void setCache_alive_ms(long cache_alive_ms);

    int getMT();

    void setMT(int MT);

    /**
     * The ecpm value is exposed both as a string and as a double, while setEcpm takes only a
     * double; keeping the two getters consistent is up to the implementation.
     */
    String getEcpmYuanStr();

    double getEcpmYuanDouble();

    void setEcpm(double ecpm);

    /**
     * The setter is spelled setTraceId, while the matching-looking getter is getTrace_id.
     */
    void setTraceId(String traceId);

    String getTrace_id();

    void setCurrentLayerAdNum(int currentLayerNum);

    int getCurrentLayerAdNum();

    void setOuterTraceId(String requestHeadTraceId);

    String getOuterTraceId();

    long getPsims();

    long getImp_time();

    void setImp_time(long imp_time);

    String getPreEcpm();

    List<String> getThirdPartySend2_trackers();

    void setThirdPartySend2_trackers(List<String> thirdPartySend2_trackers);

    int getCaa();

    /**
     * Takes the concrete SkyInfoImpl from the core package rather than an interface, so
     * implementations depend on that class.
     */
    void setSkyInfo(SkyInfoImpl skyInfo);

    String getFullSlotIds();

    String getSlotId();

    String getSubSlotId();

    String getBlpr();

    String getBrpr();

    void setMsg(String msg);

    String getMsg();

    String getTracker();

    void setTracker(String tracker);

    String getAgent_id();

    boolean isClkMultiReport();

    void setLandScape(boolean landScape);

    String getAgentGroupTag();

    Long getCpxTime();

    int getLayer();

    void setLayer(int layer);

    List<String> getWin_trackers();

    List<String> getImp_trackers();

    List<String> getClick_trackers();

    List<String> getThirdPartyWin_trackers();

    void setThirdPartyWin_trackers(List<String> thirdPartyWin_trackers);

    List<String> getThirdPartyImp_trackers();

    void setThirdPartyImp_trackers(List<String> thirdPartyImp_trackers);

    List<String> getThirdPartyClick_trackers();

    void setThirdPartyClick_trackers(List<String> thirdPartyClick_trackers);

    int getStyle_type();

    String getInteractionTypeStr();

    int getInteraction_type();

    void setInteraction_type(int interaction_type);

    String getOptImg();

    /**
     * Wakeup start, finish and failed each come in three lists: base (read-only here), replaced
     * and third-party, the last two with setters.
     */
    List<String> getWakeupStartTrackers();

    List<String> getReplacedWakeupStartTrackers();

    void setReplacedWakeupStartTrackers(List<String> replacedWakeupStartTrackers);

    List<String> getThirdPartyWakeupStartTrackers();

    void setThirdPartyWakeupStartTrackers(List<String> thirdPartyWakeupStartTrackers);

    List<String> getWakeupFinishTrackers();

    List<String> getReplacedWakeupFinishTrackers();

    void setReplacedWakeupFinishTrackers(List<String> replacedWakeupFinishTrackers);

    List<String> getThirdPartyWakeupFinishTrackers();

    void setThirdPartyWakeupFinishTrackers(List<String> thirdPartyWakeupFinishTrackers);

    List<String> getWakeupFailedTrackers();

    List<String> getReplacedWakeupFailedTrackers();

    void setReplacedWakeupFailedTrackers(List<String> replacedWakeupFailedTrackers);

    List<String> getThirdPartyWakeupFailedTrackers();

    void setThirdPartyWakeupFailedTrackers(List<String> thirdPartyWakeupFailedTrackers);

    /**
     * Play trackers have replaced and third-party variants with setters; the base play lists
     * further down are read-only.
     */
    List<String> getReplacedThirdPlayStartTrackers();

    void setReplacedThirdPlayStartTrackers(List<String> replacedThirdPlayStartTrackers);

    List<String> getThirdPartyPlay_start_trackers();

    void setThirdPartyPlay_start_trackers(List<String> thirdPartyPlay_start_trackers);

    List<String> getReplacedThirdPlayFinishTrackers();

    void setReplacedThirdPlayFinishTrackers(List<String> replacedThirdPlayFinishTrackers);

    List<String> getThirdPartyPlay_finish_trackers();

    void setThirdPartyPlay_finish_trackers(List<String> thirdPartyPlay_finish_trackers);

    /**
     * Install and download trackers pair a read-only base list with a settable third-party list.
     */
    List<String> getInstall_start_trackers();

    List<String> getThirdPartyInstall_start_trackers();

    void setThirdPartyInstall_start_trackers(List<String> thirdPartyInstall_start_trackers);

    List<String> getInstall_finish_trackers();

    List<String> getThirdPartyInstall_finish_trackers();

    void setThirdPartyInstall_finish_trackers(List<String> thirdPartyInstall_finish_trackers);

    List<String> getDownload_start_trackers();

    List<String> getThirdPartyDownload_start_trackers();

    void setThirdPartyDownload_start_trackers(List<String> thirdPartyDownload_start_trackers);

    List<String> getDownload_finish_trackers();

    List<String> getThirdPartyDownload_finish_trackers();

    void setThirdPartyDownload_finish_trackers(List<String> thirdPartyDownload_finish_trackers);

    List<String> getWakeupReturnTrackers();

    void setWakeupReturnTrackers(List<String> wakeupReturnTrackers);

    String getChn_app_key();

    String getChn_type();

    String getChn_app_id();

    String getChn_slot_id();


    void setChn_slot_id(String chn_slot_id);

    String getAdText();


    /**
     * Named AdRitType but typed AdReplaceType; the setter uses the same pair.
     */
    AdReplaceType getAdRitType();

    void setAdRitType(AdReplaceType adRitType);

    List<String> getPlay_start_trackers();

    List<String> getPlay_finish_trackers();

    SkyStyle getStyle();

    List<String> getSend2_trackers();

    List<String> getReq2_trackers();

    int getCardTrigTime();

    int getCurrentIdIndex();

    void setCurrentIdIndex(int idIndex);

    int getAction_area();

    void setAction_area(int action_area);

    int getCtrlActionArea();

    boolean isShowPictureTitle();

    boolean isShowVideoTitle();

    int getDrawBottomStyleType();

    int getVtd();

    boolean isSelfDrawStyleType();

    int getBwffn();

    boolean isDrawStyleType();

    /**
     * Returns a String despite the is prefix, so callers must compare its value rather than test
     * it as a boolean.
     */
    String isDrawFullScreen();

    int getCostModel();

    /**
     * A boxed Double; unboxing a null into a double throws, so guard before arithmetic.
     */
    Double getPriceDiscount();

    List<String> getAdcost_trackers();

    /**
     * A boxed Boolean, like the Long from getCpxTime, so a null result needs handling before
     * unboxing.
     */
    Boolean isCsjMallAdFullScreenClickable();

    int getShakeType();

    void setShakeType(int shakeType);

    String getTestId();

    String getPreCpc();

    int getSkip_btn_timing();

    int getClose_btn_timing();

    void setClose_btn_timing(int close_btn_timing);

    /**
     * Log reporting state is read with isOpenLogReport and changed with setLogReportStatus.
     */
    boolean isOpenLogReport();

    void setLogReportStatus(boolean status);

    String getAdClickType();

    /**
     * The setter takes an int and a String, while the getter returns a single String; how the two
     * combine is up to the implementation.
     */
    void setAdClickType(int clickX, String clickY);

    int getMdms();

    /**
     * Close button width and height, followed by its x and y position, each an int.
     */
    int getCloseBtnSizeW();

    int getCloseBtnSizeH();



    int getCloseBtnPosX();

    int getCloseBtnPosY();

    String getEo_scenes();

    String getShakeSource();

    /**
     * The shake threshold is a double, unlike the int shake type.
     */
    double getShakeThreshold();

    /**
     * Only a getter is declared for this flag.
     */
    boolean isBiddingType();
}
