/*
 * One bottom-bar tab: a vertical layout inflated with an icon, a label and a message dot. The icon
 * and label colour come from state selectors built from two resource ids, so the selected state
 * set by select and unSelect switches them; both methods also set the label colour directly from
 * the stored colour ids. The dot is shown by scaling it up and hidden by scaling it to zero, and a
 * selected tab shows it only when showMessageAlways is set.
 */
package com.dz.module.ui.view.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.module.ui.R;
import com.dz.module.ui.utils.DPUtils;
import com.dz.module.ui.utils.SelectorUtil;
import com.dz.module.ui.widget.DzLinearLayout;

public class NavigationTabView extends DzLinearLayout implements NavigationAble {
    private ImageView imageView;
    private TextView textView, textView_dot;
    private int tabIconRes;
    private int tabStateColorRes;
    private RelativeLayout layout_container;
    private static final int ANIMATION_DURATION = 200;//动画时间
    private boolean showMessageAlways = false;  //是否在选中状态也显示小红点
    private int paddingTop = 10;

    private String tabText;

    public NavigationTabView(Context context) {
        this(context, null);
    }

    public NavigationTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * XML attributes are optional; a tab built in code, as BottomBarLayout does, gets its icon,
     * text and colours from the setters instead.
     */
    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NavigationTabView, 0, 0);
            tabIconRes = typedArray.getResourceId(R.styleable.NavigationTabView_tab_icon, 0);
            tabText = typedArray.getString(R.styleable.NavigationTabView_tab_text);
            tabStateColorRes = typedArray.getResourceId(R.styleable.NavigationTabView_tab_stateColor, 0);
            typedArray.recycle();
        }
        // Inflates into this view, so the lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.dzui_navigation_tab, this);

        imageView = (ImageView) findViewById(R.id.imageView);
        textView = (TextView) findViewById(R.id.textView);
        textView_dot = (TextView) findViewById(R.id.textView_dot);
        layout_container = (RelativeLayout) findViewById(R.id.layout_container);
        if (tabIconRes != 0) {
            imageView.setImageResource(tabIconRes);
        }
        if (tabText != null) {
            textView.setText(tabText);
        }

    }

    public void setTabIconRes(int icon_res_unselected, int icon_res_selected) {
        this.tabUnSelectIconRes = icon_res_unselected;
        this.tabSelectedIconRes = icon_res_selected;
        // The unselected and selected ids are passed to SelectorUtil, and the drawable is applied
        // only when one is returned.
        StateListDrawable stateListDrawable = SelectorUtil.createDrawableSelector(getContext(), icon_res_unselected, icon_res_selected);
        if (stateListDrawable != null) {
            if (stateListDrawable instanceof StateListDrawable) {
                imageView.setImageDrawable(stateListDrawable);
            }
        }
    }

    /**
     * tabSelectedColor and tabUnSelectColor are resolved with getColor in select and unSelect, so
     * setTabStateColorRes must store valid colour ids before either runs.
     */
    public int tabUnSelectIconRes, tabSelectedIconRes;
    public int tabUnSelectColor, tabSelectedColor;

    public void setTabStateColorRes(int unselectColor, int selectedColor) {
        tabUnSelectColor = unselectColor;
        tabSelectedColor = selectedColor;
        ColorStateList colorStateList = SelectorUtil.createColorSelector(unselectColor, selectedColor, selectedColor, unselectColor);
        if (colorStateList != null) {
            textView.setTextColor(colorStateList);
        }
    }

    public void setTabText(String text) {
        this.tabText = text;
        textView.setText(text);
    }

    @Override
    public void select() {
        setSelected(true);
        textView.setSelected(true);
        // A single colour replaces the state list set in setTabStateColorRes.
        textView.setTextColor(getResources().getColor(tabSelectedColor));
        // Selecting clears the dot unless it should stay visible while selected.
        if (!showMessageAlways) {
            hideNewMessage();
        }
    }

    @Override
    public void unSelect() {
        setSelected(false);
        textView.setTextColor(getResources().getColor(tabUnSelectColor));
    }

    @Override
    public void showNewMessage() {
        showNewMessage("");
    }

    @Override
    public void showNewMessage(String text) {
        // A selected tab ignores the request unless showMessageAlways is true.
        if (!isSelected() || showMessageAlways) {
            textView_dot.setVisibility(View.VISIBLE);
            setTextViewDot(text);
            // Scales up from its current scale, e.g. zero after hideNewMessage, over 200 ms.
            textView_dot.animate().scaleX(1.0F).scaleY(1.0F).setDuration(200L).start();
        }
    }

    private void setTextViewDot(String text) {
        ViewGroup.LayoutParams dotLayoutParams = textView_dot.getLayoutParams();

        int size;
        // Text gives a 15 dp badge holding it; null or empty text gives a plain 8 dp dot.
        if ((!TextUtils.isEmpty(text))) {
            textView_dot.setText(text);
            size = DPUtils.dip2px(getContext(), 15);
        } else {
            textView_dot.setText("");
            size = DPUtils.dip2px(getContext(), 8);
        }
        dotLayoutParams.height = size;
        dotLayoutParams.width = size;
        textView_dot.setLayoutParams(dotLayoutParams);

    }

    @Override
    public void hideNewMessage() {
        // Visibility stays VISIBLE and the dot only shrinks to nothing, so showNewMessage can grow
        // it back.
        textView_dot.animate().scaleX(0f).scaleY(0f).setDuration(200L).start();
    }

    @Override
    public void setShowMessageAlways(boolean isAlways) {
        // Read by select and showNewMessage on their next call.
        this.showMessageAlways = isAlways;

    }

}
