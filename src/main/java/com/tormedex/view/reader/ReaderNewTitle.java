/*
 * Top menu bar of the reader screen. It inflates a back button plus download, comment and more
 * buttons, and one onClick switch sends every click to an action on the ReaderActivity presenter.
 * The more button builds a popup once, holding book detail, bookmark toggle, feedback and
 * correction entries, and their clicks reach the same switch. Most actions first fetch the
 * presenter and its current DzFile and return quietly when either is null. The view must be hosted
 * in a ReaderActivity, because it casts its context to that class to reach the presenter and to
 * hide the menu panel.
 */
package com.tormedex.view.reader;

import StatTracker.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import appconfig.AppContextHolder;

import presenter.ReaderPresenter;

import com.aikan.R;
import com.tormedex.activity.comment.BookCommentMoreActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.BookMark;
import com.tormedex.reader.model.DzFile;
import com.tormedex.view.TopBtnView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.BookDbHelper;
import utils.DeviceHelper;
import utils.EventUtils;
import utils.UserManager;

import java.util.HashMap;

import dialog.ErrorReportDialog;

import ui.DensityUtil;
import ui.ScreenUtils;

import settings.ReaderSettings;

import toast.ToastUtil;

public class ReaderNewTitle extends LinearLayout implements View.OnClickListener {


    public ImageView backBtn;
    /**
     * Assigned only when the more popup is first built, so it stays null until then.
     */
    public ToggleButton markToggle;
    /**
     * Created on the first showMorePopup call and reused after that.
     */
    public PopupWindow morePopup;
    public TopBtnView moreBtn, downloadBtn, commentBtn;


    public ReaderNewTitle(Context context) {
        this(context, null);
    }

    public ReaderNewTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Returns null when there is no presenter. It is used only while building the popup, to decide
     * whether the detail entry shows.
     */
    private DzFile getAkDocInfo() {
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return null;
        }
        return readerPresenter.getCurrentFile();
    }

    public final void reportError() {
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return;
        }
        EventUtils.onEvent(getContext(), "d105");
        EventUtils.onEventValue(getContext(), "reader_page", "report_errors_value", 1L);
        // Both the popup and the menu panel are closed before the dialog opens, so the dialog sits
        // over the bare page.
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
        ((ReaderActivity) getContext()).hideMenuPanel(true);
        DzFile curFile = readerPresenter.getCurrentFile();
        if (curFile != null) {
            StringBuilder str = new StringBuilder();
            // The confirmation text embeds the file's encoding and sourceName fields, while title
            // and chapterId go to the dialog as separate arguments.
            str.append("您确定反馈《 ").append(curFile.encoding).append("》").append(curFile.sourceName).append(" 出现的错误吗？");
            ErrorReportDialog dialog = new ErrorReportDialog(getContext(), curFile.title, curFile.chapterId, str.toString(), curFile.sourceName);
            dialog.show();
        } else {
            // When there is no current file, the user only sees a failure toast.
            ToastUtil.showToast("抱歉,反馈失败");
        }

    }

    public final void openBookDetail() {
        // The popup and the panel close before any check, so they close even when no book can be
        // opened. The file's title is sent as the bookId extra.
        dismissMorePopup();
        ((ReaderActivity) getContext()).hideMenuPanel(true);
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return;
        }
        DzFile curFile = readerPresenter.getCurrentFile();
        if (curFile == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), BookDetailActivity.class);
        intent.putExtra("bookId", curFile.title);
        getContext().startActivity(intent);
    }

    public final void download() {
        ((ReaderActivity) getContext()).hideMenuPanel(true);
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return;
        }
        DzFile curFile = readerPresenter.getCurrentFile();
        if (curFile == null) {
            return;
        }
        BookInfo book = BookDbHelper.getBookInfo(getContext(), curFile.title);
        // Books stored with bookfrom equal to 2 get a toast and are never downloaded.
        if (book != null && book.bookfrom == 2) {
            ToastUtil.showToast(R.string.reader_download_local);
            return;
        }
        // A true result means a VIP toast has already been shown, and that toast replaces the
        // download.
        if (showVipTipIfNeeded(readerPresenter)) {
            return;
        }
        readerPresenter.downloadBook(curFile.title, curFile.chapterId);
    }

    /**
     * Returns true after showing a tip toast in two cases. The first is an svip book with the
     * stored int under the super vip key equal to 1. The second is the stored int under the vip
     * key equal to 1 with a vip book. The super case is checked first, so its tip wins when both
     * hold. Null book info gives false.
     */
    public final boolean showVipTipIfNeeded(ReaderPresenter readerPresenter) {
        BookInfo bookInfo = readerPresenter.getBookInfo();
        if (null != bookInfo) {
            if (bookInfo.isSvipBook() && UserManager.getInstance(getContext()).getInt("dz.is.super.vip") == 1) {
                ToastUtil.showToastWithIcon(UserManager.getInstance(getContext()).getSuperVipTip(), R.drawable.ic_reader_vip_tip_icon);
                return true;
            }
            if (UserManager.getInstance(getContext()).getInt("dz.sp.is.vip") == 1 && bookInfo.isVipBook()) {
                ToastUtil.showToastWithIcon(UserManager.getInstance(getContext()).getVipTip(), R.drawable.ic_reader_vip_tip_icon);
                return true;
            }
        }
        return false;
    }


    public final void openComment() {
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return;
        }
        DzFile file = readerPresenter.getCurrentFile();
        // The reader event is logged only when a file exists. The comment list then opens only if
        // the book is found in the local database by the file's title; otherwise nothing visible
        // happens.
        if (file != null) {
            HashMap<String, String> extendMap = new HashMap<>();
            extendMap.put("action_type", "action_comment");
            extendMap.put("cid", file.chapterId);
            StatisticsManager.getInstance().trackEvent("ydq", "ydcz", file.title, extendMap, null);
        }


        BookInfo bookInfo = null;
        if (file != null) {
            bookInfo = BookDbHelper.getBookInfo(getContext(), file.title);
        }
        if (bookInfo != null) {
            BookCommentMoreActivity.launch(getContext(), bookInfo.bookid, bookInfo.bookname, bookInfo.coverurl);
        }


    }

    public final void toggleBookmark() {
        dismissMorePopup();
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return;
        }
        DzFile curFile = readerPresenter.getCurrentFile();
        if (curFile == null) {
            return;
        }
        BookMark mark = BookMark.createBookMark(curFile);
        if (mark == null) {
            return;
        }
        // A ToggleButton flips its checked state before its click listener runs, so isChecked here
        // is the state the user has just chosen.
        if (markToggle.isChecked()) {
            // Adding is skipped when an equal mark already exists, which prevents a duplicate row
            // and a repeated success toast.
            if (!BookDbHelper.isBookMarked(getContext(), mark)) {
                BookDbHelper.addBookmark(getContext(), mark);
                StatTracker.EventTracker.trackBookmark("添加", readerPresenter.getBookId(), readerPresenter.getChapterId(),
                        readerPresenter.getChapterName(), readerPresenter.getPageIndex());
                EventUtils.onEventValue(getContext(), "reader_page", "add_bookmark_value", 1L);
                ToastUtil.showToast("添加书签成功");
            }
        } else {
            // Removal runs without first checking that the mark exists.
            EventUtils.onEventValue(getContext(), "reader_page", "delete_bookmark_value", 1L);
            BookDbHelper.deleteBookmark(getContext(), mark);
            StatTracker.EventTracker.trackBookmark("删除", readerPresenter.getBookId(), readerPresenter.getChapterId(),
                    readerPresenter.getChapterName(), readerPresenter.getPageIndex());
        }

    }

    public final void dismissMorePopup() {
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
    }

    /**
     * Builds a probe mark from the file's bookId and updateTime and asks the database whether it
     * exists. A null file counts as not bookmarked.
     */
    public final boolean isBookmarked(DzFile file) {
        if (file == null) {
            return false;
        }
        BookMark mark = new BookMark();
        mark.path = file.bookId;
        mark.startPos = file.updateTime;
        return BookDbHelper.isBookMarked(getContext(), mark);
    }

    public void setAdFree(boolean isAdFree) {
    }

    public final void syncMorePopup() {
        // showMorePopup must run first because it creates markToggle. The toggle is then set from
        // the database to match the current page. With no presenter, the popup still shows but the
        // toggle is not synced.
        showMorePopup();
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return;
        }
        DzFile curFile = readerPresenter.getCurrentFile();
        boolean isBookmarked = isBookmarked(curFile);
        markToggle.setChecked(isBookmarked);
    }

    public final void goBack() {
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return;
        }
        readerPresenter.exit(true);
    }

    public ReaderPresenter getPresenter() {
        // Throws ClassCastException if the view is not hosted in a ReaderActivity.
        return ((ReaderActivity) getContext()).getPresenter();
    }

    public void refreshIcons() {
        // Night mode selects the white icons and the dark text color ids; otherwise the black
        // icons and the light text color ids are used. Call this again after each theme switch.
        boolean isDarkTheme = ReaderSettings.getInstance(getContext()).isNightMode();
        int id = isDarkTheme ? R.drawable.ic_reader_menu_back_white : R.drawable.ic_reader_menu_back_black;
        backBtn.setImageResource(id);
        moreBtn.setImageDrawable(isDarkTheme ? R.drawable.ic_reader_menu_more_white : R.drawable.ic_reader_menu_more_black);
        downloadBtn.setImageDrawable(isDarkTheme ? R.drawable.ic_reader_menu_buy_white : R.drawable.ic_reader_menu_buy_black);
        commentBtn.setImageDrawable(isDarkTheme ? R.drawable.ic_reader_menu_comment_white : R.drawable.ic_reader_menu_comment_black);
        setBtnTextColor(moreBtn, isDarkTheme);
        setBtnTextColor(downloadBtn, isDarkTheme);
        setBtnTextColor(commentBtn, isDarkTheme);
    }

    public final void setBtnTextColor(TopBtnView btn, boolean isDarkTheme) {
        btn.setTextColor(isDarkTheme ? R.color.reader_menu_text_color_dark : R.color.reader_menu_text_color_light);
    }

    /**
     * Adds top padding equal to the status bar height only when the device is not full screen. On
     * Android N and later it also requires the activity to be outside multi-window mode; below N
     * only the full-screen check applies.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_new_title, this, true);
        boolean isMultiWindowMode = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // True here means the activity is outside multi-window mode.
            isMultiWindowMode = !((Activity) getContext()).isInMultiWindowMode();
        }
        if (isMultiWindowMode) {
            if (!DeviceHelper.isFullScreen()) {
                this.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
            }
        }
        setOrientation(LinearLayout.VERTICAL);
        findViewById(R.id.imageView_back).setOnClickListener(this);
        backBtn = (ImageView) findViewById(R.id.imageView_back);
        downloadBtn = (TopBtnView) findViewById(R.id.imageView_download);
        downloadBtn.setOnClickListener(this);
        commentBtn = (TopBtnView) findViewById(R.id.imageView_comment);
        commentBtn.setOnClickListener(this);
        moreBtn = (TopBtnView) findViewById(R.id.imageView_more);
        moreBtn.setOnClickListener(this);
    }


    /**
     * One listener serves both the title bar buttons and the popup entries, told apart by view id.
     * An unknown id only reaches the analytics call at the end.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageView_back) {
            goBack();
        } else if (id == R.id.imageView_download) {
            download();
        } else if (id == R.id.imageView_comment) {
            openComment();
        } else if (id == R.id.imageView_more) {
            syncMorePopup();
        } else if (id == R.id.textView_bookDetail) {
            openBookDetail();
        } else if (id == R.id.toggleButton_mark) {
            toggleBookmark();
        } else if (id == R.id.textView_feedback) {
            reportError();
        } else if (id == R.id.tvContentCorrection) {
            submitCorrection();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showMorePopup() {
        // The popup is built only on the first call. Later calls skip straight to positioning and
        // showing it again.
        if (morePopup == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_reader_more, null);
            morePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable together with outside touchable lets a tap outside the popup
            // dismiss it. The true passed to the constructor makes the popup focusable.
            morePopup.setBackgroundDrawable(new ColorDrawable());
            morePopup.setOutsideTouchable(true);
            morePopup.setAnimationStyle(R.style.PopupReaderAnimation);
            markToggle = (ToggleButton) contentView.findViewById(R.id.toggleButton_mark);
            View detailView = contentView.findViewById(R.id.textView_bookDetail);
            View detailLine = contentView.findViewById(R.id.detail_line);
            contentView.findViewById(R.id.textView_bookDetail).setOnClickListener(this);
            contentView.findViewById(R.id.textView_feedback).setOnClickListener(this);
            contentView.findViewById(R.id.tvContentCorrection).setOnClickListener(this);
            markToggle.setOnClickListener(this);
            // The detail entry's visibility is fixed at creation from the file's enabled flag at
            // that moment, and later calls never recheck it.
            DzFile doc = getAkDocInfo();
            if (doc != null && doc.enabled) {
                detailView.setVisibility(VISIBLE);
                detailLine.setVisibility(VISIBLE);
            } else {
                detailView.setVisibility(GONE);
                detailLine.setVisibility(GONE);
            }
        }
        // The popup sits at the top right. x is 16dp in from the right edge, and y is this bar's
        // top in the window plus its height plus 4dp. For example, top 0, height 150px and density
        // 3 give y 162px and an x offset of 48px.
        int[] location = new int[2];
        getLocationInWindow(location);

        int mRightMargin = DensityUtil.dp2px(getContext(), 16f);
        int mBottomMargin = DensityUtil.dp2px(getContext(), 4f);

        morePopup.showAtLocation(this, Gravity.RIGHT | Gravity.TOP, mRightMargin, location[1] + getHeight() + mBottomMargin);
    }

    /**
     * 设置控制栏按钮是否可见
     */
    public void updateButtons(DzFile curFile) {
        // Local books hide download but keep comment. Otherwise both buttons follow
        // curFile.enabled, so curFile must be non-null when the presenter is missing or not local.
        // INVISIBLE keeps the buttons' space in the row.
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter != null && readerPresenter.isLocal()) {
            downloadBtn.setVisibility(INVISIBLE);
            commentBtn.setVisibility(VISIBLE);
        } else if (curFile.enabled) {
            downloadBtn.setVisibility(VISIBLE);
            commentBtn.setVisibility(VISIBLE);
        } else {
            downloadBtn.setVisibility(INVISIBLE);
            commentBtn.setVisibility(INVISIBLE);
        }


        // This global flag overrides the branches above and removes the comment button entirely
        // with GONE.
        if (AppContextHolder.hideComment) {
            commentBtn.setVisibility(View.GONE);
        }
    }

    public void submitCorrection() {
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return;
        }
        readerPresenter.submitCorrection();
    }
}
