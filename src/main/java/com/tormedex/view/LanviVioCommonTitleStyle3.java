/*
 * Builds a title bar with a title, a second operation icon and a first operation that is shown
 * either as an icon or as text. initView inflates a fixed layout into this RelativeLayout. When
 * XML attributes are given, it uses the show type to show one form of the first operation and hide
 * the other. The first operation's click listener goes on its LinearLayout, so the same listener
 * serves whichever form is shown.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;

/**
 * 通用标题栏
 */

public class LanviVioCommonTitleStyle3 extends RelativeLayout {


    /* --------------------------------- UI -------------------------------- */
    public Context context;

    public ImageView oper1ImageView;
    public ImageView oper2ImageView;
    /**
     * The LinearLayout that getOper1View returns and that receives the first operation's click
     * listener, rather than the image or text view.
     */
    public LinearLayout oper1Layout;
    public TextView titleView;
    public TextView oper1TextView;


    /* -------------------------------- Logic -------------------------------- */

    public LanviVioCommonTitleStyle3(Context context) {
        this(context, null);
    }

    public LanviVioCommonTitleStyle3(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView(attrs);
        initData();
        initExtra();
    }

    public final void initView(AttributeSet attrs) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.title_common_style3, this);

        oper1ImageView = (ImageView) rootView.findViewById(R.id.imageviewopr1);
        oper2ImageView = (ImageView) rootView.findViewById(R.id.imageviewopr2);
        titleView = (TextView) rootView.findViewById(R.id.textview_title);
        oper1TextView = (TextView) rootView.findViewById(R.id.textviewoper1);
        oper1Layout = (LinearLayout) rootView.findViewById(R.id.linearlayout_oper1);

        /* 2.获取自定义属性 */
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.LanviVioCommonTitleStyle3, 0, 0);
            if (typedArray != null) {
                String titleStr = typedArray.getString(com.ishugui.R.styleable.LanviVioCommonTitleStyle3_ct3_title);
                titleView.setText(titleStr);
                // Show type 2 selects the icon form. Any other value, including the default 1 when
                // the attribute is absent, selects the text form.
                int showType = typedArray.getInt(com.ishugui.R.styleable.LanviVioCommonTitleStyle3_ct3_showType, 1);
                if (showType == 2) {
                    Drawable drawable = typedArray.getDrawable(com.ishugui.R.styleable.LanviVioCommonTitleStyle3_ct3_oper1Drawable);
                    if (oper1ImageView != null && drawable != null) {
                        oper1ImageView.setImageDrawable(drawable);
                    }
                    // Visibility changes only where it differs, and afterwards exactly one of the
                    // icon and the text is visible.
                    if (oper1TextView.getVisibility() == View.VISIBLE) {
                        oper1TextView.setVisibility(View.GONE);
                    }
                    if (oper1ImageView.getVisibility() != View.VISIBLE) {
                        oper1ImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    String oper1TextViewText = typedArray.getString(com.ishugui.R.styleable.LanviVioCommonTitleStyle3_ct3_oper1Text);
                    // A missing text attribute yields null, which leaves the text view empty.
                    oper1TextView.setText(oper1TextViewText);
                    if (oper1ImageView.getVisibility() == View.VISIBLE) {
                        oper1ImageView.setVisibility(View.GONE);
                    }
                    if (oper1TextView.getVisibility() != View.VISIBLE) {
                        oper1TextView.setVisibility(View.VISIBLE);
                    }
                }


                Drawable drawableOper2 = typedArray.getDrawable(com.ishugui.R.styleable.LanviVioCommonTitleStyle3_ct3_oper2Drawable);
                if (oper2ImageView != null && drawableOper2 != null) {
                    oper2ImageView.setImageDrawable(drawableOper2);
                }

                // The second icon is shown unless the attribute is explicitly false.
                if (typedArray.getBoolean(com.ishugui.R.styleable.LanviVioCommonTitleStyle3_ct3_oper2Visible, true)) {
                    oper2ImageView.setVisibility(View.VISIBLE);
                } else {
                    oper2ImageView.setVisibility(View.GONE);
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
        // Returns the LinearLayout, so the same view comes back whichever form of the first
        // operation is shown.
        return oper1Layout;
    }

    public String getTitle() {
        return titleView != null && titleView.getVisibility() == View.VISIBLE ? titleView.getText().toString() : "";
    }

    public void setOper1Listener(OnClickListener listener) {
        // Ignores a null listener and a missing layout, so this method cannot remove a listener.
        if (listener != null && oper1Layout != null) {
            oper1Layout.setOnClickListener(listener);
        }
    }

    public void setOper2Listener(OnClickListener listener) {
        if (listener != null) {
            oper2ImageView.setOnClickListener(listener);
        }
    }

    public void setTitle(String title) {
        // Updates are skipped while the title is hidden, and getTitle then returns an empty
        // string.
        if (titleView != null && titleView.getVisibility() == View.VISIBLE) {
            titleView.setText(title);
        }
    }

    public void setOper2Visibility(int visibility) {
        // Takes any View visibility constant and overrides the XML setting applied in initView.
        if (oper2ImageView != null) {
            oper2ImageView.setVisibility(visibility);
        }
    }

    public void setSignCell(String str, String color) {
    }

}
