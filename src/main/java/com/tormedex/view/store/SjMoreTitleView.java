/*
 * Renders a 48 dp section header that shows either a plain title or a vip-styled title, plus an
 * optional "more" label and icon, and sends a store action when the header is tapped. The
 * constructor asks the presenter for the channel id to pick which title view is visible, so the
 * presenter must be set before initView runs. bindData writes the same cleaned title into both
 * title views, adds a dot drawable for two styles, and shows or hides the more controls depending
 * on whether the template has an action. Taps are limited to one per 500 ms.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.StyleConfig;
import util.FontHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SjMoreTitleView extends RelativeLayout {


    public TextView moreText;

    public TextView titleText;

    public ImageView icon;

    public long lastClickTime = 0;

    public TempletInfo templetInfo;

    public Context context;

    public StoreActionListener presenter;

    public LinearLayout vipLayout;

    public TextView vipTitleText;

    public SjMoreTitleView(Context context, StoreActionListener presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        initView();
        initData();
        initClick();
    }

    public void bindData(final TempletInfo templetInfo, final int index, final int position) {
        this.templetInfo = templetInfo;
        titleText.setText(stripWhitespace(templetInfo.title));
        // Both title views get the text, so whichever one initView left visible shows it.
        vipTitleText.setText(stripWhitespace(templetInfo.title));
        // Style8 gets a blue dot and style7 a green one to the left of the title; other styles set
        // no drawable here.
        if (TextUtils.equals(StyleConfig.getStyle(), "style8")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.shape_blue_dot_style8);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
            // first set to its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // /// 直接调用控件把Drawable放在textView的左边
            titleText.setCompoundDrawables(drawable, null, null, null);
        } else if (TextUtils.equals(StyleConfig.getStyle(), "style7")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.shape_green_dot_style7);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // /// 直接调用控件把Drawable放在textView的左边
            titleText.setCompoundDrawables(drawable, null, null, null);
        }
        // The icon and moreText are shown or hidden together; an empty action title leaves
        // moreText's existing text in place.
        if (templetInfo.action != null) {
            icon.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(templetInfo.action.title)) {
                moreText.setText(templetInfo.action.title);
            }
            moreText.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
            moreText.setVisibility(GONE);
        }
    }


    /**
     * Same whitespace removal as the other title rows: all whitespace goes, and null gives "".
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

    public final void initClick() {
        setOnClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long times = System.currentTimeMillis();
                // ignore repeated clicks within 500 ms
                if (times - lastClickTime > 500) {
                    // lastClickTime advances even when no template is bound, so an early tap still
                    // opens a 500 ms window.
                    if (templetInfo != null) {
                        presenter.handleAction(templetInfo.action, templetInfo.type, templetInfo.title, "");
                    }
                    lastClickTime = times;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at exactly 48 dp; the width spec is passed through.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48),
                MeasureSpec.EXACTLY));
    }

    public final void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View view = LayoutInflater.from(context).
                inflate(R.layout.view_sj_moretitle,
                        this);
        titleText = (TextView) view.findViewById(R.id.textview_title);
        FontHelper.applyFont(titleText);
        icon = (ImageView) view.findViewById(R.id.imageview);
        moreText = (TextView) view.findViewById(R.id.text_more);
        vipLayout = (LinearLayout) view.findViewById(R.id.linearlayout_vip);
        vipTitleText = (TextView) view.findViewById(R.id.textview_viptitle);
        FontHelper.applyFont(vipTitleText);


        String channelId = presenter.getChannelId();
        // Channel id "10" shows the vip layout in place of the plain title; any other id,
        // including an empty or null one, shows the plain title.
        if (!TextUtils.isEmpty(channelId) && "10".equals(channelId)) {
            titleText.setVisibility(GONE);
            vipLayout.setVisibility(VISIBLE);
        } else {
            vipLayout.setVisibility(GONE);
            titleText.setVisibility(VISIBLE);
        }
    }

    public final void initData() {


    }

}
