package net;

import android.text.TextUtils;

import com.dz.business.base.network.DomainManager;

/**
 * Addresses the older server hands out: one given from the server's root ("/call?…") is made whole on the app's
 * host, as the app forms its own addresses; a whole address stays as it is.
 */
public final class NetFixHelper {

    private NetFixHelper() {
    }

    /** The user's awards' red packet page (an assumption: the app's H5 pages stand under /huodong/client/). */
    public static String getEquityDialogUrl() {
        return fixUrl("/huodong/client/equity");
    }

    public static String fixUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("/")) return url;
        return DomainManager.INSTANCE.getBaseDomain() + url;
    }
}
