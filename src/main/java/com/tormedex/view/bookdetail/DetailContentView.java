/*
 * Shows a book's content cut to a few lines, with a button that reveals more lines on each tap.
 * Once all lines show, the button hands off to the presenter. The click handler keeps maxLines,
 * clickCount and expanded as state across taps. Each handled reveal tap is logged to the
 * statistics manager with click type 1, and each presenter hand-off with click type 2.
 */
package com.tormedex.view.bookdetail;

import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.DetailPresenter;

import com.aikan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;

import java.util.HashMap;

/**
 * @Description: 详情页内容view
 */
public class DetailContentView extends LinearLayout {

    public Context context;

    public TextView contentText;
    public TextView operText;
    public LinearLayout operLayout;
    public DetailContentZZView moreView;

    /**
     * Lines currently allowed; starts at 6 and grows with each reveal tap.
     */
    public int maxLines = 6;
    /**
     * The first two taps add smallStep lines each; later taps add largeStep.
     */
    public int smallStep = 6;
    public int largeStep = 15;
    public DetailPresenter presenter;
    public long lastClickTime = 0;
    /**
     * Becomes true once the limit passes the line count; after that, taps go to the presenter
     * instead of adding lines.
     */
    public boolean expanded = false;
    public int clickCount = 0;
    /**
     * Sent with each statistics event; it is public and not assigned anywhere in this class.
     */
    public String bookId;

    public DetailContentView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public DetailContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initData();
        initClickListener();
    }

    public final void initClickListener() {

        operLayout.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // Taps within 500 ms of the last handled tap are ignored, and only handled taps
                // update lastClickTime.
                if (time - lastClickTime > 500) {
                    if (expanded) {
                        // In the expanded state, a tap before a presenter is set is neither
                        // handled nor tracked.
                        if (presenter != null) {
                            presenter.onExpandClick();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("clicktype", "2");
                            StatisticsManager.getInstance().trackEvent("sjxq", "zyznr", bookId, map, "");
                        }
                    } else {
                        clickCount++;
                        // Starting from 6, taps give 12, 18, 33 and 48. With 40 lines of text, the
                        // fourth tap's 48 exceeds 40, so the limit becomes 40 and the view
                        // expands.
                        if (clickCount > 2) {
                            maxLines += largeStep;
                        } else {
                            maxLines += smallStep;
                        }
                        int lineCount = contentText.getLineCount();
                        // The limit equal to the line count still leaves the view collapsed. Only
                        // passing it hides moreView and switches the label to the str_detail_jxyd
                        // string.
                        if (maxLines <= lineCount) {
                            contentText.setMaxLines(maxLines);
                        } else {
                            contentText.setMaxLines(Math.min(maxLines, lineCount));
                            moreView.setVisibility(GONE);
                            expanded = true;
                            operText.setText(context.getString(R.string.str_detail_jxyd));
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("clicktype", "1");
                        StatisticsManager.getInstance().trackEvent("sjxq", "zyznr", bookId, map, "");
                    }
                    lastClickTime = time;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public final void initData() {

    }


    public void setDetailPresenter(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_detail_content, this);
        TextView titleText = view.findViewById(R.id.textview_title);
        contentText = view.findViewById(R.id.textview_content);
        operText = view.findViewById(R.id.textview_oper);
        FontHelper.applyFont(operText);
        operLayout = view.findViewById(R.id.linearlayout_oper);
        moreView = view.findViewById(R.id.zzview);
    }

}
