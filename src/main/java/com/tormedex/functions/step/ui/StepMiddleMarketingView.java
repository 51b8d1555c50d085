/*
 * Shows up to two marketing image cells side by side, each with small rounded corners. createViews
 * inflates the layout and finds both cells at construction, before bindData can be called.
 * bindData then chooses what is visible from the list size.
 */
package com.tormedex.functions.step.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.view.ActionImageCellView;

import java.util.List;

/**
 * description: 走路赚钱中间营销图
 */
public class StepMiddleMarketingView extends LinearLayout {

    public ActionImageCellView leftCell;
    public ActionImageCellView rightCell;

    public StepMiddleMarketingView(Context context) {
        super(context);
        init(context);
    }

    public StepMiddleMarketingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepMiddleMarketingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        createViews();
        onCreated();
    }

    public final void onCreated() {

    }

    public void bindData(List<CellRechargeBean> data) {
        // Null or empty hides the whole view. One entry fills the left cell and hides the right
        // one; two or more fill both cells from the first two entries and ignore the rest.
        if (data == null || data.size() <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (data.size() == 1) {
                leftCell.setVisibility(VISIBLE);
                leftCell.setData(data.get(0), "step", "cell_marketing", "cell_marketing", "cell条", "cell条");
                rightCell.setVisibility(GONE);
            } else {
                leftCell.setVisibility(VISIBLE);
                rightCell.setVisibility(VISIBLE);
                leftCell.setData(data.get(0), "step", "cell_marketing", "cell_marketing", "cell条", "cell条");
                rightCell.setData(data.get(1), "step", "cell_marketing", "cell_marketing", "cell条", "cell条");
            }
        }
    }

    public final void createViews() {
        // Both cells must exist in the inflated layout, because bindData uses them without null
        // checks.
        LayoutInflater.from(getContext()).inflate(R.layout.view_step_middle_marketing, this);
        leftCell = (ActionImageCellView) findViewById(R.id.left_cell);
        rightCell = (ActionImageCellView) findViewById(R.id.right_cell);
        leftCell.setCorner(3);
        rightCell.setCorner(3);
    }
}
