package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dz.ad.AdManager;
import com.dz.business.base.ad.AdService;
import com.dz.business.base.ad.data.AdLoadParam;
import com.dz.business.base.ad.reward.RewardAd;
import com.dz.business.base.ad.reward.RewardAdListener;
import com.dz.business.base.ad.reward.RewardAdLoadCallback;
import com.dz.business.base.ad.reward.RewardAdLoader;
import com.dz.business.base.web.WebMR;
import com.dz.business.base.web.intent.WebViewIntent;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.lib.bridge.declare.ad.listener.RewardVideoListener;
import com.ixsavik.constant.RechargeAction;
import com.tormedex.activity.person.UserRightsActivity;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.functions.rights.ui.RightsCenterActivity;

import presenter.RechargeLauncher;
import track.RechargeConstants;

/**
 * The operation cells' reports (shown, clicked: page, module and the cell, to the app's log) and their click, which
 * opens the cell's link in the app's web page.
 */
public final class CellTrackHelper {

    private CellTrackHelper() {
    }

    public static void trackCellShow(Context context, String page, String pageName, String module, String moduleName, CellRechargeBean cell) {
        LogUtil.d("CellTrackHelper", "show " + page + "/" + module + " " + (cell == null ? "" : cell.getTitle()));
    }

    public static void onCellClick(Activity activity, String page, String pageName, String module, String moduleName, CellRechargeBean cell) {
        LogUtil.d("CellTrackHelper", "click " + page + "/" + module + " " + (cell == null ? "" : cell.getTitle()));
        if (cell != null && !TextUtils.isEmpty(cell.getUrl())) {
            WebViewIntent intent = WebMR.Companion.get().webViewPage();
            intent.setUrl(cell.getUrl());
            intent.setTitle(cell.getTitle());
            intent.start();
        }
    }

    /** the user's awards page */
    public static void openUserEquity(Context context) {
        UserRightsActivity.launch(context);
    }

    /** the VIP page: the older rights centre */
    public static void openVipPage(Context context) {
        RightsCenterActivity.launch(context);
    }

    /** renewing the VIP: the older rights centre */
    public static void openVipRenewPage(Context context) {
        RightsCenterActivity.launch(context);
    }

    /** using a coupon: the app's recharge page */
    public static void openUsePage(Activity activity) {
        RechargeLauncher.launch(activity, null, RechargeConstants.COUPON_RECHARGE_SOURCE, "", RechargeAction.RECHARGE.ordinal(),
                null, null, null, null, null);
    }

    /** a web page of the given address in a dialog over the page (title as its description) */
    public static Dialog showWebDialog(Activity activity, String url, String title) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url)) return null;
        Dialog dialog = new Dialog(activity);
        dialog.setTitle(title);
        WebView web = new WebView(activity);
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(url);
        dialog.setContentView(web);
        dialog.show();
        return dialog;
    }

    /**
     * A reward video of an older ad position, with its ad id, handed on to the app's ad layer's reward video
     * ({@link AdService#rewardAd()}): its load and the video's show, click, reward, error and close events reach the
     * older listener (the layer's onShow is the video's reward); the loader lets go once the video closes or fails.
     */
    public static void showRewardVideo(Activity activity, final int position, final RewardVideoListener listener) {
        final String adId = AdManager.getInstance().getAdId(position);
        final AdService service = AdService.ServiceHolder.getService();
        if (TextUtils.isEmpty(adId) || service == null) {
            listener.onError(adId, position, "-1", "no ad layer");
            return;
        }
        final RewardAdLoader ads = service.rewardAd();
        AdLoadParam param = new AdLoadParam(adId);
        param.setAdPosition(String.valueOf(position));
        ads.load(activity, param, new RewardAdLoadCallback() {
            @Override
            public void onLoadStart(AdLoadParam adLoadParam) {
                listener.onLoad(adId, position);
            }

            @Override
            public void onLoadSuccess(AdLoadParam adLoadParam, RewardAd value) {
                listener.onLoaded(adId, position);
            }

            @Override
            public void onLoadFail(AdLoadParam adLoadParam, int code, String msg) {
                listener.onError(adId, position, String.valueOf(code), msg);
                ads.recycle();
            }
        }, new RewardAdListener() {
            @Override
            public void onStart(RewardAd value) {
                listener.onAdVideoBarClick(adId, position);
            }

            @Override
            public void onSuccess(RewardAd value) {
                listener.onAdShow(adId, position);
            }

            @Override
            public void onShow(RewardAd value) {
                listener.onReward(adId, position);
            }

            @Override
            public void onError(RewardAd value, int code, String msg) {
                listener.onVideoError(adId, position);
            }

            @Override
            public void onClose(RewardAd value) {
                listener.onAdClose(adId, position);
                ads.recycle();
            }

            @Override
            public void onAdShown(RewardAd ad) {
            }

            @Override
            public void onAdClosed(RewardAd ad) {
            }
        });
    }
}
