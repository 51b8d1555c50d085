package utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dz.business.base.web.WebMR;
import com.dz.business.base.web.intent.WebViewIntent;
import com.dz.foundation.base.utils.LogUtil;
import com.tormedex.bean.CellRechargeBean;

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
}
