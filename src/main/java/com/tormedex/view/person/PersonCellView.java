/*
 * Container in the personal center that holds at most one promotional cell built from a
 * CellRechargeBean. It starts hidden. setData picks an image cell when the bean has an image URL,
 * or a text-link cell when it has a title. It leaves the view unchanged for a null bean or for a
 * bean with neither.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.view.ActionImageCellView;
import com.tormedex.view.ActionTextLinkCellView;

/**
 * 视图
 */
public class PersonCellView extends LinearLayout {
    public PersonCellView(Context context) {
        this(context, null);
    }

    public PersonCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hide();
    }

    public final void addImageCell(CellRechargeBean bean) {
        try {
            setVisibility(VISIBLE);
            int height = DimenUtils.dp2px(getContext(),50);
            // getLayoutParams returns null before the view has a parent. The resulting exception
            // is caught and printed, which leaves the view visible with its previous children.
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            setLayoutParams(layoutParams);
            // Clearing first keeps only one cell in the container across repeated setData calls.
            removeAllViews();
            ActionImageCellView actionImageCellView = new ActionImageCellView(getContext());
            actionImageCellView.setCorner(8);
            addView(actionImageCellView,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
            actionImageCellView.setImageLoadListener(new ActionImageCellView.ImageLoadListener() {
                @Override
                public void onLoadFailed() {
                    // A failed image load hides the whole container, not just the cell.
                    setVisibility(GONE);
                }

                @Override
                public void onLoadSuccess() {
                    setVisibility(VISIBLE);
                }
            });
            actionImageCellView.setData(bean, "wd", "wd", "cell_person", "个人中心", "个人中心imagecell");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void addTextLinkCell(CellRechargeBean bean) {
        setVisibility(VISIBLE);
        // The text cell is 35 dp tall, against 50 dp for the image cell. This path neither changes
        // the container's own layout params nor catches exceptions.
        int height = DimenUtils.dp2px(getContext(),35);
        removeAllViews();
        ActionTextLinkCellView actionTextLinkCellView = new ActionTextLinkCellView(getContext());
        addView(actionTextLinkCellView,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        actionTextLinkCellView.setData(bean);
    }

    public final void hide() {
        setVisibility(GONE);
    }

    public void setData(CellRechargeBean todayBean) {
        if (todayBean != null) {
            if (!TextUtils.isEmpty(todayBean.getImgUrl())) {
                //显示图片cell
                addImageCell(todayBean);
            } else if (!TextUtils.isEmpty(todayBean.getTitle())) {
                addTextLinkCell(todayBean);
            }
        }
    }
}
