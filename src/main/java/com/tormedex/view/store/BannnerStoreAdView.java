/*
 * White banner ad container with 5dp of padding above and below. The constructor inflates the
 * layout, finds the banner view and registers a listener on it, and refreshAd asks it to load an
 * ad only while ads are enabled.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.dz.ad.config.AdConfig;
import com.dz.ad.listener.BannerAdListener;
import com.dz.ad.view.ad.base.BannerAdView;
import com.dz.lib.utils.DimenUtils;

/**
 * 书城Banner广告视图
 */
public class BannnerStoreAdView extends RelativeLayout {

    public Context context;

    public BannerAdView bannerView;

    public BannnerStoreAdView(Context context) {
        super(context);
        this.context = context;
        // initView must run first, because initListener dereferences the bannerView it finds.
        initView();
        initPlaceholder();
        initListener();
    }

    public final void initPlaceholder() {
    }

    public final void initView() {
        setBackgroundColor(Color.WHITE);
        setPadding(0, DimenUtils.dip2px(getContext(), 5), 0,
                DimenUtils.dip2px(getContext(), 5));
        // Inflating with this as root attaches the layout here and returns this view, so the
        // lookup searches the attached children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_banner_store_ad, this);
        bannerView = view.findViewById(R.id.bannerView);
    }

    public final void initListener(){
        bannerView.setListener(new BannerAdListener() {


        });
    }


    public void refreshAd() {
        // Without a banner view or with ads disabled, refreshAd does nothing.
        if (bannerView != null && AdConfig.isAdEnabled()) {
            bannerView.loadAd(9, 90, 16, 16, "", "");
        }
    }



}
