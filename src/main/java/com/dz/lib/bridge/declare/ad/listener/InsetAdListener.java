/*
 * Lifecycle callbacks for an inset ad. onLoaded supplies an InsetAdHandler that can show or
 * destroy the ad; the other callbacks cover load start, failure, show, click and close.
 */
package com.dz.lib.bridge.declare.ad.listener;

import com.dz.lib.bridge.declare.ad.InsetAdHandler;

public interface InsetAdListener {

    void onLoad(String tag, int adPosition, String adCompany);

    void onLoaded(String tag, int adPosition, String adCompany, InsetAdHandler handler);

    /**
     * Failure reports an ad type and an integer code instead of an ad position.
     */
    void onADFail(String tag, String adCompany, String adType, int code);

    void onADShow(String tag, String adCompany, int adPosition);

    void onADClick(String tag, String adCompany, int adPosition);

    void onADClose(String tag, String adCompany, int adPosition);
}
