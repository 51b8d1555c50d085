/*
 * Renders one selectable VIP purchase option. The constructor inflates the item layout into this
 * view and caches its three children, and setData later copies a RechargeBuyVipInfo's content,
 * price and selection into them.
 */
package com.tormedex.view.recharge.buyvip;

import utils.UrlUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeBuyVipInfo;

public class RechargeBuyVipItemView extends RelativeLayout {
    public ImageView checkView;
    public TextView contentView;
    public TextView priceView;

    public Context context;

    public RechargeBuyVipItemView(Context context) {
        this(context, null);
    }

    public RechargeBuyVipItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initExtras();
        initDefaults();
    }

    /**
     * Inflating with this as the parent attaches the layout's children to this RelativeLayout, so
     * the lookups run on the returned root.
     */
    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_recharge_buy_vip, this);
        contentView = rootView.findViewById(R.id.tv_buy_vip_content);
        priceView = rootView.findViewById(R.id.tv_buy_vip_price);
        checkView = rootView.findViewById(R.id.iv_buy_vip_check);
    }

    @SuppressWarnings("EmptyMethod")
    public final void initExtras() {
    }

    @SuppressWarnings("EmptyMethod")
    public final void initDefaults() {
    }

    /**
     * A null info leaves whatever was shown before unchanged. Otherwise the price gets a ￥ prefix
     * after UrlUtils.format, and the check image's selected state mirrors info.isSelect().
     */
    public void setData(RechargeBuyVipInfo info) {
        if (info == null) {
            return;
        }
        contentView.setText(info.content);
        priceView.setText("￥" + UrlUtils.format(info.price));
        checkView.setSelected(info.isSelect());
    }
}
