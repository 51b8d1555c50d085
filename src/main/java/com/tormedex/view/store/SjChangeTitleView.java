/*
 * Builds a fixed-height title row for a store section, with a title on the left and a change
 * button (text plus icon) that appears only for sections with enough items. The constructor
 * inflates the layout and colors the title from the presenter's channel id, so the presenter must
 * be non-null when the row is built. setData then fills the title, may add a colored dot drawable
 * based on the global style, and toggles the change button. The caller attaches a click listener
 * for the whole row through setClickListener.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.TempletInfo;

import helper.StyleConfig;
import util.FontHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SjChangeTitleView extends RelativeLayout {

    public StoreActionListener presenter;

    public Context context;

    public TextView titleText;

    public TextView changeText;

    public ImageView changeIcon;

    public SjChangeTitleView(Context context, StoreActionListener presenter) {
        super(context);
        this.presenter = presenter;
        this.context = context;
        initView();
        initListener();
        initData();
    }

    public final void initView() {
        // Inflating with this as the root attaches the layout's views to the row, which is why
        // later lookups can call findViewById on the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_sj_changetitle,
                this);
        titleText = (TextView) view.findViewById(R.id.textview_title);
        FontHelper.applyFont(titleText);


        String channelId = presenter.getChannelId();
        // Channel id "10" gets the first title color; any other id, including an empty or null
        // one, gets the second.
        if (!TextUtils.isEmpty(channelId) && "10".equals(channelId)) {
            titleText.setTextColor(context.getResources().getColor(R.color.color_100_775522));
        } else {
            titleText.setTextColor(context.getResources().getColor(R.color.color_100_3a4a5a));

        }

        changeText = (TextView) findViewById(R.id.textview_change);
        changeIcon = (ImageView) findViewById(R.id.imageview_change);
    }

    public final void initData() {

    }

    public final void initListener() {

    }

    /**
     * Assumes templetInfo is non-null; a null title becomes an empty string through
     * stripWhitespace.
     */
    public void setData(TempletInfo templetInfo) {
        titleText.setText(stripWhitespace(templetInfo.title));
        if (TextUtils.equals(StyleConfig.getStyle(), "style8")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.shape_blue_dot_style8);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // /// 直接调用控件把Drawable放在textView的左边
            titleText.setCompoundDrawables(drawable, null, null, null);
        } else if (!TextUtils.equals(StyleConfig.getStyle(), "style7")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.shape_green_dot_style7);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleText.setCompoundDrawables(drawable, null, null, null);
        }
        // When the template has no items, the change button keeps whatever visibility it already
        // had.
        if (templetInfo.isContainItems()) {
            // the change button is only shown when there are more than 6 items
            if (templetInfo.items.size() <= 6) {
                // Only changeText is checked because setChangeViewVisible always sets the icon and
                // the text together, so both share one visibility. Example: 7 items shows the
                // button, and exactly 6 hides it.
                if (changeText.getVisibility() == View.VISIBLE) {
                    setChangeViewVisible(GONE);
                }
            } else {
                if (changeText.getVisibility() != View.VISIBLE) {
                    setChangeViewVisible(VISIBLE);
                }
            }
        }
    }

    /**
     * Removes every whitespace character, including spaces inside the text, so " Hot  Books\n"
     * becomes "HotBooks"; null input returns an empty string. The pattern is compiled again on
     * every call.
     */
    public String stripWhitespace(String content) {
        String dest = "";
        if (content != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(content);
            dest = m.replaceAll("");
        }
        return dest;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 48 dp whatever the parent asks for, while the width spec is
        // passed through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48),
                MeasureSpec.EXACTLY));
    }

    public void setChangeViewVisible(int type) {
        changeIcon.setVisibility(type);
        changeText.setVisibility(type);
    }

    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
