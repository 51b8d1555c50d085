/*
 * String keys for WeChat share messages, covering API, intent, style, bundle, status and SDK
 * version entries, presumably used to tag values passed between share components.
 */
package com.dz.platform.share.base;

public class ShareMsgKey {
    public static final String MSG_WX_API = "msg_wx_api";
    public static final String MSG_WXSHARE_INTENT = "wx_intent";
    public static final String MSG_WXSHARE_API = "wx_api";
    public static final String MSG_WXSHARE_STYLE = "wx_style";
    public static final String MSG_WXSHARE_BUNDLE = "wx_bundle";
    public static final String MSG_WXSHARE_STATUS = "wx_status";
    public static final String MSG_WXSDK_VN = "sdkversion";
}
