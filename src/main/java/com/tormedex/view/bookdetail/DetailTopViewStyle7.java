/*
 * Fills and drives the top block of a book detail screen. The constructor inflates a fixed layout
 * and caches its child views, bindBookInfo copies a BookDetailInfoResBean into them, and onClick
 * handles taps on the like, score, cover and VIP-tip areas. bindBookInfo stores the book id, the
 * bean and the starting like count in fields that onClick later reads, so it should run before
 * taps are handled. Counts of 10000 or more are shortened to whole units of 10000 with the 万
 * suffix. A like tap updates the count and icon locally, animates the icon and reports the like on
 * a background thread; cover taps go to the presenter set through setPresenter.
 */
package com.tormedex.view.bookdetail;

import network.BookProgressReporter;

import stats.StatisticsManager;

import com.tormedex.utils.BackgroundExecutor;

import com.tormedex.AppContextHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.CommentLauncher;
import presenter.BookDetailPresenter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.business.base.search.SearchMR;
import com.dz.business.base.search.intent.SearchIntent;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.view.comment.CommentItemView;
import com.tormedex.view.comment.CommentRatingBarView;
import com.tormedex.view.tips.TipFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import com.tormedex.utils.ListUtils;
import helper.EventTracker;
import util.FontHelper;
import helper.UserManager;

import java.util.HashMap;
import java.util.List;

/**
 * DetailTopViewStyle7 书籍详情页顶部视图（样式7）
 *
 */

public class DetailTopViewStyle7 extends DetailTopViewBase implements View.OnClickListener {

    public TipFlowLayout tipsLayout;
    public TextView statusView;
    public TextView wordsView;
    public TextView authorView;
    public TextView clickNumView;
    public TextView likeCountView;
    public TextView bookNameView;
    public TextView commentCountView;
    public LinearLayout likeLayout;
    public LinearLayout scoreLayout;
    public LinearLayout vipTipsLayout;
    public ImageView coverView;
    public ImageView likeIcon;
    public ImageView vipArrow;
    public CommentRatingBarView ratingBar;
    /**
     * Last bean passed to bindBookInfo; it is null before the first bind, and onClick checks for
     * that before reading the book name.
     */
    public BookDetailInfoResBean bookInfo;
    public TextView scoreView;

    /**
     * Set from the bean's praise count in bindBookInfo, then moved up or down by one on each
     * handled like tap.
     */
    public int likeCount = 0;
    public String bookId;
    public TextView vipTipsView;
    /**
     * Counts taps in this view; bindBookInfo resets it when it unlocks the like layout.
     */
    public boolean liked = false;
    /**
     * Stays null until setPresenter is called; cover taps do nothing while it is null.
     */
    public BookDetailPresenter presenter;

    public Context context;
    public View lineView;
    public TextView comicView;

    public DetailTopViewStyle7(Context context) {
        this(context, null);
    }

    public DetailTopViewStyle7(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Both constructors reach this call, so every view field is set before bindBookInfo can
        // run.
        initView(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void initView(Context context) {
        // MATCH_PARENT for both width and height.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_book_detail_top_style7, this, true);
        coverView = findViewById(R.id.imageView_cover);
        likeIcon = findViewById(R.id.imageView_like);
        authorView = findViewById(R.id.textView_author);
        clickNumView = findViewById(R.id.textView_bookClicks);
        likeCountView = findViewById(R.id.textView_like);
        statusView = findViewById(R.id.textView_bookStatus);
        wordsView = findViewById(R.id.textView_bookWords);
        bookNameView = findViewById(R.id.tv_bookName);
        FontHelper.applyFont(bookNameView);
        scoreView = findViewById(R.id.tv_score);
        commentCountView = findViewById(R.id.textView_CommentCount);
        ratingBar = findViewById(R.id.ratingbar);
        tipsLayout = findViewById(R.id.flowlayout_tips);
        likeLayout = findViewById(R.id.layout_like);
        scoreLayout = findViewById(R.id.layout_bookScore);
        vipTipsLayout = findViewById(R.id.relative_open_vip_tips_style7);
        vipArrow = findViewById(R.id.iv_detail_vip_arrow_style7);
        vipTipsView = findViewById(R.id.tv_detail_vip_tips_style7);
        comicView = findViewById(R.id.tv_comic);
        lineView = findViewById(R.id.view_line_size);
        // Only the like, score and cover areas get listeners here; the VIP tip layout gets one in
        // bindBookInfo, and only when the bean marks it clickable.
        likeLayout.setOnClickListener(this);
        scoreLayout.setOnClickListener(this);
        coverView.setOnClickListener(this);
    }

    public void setPresenter(BookDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("SetTextI18n")
    public void bindBookInfo(BookDetailInfoResBean detailInfoResBean) {
        bookId = detailInfoResBean.getBookId();
        bookInfo = detailInfoResBean;
        // Clearing first keeps tags from piling up when the same view is bound again.
        tipsLayout.removeAllViews();
        List<String> tagList = detailInfoResBean.getTagList();
        if (!ListUtils.isEmpty(tagList)) {
            tipsLayout.setVisibility(VISIBLE);
            // At most six tags are shown, even if the list is longer.
            for (int i = 0; i < tagList.size() && i < 6; i++) {

                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_book_detail_tip_textview, null);
                // The final copy is captured by the listener, so each tag's tap opens search with
                // its own text as the title.
                final String tagName = tagList.get(i);
                textView.setText(tagList.get(i));
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        SearchIntent search = SearchMR.Companion.getRouter().search();
                        search.setSearchTitle(tagName);
                        search.start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                tipsLayout.addView(textView);
            }
        } else {
            tipsLayout.setVisibility(GONE);
        }

        // The tip shows only when the bean has tip text and the current user is not VIP.
        if (!TextUtils.isEmpty(detailInfoResBean.vipTips)
                && !UserManager.getInstance().isVip()) {

            vipTipsLayout.setVisibility(VISIBLE);
            vipTipsView.setText(detailInfoResBean.vipTips);

            // If vipClickable is not 1, the arrow is hidden and no listener is set here.
            if (detailInfoResBean.vipClickable == 1) {

                vipTipsLayout.setOnClickListener(this);
                vipArrow.setVisibility(VISIBLE);
            } else {
                vipArrow.setVisibility(GONE);
            }
        } else {
            vipTipsLayout.setVisibility(GONE);
        }

        // For resFormat 3 the tv_comic label is shown, and the divider and word count are hidden.
        if (detailInfoResBean.resFormat == 3) {
            comicView.setVisibility(VISIBLE);
            lineView.setVisibility(GONE);
            wordsView.setVisibility(GONE);
            // Joins the two names with " | ": cartoonAuthorName "A" and author "B" give "A | B".
            // An empty author gives "A", and a null cartoon name gives " | B".
            authorView.setText((detailInfoResBean.cartoonAuthorName == null ? "" : detailInfoResBean.cartoonAuthorName) + (TextUtils.isEmpty(detailInfoResBean.author) ? "" : (" | " + detailInfoResBean.author)));
        } else {
            // With an empty author, the author view keeps whatever text it had before.
            if (!TextUtils.isEmpty(detailInfoResBean.getAuthor())) {
                String authorName = String.format(getContext().getResources().getString(R.string.str_book_detail_author), detailInfoResBean.getAuthor());
                authorView.setText(authorName);
                authorView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
        String clickNum = detailInfoResBean.getClickNum();
        clickNumView.setText(clickNum);

        // Only a unit of exactly "0" selects color_ee3333; every other value, null included,
        // selects color_77cc22.
        if (TextUtils.equals(detailInfoResBean.getUnit(), "0")) {
            statusView.setTextColor(getContext().getResources().getColor(R.color.color_ee3333));
        } else {
            statusView.setTextColor(getContext().getResources().getColor(R.color.color_77cc22));
        }

        if (!TextUtils.isEmpty(detailInfoResBean.getStatusShow())) {
            statusView.setText(detailInfoResBean.getStatusShow());
        }
        // Shows the word size followed by 字 when it is present. Otherwise it shows the chapter
        // count followed by 章.
        if (!TextUtils.isEmpty(detailInfoResBean.getTotalWordSize())) {
            wordsView.setText(detailInfoResBean.getTotalWordSize() + "字");
        } else {
            wordsView.setText(detailInfoResBean.getTotalChapterNum() + "章");
        }

        // praiseNum must be a decimal integer string; Integer.parseInt throws on anything else,
        // and nothing here catches it.
        if (detailInfoResBean.getPraiseNum() != null && !"".equals(detailInfoResBean.getPraiseNum())) {

            int tempNum = Integer.parseInt(detailInfoResBean.getPraiseNum());
            likeCount = tempNum;
            String likeNumStr = "";
            // For 25000: 25000/10000 = 2 and the remainder 5000 > 0, which gives "2万+". For 20000
            // the remainder is 0, which gives "2万". For 9999 the quotient is 0, so the plain
            // number "9999" is used.
            if (tempNum / 10000 >= 1 && tempNum % 10000 > 0) {
                likeNumStr = tempNum / 10000 + "万+";
            } else if (tempNum / 10000 >= 1) {
                likeNumStr = tempNum / 10000 + "万";
            } else {
                likeNumStr = likeCount + "";
            }
            likeCountView.setText(String.format(context.getString(R.string.str_like_num), likeNumStr));
        }

        // If the book is already praised, the like layout is disabled, so onClick never sees a tap
        // on it. Otherwise the layout is re-enabled and liked is cleared, so the next tap counts
        // as a new like.
        if (detailInfoResBean.isPraise == 1) {
            likeLayout.setClickable(false);
            likeLayout.setEnabled(false);
            likeIcon.setImageResource(R.drawable.ic_newstyle_like);
        } else {
            likeLayout.setClickable(true);
            likeLayout.setEnabled(true);
            liked = false;
            likeIcon.setImageResource(R.drawable.ic_newstyle_like_unselecte);
        }
        if (!TextUtils.isEmpty(detailInfoResBean.getCoverWap())) {
            ImageLoader2.getInstance().loadImage(getContext(),coverView, detailInfoResBean.getCoverWap());
        }
        if (!TextUtils.isEmpty(detailInfoResBean.bookName)) {
            bookNameView.setText(detailInfoResBean.bookName);
        }
        int score = 0;
        try {
            // A null or non-numeric score throws inside the try and leaves score at 0. Otherwise
            // the value is rounded half up: "8.6" gives 8.6 + 0.5 = 9.1, so score is 9.
            float tempScore = Float.parseFloat(detailInfoResBean.score);
            //计算分数
            score = (int) ((double) tempScore + 0.5);
        } catch (Exception e) {
        }
        scoreView.setText(detailInfoResBean.score);
        // The rounded score is halved before conversion, so 9 is passed to toStarValue as 4.5.
        float starRating = CommentItemView.toStarValue(((float) score / (float) 2));
        ratingBar.setStar(starRating);
        // The comment count uses the same 万 shortening as likes, with comment suffixes. Zero, an
        // empty value or a null value shows one of two strings, chosen by
        // AppContextHolder.commentClosed.
        if (!TextUtils.isEmpty(detailInfoResBean.bookCommentNum)) {
            int comentNum = Integer.parseInt(detailInfoResBean.bookCommentNum);
            if (comentNum > 0) {
                if (comentNum / 10000 >= 1 && comentNum % 10000 > 0) {
                    commentCountView.setText(comentNum / 10000 + "万+评论");
                } else if (comentNum / 10000 >= 1) {
                    commentCountView.setText(comentNum / 10000 + "万条评论");
                } else {
                    commentCountView.setText(comentNum + "条评论");
                }
            } else {
                commentCountView.setText(context.getString(AppContextHolder.commentClosed ? R.string.str_comment_empty : R.string.str_comment_qx));
            }
        } else {
            commentCountView.setText(context.getString(AppContextHolder.commentClosed ? R.string.str_comment_empty : R.string.str_comment_qx));
        }

        // Runs after the VIP block above has set visibility, so trackBuyClick fires only when the
        // tip is on screen for this bind.
        if (vipTipsLayout != null && vipTipsLayout.getVisibility() == View.VISIBLE) {
            String bookNameTem = bookInfo != null ? bookInfo.bookName : "";
            trackBuyClick(bookId, bookNameTem);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v != null) {
            // Both tip ids lead to onOpenVipClick with the bound book id and the book name, or ""
            // if no bean is bound yet.
            if (v.getId() == R.id.relative_open_vip_tips_style7) {
                String bookNameTem = bookInfo != null ? bookInfo.bookName : "";
                onOpenVipClick(bookId, bookNameTem);
            } else if (v.getId() == R.id.relative_open_vip_tips) {
                String bookNameTem = bookInfo != null ? bookInfo.bookName : "";
                onOpenVipClick(bookId, bookNameTem);
            } else if (v.getId() == R.id.layout_like) {

                // The layout is disabled right away, so a second tap cannot be handled until
                // bindBookInfo enables it again.
                likeLayout.setClickable(false);
                likeLayout.setEnabled(false);

                StatisticsManager.getInstance().logEvent("sjxq", "dz", bookId, null, "");
                EventTracker.onEvent(getContext(), "b_detail", "book_detail_zan_value", 1L);
                EventTracker.onEvent(getContext(), "d006");
                // Flips liked and moves the count to match. After a bind with isPraise 0, liked is
                // false, so the first tap adds one.
                if (liked) {
                    likeCount--;
                    liked = false;
                } else {
                    liked = true;
                    likeCount++;
                }
                //更新后的数字
                String likeNumStr = "";
                if (likeCount / 10000 >= 1 && likeCount % 10000 > 0) {
                    likeNumStr = likeCount / 10000 + "万+";
                } else if (likeCount / 10000 >= 1) {
                    likeNumStr = likeCount / 10000 + "万";
                } else {
                    likeNumStr = likeCount + "";
                }
                likeCountView.setText(String.format(context.getString(R.string.str_like_num), likeNumStr));
                // The icon grows to 1.2x around its center over 200 ms. The second animation waits
                // 200 ms and then shrinks it back over another 200 ms.
                ScaleAnimation scaleAnimation1 = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(scaleAnimation1);
                animationSet.addAnimation(scaleAnimation2);
                scaleAnimation1.setDuration(200);
                scaleAnimation2.setDuration(200);
                scaleAnimation2.setStartOffset(200);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The icon is swapped only when the 400 ms animation ends, and it follows
                        // the liked value at that moment.
                        if (liked) {
                            likeIcon.setImageResource(R.drawable.ic_newstyle_like);
                        } else {
                            likeIcon.setImageResource(R.drawable.ic_newstyle_like_unselecte);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                likeIcon.startAnimation(animationSet);

                // The network report runs off the UI thread; any exception is logged and does not
                // change the count already shown.
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BookProgressReporter.getInstance(getContext()).reportLike(bookId);
                        } catch (Exception e) {
                            ALog.printStackTrace(e);
                        }
                    }
                });
            } else if (v.getId() == R.id.layout_bookScore) {

                // Returns early when comments are closed, so it tracks the click itself, because
                // the return skips the shared tracking call at the end.
                if (AppContextHolder.commentClosed) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The comment screen opens only when a bean is bound, but the qxpl event below is
                // logged either way.
                if (null != bookInfo) {
                    CommentLauncher.openSendComment(context, bookInfo.bookId, bookInfo.bookName, 1);
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("type", 0 + "");
                StatisticsManager.getInstance().logEvent("sjxq", "qxpl", bookId, hashMap, "");
            } else if (v.getId() == R.id.imageView_cover) {
                if (presenter != null) {
                    presenter.onCoverClick();
                }
            }
        }
        // Every path except the closed-comment return reaches this call, including a null view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
