/*
 * Book detail header in layout style 12 that shows the cover, title, author, score stars, comment
 * count and an optional VIP tip, and handles taps on them. initView inflates the layout and caches
 * the child views. setPresenter supplies the presenter. bindData then fills every view from a
 * BookDetailInfoResBean and stores the book id and detail that onClick reads later. onClick
 * dispatches by view id to the inherited VIP helpers, the comment composer, a background like
 * report or the presenter's cover handler, and reports each tap to the auto-track helper once.
 */
package com.tormedex.view.bookdetail;

import network.BookProgressReporter;

import com.tormedex.AppContextHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.CommentLauncher;
import presenter.BookDetailPresenter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.view.comment.CommentItemView;
import com.tormedex.view.comment.CommentRatingBarView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;
import util.FontHelper;
import util.ImageLoader2;

import stats.StatisticsManager;

import java.util.HashMap;

/**
 * 书籍详情顶部视图（样式12）
 *
 */
public class DetailTopViewStyle12 extends DetailTopViewBase implements View.OnClickListener {

    public Context context;
    public TextView authorView;
    public ImageView coverView;
    public BookDetailInfoResBean bookDetail;
    public String bookId;
    public TextView bookNameView;
    public boolean liked = false;
    public TextView commentCountView;
    public RelativeLayout vipTipsLayout;
    public TextView vipTipsView;
    public CommentRatingBarView ratingBar;
    public TextView scoreView;
    public TextView comicView;
    public View lineView;
    /**
     * Must be set through setPresenter before bindData receives a non-empty vipTips, because
     * bindData calls into it without a null check.
     */
    public BookDetailPresenter presenter;

    public DetailTopViewStyle12(Context context) {
        this(context, null);
    }

    public DetailTopViewStyle12(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }


    public void initView(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_book_detail_top_style12, this, true);
        this.coverView=findViewById(R.id.imageView_cover);
        this.authorView=findViewById(R.id.textView_author);
        this.bookNameView=findViewById(R.id.tv_bookName);
        FontHelper.applyFont(bookNameView);
        this.scoreView=findViewById(R.id.tv_score);
        this.commentCountView=findViewById(R.id.textView_CommentCount);
        this.commentCountView.setOnClickListener(this);
        this.ratingBar=findViewById(R.id.ratingbar);
        this.vipTipsLayout=findViewById(R.id.relative_open_vip_tips);
        this.vipTipsView=findViewById(R.id.tv_detail_vip_tips);
        this.comicView=findViewById(R.id.tv_comic);
        this.lineView=findViewById(R.id.view_line_size);
        this.vipTipsLayout.setVisibility(View.GONE);
        // Only the comment count and the cover get this view as listener here; the VIP tip layout
        // is wired up in bindData.
        this.coverView.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(BookDetailInfoResBean bookDetail) {
        bookId = bookDetail.getBookId();
        this.bookDetail = bookDetail;
        bookDetail.getTagList();
        if (!TextUtils.isEmpty(bookDetail.vipTips)) {
            // Both branches show the tip text. Only the second branch can attach the click
            // listener, and only when vipClickable is 1, so in every other case tapping the tip
            // does nothing.
            if (presenter.isVipTipsUnclickable()) {
                vipTipsLayout.setVisibility(VISIBLE);
                vipTipsView.setText(bookDetail.vipTips);
            }else {
                vipTipsLayout.setVisibility(VISIBLE);
                vipTipsView.setText(bookDetail.vipTips);
                if (bookDetail.vipClickable == 1) {
                    vipTipsLayout.setOnClickListener(this);
                }
            }
        } else {
            vipTipsLayout.setVisibility(GONE);
            vipTipsLayout.setOnClickListener(null);
        }

        // resFormat 3 takes the comic branch: the comic label shows, the divider hides, and the
        // author line joins the two names. For example, cartoonAuthorName "A" with author "B"
        // gives "A | B", null with "B" gives " | B", and "A" with an empty author gives "A".
        if(bookDetail.resFormat == 3){
            //漫画作者
            comicView.setVisibility(VISIBLE);
            lineView.setVisibility(GONE);
            String authorName = bookDetail.cartoonAuthorName == null ? "" : bookDetail.cartoonAuthorName;
            if(!TextUtils.isEmpty(bookDetail.author)){
                authorName = authorName + " | "+bookDetail.author;
            }
            authorView.setText(authorName);

        }else {
            // An empty author leaves the view's previous text. The listener set below only reports
            // the tap to the auto-track helper.
            if (!TextUtils.isEmpty(bookDetail.getAuthor())) {
                String authorViewText = String.format(getContext().getResources().getString(R.string.str_book_detail_author), bookDetail.getAuthor());
                authorView.setText(authorViewText);
                authorView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }


        String coverUrl = bookDetail.getCoverWap();
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader2.getInstance().loadImage(getContext(), this.coverView, coverUrl);
        }
        if (!TextUtils.isEmpty(bookDetail.bookName)) {
            bookNameView.setText(bookDetail.bookName);
        }

        // The score is rounded half up to an int and then halved for the star bar. For example,
        // "7.6" gives 7.6+0.5=8.1, int 8, star input 4.0, while "7.4" gives 7 and 3.5. The score
        // text itself is shown unrounded.
        int scoreInt = 0;
        // A null or non-numeric score throws here and leaves scoreInt at 0, so the bar gets 0
        // while the raw text is still shown.
        try {
            float s = Float.parseFloat(bookDetail.score);
            scoreInt = (int) (s + 0.5);
        } catch (Exception e) {
            // 评分无法解析时按0分处理
        }

        scoreView.setText(bookDetail.score);
        float star = CommentItemView.toStarValue(scoreInt / 2.0f);
        ratingBar.setStar(star);

        String str = "";
        // An empty count shows a fallback string chosen by the global comment-closed flag; zero or
        // negative counts below use the same fallback.
        if (TextUtils.isEmpty(bookDetail.bookCommentNum)) {
            str = context.getString(AppContextHolder.commentClosed ? R.string.str_comment_empty : R.string.str_comment_qx);
            commentCountView.setText(str);
        } else {
            int count = Integer.parseInt(bookDetail.bookCommentNum);
            if (count > 0) {
                // Counts of 10000 and up are shown in units of 10000. For example, 25000 gives 2
                // with remainder 5000 and shows "2万+评论", 20000 shows "2万条评论", and 950 stays
                // "950条评论".
                int wanCountNum = count / 10000;
                int shengCount = count % 10000;
                if (wanCountNum >= 1 && shengCount > 0) {
                    commentCountView.setText(wanCountNum + "万+评论");
                } else if (wanCountNum >= 1) {
                    commentCountView.setText(wanCountNum + "万条评论");
                } else {
                    commentCountView.setText(count + "条评论");
                }
            } else {
                str = context.getString(AppContextHolder.commentClosed ? R.string.str_comment_empty : R.string.str_comment_qx);
                commentCountView.setText(str);
            }
        }
        // trackBuyClick is logged each time a bind leaves the tip visible.
        if (vipTipsLayout != null && vipTipsLayout.getVisibility() == VISIBLE) {
            String bookName = "";
            if (bookDetail != null) {
                bookName = bookDetail.bookName;
            }
            trackBuyClick(bookId, bookName);// 打点
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (view != null ) {
            String bookName = "";
            switch (view.getId()) {
                // Both VIP tip ids take the same path and pass the stored id and name; the name is
                // empty if no detail has been bound yet.
                case R.id.relative_open_vip_tips_style7:
                    if (bookDetail != null) {
                        bookName = bookDetail.bookName;
                    }
                    onOpenVipClick(bookId, bookName);
                    break;
                case R.id.relative_open_vip_tips:
                    if (bookDetail != null) {
                        bookName = bookDetail.bookName;
                    }
                    onOpenVipClick(bookId, bookName);
                    break;
                // A like tap logs three analytics events, flips liked and sends the like report on
                // a background executor, where any exception is logged rather than thrown.
                case R.id.layout_like:
                    StatisticsManager.getInstance().logEvent("sjxq", "dz", bookId, null, "");// 打点
                    EventTracker.onEvent(getContext(), "b_detail", "book_detail_zan_value", 1L);
                    EventTracker.onEvent(getContext(), "d006");
                    if (liked) {
                        liked = false;
                    } else {
                        liked = true;
                    }
                    com.tormedex.utils.BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                BookProgressReporter reporter = BookProgressReporter.getInstance(getContext());
                                reporter.reportLike(bookId);
                            } catch (Exception e) {
                                ALog.printStackTrace(e);
                            }
                        }
                    });
                    break;
                case R.id.textView_CommentCount:
                    // When comments are closed, the tap is tracked here and the method returns
                    // early, so the tracking call at the end never runs a second time.
                    if (AppContextHolder.commentClosed) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (bookDetail != null) {
                        // The qxpl event below is logged even when no detail is bound and the
                        // composer is not opened.
                        CommentLauncher.openSendComment(context, bookDetail.bookId, bookDetail.bookName, 1);
                    }

                    HashMap<String, String> ks = new HashMap<>();
                    ks.put("type", 0 + "");
                    StatisticsManager.getInstance().logEvent("sjxq", "qxpl", bookId, ks, "");// 打点
                    break;

                case R.id.imageView_cover:
                    // Cover taps made before setPresenter are ignored.
                    if(presenter != null){
                        presenter.onCoverClick();
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs for every tap, including a null view, except the closed-comment return above, which
        // does its own tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setPresenter(BookDetailPresenter presenter) {
        this.presenter = presenter;
    }

}
