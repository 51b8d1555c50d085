/*
 * Renders a single bottom-bar tab by inflating dzui_navigation_tab and controlling three
 * TextViews: the label, a bubble and a message dot. select and unSelect only toggle the view's
 * selected state, which Android passes on to the children. showMessageAlways decides whether the
 * dot is hidden on select and whether showNewMessage is ignored while the tab is selected. The dot
 * is shown and hidden by animating its scale between 0 and 1 over ANIMATION_DURATION ms, so after
 * hideNewMessage it is still VISIBLE, only scaled to zero.
 */
package com.dz.foundation.ui.view.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.utils.ColorStateUtils;
import com.dz.foundation.ui.utils.DensityUtils;
import com.dz.foundation.ui.widget.DzLinearLayout;

/**
 * 某个单独的Tab元素
 */
public class NavigationTabView extends DzLinearLayout implements TabItemView {

    //动画时长
    private static final int ANIMATION_DURATION = 200;

    private TextView textView;
    private TextView tvBubble;
    private TextView textView_dot;

    /**
     * With the default of true the dot survives selection and can be shown on the selected tab.
     */
    private boolean showMessageAlways = true;
    //TAB图标资源ID
    private int tabIconRes;
    //TAB文字
    private String tabText;
    //Tab颜色状态
    private int tabStateColorRes;

    public NavigationTabView(@NonNull Context context) {
        this(context, null);
    }

    public NavigationTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setClipChildren(false);

        // attrs exist only for XML inflation; BottomBarLayout builds tabs in code, so these three
        // fields stay 0 or null there.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.NavigationTabView, 0, 0);
            tabIconRes = a.getResourceId(R.styleable.NavigationTabView_tab_icon, 0);
            tabText = a.getString(R.styleable.NavigationTabView_tab_text);
            tabStateColorRes = a.getResourceId(R.styleable.NavigationTabView_tab_stateColor, 0);
            a.recycle();
        }

        // Inflating with this as root attaches the layout's children here, so the findViewById
        // calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.dzui_navigation_tab, this);

        tvBubble = findViewById(R.id.tvBubble);
        textView = findViewById(R.id.textView);
        textView_dot = findViewById(R.id.textView_dot);
    }

    private void setTextViewDot(String dotText

    ) {
        ViewGroup.LayoutParams layoutParams = textView_dot.getLayoutParams();

        int dotSize;
        // Text such as "3" gets a 15dp square dot; null or empty text gets a 9dp plain dot with
        // its text cleared.
        if (!TextUtils.isEmpty(dotText)) {
            //文字小红点大小
            dotSize = DensityUtils.dp2px(getContext(), 15);
            layoutParams.width = dotSize;
            layoutParams.height = dotSize;
            textView_dot.setText(dotText);
        } else {
            //小圆点大小
            dotSize = DensityUtils.dp2px(getContext(), 9);
            layoutParams.width = dotSize;
            layoutParams.height = dotSize;
            textView_dot.setText("");
        }
        textView_dot.setLayoutParams(layoutParams);

    }

    @Override
    public void hideBubble(


    ) {
        tvBubble.setVisibility(GONE);
    }

    @Override
    public void hideNewMessage(


    ) {
        textView_dot.animate().scaleX(0f).scaleY(0f).setDuration(ANIMATION_DURATION).start();
    }

    @Override
    public void select(BottomBarLayout.TabItemBean tabItemBean) {
        setSelected(true);
        // With showMessageAlways false, selecting a tab clears its dot, matching the early return
        // in showNewMessage.
        if (!showMessageAlways) {
            hideNewMessage();
        }
    }

    @Override
    public void setShowMessageAlways(

            boolean isShowAlways
    ) {
        showMessageAlways = isShowAlways;
    }

    @Override
    public void setTabIconRes(

            int iconResUnSelect, int iconResSelect
    ) {

    }

    @Override
    public void setTabText(String text) {
        tabText = text;
        textView.setText(tabText);
    }

    @Override
    public void setTabStateColorRes(

            int colorUnSelectId,
            int colorSelectId
    ) {
        //文字状态颜色
        ColorStateList colorStateList = ColorStateUtils.createColorStateList(
                ContextCompat.getColor(getContext(), colorUnSelectId),
                ContextCompat.getColor(getContext(), colorSelectId),
                colorSelectId,
                colorUnSelectId
        );
        textView.setTextColor(colorStateList);
    }

    @Override
    public void showBubble(

            String desc
    ) {
        // Null or empty text is ignored and leaves the bubble as it was; only hideBubble hides it.
        if (!TextUtils.isEmpty(desc)) {
            tvBubble.setVisibility(VISIBLE);
            tvBubble.setText(desc);
        }
    }

    @Override
    public void showNewMessage(


    ) {
        // The empty string makes setTextViewDot pick the 9dp plain dot.
        showNewMessage("");
    }

    @Override
    public void showNewMessage(

            String dotText
    ) {
        // On a selected tab that does not keep messages, the dot request is dropped entirely.
        if (isSelected() && !showMessageAlways) {
            return;
        }
        textView_dot.setVisibility(VISIBLE);
        setTextViewDot(dotText);
        // Scaling back to 1 undoes the scale-to-zero of hideNewMessage; visibility is forced
        // VISIBLE first in case the layout hid the dot.
        textView_dot.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
    }

    @Override
    public void unSelect(BottomBarLayout.TabItemBean tabItemBean

    ) {
        setSelected(false);
    }

}
