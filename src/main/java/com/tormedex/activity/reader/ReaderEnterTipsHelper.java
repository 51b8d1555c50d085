/*
 * Shows at most one entry toast per book when the reader gets its request result. A non-empty
 * supplied message wins; without one, a VIP-status tip is chosen. lastShowBookId skips repeats for
 * the same book in a row, and onReaderDestroy clears it and drops the singleton, so the next
 * getInstance starts fresh. Per-book and global shown flags are kept in UserManager.
 */
package com.tormedex.activity.reader;

import android.text.TextUtils;

import com.aikan.R;
import com.tormedex.database.bean.BookInfo;

import util.UserManager;

import toast.ToastUtil;

/**
 * 进入阅读器  根据能能否看书的情况  给用户的提示
 *
 */
public class ReaderEnterTipsHelper {

    private static ReaderEnterTipsHelper instance;

    /**
     * Id of the book whose result was last handled, compared with TextUtils.equals, which treats
     * two nulls as equal.
     */
    private String lastShowBookId;

    private ReaderEnterTipsHelper() {
    }

    public static ReaderEnterTipsHelper getInstance() {
        // Lazily creates the instance; after onReaderDestroy sets it to null, the next call builds
        // a new one.
        if (null == instance) {
            synchronized (ReaderEnterTipsHelper.class) {
                instance = new ReaderEnterTipsHelper();
            }
        }
        return instance;
    }

    public void on322RequestBack(BookInfo bookInfo, String msg, int flag) {
        if (null == bookInfo) {
            return;
        }
        if (TextUtils.equals(lastShowBookId, bookInfo.bookid)) {//同一本书，只显示一次
            return;
        }
        // The id is recorded before the flag-2 check, so a message suppressed below still counts
        // as shown for this book.
        lastShowBookId = bookInfo.bookid;
        if (!TextUtils.isEmpty(msg)) {//优先显示传入的提示
            // A message with flag 2 is dropped while UserManager reports tips suppressed; other
            // flags always show it.
            if (2 == flag && UserManager.getInstance().isTipsSuppressed()) {
                return;
            }
            showTips(msg);
        } else {//没有文字提示，就按照会员状态来提示
            showVipTip(bookInfo);
        }
    }

    public void onReaderDestroy() {
        lastShowBookId = null;
        instance = null;
    }

    /**
     * 显示提示文案
     *
     */
    private void showTips(String msg) {
        ToastUtil.showToast(msg);
        // Marks in UserManager that a supplied message has been shown.
        UserManager.getInstance().markTipsShown();
    }

    private void showVipTip(BookInfo bookInfo) {
        if (null == bookInfo) {
            return;
        }
        // A per-book flag stored in UserManager blocks the VIP tip for that book across reader
        // sessions.
        if (UserManager.getInstance().isTipShown(bookInfo.bookid)) {//已提示过就不再提示  不管是vip还是超级vip
            return;
        }
        // A super-VIP book for a user whose stored super-VIP int is 1 gets the super-VIP text, and
        // the check stops there. Otherwise only users whose VIP int is 1 get a tip: the VIP text
        // for VIP books, or the free text when the book is not free for them.
        if (bookInfo.isSvipBook() && UserManager.getInstance().getInt("dz.is.super.vip") == 1) {
            ToastUtil.showToastWithIcon(UserManager.getInstance().getSvipTipText(), R.drawable.ic_reader_vip_tip_icon);
            UserManager.getInstance().setTipShown(bookInfo.bookid, true);
            return;
        }
        if (UserManager.getInstance().getInt("dz.sp.is.vip") == 1) {
            if (bookInfo.isVipBook()) {
                ToastUtil.showToastWithIcon(UserManager.getInstance().getVipTipText(), R.drawable.ic_reader_vip_tip_icon);
                UserManager.getInstance().setTipShown(bookInfo.bookid, true);
            } else if (!bookInfo.isFreeBookOrUser()) {
                ToastUtil.showToastWithIcon(UserManager.getInstance().getFreeTipText(), R.drawable.ic_reader_vip_tip_icon);
                UserManager.getInstance().setTipShown(bookInfo.bookid, true);
            }
        }
    }

}
