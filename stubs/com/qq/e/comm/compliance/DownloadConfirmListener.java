package com.qq.e.comm.compliance;

import android.app.Activity;

/**
 * Stand-in for the Tencent GDT ad SDK: asked before a download ad downloads its app. The
 * stand-in's ads download nothing, so it is never asked.
 */
public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
