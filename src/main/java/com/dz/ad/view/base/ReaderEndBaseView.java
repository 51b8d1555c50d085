/*
 * Abstract end-of-reader ad view adding hooks to bind EndAdData, set an onTop status, and show,
 * hide or refresh the ad; constructors chain to BaseAdViewFrameLayout's full one.
 */
package com.dz.ad.view.base;

import android.content.Context;
import android.util.AttributeSet;

import readerad.EndAdData;

public abstract class ReaderEndBaseView extends BaseAdViewFrameLayout {
    public ReaderEndBaseView(Context context) {
        this(context, null);
    }

    public ReaderEndBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderEndBaseView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every hook here is a no-op, so callers may invoke any of them on a subclass that leaves it
     * unimplemented.
     */
    public void setAdData(EndAdData adData) {

    }

    public void setAdStatus(boolean onTop) {

    }

    public void showAd() {

    }

    public void hideAd() {

    }

    public void refreshAd() {

    }

}
