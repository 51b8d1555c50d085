/*
 * Contract for an ad manager. It offers support and availability checks keyed by integer ad
 * position, and lookups that map between positions, ad ids and ad types. It also has setters for
 * the SDK and id config strings, device identifiers and protocol consent, plus calls that clear ad
 * info and activities.
 */
package com.dz.lib.bridge.declare.ad;

import android.app.Activity;
import android.content.Context;

import com.dz.lib.bridge.declare.ad.listener.AdImageLoader;

public interface AdManagerApi {
    boolean isSupportAd();

    boolean isSupportShareBonusAd();

    boolean hasInit();

    boolean isSupportAdByPosition(int adPosition);

    boolean isAdAvailableByPosition(int adPosition);

    void clearAdInfo();

    void clearActivities();

    void startFx(Activity context, String bookId, String chapterId, String position);

    String getAdTypeByPosition(String adPosition);

    String getAdPositionByAdId(String adId);

    String getAdIdByPosition(String type, int position);

    void setAdSdkConfig(String userAdSdkConfig);

    void setAdIdsConfig(String userAdIdsConfig);

    void setAdImageLoader(AdImageLoader adImageLoader);

    AdJsApi getAdJsApiImpl();

    String[] getSupportPlatformArr();

    void setOaid(String oaid);

    void setImei(String imei);

    void setAgreeUserProtocol(Context context, boolean agree);

    /**
     * Overload of isAdAvailableByPosition that also takes ad company names as varargs; the list
     * may be empty.
     */
    boolean isAdAvailableByPosition(int adPosition, String... adCompanys);

}
