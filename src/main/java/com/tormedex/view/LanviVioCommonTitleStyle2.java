/*
 * Builds a title bar by inflating a fixed layout into this RelativeLayout, with a title text and
 * two operation icons. When XML attributes are given, initView sets the title, the icons and
 * whether the second icon is shown. Listeners are attached later through setOper1Listener and
 * setOper2Listener.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;

/**
 * 通用标题栏
 */

public class LanviVioCommonTitleStyle2 extends RelativeLayout {


    /* --------------------------------- UI -------------------------------- */
    public Context context;
    public ImageView oper1View;
    public ImageView oper2View;
    public TextView titleView;


    /* -------------------------------- Logic -------------------------------- */

    public LanviVioCommonTitleStyle2(Context context) {
        this(context, null);
    }

    public LanviVioCommonTitleStyle2(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView(attrs);
        initData();
        initExtra();
    }

    public final void initView(AttributeSet attrs) {

        // Passing this as the root attaches the inflated views directly to this layout, so lookups
        // on the returned root find them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.title_common_style2, this);

        oper1View = (ImageView) rootView.findViewById(R.id.imageviewopr1);
        oper2View = (ImageView) rootView.findViewById(R.id.imageviewopr2);
        titleView = (TextView) rootView.findViewById(R.id.textview_title);

        /* 2.获取自定义属性 */
        if (attrs != null) {
            // Only the two-argument constructor can supply attrs; the one-argument path keeps the
            // layout's defaults.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.LanviVioCommonTitleStyle2, 0, 0);
            if (typedArray != null) {
                String titleStr = typedArray.getString(com.ishugui.R.styleable.LanviVioCommonTitleStyle2_ct2_title);
                titleView.setText(titleStr);

                Drawable drawableOper1 = typedArray.getDrawable(com.ishugui.R.styleable.LanviVioCommonTitleStyle2_ct2_oper1Drawable);
                // An icon keeps the layout's own image when no drawable attribute is given.
                if (oper1View != null && drawableOper1 != null) {
                    oper1View.setImageDrawable(drawableOper1);
                }

                Drawable drawableOper2 = typedArray.getDrawable(com.ishugui.R.styleable.LanviVioCommonTitleStyle2_ct2_oper2Drawable);
                if (oper2View != null && drawableOper2 != null) {
                    oper2View.setImageDrawable(drawableOper2);
                }

                // The second icon is visible unless the attribute is explicitly false.
                if (typedArray.getBoolean(com.ishugui.R.styleable.LanviVioCommonTitleStyle2_ct2_oper2Visible, true)) {
                    oper2View.setVisibility(View.VISIBLE);
                } else {
                    oper2View.setVisibility(View.GONE);
                }
                typedArray.recycle();
            }
        }
    }

    public final void initData() {
    }

    public final void initExtra() {
    }

    /**
     * ImageView oper1View
     *
     * @return ImageView oper1View
     */
    public View getOper1View() {
        return oper1View;
    }

    public String getTitle() {
        // Returns an empty string when the title view is missing or not visible, instead of its
        // current text.
        return titleView != null && titleView.getVisibility() == View.VISIBLE ? titleView.getText().toString() : "";
    }

    public void setOper1Listener(OnClickListener listener) {
        // A null listener is ignored, so this method cannot clear a listener already attached.
        if (listener != null) {
            oper1View.setOnClickListener(listener);
        }
    }

    public void setOper2Listener(OnClickListener listener) {
        if (listener != null) {
            oper2View.setOnClickListener(listener);
        }
    }

    public void setTitle(String title) {
        // Text changes only while the title is visible; a hidden title keeps its old text.
        if (titleView != null && titleView.getVisibility() == View.VISIBLE) {
            titleView.setText(title);
        }
    }
}
