/*
 * Shows a login prompt in the reader that opens ReaderLoginDialog when tapped and logs the tap.
 * setActivity supplies the book id, page source and host activity, and should be called before the
 * first tap, because the click handler reads these fields as they are at that moment. When the
 * dialog is dismissed, the host's status bar is hidden again with light text.
 */
package com.tormedex.view.reader;

import stats.StatisticsManager;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.dialog.ReaderLoginDialog;
import com.gyf.barlibrary.BarHide;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class ReaderLoginTipView extends LinearLayout {
    public String bookId;
    public String pageSource;
    /**
     * Optional; when it is null, dismissing the dialog leaves the status bar untouched.
     */
    public IssActivity hostActivity;

    public ReaderLoginDialog loginDialog;

    public ReaderLoginTipView(@NonNull Context context) {
        this(context, null);
    }

    public ReaderLoginTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderLoginTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_reader_login_tip, this, true);

        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap with the current book id and source.
                loginDialog = new ReaderLoginDialog(getContext(), bookId, pageSource);
                loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (hostActivity != null) {
                            // Reapplies the immersion settings: hides the status bar and uses
                            // light status text.
                            hostActivity.getImmersionBar().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).statusBarDarkFont(false).init();
                        }
                    }
                });
                loginDialog.show();

                reportClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setActivity(IssActivity activity, String bookId, String source) {
        this.hostActivity = activity;
        this.bookId = bookId;
        this.pageSource = source;
    }

    /**
     * Sends a "click_tip" event under "reader_login_tip" to the statistics manager.
     */
    public final void reportClick() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("type", "click_tip");
        StatisticsManager.getInstance().logEvent("reader_login_tip", maps, "");
    }

}
