/*
 * Shows a padded section header with a title and an optional "more" area, and turns a tap anywhere
 * on the header into a store action. bindData stores the template and fills the views. The click
 * listener installed in the constructor reads that stored template later, so taps before the first
 * bindData reach no action. Repeated taps within 500 ms are dropped, but every tap is still
 * reported to the analytics helper.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SjMoreTitleNewStyleView extends RelativeLayout {

    public TextView moreText;

    public TextView titleText;

    /**
     * Time in milliseconds of the last accepted tap; it starts at 0, so the first tap always
     * passes the 500 ms check.
     */
    public long lastClickTime = 0;

    public TempletInfo templetInfo;

    public Context context;

    public StoreActionListener presenter;

    public LinearLayout moreLayout;

    public SjMoreTitleNewStyleView(Context context, StoreActionListener presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        initView();
        initData();
        initClick();
    }

    public void bindData(final TempletInfo templetInfo) {
        this.templetInfo = templetInfo;
        titleText.setText(stripWhitespace(templetInfo.title));

        // With no action the whole more area is hidden. With an action but an empty action title,
        // moreText keeps the text it already had.
        if (templetInfo.action != null) {
            if (!TextUtils.isEmpty(templetInfo.action.title)) {
                moreText.setText(templetInfo.action.title);
            }
            moreLayout.setVisibility(VISIBLE);
        } else {
            moreLayout.setVisibility(GONE);
        }
    }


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
                    // lastClickTime is updated even when no template is bound, so a tap before
                    // binding still starts a 500 ms window.
                    if (templetInfo != null) {
                        presenter.handleAction(templetInfo.action, templetInfo.type, templetInfo.title, "");
                    }
                    lastClickTime = times;
                }
                // Runs for every tap, including those dropped by the 500 ms window.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public final void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int dip16 = DimenUtils.dip2px(context, 16);
        int padding = DimenUtils.dip2px(context, 15);
        // Sets 15 dp of padding on the left and right, 16 dp on top, and none at the bottom.
        setPadding(padding, dip16, padding, 0);

        View view = LayoutInflater.from(context).
                inflate(R.layout.view_title_newstyle,
                        this);
        moreText = (TextView) view.findViewById(R.id.textview_more);
        titleText = (TextView) view.findViewById(R.id.textview_title);
        moreLayout = (LinearLayout) view.findViewById(R.id.linearlayout_more);
    }

    public final void initData() {


    }

}
