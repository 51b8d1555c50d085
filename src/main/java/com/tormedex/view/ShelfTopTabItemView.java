/*
 * Shows a shelf tab slot with an image and a sign-in badge, both driven by a CellRechargeBean.
 * bindData stores the bean and calls updateSignMark, which picks the badge state from global
 * values in AppContextHolder and loads the bean's image asynchronously. A successful download
 * reports a show event, and a click on the whole view reports a click event, both with the bound
 * bean. The constructor inflates the layout first, so imageView and signTips exist before any
 * update.
 */
package com.tormedex.view;

import com.tormedex.AppContextHolder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.CellRechargeBean;

import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;
import utils.CellTrackHelper;

/**
 * 书架导航栏标签位配置
 */
public class ShelfTopTabItemView extends RelativeLayout {

    public ImageView imageView;

    public TextView signTips;

    public Context context;
    /**
     * Holds the last bound bean; it is null until bindData runs, and updateSignMark does nothing
     * while it is null.
     */
    public CellRechargeBean rechargeBean;

    public ShelfTopTabItemView(Context context) {
        this(context, null);
    }

    public ShelfTopTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfTopTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        inflateViews();
        initExtra();
        initClickListener();
    }

    public final void initExtra() {

    }

    public final void updateSignMark() {
        if (rechargeBean != null) {
            // The badge logic applies only to type 35; any other type hides the badge.
            if (35 == rechargeBean.getType()) {
                String userBenefitName = ScreenUtils.getUserBenefitName(getContext());
                // The checks run in order: a benefit name equal to signedText hides the badge,
                // then signMarkType "1" hides it, "2" shows a red background with text, and "3"
                // shows a logo with empty text. Any other value leaves visibility, text and
                // background as they were.
                if (AppContextHolder.signedText.equals(userBenefitName)) {
                    signTips.setVisibility(View.GONE);
                } else if ("1".equals(AppContextHolder.signMarkType)) {
                    signTips.setVisibility(View.GONE);
                } else if ("2".equals(AppContextHolder.signMarkType)) {
                    signTips.setVisibility(View.VISIBLE);
                    signTips.setBackgroundResource(R.drawable.shape_shelf_signinmark_red);
                    signTips.setText(ScreenUtils.getSignMarkText());
                } else if ("3".equals(AppContextHolder.signMarkType)) {
                    signTips.setVisibility(View.VISIBLE);
                    signTips.setText("");
                    signTips.setBackgroundResource(R.drawable.ic_vip_small_logo);
                }
            } else {
                signTips.setVisibility(View.GONE);
            }

            // The image loads only when the URL is non-empty. The context is cast to Activity, so
            // this view needs an Activity context here or the cast throws.
            if (!TextUtils.isEmpty(rechargeBean.getImgUrl())) {
                ImageLoader2.getInstance().downloadBitmap((Activity) context, rechargeBean.getImgUrl(), new ImageLoader2.ImageCallback() {
                    @Override
                    public void downloadFailed() {
                    }

                    @Override
                    public void downloadSuccess(Bitmap bitmap) {
                        // The show event is reported only after the bitmap arrives; a failed
                        // download sets no image and reports nothing.
                        getImageView(ShelfTopTabItemView.this).setImageBitmap(bitmap);
                        CellTrackHelper.trackCellShow((Activity) getHostContext(ShelfTopTabItemView.this)
                                , "sj", "书架", "bqyyw", "书架标签运营位", getRechargeBean(ShelfTopTabItemView.this));
                    }
                }, true);
            }
        }
    }

    public void bindData(CellRechargeBean bookShelfBannerBean) {
        this.rechargeBean = bookShelfBannerBean;
        updateSignMark();
    }

    public final void initClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks report whatever bean is bound at that moment, which is null before
                // bindData.
                CellTrackHelper.onCellClick((Activity) getHostContext(ShelfTopTabItemView.this)
                        , "sj", "书架", "bqyyw", "书架标签运营位", getRechargeBean(ShelfTopTabItemView.this));
            }
        });
    }

    public final void inflateViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_shelf_top_tab, this);
        imageView = (ImageView) findViewById(R.id.imageview);
        signTips = (TextView) findViewById(R.id.tv_sign_tips);
    }

    public static CellRechargeBean getRechargeBean(ShelfTopTabItemView shelfTopTabItemView) {
        return shelfTopTabItemView.rechargeBean;
    }

    public static ImageView getImageView(ShelfTopTabItemView shelfTopTabItemView) {
        return shelfTopTabItemView.imageView;
    }

    public static Context getHostContext(ShelfTopTabItemView shelfTopTabItemView) {
        return shelfTopTabItemView.context;
    }

}
