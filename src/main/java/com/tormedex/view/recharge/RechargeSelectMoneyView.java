/*
 * Shows recharge amounts as a two-column grid inside a RecyclerView whose layout manager does not
 * scroll. The choice of amount is kept in the isSelected flag of each RechargeMoneyBean.
 * setMoneyList and bindRechargeList both set span sizes and spacing from the first item's view
 * type before they load the items. When that type is 5, the first item takes a full row.
 * bindRechargeList and selectMoney clear the other flags, mark the chosen item and report it to
 * the BuyVipPresenter given through setListUI. A change of choice redraws only the visible item
 * views that implement RechargeMoneyItemCallback.
 */
package com.tormedex.view.recharge;

import adapters.RechargeMoneyAdapter;

import presenter.BuyVipPresenter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aikan.R;
import com.dz.foundation.ui.view.recycler.decoration.GridSpacingItemDecoration;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.bean.recharge.RechargeMoneyBean;

import java.util.List;

/**
 * 选择充值金额view
 * <p>
 * 充值金额列表 暂时两列
 */

public class RechargeSelectMoneyView extends LinearLayout {


    public RecyclerView recyclerView;
    public RechargeMoneyAdapter adapter;
    public RecyclerView.ItemDecoration itemDecoration;
    public Context context;
    /**
     * Stored by selectMoney, so that a later bindRechargeList can pick the item with the same
     * recharge_num in the new list.
     */
    public RechargeMoneyBean selectedBean;//当前用户选择的充值信息

    /**
     * selectMoney and bindRechargeList call this without a null check, so setListUI must run
     * before either of them.
     */
    public BuyVipPresenter listUI;
    /**
     * Created in initView with scrolling turned off. configureSpanSize replaces its span lookup on
     * each data load.
     */
    public SelfAdapterGridLayoutManager gridLayoutManager;

    /**
     * Implemented by item views. selectMoney casts the views at the old and new positions to this
     * type and calls refreshSelectState, so only those two redraw.
     */
    public interface RechargeMoneyItemCallback {

        /**
         * 刷新item的选择状态
         */
        void refreshSelectState();

        /**
         * 选择的item信息
         */
        void onBeanSelected(RechargeMoneyBean curBean, int position, RechargeMoneyBean lastBean, RechargeMoneyBean currentSelectedBean);

        void setListUI(BuyVipPresenter listUI);

    }

    public RechargeSelectMoneyView(Context context) {
        this(context, null);
    }

    public RechargeSelectMoneyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Reads rsmv_item_type, with 0 as the default, and passes it to the adapter as its
        // orientation argument. The TypedArray is recycled right after the read because it comes
        // from a shared pool.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ishugui.R.styleable.RechargeSelectMoneyView, 0, 0);
        int orientation = typedArray.getInt(com.ishugui.R.styleable.RechargeSelectMoneyView_rsmv_item_type, 0);
        typedArray.recycle();
        // initView must run first, because it creates recyclerView, gridLayoutManager and adapter,
        // which every other method uses.
        initView(orientation);
        initAfterViews();
        initListeners();
    }

    public final void initAfterViews() {

    }

    public final void initListeners() {

    }

    /**
     * Zeroing every duration and turning off change animations makes notifyDataSetChanged and
     * selection refreshes redraw items in place instead of cross-fading. The cast assumes the
     * animator is a SimpleItemAnimator, which holds for RecyclerView's default animator.
     */
    public void disableItemAnimations(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    public void setMoneyList(List<RechargeMoneyBean> listData) {

        // Span sizes and decoration are set from the new list before the items reach the adapter,
        // so the first layout already uses them.
        configureSpanSize(listData);

        updateItemDecoration(listData);

        adapter.addItems(listData);

        // The refresh is posted to the view's message queue, so it runs after this method returns
        // rather than during the call.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Items are compared by reference (==), so curBean must be an instance taken from the
     * adapter's list. Otherwise every flag is cleared and nothing is marked, though curBean is
     * still stored and reported.
     */
    public void selectMoney(RechargeMoneyBean curBean) {
        selectedBean = curBean;
        List<RechargeMoneyBean> listData = adapter.getItems();
        int lastSelectPosition = -1;
        int len = listData.size();
        int selectPosition = -1;
        for (int i = 0; i < len; i++) {
            RechargeMoneyBean tempBean = listData.get(i);
            // Every flagged item is cleared. If several were flagged, lastSelectPosition ends at
            // the last of them, and only that one is redrawn.
            if (tempBean.isSelected) {
                lastSelectPosition = i;
                tempBean.isSelected = false;
            }
            if (tempBean == curBean) {
                selectPosition = i;
                curBean.isSelected = true;
            }
        }

        // findViewByPosition returns null for items that are not laid out, and such items are
        // skipped here.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (lastSelectPosition >= 0 && lastSelectPosition < len) {
            View itemView = layoutManager.findViewByPosition(lastSelectPosition);
            if (itemView != null && (itemView instanceof RechargeMoneyItemCallback)) {
                ((RechargeMoneyItemCallback) itemView).refreshSelectState();
            }
        }

        if (selectPosition >= 0 && selectPosition < len) {
            View itemView = layoutManager.findViewByPosition(selectPosition);
            if (itemView != null && (itemView instanceof RechargeMoneyItemCallback)) {
                ((RechargeMoneyItemCallback) itemView).refreshSelectState();
            }
        }

        // curBean is reported even when it was not found in the list.
        listUI.referenceCouponView(curBean);
    }


    /**
     * Runs only for a non-empty list, so an empty or null list leaves the current decoration in
     * place. The old decoration is removed before the new one is added, so offsets do not stack up
     * across loads.
     */
    public final void updateItemDecoration(List<RechargeMoneyBean> listData) {
        if (listData != null && listData.size() > 0) {
            RechargeMoneyBean rechargeMoneyBean = listData.get(0);
            recyclerView.removeItemDecoration(itemDecoration);
            // 10 dp converted to pixels serves as both the horizontal and the vertical gap.
            int penSize10 = DimenUtils.dip2px(context, 10);

            // View type 5 on the first item matches the full-width first row set by
            // configureSpanSize, so the header decoration gives that item no side offsets.
            if (rechargeMoneyBean.getView_type() == 5) {
                itemDecoration = new HeaderSpacingItemDecoration(2, penSize10, penSize10);
            } else {
                itemDecoration = GridSpacingItemDecoration.builder().setHorizontalSpacing(penSize10).setVerticalSpacing(penSize10).build();
            }
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    public final void initView(int orientation) {
        this.setOrientation(VERTICAL);
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_recharge_selectmoney, this);


        recyclerView = itemView.findViewById(R.id.recyclerView);
        // Two columns, with scrollEnabled false, so the grid does not scroll vertically by itself.
        gridLayoutManager = new SelfAdapterGridLayoutManager(context, 2, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        disableItemAnimations(recyclerView);
        adapter = new RechargeMoneyAdapter(orientation);
        recyclerView.setAdapter(adapter);
    }


    public void bindRechargeList(RechargeListBean rechangeBean) {
        List<RechargeMoneyBean> listData = rechangeBean.getRechargeMoneyList();

        configureSpanSize(listData);

        updateItemDecoration(listData);

        //找到 用户选择对应的信息
        if (listData != null && selectedBean != null) {
            // Order of choice: first an item with the same recharge_num as selectedBean that is
            // neither a custom-amount nor a super VIP item. Next comes an item already flagged in
            // the new list, leaving out custom-amount items. Last comes index 0. In each case the
            // last match in the loop wins.
            int defaultSelectIndex = -1;
            int saveDefaultIndex = -1;
            for (int i = 0; i < listData.size(); i++) {
                RechargeMoneyBean tempBean = listData.get(i);
                if (tempBean != null && tempBean.getRecharge_num() == selectedBean.getRecharge_num() && !tempBean.isOriginCustomMoneyType() && !tempBean.isSuperVip()) {
                    defaultSelectIndex = i;
                }
                if (tempBean != null && tempBean.isSelected && !tempBean.isOriginCustomMoneyType()) {
                    saveDefaultIndex = i;
                }
                // Every flag is cleared during the scan, so exactly one item is flagged once the
                // chosen index is marked below.
                tempBean.isSelected = false;
            }

            // Both tests use > 0, so index 0 counts as not found. With defaultSelectIndex 0 and
            // saveDefaultIndex 3 the result is 3, and with both at 0 the else branch picks 0
            // anyway.
            if (defaultSelectIndex > 0) {//找到刚好也在一个 bean
                saveDefaultIndex = defaultSelectIndex;
            } else if (saveDefaultIndex > 0) {

            } else {
                saveDefaultIndex = 0;
            }

            RechargeMoneyBean tempBean = listData.get(saveDefaultIndex);
            tempBean.isSelected = true;

            // The chosen item goes to the presenter for both the coupon view and the pay info
            // savings.
            listUI.referenceCouponView(tempBean);
            listUI.setPayInfoSaveMoney(tempBean);

        } else if (listData != null && listData.size() > 0) {
            // With no remembered selection, the flags from the data are kept, and each flagged
            // item is passed to referenceCouponView in list order.
            for (int i = 0; i < listData.size(); i++) {
                RechargeMoneyBean tempBean = listData.get(i);
                if (tempBean.isSelected) {
                    listUI.referenceCouponView(tempBean);
                }
            }
        }
        adapter.addItems(listData);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the first flagged item in the adapter's list, or null when none is flagged or the
     * list is empty.
     */
    public RechargeMoneyBean getSelectedBean() {
        List<RechargeMoneyBean> listData = adapter.getItems();
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                RechargeMoneyBean tempBean = listData.get(i);
                if (tempBean != null && tempBean.isSelected) {
                    return tempBean;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Replaces the span lookup on each call. With view type 5 on the first item, position 0 spans
     * both columns and every other position takes one. For example, 5 items whose first is type 5
     * form the rows [0], [1,2], [3,4]. An empty or null list keeps the previous lookup.
     */
    public final void configureSpanSize(List<RechargeMoneyBean> listData) {
        if (listData != null && listData.size() > 0) {
            RechargeMoneyBean firstItem = listData.get(0);
            final boolean isFullRow = firstItem.getView_type() == 5;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (position == 0 && isFullRow) ? 2 : 1;
                }
            });
        }
    }

    /**
     * Stores the presenter here and also forwards it to the adapter.
     */
    public void setListUI(BuyVipPresenter listUI) {
        this.listUI = listUI;
        if (adapter != null) {
            adapter.setListUI(listUI);
        }
    }

    /**
     * 根据充值的money 找到对应bean
     */
    public RechargeMoneyBean getBeanByPayMoney(int money) {
        // Returns the first item whose payMoney equals money, or null when none does or the list
        // is empty.
        List<RechargeMoneyBean> listData = adapter.getItems();
        if (listData != null && listData.size() > 0) {
            for (RechargeMoneyBean bean : listData) {
                if (bean.payMoney == money) {
                    return bean;
                }
            }
        }
        return null;
    }


    /**
     * 第一项独占一行，其余按列分隔
     */
    public class HeaderSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int spanCount, spacing, topSpacing;

        public HeaderSpacingItemDecoration(int spanCount, int spacing, int topSpacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.topSpacing = topSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Column counting starts after the full-width first item, so position 1 is column 0.
            // With spanCount 2 and spacing 10, position 1 gets left 0 and right 10 - 10/2 = 5.
            // Position 2 gets left 10/2 = 5 and right 10 - 20/2 = 0, which makes a 10 px gap
            // between columns and none at the edges.
            int position = parent.getChildAdapterPosition(view); // item position
            if (position == 0) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                int column = (position - 1) % spanCount; // item column
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }
            // Every position from spanCount - 1 onward gets topSpacing. With spanCount 2, that is
            // every item except the first.
            if (position >= spanCount - 1) {
                outRect.top = topSpacing;
            }
        }
    }


}
