package com.dz.ad.view.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dz.business.base.ad.AdService;
import com.dz.business.base.ad.data.AdLoadParam;
import com.dz.business.base.ad.splash.SplashAd;
import com.dz.business.base.ad.splash.SplashAdLoadCallback;
import com.dz.business.base.ad.splash.SplashAdShowListener;
import com.dz.business.base.data.AppDataKv;
import com.dz.business.splash.ui.component.SplashAdComp;
import com.dz.foundation.base.utils.DisplayUtils;
import com.dz.lib.bridge.declare.ad.listener.SplashAdListener;

/**
 * The older pages' splash-ad loader, handed on to the app's ad layer ({@link AdService#splashAd()}): the slot is the
 * one of the app's own return-from-background splash (its cached hot-start operation), the ad is loaded at the
 * screen's width above the page's logo bar and shown in the container. The layer's load and show events reach the
 * older listener as its load, show, click, close and failure calls (ad type, the slot's position, the slot id).
 */
public class SplashAdLoader {

    /** The app's position of the hot-start splash (its scene). */
    private static final int HOT_SPLASH_SCENE = 19;

    public void loadSplashAd(final FrameLayout container, View logo, String bookId, final SplashAdListener listener) {
        SplashAdComp.SplashAdInfo info = SplashAdComp.SplashAdInfo.Companion.parse(AppDataKv.INSTANCE.getHotSplashAdConfigCache());
        final String adId = info == null || info.getAdOperation() == null || info.getAdOperation().getAdvertInfoVo() == null
                ? null : info.getAdOperation().getAdvertInfoVo().getAdvertId();
        final AdService service = AdService.ServiceHolder.getService();
        if (TextUtils.isEmpty(adId) || service == null) {
            listener.onADFail("no splash ad", "", adId, 0);
            return;
        }
        Integer location = info.getAdOperation().getAdvertInfoVo().getLocationId();
        final int position = location == null ? 0 : location;
        final com.dz.business.base.ad.splash.SplashAdLoader ads = service.splashAd();
        AdLoadParam param = new AdLoadParam(adId);
        param.setAdPosition(String.valueOf(position));
        param.setBookId(bookId);
        param.setWidth(DisplayUtils.Companion.getScreenWidth());
        ViewGroup.LayoutParams logoSize = logo == null ? null : logo.getLayoutParams();
        param.setHeight(DisplayUtils.Companion.getScreenHeight() - (logoSize != null && logoSize.height > 0 ? logoSize.height : 0));
        param.setLoadTimeOut(info.getLoadTimeOut());
        param.setSplashAdScene(HOT_SPLASH_SCENE);
        // The loader lets go of its ads and listeners when the page's container leaves the window.
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ads.recycle();
            }
        });
        ads.load((Activity) container.getContext(), param, new SplashAdLoadCallback() {
            @Override
            public void onLoadStart(AdLoadParam adLoadParam) {
                listener.onLoad(adLoadParam.getAdType(), position, adId);
            }

            @Override
            public void onLoadSuccess(AdLoadParam adLoadParam, SplashAd value) {
                listener.onLoaded(adLoadParam.getAdType(), position, adId);
                // Shown from the container's queue, once the layer has ended its load (as the app's splash does).
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        show(ads, container, adId, position, listener);
                    }
                });
            }

            @Override
            public void onLoadFail(AdLoadParam adLoadParam, int code, String msg) {
                listener.onADFail(msg, adLoadParam.getAdType(), adId, code);
            }
        });
    }

    private static void show(com.dz.business.base.ad.splash.SplashAdLoader ads, FrameLayout container, final String adId,
                             final int position, final SplashAdListener listener) {
        SplashAd ad = ads.getAd(adId);
        if (ad == null) {
            listener.onADFail("splash ad expired", "", adId, 0);
            return;
        }
        container.removeAllViews();
        ads.show(ad, container, new SplashAdShowListener() {
            @Override
            public void onStart(SplashAd value) {
                listener.onADClick(value.getInfo().getPlatform(), adId, position);
            }

            @Override
            public void onSuccess(SplashAd value) {
                listener.onADShow(value.getInfo().getPlatform(), adId, position);
            }

            @Override
            public void onShow(SplashAd value) {
            }

            @Override
            public void onError(SplashAd value, int code, String msg) {
                listener.onADFail(msg, value.getInfo().getPlatform(), adId, code);
            }

            @Override
            public void onClose(SplashAd value) {
                listener.onADClose(value.getInfo().getPlatform(), adId, position);
            }
        });
    }
}
