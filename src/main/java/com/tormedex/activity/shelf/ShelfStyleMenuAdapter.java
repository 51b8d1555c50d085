/*
 * Builds the rows of a shelf-side menu and draws each row with one of three custom view classes,
 * chosen by the row's style code. The constructor fills list once. Position 0 is always a style-0
 * header. After it comes one title set, tested in this order: ad mode, the style-14 switch, style
 * 19, then the default titles. getItemViewType reads the style code, onCreateViewHolder maps that
 * code to a view class, and the holder keeps the view typed so onBindViewHolder can call the
 * matching bind method.
 */
package com.tormedex.activity.shelf;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import presenter.MainPresenter;

import com.aikan.R;
import com.tormedex.view.shelf.ShelfMenuStyle0View;
import com.tormedex.view.shelf.ShelfMenuStyle1View;
import com.tormedex.view.shelf.ShelfMenuStyle3View;

import util.FeatureSwitch;
import helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ShelfStyleMenuAdapter extends RecyclerView.Adapter<ShelfStyleMenuAdapter.ShelfStyleMenuViewHolder> {

    /**
     * Default titles, giving 10 rows with the header. When the style-14 switch is on, the
     * constructor points this reference at the style-14 array instead.
     */
    public String[] itemTitles = new String[]{
            "我的账户", "我的VIP", "成长中心", "签到|任务", "我的优惠券", "我的消息", "阅读记录",
            "礼品中心", "账户与安全"
    };
    public String[] itemTitlesStyle19 = new String[]{
            "我的账户", "我的VIP", "我的消息", "我的优惠券", "签到|任务", "阅读记录", "成长中心"
            , "账户与安全", "礼品中心", "系统设置", "联系客服"
    };
    /**
     * Parallel to mResLeftIdStyle14: the title at index i gets the left icon at index i. Both
     * arrays must keep the same length (10) and the same order.
     */
    public String[] mItemTitlesStyle14 = new String[]{
            "我的钱包", "我的VIP", "我的优惠券", "我的消息", "成长中心", "阅读记录", "账户与安全"
            , "系统设置", "夜间模式", "联系客服"
    };
    /**
     * Replaces every other title set when the user is in ad mode, giving 4 rows including the
     * header.
     */
    public String[] adItemTitles = new String[]{
            "签到|任务", "阅读记录", "账户与安全"
    };
    public List<ShelfStyleMenuBean> list;
    public int[] mResLeftIdStyle14;
    private Context mContext;

    private MainPresenter mainPresenter;

    public ShelfStyleMenuAdapter(Context mContext, MainPresenter mainPresenter) {
        mResLeftIdStyle14 = new int[]{R.drawable.ic_my_account_style14, R.drawable.ic_vip_style14, R.drawable.ic_coupon_style14, R.drawable.ic_message_style14, R.drawable.ic_rule_style14
                , R.drawable.ic_cloud_style14, R.drawable.ic_accoun_style14, R.drawable.ic_setting_style14, R.drawable.ic_night_mode_style14, R.drawable.ic_phone_style14};

        this.mainPresenter = mainPresenter;
        // This only swaps the public itemTitles reference. The style-14 rows below are read from
        // mItemTitlesStyle14 directly.
        if (FeatureSwitch.isStyle14()) {
            itemTitles = mItemTitlesStyle14;
        }
        this.mContext = mContext;
        list = new ArrayList();
        // Header row with an empty title. Its view is refreshed when bound rather than given this
        // bean.
        list.add(new ShelfStyleMenuBean(ShelfStyleMenuBean.SHELF_VIEW_STYLE0, ""));

        // Ad mode is tested first, so it overrides both style switches.
        if (UserManager.getInstance(mContext).isAdMode()) {
            for (String str : adItemTitles) {
                if (!TextUtils.isEmpty(str)) {
                    list.add(new ShelfStyleMenuBean(ShelfStyleMenuBean.SHELF_VIEW_STYLE1, str));
                }
            }
        } else {
            if(FeatureSwitch.isStyle14()){
                for (int i = 0; i < mItemTitlesStyle14.length; i++) {
                    // Indexes 0 and 8 become style-2 rows that also carry a right drawable: the
                    // recharge icon and the night-mode selector. Every other non-empty title
                    // becomes a style-1 row with only a left icon. With all 10 titles this gives 2
                    // style-2 rows and 8 style-1 rows, or 11 rows with the header.
                    if (!TextUtils.isEmpty(mItemTitlesStyle14[i]) && i == 0) {
                        list.add(new ShelfStyleMenuBean(ShelfStyleMenuBean.SHELF_VIEW_STYLE2, mItemTitlesStyle14[i], mResLeftIdStyle14[i], R.drawable.ic_recharge_style14));
                    } else if (!TextUtils.isEmpty(mItemTitlesStyle14[i])&&i==8) {
                        list.add(new ShelfStyleMenuBean(ShelfStyleMenuBean.SHELF_VIEW_STYLE2, mItemTitlesStyle14[i], mResLeftIdStyle14[i], R.drawable.night_mode_style14_selector));
                    } else if (!TextUtils.isEmpty(mItemTitlesStyle14[i])) {
                        list.add(new ShelfStyleMenuBean(ShelfStyleMenuBean.SHELF_VIEW_STYLE1, mItemTitlesStyle14[i], mResLeftIdStyle14[i]));
                    }
                }
            }else if (FeatureSwitch.isStyle19()) {
                for (String str : itemTitlesStyle19) {
                    if (!TextUtils.isEmpty(str)) {
                        list.add(new ShelfStyleMenuBean(ShelfStyleMenuBean.SHELF_VIEW_STYLE1, str));
                    }
                }
            } else {
                for (String str : itemTitles) {
                    if (!TextUtils.isEmpty(str)) {
                        list.add(new ShelfStyleMenuBean(ShelfStyleMenuBean.SHELF_VIEW_STYLE1, str));
                    }
                }
            }


        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions or a null list report the header type instead of throwing.
        if (list == null || position >= list.size()) {
            return ShelfStyleMenuBean.SHELF_VIEW_STYLE0;
        }
        ShelfStyleMenuBean bean = list.get(position);
        int style = bean.itemStyle;
        return style;
    }

    @Override
    public void onBindViewHolder(@NonNull ShelfStyleMenuViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == ShelfStyleMenuBean.SHELF_VIEW_STYLE1) {
            if (list != null && position < list.size()) {
                ShelfStyleMenuBean bean = list.get(position);
                if (bean != null) {
                    holder.bindStyle1Data(bean);
                }
            }
        } else if (itemViewType == ShelfStyleMenuBean.SHELF_VIEW_STYLE0) {
            holder.bindStyle0Data();
        } else if (itemViewType == ShelfStyleMenuBean.SHELF_VIEW_STYLE2) {
            if (list != null && position < list.size()) {
                ShelfStyleMenuBean bean = list.get(position);
                if (bean != null) {
                    holder.bindStyle3Data(bean);
                }
            }
        }
    }

    @NonNull
    @Override
    public ShelfStyleMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The views are built in code with the presenter, not inflated from a layout.
        LinearLayout view = null;
        if (viewType == ShelfStyleMenuBean.SHELF_VIEW_STYLE0) {
            view = new ShelfMenuStyle0View(mContext, mainPresenter);
        } else if (viewType == ShelfStyleMenuBean.SHELF_VIEW_STYLE1) {
            view = new ShelfMenuStyle1View(mContext, mainPresenter);

        } else if (viewType == ShelfStyleMenuBean.SHELF_VIEW_STYLE2) {
            view = new ShelfMenuStyle3View(mContext, mainPresenter);
        }

        ShelfStyleMenuViewHolder holder = new ShelfStyleMenuViewHolder(view);

        return holder;
    }


    /**
     * Only one of the three view fields is set, chosen by the runtime class of itemView. Each bind
     * method does nothing when its own field is null.
     */
    public class ShelfStyleMenuViewHolder extends RecyclerView.ViewHolder {

        private ShelfMenuStyle1View shelfMenuStyle1View;

        private ShelfMenuStyle0View shelfMenuStyle0View;

        private ShelfMenuStyle3View shelfMenuStyle3View;

        public ShelfStyleMenuViewHolder(View itemView) {
            super(itemView);
            if (itemView != null) {
                if (itemView instanceof ShelfMenuStyle1View) {
                    shelfMenuStyle1View = (ShelfMenuStyle1View) itemView;
                } else if (itemView instanceof ShelfMenuStyle0View) {
                    shelfMenuStyle0View = (ShelfMenuStyle0View) itemView;
                } else if (itemView instanceof ShelfMenuStyle3View) {
                    shelfMenuStyle3View = (ShelfMenuStyle3View) itemView;
                }
            }
        }


        public void bindStyle1Data(ShelfStyleMenuBean bean) {
            if (shelfMenuStyle1View != null) {
                shelfMenuStyle1View.bindItem(bean);
            }
        }

        public void bindStyle0Data() {
            if (shelfMenuStyle0View != null) {
                shelfMenuStyle0View.refresh();
            }
        }

        public void bindStyle3Data(ShelfStyleMenuBean bean) {
            if (shelfMenuStyle3View != null) {
                shelfMenuStyle3View.bindData(bean);
            }
        }

    }

    /**
     * itemStyle selects the view type and the bind path. The two drawable ids stay 0 when the
     * constructor used does not take them.
     */
    public class ShelfStyleMenuBean {
        public static final int SHELF_VIEW_STYLE0 = 0;
        public static final int SHELF_VIEW_STYLE1 = 1;
        public static final int SHELF_VIEW_STYLE2 = 2;
        public int itemStyle;
        public String itemTitle;
        public int mRightResourcesId;
        public int mLeftResourcesId;

        public ShelfStyleMenuBean(int itemStyle, String itemTitle) {
            this.itemStyle = itemStyle;
            this.itemTitle = itemTitle;
        }

        public ShelfStyleMenuBean(int itemStyle, String itemTitle, int resources) {
            this.itemStyle = itemStyle;
            this.itemTitle = itemTitle;
            this.mLeftResourcesId = resources;
        }

        public ShelfStyleMenuBean(int itemStyle, String itemTitle, int resources, int mRightResourcesId) {
            this.itemStyle = itemStyle;
            this.itemTitle = itemTitle;
            this.mLeftResourcesId = resources;
            this.mRightResourcesId = mRightResourcesId;
        }
    }

}
