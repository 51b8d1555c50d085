/*
 * Top bar drawn over a comic reader. It sizes a status-bar spacer and wires a back button, a dial
 * button, a comment button and a "more" button, and it slides itself in and out by animating its
 * vertical translation. Every click goes through onClick, which fetches the reader's presenter via
 * getPresenter; that presenter is non-null only when the hosting context is a ComicActivity, so
 * the casts to ComicActivity in the popup branches hold. The "more" button lazily builds a popup
 * with an error-report row and a book-detail row, whose clicks also come back to onClick.
 */
package com.tormedex.view.comic;

import AppInfo.AppContextHolder;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.comic.ComicActivity;
import com.tormedex.activity.comic.ComicContract;
import com.tormedex.activity.comment.BookCommentMoreActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.dialog.DzConfirmDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.IntentUtils;
import utils.ScreenUtils;

import dialogs.ErrorReportDialog;

import dimen.DensityUtil;

public class ComicTitleView extends LinearLayout implements View.OnClickListener {
    public ImageView moreImage;
    public LinearLayout feedbackErrorLayout;
    public LinearLayout bookDetailLayout;
    /**
     * Stays null until the first showPopup call, and so do feedbackErrorLayout and
     * bookDetailLayout, which are found inside the popup's layout.
     */
    public PopupWindow popupWindow;
    public Button backButton;
    public ImageView phoneImage;
    public ImageView commentImage;

    public View stateBarView;

    public ComicTitleView(Context context) {
        this(context, null);
    }


    /**
     * Builds the popup once and reuses it on later calls. Each call recomputes whether the
     * book-detail row shows: it is hidden when there is no presenter, no book info, or the book
     * reports itself off shelf.
     */
    public final void showPopup() {
        if (popupWindow == null) {
            View popuwindowReaderLayout = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_reader_activity, null);
            // -2 is WRAP_CONTENT for both dimensions, and the final true makes the popup focusable
            // so it receives touch and key input.
            popupWindow = new PopupWindow(popuwindowReaderLayout, -2, -2, true);
            // A non-null background is what lets outside touches dismiss the popup on older
            // platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.PopupReaderAnimation);
            feedbackErrorLayout = popuwindowReaderLayout.findViewById(R.id.layout_feedbackError);
            bookDetailLayout = popuwindowReaderLayout.findViewById(R.id.layout_bookDetail);
            feedbackErrorLayout.setOnClickListener(this);
            bookDetailLayout.setOnClickListener(this);
        }

        ComicContract.Presenter comicPresenter = getPresenter();
        if (comicPresenter == null || comicPresenter.getBookInfo() == null) {
            bookDetailLayout.setVisibility(GONE);
        } else {
            BookInfo bookInfo = comicPresenter.getBookInfo();
            if (bookInfo != null && bookInfo.isShowOffShelf(getContext(), true)) {
                bookDetailLayout.setVisibility(GONE);
            } else {
                bookDetailLayout.setVisibility(VISIBLE);
            }
        }
        // The popup is anchored to the window's top-right corner, 20 px in from the right edge,
        // with its top at this bar's bottom edge; for example, a bar at y=0 with height 150 places
        // the popup at y=150.
        int[] location = new int[2];
        getLocationInWindow(location);
        popupWindow.showAtLocation(this, Gravity.TOP | Gravity.RIGHT, 20, location[1] + getHeight());
    }

    public ComicTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Starts from the resting position and moves up by the bar's full height, so it ends just
     * above its own top edge; the caller's listener can react when the animation ends.
     */
    public void slideOut(Animator.AnimatorListener mListener) {
        setTranslationY(0);
        animate().translationY(-getHeight())
                .setListener(mListener);
    }

    public final void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_comic_title, this, true);
        stateBarView = findViewById(R.id.view_stateBar);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        // Falls back to 25 dp when the status bar height reads as 0, which is 75 px at a density
        // of 3.
        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtil.dip2px(getContext(), 25);
        }
        ViewGroup.LayoutParams layoutParams = stateBarView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        stateBarView.setLayoutParams(layoutParams);
        backButton = findViewById(R.id.button_back);
        phoneImage = findViewById(R.id.imageView_phone);
        moreImage = findViewById(R.id.imageView_more);
        commentImage = findViewById(R.id.imageView_comment);
        backButton.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        phoneImage.setOnClickListener(this);
        commentImage.setOnClickListener(this);
    }

    /**
     * Returns null whenever the context is not itself a ComicActivity; showPopup and onClick both
     * treat null as having nothing to act on.
     */
    public ComicContract.Presenter getPresenter() {
        ComicContract.Presenter comicPresenter = null;
        if (getContext() instanceof ComicActivity) {
            comicPresenter = ((ComicActivity) getContext()).getPresenter();

        }
        return comicPresenter;
    }

    public void slideIn() {
        // Jumps to the fully hidden position and then animates down. Clearing the listener matters
        // because the view's animator keeps the one set by slideOut, which would otherwise fire
        // again here.
        setTranslationY(-getHeight());
        animate().translationY(0).setListener(null);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ComicContract.Presenter comicPresenter = getPresenter();
        int id = v.getId();
        if (id == R.id.button_back) {
            if (comicPresenter != null) {
                comicPresenter.onBackPress(true);
            }

        } else if (id == R.id.imageView_phone) {
            // Opens the dialer with the number filled in. If no app handles ACTION_DIAL, the
            // number is shown instead in a buttonless dialog that closes on back or on an outside
            // tap.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + getServicePhone());
            intent.setData(data);
            if (IntentUtils.isIntentAvailable(getContext(), intent)) {
                getContext().startActivity(intent);
            } else {
                DzConfirmDialog dialog = new DzConfirmDialog(getContext());
                // The tip reads "customer service phone:" followed by the number, and the title is
                // the app name followed by "reminds you:".
                dialog.setTipsText("客服电话：" + getServicePhone());
                dialog.setTitleText(AppContextHolder.getAppName(getContext()) + "提醒您:");
                dialog.setCanceledOnTouchOutsideOption(true);
                dialog.setCancelableOption(true);
                dialog.setButtonVisibility(View.GONE);
                dialog.show();
            }

        } else if (id == R.id.imageView_comment) {
            if (comicPresenter != null) {
                BookInfo bookInfo = comicPresenter.getBookInfo();
                if (bookInfo != null) {
                    BookCommentMoreActivity.launch(getContext(), bookInfo.bookid,
                            bookInfo.bookname, bookInfo.coverurl);
                }
            }

        } else if (id == R.id.imageView_more) {
            // The popup opens only when a presenter exists, so the book-detail visibility check in
            // showPopup always has a presenter here.
            if (comicPresenter != null) {
                showPopup();
            }

        } else if (id == R.id.layout_feedbackError) {
            if (comicPresenter != null) {
                // The popup and the reader menu are both closed before the report dialog appears,
                // so neither stays over it.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                ((ComicActivity) getContext()).hideMenu();

                //获取书籍信息 和 当前章节信息
                BookInfo bookInfo = comicPresenter.getBookInfo();
                ComicCatalogInfo catalogInfo = comicPresenter.getCurrentCatalog();
                // A report needs both the book and its current chapter; without either, the click
                // is still tracked and the method returns before building the dialog.
                if (bookInfo == null || catalogInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The message asks the user to confirm reporting an error in the named book and
                // chapter; the dialog also receives the book id, chapter id and chapter name.
                String content = "您确定反馈《 " + bookInfo.bookname + "》" + catalogInfo.catalogName + " 出现的错误吗？";
                ErrorReportDialog errorDialog = new ErrorReportDialog(getContext(), bookInfo.bookid,
                        catalogInfo.catalogId, content, catalogInfo.catalogName);
                errorDialog.show();
            }


        } else if (id == R.id.layout_bookDetail) {
            if (comicPresenter != null) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                ((ComicActivity) getContext()).hideMenu();
                BookInfo bookInfo = comicPresenter.getBookInfo();
                if (bookInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent();
                // Opens the detail screen for the current book, passing its id under the key
                // "bookId".
                intent.setClass(getContext(), BookDetailActivity.class);
                intent.putExtra("bookId", bookInfo.bookid);
                getContext().startActivity(intent);
            }
        }

        // Reached by every path that did not return early, and both early returns track the click
        // themselves, so each click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns a fixed number, used both in the dial URI and in the fallback dialog text.
     */
    public final String getServicePhone() {
        return "4001234567";
    }
}
