/*
 * Holds the content of one share: type and layout codes, title, description, link, and an image
 * given either as a URL or as a Bitmap. The two full constructors differ only in which image form
 * they set, so the other stays null. SHARE_WEB and SHARE_IMG match the contentType layout modes 1
 * and 2.
 */
package com.dz.platform.share.base.bean;

import android.graphics.Bitmap;

public class ShareBean {
    //微信分享的布局模式
    public static final int SHARE_WEB = 1;
    public static final int SHARE_IMG = 2;
    public static final int SHARE_FRIEND_CIRCLE = 3;
    public static final int SHARE_FRIENDS = 4;

    public int shareType;
    public int contentType; //微信分享的布局模式1 网页 2 图片

    public String title;
    public String description;
    public String shareUrl;//htmlUrl
    public String imgUrl;

    /**
     * Set only by the Bitmap constructor; isReplaceMode and isRecycler stay false unless they are
     * assigned directly.
     */
    public Bitmap shareBitmap;
    public boolean isReplaceMode;

    public boolean isRecycler;

    public ShareBean() {
    }

    public ShareBean(int shareType, int contentType, String title, String description, String shareUrl, String imgUrl) {
        this.shareType = shareType;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.shareUrl = shareUrl;
        this.imgUrl = imgUrl;
    }


    public ShareBean(int shareType, int contentType, String title, String description, String shareUrl, Bitmap shareBitmap) {
        this.shareType = shareType;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.shareUrl = shareUrl;
        this.shareBitmap = shareBitmap;
    }
}
