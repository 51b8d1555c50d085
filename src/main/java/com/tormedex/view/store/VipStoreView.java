/*
 * Renders a VIP card: avatar, nickname or user ID, level, VIP badge, expiry text and an action
 * label that reads renew ("续费"), open ("开通") or login ("登录"). bindVipInfo fills it from a VipInfo
 * object plus UserManager, while refreshUserInfo fills the same widgets only from values stored in
 * UserManager; both end by setting vipStatus and, for members, vipType. The click listener
 * installed by the constructor reads those two fields to choose between the presenter's login and
 * VIP pages. Because that listener calls templetPresenter on every accepted tap,
 * setTempletPresenter has to be called before the card is clicked.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.VipInfo;
import com.tormedex.view.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import helper.UserManager;

public class VipStoreView extends RelativeLayout {

    public Context context;

    public SelectableRoundedImageView photoView;

    public TextView titleView;

    public TextView ktText;

    public TextView levelView;

    public TextView timeView;

    public ImageView logoView;

    /**
     * Time of the last tap, accepted or not, compared with the current time to drop taps that
     * arrive within 500 ms.
     */
    public long lastClickTime = 0L;

    /**
     * 1: super vip, 0: vip
     */
    public int vipType = -10;

    /**
     * 1: login, 2: renew, 3: open vip
     */
    public int vipStatus = -10;

    public StoreActionListener templetPresenter;

    public VipStoreView(Context context) {
        this(context, null);
    }

    /**
     * initView must run before initClickListener so the child views exist when the card is used;
     * initExtra does nothing.
     */
    public VipStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initExtra();
        initClickListener();
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long nowTime = System.currentTimeMillis();
                // A tap is acted on only when more than 500 ms have passed since the previous tap.
                // Because lastClickTime is updated below even for rejected taps, taps arriving
                // every 300 ms are all ignored after the first one.
                if (nowTime - lastClickTime > 500) {
                    String btnText = "";
                    // Status 1 (logged out, not a member) only opens login, while statuses 2 and 3
                    // go to the VIP page. When vipStatus is still -10 because nothing was bound
                    // yet, neither branch runs, but the click is still logged below with an empty
                    // label.
                    if (vipStatus == 1) {
                        templetPresenter.jumpToLogin();
                        btnText = "tzdl";
                    } else if (vipStatus == 2 || vipStatus == 3) {
                        if (vipStatus == 2) {
                            btnText = "xftzvip";
                        } else if (vipStatus == 3) {
                            btnText = "kttzvip";
                        }
                        // vipType is assigned for VIP users in bindVipInfo and refreshUserInfo.
                        // Otherwise it keeps its earlier value, which is -10 on a new view.
                        templetPresenter.jumpToVip(vipType);
                    }
                    templetPresenter.logVipClick("vpt0", btnText);
                }
                lastClickTime = nowTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initExtra() {
    }

    public final void initView() {
        // Full width, height from content; the 20/3/15/5 dp padding is converted to pixels for the
        // current screen density.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        int paddingLeft = DimenUtils.dip2px(context, 20);
        int paddingTop = DimenUtils.dip2px(context, 3);
        int paddingRight = DimenUtils.dip2px(context, 15);
        int paddingBottom = DimenUtils.dip2px(context, 5);
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Inflating with this view as root attaches the layout's children directly under the card,
        // so the lookups below search that inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_store_vip, this);

        photoView = view.findViewById(R.id.circleview_photo);
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        titleView = view.findViewById(R.id.textview_title);
        ktText = view.findViewById(R.id.textview_kt);
        levelView = view.findViewById(R.id.textview_level);
        timeView = view.findViewById(R.id.textview_time);
        logoView = view.findViewById(R.id.iv_vip_logo);
    }

    /**
     * A null VipInfo returns before any widget or field changes. An empty vipIcon skips the image
     * load and leaves whatever image the photo view already shows.
     */
    public void bindVipInfo(VipInfo vipInfo) {
        if (vipInfo != null) {
            if (!TextUtils.isEmpty(vipInfo.vipIcon)) {
                ImageLoader2.getInstance().loadImage(getContext(), photoView, vipInfo.vipIcon, R.drawable.ic_default_head_picture_white);
            }
        } else {
            return;
        }
        UserManager userManager = UserManager.getInstance(context);
        boolean bindState = userManager.isLoggedIn();
        String nickName;
        // Logged-in users see their nickname; others see their user ID prefixed with "ID:".
        if (bindState) {
            nickName = userManager.getNickName();
            titleView.setText(nickName);
        } else {
            nickName = userManager.getUserId();
            titleView.setText("ID:" + nickName);
        }

        String levelStr = userManager.getLevel();
        String levelName = userManager.getLevelName();
        // Level name and level value are joined with no separator, e.g. a name "Lv" and level "3"
        // show "Lv3".
        levelView.setText(levelName + levelStr);
        // isSuperVip is checked first, so a VipInfo with both flags at 1 gets the super VIP badge,
        // the super VIP expiry key and vipType 1.
        if (vipInfo.isSuperVip == 1) {
            vipType = 1;
            logoView.setImageResource(R.drawable.ic_svip_pendant);
            logoView.setVisibility(View.VISIBLE);
            String vipExpireTime = userManager.getString("dz.sp.super_vip.expired.time");
            timeView.setText(String.format(context.getString(R.string.str_viptime), vipExpireTime));
            timeView.setVisibility(View.VISIBLE);
            ktText.setText("续费");
            vipStatus = 2;
        } else if (vipInfo.isVip == 1) {
            vipType = 0;
            logoView.setImageResource(R.drawable.ic_vip_pendant);
            logoView.setVisibility(View.VISIBLE);
            String vipExpireTime = userManager.getString("dz.sp.vip.expired.time");
            timeView.setText(String.format(context.getString(R.string.str_viptime), vipExpireTime));
            timeView.setVisibility(View.VISIBLE);
            ktText.setText("续费");
            vipStatus = 2;
        } else {
            if (bindState) {
                logoView.setImageResource(R.drawable.ic_svip_pendant);
                logoView.setVisibility(View.GONE);
                timeView.setText(context.getString(R.string.order_open_vip_tips));
                timeView.setVisibility(View.VISIBLE);
                ktText.setText("开通");
                vipStatus = 3;
            } else {
                ktText.setText("登录");
                vipStatus = 1;
            }
        }
    }

    public void setTempletPresenter(StoreActionListener mPresenter) {
        this.templetPresenter = mPresenter;
    }

    /**
     * Performs the same widget updates as bindVipInfo, but the VIP flags come from ints stored in
     * UserManager and the avatar from getAvatarUrl, which is passed to the loader even when empty,
     * together with the default head picture.
     */
    public void refreshUserInfo() {
        UserManager userManager = UserManager.getInstance(context);
        String photoUrl = userManager.getAvatarUrl();
        ImageLoader2.getInstance().loadImage(getContext(), photoView, photoUrl, R.drawable.ic_default_head_picture_white);

        boolean bindState = userManager.isLoggedIn();
        String nickName;
        if (bindState) {
            nickName = userManager.getNickName();
            titleView.setText(nickName);
        } else {
            nickName = userManager.getUserId();
            titleView.setText("ID:" + nickName);
        }

        String levelStr = userManager.getLevel();
        String levelName = userManager.getLevelName();
        levelView.setText(levelName + levelStr);

        int isVip = userManager.getInt("dz.sp.is.vip");
        int isSuperVip = userManager.getInt("dz.is.super.vip");
        // As in bindVipInfo, the super VIP flag wins when both stored flags are 1.
        if (isSuperVip == 1) {
            vipType = 1;
            logoView.setImageResource(R.drawable.ic_svip_pendant);
            logoView.setVisibility(View.VISIBLE);
            String vipExpireTime = userManager.getString("dz.sp.super_vip.expired.time");
            timeView.setText(String.format(context.getString(R.string.str_viptime), vipExpireTime));
            timeView.setVisibility(View.VISIBLE);
            ktText.setText("续费");
            vipStatus = 2;
        } else if (isVip == 1) {
            vipType = 0;
            logoView.setImageResource(R.drawable.ic_vip_pendant);
            logoView.setVisibility(View.VISIBLE);
            String vipExpireTime = userManager.getString("dz.sp.vip.expired.time");
            timeView.setText(String.format(context.getString(R.string.str_viptime), vipExpireTime));
            timeView.setVisibility(View.VISIBLE);
            ktText.setText("续费");
            vipStatus = 2;
        } else {
            if (bindState) {
                logoView.setImageResource(R.drawable.ic_svip_pendant);
                logoView.setVisibility(View.GONE);
                timeView.setText(context.getString(R.string.order_open_vip_tips));
                timeView.setVisibility(View.VISIBLE);
                ktText.setText("开通");
                vipStatus = 3;
            } else {
                ktText.setText("登录");
                vipStatus = 1;
            }
        }
    }
}
