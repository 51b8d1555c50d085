package com.qq.e.ads.nativ;

/**
 * Stand-in for the Tencent GDT ad SDK (not served by any registry): what a bound native ad reports.
 */
public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();
}
