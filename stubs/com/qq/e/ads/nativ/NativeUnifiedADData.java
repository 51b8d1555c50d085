package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent GDT ad SDK (not served by any registry): one loaded native ad, a plain
 * image ad. Bound to views, it reports its exposure once and a click for each tap on a click view.
 */
public class NativeUnifiedADData {

    /**
     * Set by a test: the bidding price in cents the ads answer with.
     */
    public static volatile int bidPrice = 0;

    private static final long VALID_MS = 30 * 60 * 1000;

    private final String id;
    private final long loadedAt = System.currentTimeMillis();
    private NativeADEventListener eventListener;
    private boolean exposed = false;
    private boolean destroyed = false;

    public NativeUnifiedADData(String id) {
        this.id = id;
    }

    public String getTitle() {
        return "广告 " + id;
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public List<String> getImgList() {
        return Collections.emptyList();
    }

    public AppMiitInfo getAppMiitInfo() {
        return null;
    }

    public int getVideoDuration() {
        return 0;
    }

    public int getECPM() {
        return bidPrice;
    }

    public boolean isValid() {
        return !destroyed && System.currentTimeMillis() - loadedAt < VALID_MS;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindAdToView(Context context, FrameLayout container, List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) {
                        eventListener.onADClicked();
                    }
                });
            }
        }
        if (!exposed && eventListener != null) {
            exposed = true;
            eventListener.onADExposed();
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(Map<String, Object> info) {
    }
}
