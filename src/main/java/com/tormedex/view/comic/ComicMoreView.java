/*
 * Page-layout options panel for the comic reader: two mutually exclusive paging choices,
 * horizontal and vertical, and one button that switches screen orientation. Each paging choice
 * holds one of three states (selected, enabled, disabled), drawn by toggling selected and enabled
 * on its label and icon. initData derives both states from the activity's current layout and the
 * book's canChangeOrientation flag. Taps change the activity's layout and move the selection.
 * ComicMainMenuView creates this panel for its more tab and calls initData on each later open.
 */
package com.tormedex.view.comic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.comic.ComicActivity;
import com.tormedex.activity.comic.ComicContract;
import com.tormedex.database.bean.BookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ToastUtil;

public class ComicMoreView extends LinearLayout implements View.OnClickListener {

    /**
     * Paging-option states; the state fields start at 0, which matches none of them.
     */
    public static final int STATE_SELECTED = 1;
    public static final int STATE_DISABLE = 2;
    public static final int STATE_ENABLED = 3;
    public TextView horizontalLabel, verticalLabel, orientationLabel;
    public ImageView horizontalIcon, verticalIcon;

    /**
     * Current state of each option; change it only through its setter, because the setter also
     * updates the label and icon.
     */
    public int horizontalState;
    public int verticalState;
    public ComicMoreView(Context context) {
        this(context, null);
    }

    public ComicMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // initView has to run first, because initData writes to the views it looks up.
        initData();
    }

    /**
     * Unchecked cast: a context that is not a ComicActivity throws here, although getPresenter
     * below tolerates one.
     */
    public ComicActivity getActivity() {
        return (ComicActivity) getContext();
    }

    public ComicContract.Presenter getPresenter() {
        if (getContext() instanceof ComicActivity) {
            return ((ComicActivity) getContext()).getPresenter();
        } else {
            return null;
        }
    }

    public void initData() {
        ComicContract.Presenter presenter = getPresenter();
        if (presenter == null) {
            // With no presenter nothing is changed, and both state fields keep their previous
            // values.
            return;
        }

        BookInfo bookInfo = presenter.getBookInfo();
        // The current layout's option is always marked selected. The other option is enabled only
        // when a book is present and allows changing orientation. Example: a vertical-layout book
        // whose canChangeOrientation is false gives vertical SELECTED and horizontal DISABLE.
        if (getActivity().isLayoutVertical()) {
            setVerticalState(STATE_SELECTED);
            if (bookInfo != null && bookInfo.canChangeOrientation()) {
                setHorizontalState(STATE_ENABLED);
            } else {
                setHorizontalState(STATE_DISABLE);
            }
        } else {
            setHorizontalState(STATE_SELECTED);
            if (bookInfo != null && bookInfo.canChangeOrientation()) {
                setVerticalState(STATE_ENABLED);
            } else {
                setVerticalState(STATE_DISABLE);
            }
        }

        // The label text follows whether the screen is landscape now; onClick uses the same check
        // to choose the value it passes to applyScreenOrientation.
        if (getActivity().isScreenLandscape()) {
            orientationLabel.setText("竖屏");
        } else {
            orientationLabel.setText("横屏");
        }
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comic_more, this, true);

        horizontalLabel = findViewById(R.id.textView_horizontal);
        horizontalIcon = findViewById(R.id.imageView_horizontal);
        verticalLabel = findViewById(R.id.textView_vertical);
        verticalIcon = findViewById(R.id.imageView_vertical);
        orientationLabel = findViewById(R.id.textView_orientation);

        // Listeners go on the wrapping layouts, so a tap on either the label or the icon counts.
        findViewById(R.id.layout_horizontal).setOnClickListener(this);
        findViewById(R.id.layout_vertical).setOnClickListener(this);
        findViewById(R.id.layout_orientation).setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.layout_vertical) {
            // A tap on the option that is already selected matches neither branch and does
            // nothing; a disabled option only shows a toast.
            if (verticalState == STATE_DISABLE) {
                ToastUtil.showToast("抱歉，该内容不支持上下翻页");
            } else if (verticalState == STATE_ENABLED) {
                // Applies the new layout in the activity and then swaps the selection, so the
                // previously selected option drops to ENABLED.
                getActivity().setLayoutOrientation(1);
                setVerticalState(STATE_SELECTED);
                setHorizontalState(STATE_ENABLED);
            }

        } else if (viewId == R.id.layout_horizontal) {
            if (horizontalState == STATE_DISABLE) {
                ToastUtil.showToast("抱歉，该内容不支持左右翻页");
            } else if (horizontalState == STATE_ENABLED) {
                getActivity().setLayoutOrientation(0);
                setHorizontalState(STATE_SELECTED);
                setVerticalState(STATE_ENABLED);
            }

        } else if (viewId == R.id.layout_orientation) {
            // Both branches close the menu after requesting the change, so the label is only
            // refreshed by initData the next time the panel opens.
            if (getActivity().isScreenLandscape()) {
                getActivity().applyScreenOrientation(1);
                getActivity().hideMenu();
            } else {
                getActivity().applyScreenOrientation(0);
                getActivity().hideMenu();
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setHorizontalState(int horizontalState) {
        // Skips work when the state is unchanged; because the fields start at 0, the first call
        // with any constant always applies. A value outside the three constants is stored but
        // leaves the views untouched.
        if (horizontalState == this.horizontalState) {
            return;
        }
        this.horizontalState = horizontalState;
        // SELECTED sets both selected and enabled, ENABLED clears selected but keeps enabled, and
        // DISABLE clears both.
        switch (horizontalState) {
            case STATE_SELECTED:
                horizontalLabel.setSelected(true);
                horizontalIcon.setSelected(true);
                horizontalLabel.setEnabled(true);
                horizontalIcon.setEnabled(true);
                break;

            case STATE_DISABLE:
                horizontalLabel.setSelected(false);
                horizontalIcon.setSelected(false);
                horizontalLabel.setEnabled(false);
                horizontalIcon.setEnabled(false);
                break;

            case STATE_ENABLED:
                horizontalLabel.setSelected(false);
                horizontalIcon.setSelected(false);
                horizontalLabel.setEnabled(true);
                horizontalIcon.setEnabled(true);
                break;
        }
    }

    /**
     * Same rules as setHorizontalState, applied to the vertical label and icon.
     */
    public void setVerticalState(int verticalState) {
        if (verticalState == this.verticalState) {
            return;
        }
        this.verticalState = verticalState;
        switch (verticalState) {
            case STATE_SELECTED:
                verticalLabel.setSelected(true);
                verticalIcon.setSelected(true);
                verticalLabel.setEnabled(true);
                verticalIcon.setEnabled(true);
                break;

            case STATE_DISABLE:
                verticalLabel.setSelected(false);
                verticalIcon.setSelected(false);
                verticalLabel.setEnabled(false);
                verticalIcon.setEnabled(false);
                break;

            case STATE_ENABLED:
                verticalLabel.setSelected(false);
                verticalIcon.setSelected(false);
                verticalLabel.setEnabled(true);
                verticalIcon.setEnabled(true);
                break;
        }
    }
}
