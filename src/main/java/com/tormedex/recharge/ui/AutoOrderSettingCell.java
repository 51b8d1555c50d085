/*
 * A compound view that inflates a single auto-purchase checkbox and logs a statistics event each
 * time it is toggled. saveSetting persists the choice for the book given to setData. show, hidden
 * and isShowing only set or read the view's visibility.
 */
package com.tormedex.recharge.ui;

import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.tormedex.database.bean.BookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.SessionHelper;
import util.BookDbHelper;
import helper.UserManager;

public class AutoOrderSettingCell extends RelativeLayout {
    private CheckBox checkBox_autoOrder;
    private String bookId;



    /**
     * Every constructor inflates the layout through init, so the checkbox exists right after
     * construction.
     */
    public AutoOrderSettingCell(Context context) {
        super(context);
        init();

    }

    public AutoOrderSettingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoOrderSettingCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void initView() {

        LayoutInflater.from(getContext()).inflate(R.layout.view_auto_order_setting,
                this, true);
        checkBox_autoOrder = (CheckBox) findViewById(R.id.checkBox_autoOrder);

        //自动购买
        checkBox_autoOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every toggle, whether it turns the option on or off, including
                // programmatic setChecked calls.
                StatisticsManager.getInstance().trackEvent("cz", "2", "cz_auto_buy", "自动购买", "0", "cz_auto_buy",
                        "自购购买", "0", "0", "", "0", "", SessionHelper.getSessionId());
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    private boolean isChecked() {
        return checkBox_autoOrder.isChecked();
    }

    public void hidden() {
        setVisibility(View.GONE);
    }

    public void init() {
        initView();
    }
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void saveSetting() {
        // Does nothing until setData has supplied a non-empty book id.
        if (TextUtils.isEmpty(bookId)) return;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread, and the checkbox is read when the task runs, not when
                // saveSetting was called.
                BookInfo bookInfo = new BookInfo();
                bookInfo.bookid = bookId;
                // Checked stores payRemind 2 and clears the user-level remind flag. Unchecked
                // stores 1 and sets the flag, so the two stores always disagree.
                bookInfo.payRemind = isChecked() ? 2 : 1;
                BookDbHelper.updateBook(getContext(), bookInfo);
                UserManager.getInstance().setPayRemind(bookId, !isChecked());
            }
        });
    }

    public void setData(String bookId) {
        this.bookId = bookId;
    }
    public void show() {
        setVisibility(View.VISIBLE);
    }
}
