/*
 * Draws a compact 16dp strip showing whether a shelf book is still unlocking, and how far along it
 * is. bindBookInfo chooses the locked or the unlocking state. In the unlocking state,
 * setProgressData fills the progress bar from the book's completion time and re-posts itself
 * through mHandler once a second until the time runs out. Attaching to a window restarts that loop
 * and detaching cancels it.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.database.bean.BookInfo;

public class ShelfUnLockView extends RelativeLayout {
    public TextView lockTextView;
    public ProgressBar progressBar;
    public BookInfo bookInfo;
    public Context context;

    public ShelfUnLockView(Context context) {
        this(context, null);
    }

    /**
     * Every message, whatever its content, re-runs setProgressData on the stored bookInfo. The
     * handler is bound to the looper of the thread that creates the view.
     */
    public Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            setProgressData(bookInfo);
        }
    };

    public ShelfUnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        applyAttributes(attrs);
        initExtra();
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_shelfunlock, this);
        lockTextView = view.findViewById(R.id.textview_shelfunlock);
        progressBar = view.findViewById(R.id.progress_shelfunlock);
    }

    public final void initExtra() {
    }

    public void bindBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
        // A status of 2 is shown as locked with no progress bar; any other status starts the
        // countdown.
        if (bookInfo.unlockStatus == 2) {
            lockTextView.setText(context.getString(R.string.str_locked));
            progressBar.setVisibility(GONE);
        } else {
            lockTextView.setText(context.getString(R.string.str_locking));
            setProgressData(bookInfo);
        }
    }

    public final void applyAttributes(AttributeSet attrs) {
        if (null == attrs) {
            return;
        }

        // suv_type 0 gives the text a drawable background, and any other value gives it a color
        // resource. suv_sideMargin is read in dp and applied as equal left and right padding on
        // the progress bar, so a value of 10 becomes dip2px(10) on each side.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, com.ishugui.R.styleable.ShelfUnLockView);
        int mTypeAttr = mTypedArray.getInt(com.ishugui.R.styleable.ShelfUnLockView_suv_type, 0);
        if (mTypeAttr == 0) {
            lockTextView.setBackgroundResource(R.drawable.shape_shelf_unlock_bk);
        } else {
            lockTextView.setBackgroundColor(context.getResources().getColor(R.color.color_20_000000));
        }

        int sic = mTypedArray.getInt(com.ishugui.R.styleable.ShelfUnLockView_suv_sideMargin, 0);
        sic = DimenUtils.dip2px(context, sic);
        progressBar.setPadding(sic, 0, sic, 0);

        mTypedArray.recycle();
    }

    private void setProgressData(BookInfo bookInfo) {
        // Time is compared in whole seconds, so lockCompeleteTime is taken as epoch seconds.
        int currentSecond = (int) (System.currentTimeMillis() / 1000);

        int restTime = bookInfo.lockCompeleteTime - currentSecond;

        // Once the completion time has passed, the view switches to locked and stops rescheduling
        // itself.
        if (restTime <= 0) {
            lockTextView.setText(context.getString(R.string.str_locked));
            progressBar.setVisibility(GONE);
        } else {
            // Progress counts elapsed time: with totalTime 600 and 150 seconds left, the bar shows
            // 450 of 600.
            progressBar.setMax(bookInfo.totalTime);
            progressBar.setProgress(bookInfo.totalTime - restTime);
            progressBar.setVisibility(VISIBLE);

            // Schedules the next update one second later, which keeps the loop running while time
            // remains.
            mHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pending updates are dropped first, so the restart below does not leave two loops queued.
        mHandler.removeMessages(0);
        if (bookInfo != null && bookInfo.unlockStatus != 2) {
            setProgressData(bookInfo);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown while the view is detached.
        mHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 16dp whatever the parent offers, while the width spec passes
        // through unchanged.
        int height = DimenUtils.dip2px(context, 16);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
