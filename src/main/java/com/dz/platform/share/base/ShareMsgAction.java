/*
 * Integer codes for share outcomes and share layout styles, with values from 20 to 24.
 */
package com.dz.platform.share.base;

public class ShareMsgAction {
    public static final int SHARE_OK = 20;           // 分享成功
    public static final int SHARE_DATA_NULL = 21;    // 分享数据为空
    public static final int SHARE_DATA_SDK = 22;     // 分享数据SDK方式
    public static final int SHARE_STYLE_NORMAL = 23; // 分享布局默认
    public static final int SHARE_STYLE_REPLACE = 24;// 分享布局替换
}
