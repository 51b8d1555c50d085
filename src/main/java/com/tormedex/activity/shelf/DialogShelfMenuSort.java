/*
 * A small popup that offers sorting the shelf by book name or by time added, and reports the
 * choice through a SortListener the caller sets. The constructor inflates the layout and sets it
 * as content. initView finds the two options and their container, and setListener, which needs
 * those fields, makes this class their click handler. The popup keeps a fixed size and a
 * transparent background.
 */
package com.tormedex.activity.shelf;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.reader.AbsPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 书架排序弹窗
 *
 */
public class DialogShelfMenuSort extends AbsPopupWindow implements View.OnClickListener {

    private TextView tvShelfMenuSortName;//按书名
    private TextView tvShelfMenuSortTime;//按添加时间
    private LinearLayout llShelfManageMenu;//排序ll

    private SortListener sortListener;
    private Activity mActivity;

    public DialogShelfMenuSort(Activity activity) {
        super(activity);
        mActivity = activity;
        // 加载布局文件
        View layout = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_shelf_sort_menu, null);

        // 为PopupWindow添加布局文件
        setContentView(layout);
    }

    @Override
    public void initData(View view) {
        // Sizes are converted from dp, so the popup is 120 by 88 dp on any screen density.
        setWidth(DimenUtils.dp2px(mActivity, 120));
        setHeight(DimenUtils.dp2px(mActivity, 88));
        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initView(View view) {
        tvShelfMenuSortName = (TextView) view.findViewById(R.id.tv_shelf_menu_sort_name);
        tvShelfMenuSortTime = (TextView) view.findViewById(R.id.tv_shelf_menu_sort_time);
        llShelfManageMenu = (LinearLayout) view.findViewById(R.id.ll_shelf_manage_menu);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Any non-null click, including one on the container, closes the popup. Only the two
        // options call the listener, and a missing listener just skips the callback.
        if (view != null) {
            int i = view.getId();
            if (i == R.id.tv_shelf_menu_sort_name) {
                if (sortListener != null) {
                    sortListener.onSortName();
                }
            } else if (i == R.id.tv_shelf_menu_sort_time) {
                if (sortListener != null) {
                    sortListener.onSortTime();
                }
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setListener(View view) {
        tvShelfMenuSortName.setOnClickListener(this);
        tvShelfMenuSortTime.setOnClickListener(this);
        llShelfManageMenu.setOnClickListener(this);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every call of setBackgroundAlpha in this class passes 1, so the host window
                // stays at full opacity both while the popup shows and after it is dismissed.
                setBackgroundAlpha(1f);
            }
        });
    }

    private void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, from 0 for fully transparent to 1
        // for opaque.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    @Override
    public void showAsDropDown(View view, int i, int i1) {
        super.showAsDropDown(view, i, i1);
        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
        setBackgroundAlpha(1);
    }

    public interface SortListener {
        void onSortName();

        void onSortTime();
    }
}
