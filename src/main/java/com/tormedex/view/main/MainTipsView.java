/*
 * Shows a bottom prompt on the main screen that is either a last-read book card or one operational
 * cell at a time, and each display path hides the other child view. showTips takes the cell list
 * and subscribes to a tick stream. On the tick equal to the current cell's notReadTime,
 * prepareAndShow queues every reached, unshown cell, and showNextCell displays the first available
 * one. The shown flag is shared by both paths: while it is true nothing new appears. The child
 * dismiss listeners clear the flag and pull the next queued cell, hiding the view and notifying
 * dismissListener when none is left.
 */
package com.tormedex.view.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.Main2Activity;
import com.tormedex.bean.MainTipsBean;
import com.tormedex.database.bean.BookInfo;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.AppStateManager;
import com.iss.db.BookDbHelper;
import helper.UserManager;

import record.ReadRecordBean;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import r5.X2_2;
import r5.bc_2;

import base.ViewBase;
import base.ViewInjector;

import u5.J;

/**
 * 主页面底部运营位提示
 */
public class MainTipsView extends FrameLayout implements ViewBase {

    /**
     * Set by showTips; queueCells reads its cellList, so showTips must run before a tick can reach
     * prepareAndShow.
     */
    public MainTipsBean tipsBean;
    public DismissListener dismissListener;
    public LastReadBookView lastReadView;
    public MainTipsCellView cellView;
    public BookInfo bookInfo;

    // 记录是否已展示
    public boolean shown;
    /**
     * Non-null from onSubscribe onward; showTips and startCountdown treat it as the sign that a
     * timer is already running.
     */
    public J disposable;
    /**
     * Latest tick value; queueCells compares each cell's notReadTime against it.
     */
    public Long currentTime;
    /**
     * The cell whose notReadTime the ticks are matched against; queueCells advances it to the
     * first cell not yet reached.
     */
    public MainTipsBean.CellBean currentCell;
    // 待展示的 cell 队列
    public LinkedList<MainTipsBean.CellBean> pendingCells;
    // 当前 tab 是否允许展示
    public boolean mainTabCanShow = true;

    public MainTipsView(@NonNull Context context) {
        super(context);
        ViewInjector.inject(this);
    }

    public MainTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewInjector.inject(this);
    }

    public MainTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewInjector.inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_main_tips;
    }

    @Override
    public void initView() {
        lastReadView = findViewById(R.id.last_read_book);
        cellView = findViewById(R.id.main_tips_cell);
        bindDismissListeners();
    }

    @Override
    public void initData() {
    }


    @Override
    public void setClickListener() {
        setOnClickListener(this);
    }

    public void refreshCell() {
        showNextCell();
    }

    /**
     * True only when a stored last-read record exists, it was never shown, its bookId is non-empty
     * and the database has that book; the found book is cached in bookInfo for showLastRead.
     */
    public final boolean hasLastRead() {
        String lastReadJson = UserManager.getInstance().getLastReadJson();
        // 无上次阅读
        if (TextUtils.isEmpty(lastReadJson)) {
            return false;
        }

        // showLastRead sets this flag, so the card appears at most once while the flag stays set.
        if (UserManager.getInstance().isLastReadShown()) {
            return false;
        }

        ReadRecordBean recordBean = new Gson().fromJson(lastReadJson, ReadRecordBean.class);
        if (recordBean != null && !TextUtils.isEmpty(recordBean.bookId)) {
            bookInfo = BookDbHelper.getBookInfo(getContext(), recordBean.bookId);
            return bookInfo != null;
        }
        return false;
    }

    public void setMainTabCanShow(boolean mainTabCanShow) {
        this.mainTabCanShow = mainTabCanShow;
    }

    /**
     * Null or empty lists are ignored, and so are calls made while a timer runs, so the first list
     * accepted is kept; its first cell's notReadTime is the first tick that triggers work.
     */
    public void showTips(MainTipsBean tipsBean) {
        if (tipsBean == null || tipsBean.cellList == null || tipsBean.cellList.size() == 0) {
            return;
        }
        // 计时进行中
        if (disposable != null) {
            return;
        }
        this.tipsBean = tipsBean;
        currentCell = tipsBean.cellList.get(0);
        startCountdown(tipsBean.maxNotReadTime);
    }

    /**
     * @return true - 成功展示了一个 cell，false - 没有 cell 需要展示
     */
    public final boolean showNextCell() {
        // Each guard returns false without touching the queue, so queued cells stay waiting for a
        // later call such as refreshCell or a dismiss.
        if (AppStateManager.getInstance().isTipsBlocked()) {
            return false;
        }
        // 青少年弹窗展示中
        if (isTeenagerShowing()) {
            return false;
        }
        // 当前 tab 不允许展示
        if (!mainTabCanShow) {
            return false;
        }
        // 有未消失的运营位
        if (shown) {
            return false;
        }

        // Polls until an available cell turns up; unavailable cells are removed from the queue and
        // not put back.
        while (pendingCells != null && !pendingCells.isEmpty()) {
            MainTipsBean.CellBean cell = pendingCells.poll();
            ALog.w("取出等待展示的Cell， id：" + cell.id);
            if (!cell.isAvailable()) {
                continue;
            }
            shown = true;
            showCell(cell);
            return true;
        }

        return false;
    }

    public final boolean isTeenagerShowing() {
        if (getContext() instanceof Main2Activity) {
            return ((Main2Activity) getContext()).isTeenagerDialogShowing();
        }
        return false;
    }

    public final void bindDismissListeners() {
        lastReadView.setOnDismissListener(new LastReadBookView.DismissListener() {
            @Override
            public void onDismiss() {
                // Clearing bookInfo and shown frees the slot for the next cell; if none can show,
                // the whole view is hidden and the outer listener told.
                bookInfo = null;
                shown = false;
                // 展示下一个cell
                boolean success = showNextCell();
                if (!success) {
                    setVisibility(GONE);
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            }
        });

        cellView.setOnDismissListener(new MainTipsCellView.DismissListener() {
            @Override
            public void onDismiss() {
                // Same as the last-read dismiss path, except bookInfo is left as is.
                shown = false;
                boolean success = showNextCell();
                if (!success) {
                    setVisibility(GONE);
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            }
        });
    }

    /**
     * Marks the cell as shown so queueCells never queues it again, and appends its id to the
     * stored list.
     */
    public final void showCell(MainTipsBean.CellBean cell) {
        if (cell == null || !cell.isAvailable()) {
            return;
        }
        ALog.w("成功展示Cell， id：" + cell.id);
        setVisibility(VISIBLE);
        cellView.setVisibility(VISIBLE);
        lastReadView.setVisibility(GONE);
        cellView.setData(cell);
        cell.isShowed = true;
        saveShownId(cell.id);
    }

    public final void prepareAndShow() {
        if (pendingCells == null) {
            pendingCells = new LinkedList<>();
        }

        queueCells();

        showNextCell();
    }

    // 将已经到达不可读时间且未展示、未在队列中的 cellBean 加入展示队列
    public final void queueCells() {
        // Walks cellList as if sorted by notReadTime and stops at the first cell not yet reached,
        // making it currentCell. Example: notReadTime 5, 10, 20 at tick 10 queues the first two if
        // unshown and makes the third current.
        for (int i = 0; i < tipsBean.cellList.size(); i++) {
            MainTipsBean.CellBean cellBean = tipsBean.cellList.get(i);

            if (currentTime < cellBean.notReadTime) {
                currentCell = cellBean;
                break;
            }

            // Skipping shown and already-queued cells keeps repeated triggers from adding
            // duplicates.
            if (!cellBean.isShowed && !pendingCells.contains(cellBean)) {
                ALog.w("加入等待序列，id：" + cellBean.id + " ，unReadTime：" + cellBean.notReadTime);
                pendingCells.offer(cellBean);
            }
        }
    }

    /**
     * Clearing shown lets showNextCell or showLastRead display again later.
     */
    public void hide() {
        setVisibility(GONE);
        shown = false;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void setDismissListener(DismissListener l) {
        this.dismissListener = l;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Gives way to any displayed cell; otherwise renders the cached bookInfo and sets the stored
     * flag so hasLastRead returns false from then on.
     */
    public boolean showLastRead() {
        if (shown) {
            return false;
        }
        if (hasLastRead()) {
            setVisibility(VISIBLE);
            lastReadView.setVisibility(VISIBLE);
            cellView.setVisibility(GONE);
            // 渲染内容
            lastReadView.bindData(bookInfo);
            UserManager.getInstance().setLastReadShown(true);
            // 展示
            shown = true;
            return true;
        }
        return false;
    }

    /**
     * 已展示的 cell id 以 (id) 的形式追加保存到 sp
     */
    public final void saveShownId(String id) {
        // Example: stored "(a)(b)" plus id "c" gives "(a)(b)(c)"; the parentheses mark where each
        // id starts and ends. The local shown hides the field, which stays unchanged.
        String shown = UserManager.getInstance().getShownCellIds() + wrapId(id);
        UserManager.getInstance().setShownCellIds(shown);
        ALog.w("sp更新: " + shown);
    }

    public final CharSequence wrapId(String content) {
        return "(" + content + ")";
    }

    /**
     * 开始计时到展示时间
     */
    public final void startCountdown(int timeout) {
        if (disposable != null) {
            // 计时进行中
            return;
        }

        // The subscriber keeps the handle, records each tick in currentTime, and fires
        // prepareAndShow on the tick that equals currentCell.notReadTime; errors and completion
        // dispose the handle.
        X2_2.P(0L, 1L, TimeUnit.SECONDS)
                .pY((timeout + 1))
                .hl(p6.mfxsdq.J())
                .Y(t5.mfxsdq.mfxsdq())
                .subscribe(new bc_2<Long>() {
                    @Override
                    public void onSubscribe(J d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long time) {
                        currentTime = time;
                        ALog.w("书架底部运营位计时: " + time);
                        // Only an exact match triggers; cells with earlier notReadTime values get
                        // queued at that moment through queueCells.
                        if (currentCell != null && time.longValue() == currentCell.notReadTime) {
                            ALog.w("到达可展示时间， id:" + currentCell.id);
                            prepareAndShow();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Stops the tick stream if one was started.
     */
    public void cancelTimer() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
