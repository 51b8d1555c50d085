/*
 * Shows a bottom-anchored, full-width dialog where the user picks a reading gender, with up to
 * four sample books per gender laid out in two grids. The grids are filled from guide JSON stored
 * in UserManager, so initView must bind the grids and buttons before initData or setListener touch
 * them. Tapping a gender button or its grid goes through selectGender, which saves the preference,
 * sends a choice request and reports progress on a background thread, and then the dialog closes.
 * The cancel icon only closes the dialog, and no gender is recorded.
 */
package com.tormedex.dialog;

import network.BookProgressReporter;

import task.SexChoiceRequest;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;

import com.aikan.R;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.view.SexGuideBookView;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SexGuideDialog extends AbsDialog implements View.OnClickListener {

    public GridLayout boyGrid;
    public GridLayout girlGrid;
    public Button boyButton;
    public Button girlButton;

    public SexGuideDialog(Context mContext) {
        super(mContext, R.style.dialog_normal_dim_amount_6);
        setContentView(R.layout.dialog_sex_guide);
        Window w = getWindow();
        // The window can be null, for example before the dialog is attached; in that case the
        // default size, gravity and animation stay in place.
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(getContext());
            w.setAttributes(lp);
            w.setGravity(Gravity.BOTTOM);
            w.setWindowAnimations(R.style.dialogWindowAnim);
        }
        // Touches outside the dialog do not close it, so it can only be left by one of the click
        // targets handled in onClick.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Maps the choice to a code (1 for boys, 2 for girls, as onClick passes) and stores it locally
     * first, so later reads of the preference see it even if the network calls fail.
     */
    public final void selectGender(final int gender) {
        UserManager.getInstance().setSexPreference(gender);
        final SexChoiceRequest sexChoiceRequest = new SexChoiceRequest(AppContextHolder.getContext(), gender);
        // run() is called directly, so the request starts on the calling thread rather than
        // through the background executor.
        sexChoiceRequest.run();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Any Throwable from the progress report is caught and printed, so a failed report
                // never reaches the executor thread or the UI.
                try {
                    BookProgressReporter.getInstance(getContext()).reportProgress("", String.valueOf(gender), "");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The stored guide data is expected to be a JSON object with "boys" and "girls" arrays; a
     * missing array becomes null and leaves its grid empty, and malformed JSON is printed and
     * leaves both grids empty.
     */
    public final void loadGuideData() {
        try {
            String guideData = UserManager.getInstance().getSexGuideData();
            JSONObject json = new JSONObject(guideData);
            JSONArray boysJson = json.optJSONArray("boys");
            addBookViews(boyGrid, boysJson);
            JSONArray girlsJson = json.optJSONArray("girls");
            addBookViews(girlGrid, girlsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        loadGuideData();
    }

    @Override
    public void initView() {
        boyButton = (Button) findViewById(R.id.btn_boy);
        girlButton = (Button) findViewById(R.id.btn_girl);
        boyGrid = (GridLayout) findViewById(R.id.grid_boy);
        girlGrid = (GridLayout) findViewById(R.id.grid_girl);
    }

    public final View createBookView(BookInfoResBeanInfo.BookInfoResBean bookInfoResBean) {
        SexGuideBookView view = new SexGuideBookView(getContext());
        view.setData(bookInfoResBean);
        return view;
    }

    /**
     * Adds at most four book views: six books give four views, two books give two, and a null or
     * empty array adds nothing.
     */
    public final void addBookViews(GridLayout grid, JSONArray books) {
        if (books == null || books.length() == 0)
            return;
        int min = Math.min(4, books.length());
        for (int i = 0; i < min; i++) {
            JSONObject book = books.optJSONObject(i);
            // The inner bean type needs an outer BookInfoResBeanInfo instance to be created, so a
            // throwaway one is made for each book.
            View child = createBookView(new BookInfoResBeanInfo().new BookInfoResBean().parseJSON(book));
            grid.addView(child);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.iv_sex_cancel:
                    dismiss();
                    break;
                case R.id.btn_boy:
                case R.id.grid_boy:
                    selectGender(1);
                    dismiss();
                    break;
                case R.id.btn_girl:
                case R.id.grid_girl:
                    selectGender(2);
                    dismiss();
                    break;
            }
        }
        // Tracking runs after the switch for every click, including ones whose id matches no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setListener() {
        findViewById(R.id.iv_sex_cancel).setOnClickListener(this);
        boyGrid.setOnClickListener(this);
        girlGrid.setOnClickListener(this);
        boyButton.setOnClickListener(this);
        girlButton.setOnClickListener(this);
    }
}
