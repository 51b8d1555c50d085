/*
 * Fills the top block of the book detail page. initView inflates one of four layouts chosen by
 * feature switch and looks up its views; bindData then copies a BookDetailInfoResBean into them
 * and stores the bean and its id for later clicks. onClick routes taps by view id to the VIP
 * offer, the like toggle, the comment composer or the presenter's cover handler. likeCount and
 * liked are shared: bindData seeds them from the server data, and a like tap changes them locally,
 * animates the icon and reports the like on a background thread.
 */
package com.tormedex.view.bookdetail;

import network.BookProgressReporter;

import stats.StatisticsManager;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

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

import presenter.BookDetailPresenter;
import presenter.CommentLauncher;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.business.base.search.SearchMR;
import com.dz.business.base.search.intent.SearchIntent;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.view.AdapterImageView;
import com.tormedex.view.comment.CommentItemView;
import com.tormedex.view.comment.CommentRatingBarView;
import com.tormedex.view.tips.TipFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;
import util.FeatureSwitch;
import util.FontHelper;
import util.ImageLoader2;
import com.tormedex.utils.ListUtils;
import helper.UserManager;

import java.util.HashMap;
import java.util.List;

/**
 * 书籍详情页顶部
 */
public class DetailTopViewStyle8 extends DetailTopViewBase implements View.OnClickListener {


    /**
     * Kept from the constructor and used for string and colour lookups in onClick and bindData.
     */
    public Context context;
    public AdapterImageView coverImage;

    /*点赞*/
    public LinearLayout likeLayout;
    public ImageView likeImage;
    public TextView likeCountText;
    /*评论的书评*/
    public LinearLayout scoreLayout;
    public TextView bookNameText;
    public TextView scoreText;
    public TextView authorText;
    public TextView commentCountText;

    public CommentRatingBarView ratingBar;
    public TextView clickCountText;  //阅读量
    public TextView wordsText; //字数
    public TextView statusText; //状态
    public TipFlowLayout tipsLayout;

    public LinearLayout vipLayout;
    public ImageView vipArrow;
    public TextView vipTipsText;
    public TextView comicText;
    public View lineView;

    public BookDetailPresenter presenter;

    /**
     * Local like total, seeded by bindData from the praise count and moved by one on each like
     * tap; liked holds the toggle state that the animation's end reads to pick the icon.
     */
    public int likeCount = 0;
    public boolean liked = false;

    /**
     * Set by bindData; before the first bind it is null, and a like tap passes null onward.
     */
    public String bookId;

    //接口下发数据
    public BookDetailInfoResBean bookInfo;


    public DetailTopViewStyle8(Context context) {
        this(context, null);
    }

    /**
     * The context is stored before initView inflates the layout into this view; every view field
     * stays null until initView returns.
     */
    public DetailTopViewStyle8(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }


    /**
     * Each branch matches one view id. trackViewOnClick runs once per tap on every path, including
     * the early return for closed comments and a null view.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view != null) {
            int i = view.getId();
            // The VIP listener is attached only by bindData, so this branch runs after a bind;
            // bookName falls back to an empty string when no bean is stored.
            if (i == R.id.relative_open_vip_tips_style7) {
                String bookName = "";
                if (bookInfo != null) {
                    bookName = bookInfo.bookName;
                }
                onOpenVipClick(bookId, bookName);
            } else if (i == R.id.layout_like) {
                // Disabling the layout blocks further taps until a later bindData re-enables it,
                // and that happens only when the bean's isPraise is not 1.
                likeLayout.setClickable(false);
                likeLayout.setEnabled(false);
                StatisticsManager.getInstance().logEvent("sjxq", "dz", bookId, null, "");
                EventTracker.onEvent(getContext(), "b_detail", "book_detail_zan_value", 1L);
                EventTracker.onEvent(getContext(), "d006");
                // Flips the local state and moves the count the same way, e.g. 41 becomes 42 on a
                // like.
                if (liked) {
                    likeCount -= 1;
                    liked = false;
                } else {
                    liked = true;
                    likeCount += 1;
                }
                String likeCountStr;
                // Counts of 10000 or more are shown in units of 万 using integer division: 12345
                // gives 1 with remainder 2345, so 1万+; 20000 gives exactly 2万; 9999 stays 9999.
                // bindData uses the same rule.
                if (likeCount / 10000 >= 1 && likeCount % 10000 > 0) {
                    likeCountStr = likeCount / 10000 + "万+";
                } else if (likeCount / 10000 >= 1) {
                    likeCountStr = likeCount / 10000 + "万";
                } else {
                    likeCountStr = likeCount + "";
                }
                likeCountText.setText(String.format(context.getString(R.string.str_like_num), likeCountStr));
                // Both scales pivot on the icon's centre. The down scale starts after a 200 ms
                // offset, so the icon grows to 1.2 for 200 ms and then shrinks back over the next
                // 200 ms, about 400 ms in all.
                ScaleAnimation animationSetUp = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                ScaleAnimation animationSetDown = new ScaleAnimation(1.2f, 1, 1.2f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(animationSetUp);
                animationSet.addAnimation(animationSetDown);
                animationSetUp.setDuration(200);
                animationSetDown.setDuration(200);
                animationSetDown.setStartOffset(200);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (liked) {
                            likeImage.setImageResource(R.drawable.ic_newstyle_like);
                        } else {
                            likeImage.setImageResource(R.drawable.ic_newstyle_like_unselecte);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                likeImage.startAnimation(animationSet);

                // The network report runs off the UI thread. Any exception is logged and neither
                // reaches the caller nor undoes the local count.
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

            } else if (i == R.id.layout_bookScore) {
                // With comments closed, the tap is tracked and ignored, and no statistics event is
                // logged.
                if (AppContextHolder.commentClosed) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The comment screen opens only when a bean is bound, but the event below is
                // logged either way, possibly with a null bookId.
                if (bookInfo != null) {
                    CommentLauncher.openSendComment(context, bookInfo.bookId, bookInfo.bookName, 1);
                }
                HashMap<String, String> para = new HashMap<>();
                para.put("type", 0 + "");
                StatisticsManager.getInstance().logEvent("sjxq", "qxpl", bookId, para, "");

            } else if (i == R.id.imageView_cover) {
                // Without setPresenter, a cover tap does nothing beyond tracking.
                if (presenter != null) {
                    presenter.onCoverClick();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * initView
     *
     * @param context   Context
     */
    public void initView(Context context) {
        // Fills the parent in both directions and stacks the inflated children vertically.
        LayoutParams layoutParamsWW = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.setLayoutParams(layoutParamsWW);
        this.setOrientation(LinearLayout.VERTICAL);
        // The switches are checked in the order 15, 16, 19, so if several are on, the first one
        // wins; otherwise the style 8 layout is used. Every layout must provide the ids looked up
        // below, because only vipArrow is null-checked later.
        if (FeatureSwitch.isStyle15()) {
            LayoutInflater.from(context).inflate(R.layout.view_book_detail_top_style15, this, true);
        } else if (FeatureSwitch.isStyle16()) {
            LayoutInflater.from(context).inflate(R.layout.view_book_detail_top_style16, this, true);

        } else if (FeatureSwitch.isStyle19()) {
            LayoutInflater.from(context).inflate(R.layout.view_book_detail_top_style19, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_book_detail_top_style8, this, true);
        }

        coverImage = (AdapterImageView) findViewById(R.id.imageView_cover);
        likeImage = (ImageView) findViewById(R.id.imageView_like);
        authorText = (TextView) findViewById(R.id.textView_author);
        clickCountText = (TextView) findViewById(R.id.textView_bookClicks);
        likeCountText = (TextView) findViewById(R.id.textView_like);
        statusText = (TextView) findViewById(R.id.textView_bookStatus);
        wordsText = (TextView) findViewById(R.id.textView_bookWords);

        bookNameText = (TextView) findViewById(R.id.tv_bookName);
        FontHelper.setBold(bookNameText);
        scoreText = (TextView) findViewById(R.id.tv_score);
        commentCountText = (TextView) findViewById(R.id.textView_CommentCount);
        ratingBar = (CommentRatingBarView) findViewById(R.id.ratingbar);

        tipsLayout = (TipFlowLayout) findViewById(R.id.flowlayout_tips);

        likeLayout = (LinearLayout) findViewById(R.id.layout_like);
        scoreLayout = (LinearLayout) findViewById(R.id.layout_bookScore);

        vipLayout = (LinearLayout) findViewById(R.id.relative_open_vip_tips_style7);
        vipArrow = (ImageView) findViewById(R.id.iv_detail_vip_arrow_style7);
        vipTipsText = (TextView) findViewById(R.id.tv_detail_vip_tips_style7);
        comicText = (TextView) findViewById(R.id.tv_comic);
        lineView = findViewById(R.id.view_line_size);

        // The VIP layout gets its listener in bindData, not here, and only when the offer is
        // clickable.
        likeLayout.setOnClickListener(this);
        scoreLayout.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        // Style 19 reshapes the cover with a 113 by 150 scale, no corner radius and mode 4, then
        // redraws it.
        if (FeatureSwitch.isStyle19()) {
            coverImage.setAdapterScale(113, 150);
            coverImage.setAdapterRadius(0);
            coverImage.setMode(4);
            coverImage.invalidate();
        }
    }


    /**
     * Needed for cover taps; onClick skips the presenter call while this is null.
     */
    public void setPresenter(BookDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 绑定书籍详情数据
     *
     * @param bookInfoBean BookDetailInfoResBean
     */
    @SuppressLint("SetTextI18n")
    public void bindData(final BookDetailInfoResBean bookInfoBean) {
        // bookInfoBean is read without a null check. The id and the bean are stored for later
        // clicks and for the VIP report at the end.
        bookId = bookInfoBean.getBookId();
        bookInfo = bookInfoBean;
        // Old chips are removed first so that rebinding does not stack tags.
        tipsLayout.removeAllViews();
        List<String> tipList = bookInfoBean.getTagList();
        if (!ListUtils.isEmpty(tipList)) {
            tipsLayout.setVisibility(View.VISIBLE);
            for (int t = 0; t < tipList.size(); t++) {
                // Only the first six tags become chips and later entries are skipped; with ten
                // tags, indexes 0 to 5 are shown.
                if (t < 6) {
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_book_detail_tip_textview, null);

                    // Styles 16 and 19 get their own tag background with grey text; other styles
                    // keep the inflated defaults.
                    if (FeatureSwitch.isStyle16()) {
                        textView.setBackgroundResource(R.drawable.shape_tag_bg_style10);
                        textView.setTextColor(context.getResources().getColor(R.color.color_100_999999));
                    } else if (FeatureSwitch.isStyle19()) {
                        textView.setBackgroundResource(R.drawable.shape_tag_bg_style19);
                        textView.setTextColor(context.getResources().getColor(R.color.color_100_999999));
                    }
                    // The tag is captured in a final local so that each chip opens a search for
                    // its own text.
                    final String tag = tipList.get(t);
                    textView.setText(tipList.get(t));
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            SearchIntent search = SearchMR.Companion.getRouter().search();
                            search.setSearchTitle(tag);
                            search.start();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    tipsLayout.addView(textView);
                }
            }
        } else {
            tipsLayout.setVisibility(View.GONE);
        }

        // The VIP tip is shown only to non-VIP users and only when the text is present; otherwise
        // it is hidden. The click listener is attached only when vipClickable
        // is 1 and is never removed on a later bind.
        if (!TextUtils.isEmpty(bookInfoBean.vipTips) && !UserManager.getInstance().isVip()) {
            vipLayout.setVisibility(View.VISIBLE);
            vipTipsText.setText(bookInfoBean.vipTips);
            if (bookInfoBean.vipClickable == 1) {
                vipLayout.setOnClickListener(this);
                if (vipArrow != null) {
                    vipArrow.setVisibility(View.VISIBLE);
                }
            } else {
                if (vipArrow != null) {
                    vipArrow.setVisibility(View.GONE);
                }
            }
        } else {
            vipLayout.setVisibility(View.GONE);
        }

        // When resFormat is 3, the comic label replaces the word count and its divider. The author
        // line then joins the two names: cartoon author A and author B give "A | B", while a null
        // cartoon name with an empty author gives an empty line.
        if (bookInfoBean.resFormat == 3) {
            comicText.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            wordsText.setVisibility(View.GONE);
            authorText.setText((bookInfoBean.cartoonAuthorName == null ? "" : bookInfoBean.cartoonAuthorName) + (TextUtils.isEmpty(bookInfoBean.author) ? "" : " | " + bookInfoBean.author));
        } else {
            // The author text and listener are set only when the author is non-empty; otherwise
            // the previous text stays. The listener only records the tap.
            if (!TextUtils.isEmpty(bookInfoBean.getAuthor())) {
                String authorString = String.format(getContext().getResources().getString(R.string.str_book_detail_author), bookInfoBean.getAuthor());
                authorText.setText(authorString);
                authorText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        String click = bookInfoBean.getClickNum();
        clickCountText.setText(click);
        // The status colour is red when unit is "0" and green otherwise; the status text itself
        // changes only when statusShow is non-empty.
        if (TextUtils.equals(bookInfoBean.getUnit(), "0")) {
            statusText.setTextColor(getContext().getResources().getColor(R.color.color_ee3333));
        } else {
            statusText.setTextColor(getContext().getResources().getColor(R.color.color_77cc22));
        }
        if (!TextUtils.isEmpty(bookInfoBean.getStatusShow())) {
            statusText.setText(bookInfoBean.getStatusShow());
        }

        // The word count takes priority; if it is empty, the chapter count is shown, so 120
        // chapters with no word size shows 120章.
        if (!TextUtils.isEmpty(bookInfoBean.getTotalWordSize())) {
            wordsText.setText(bookInfoBean.getTotalWordSize() + "字");
        } else {
            wordsText.setText(bookInfoBean.getTotalChapterNum() + "章");
        }

        // Skipped for a null or empty praise count, which leaves the old count text and likeCount
        // in place.
        if (bookInfoBean.getPraiseNum() != null && !"".equals(bookInfoBean.getPraiseNum())) {
            //总点赞数处理
            likeCount = Integer.parseInt(bookInfoBean.getPraiseNum());
            String likeCountStr;
            if (likeCount / 10000 >= 1 && likeCount % 10000 > 0) {
                likeCountStr = likeCount / 10000 + "万+";
            } else if (likeCount / 10000 >= 1) {
                likeCountStr = likeCount / 10000 + "万";
            } else {
                likeCountStr = likeCount + "";
            }
            likeCountText.setText(String.format(context.getString(R.string.str_like_num), likeCountStr));
        }
        //点赞点击状态
        if (bookInfoBean.isPraise == 1) {
            likeLayout.setClickable(false);
            likeLayout.setEnabled(false);
            likeImage.setImageResource(R.drawable.ic_newstyle_like);
        } else {
            likeLayout.setClickable(true);
            likeLayout.setEnabled(true);
            liked = false;
            likeImage.setImageResource(R.drawable.ic_newstyle_like_unselecte);
        }

        String coverUrl = bookInfoBean.getCoverWap();
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader2.getInstance().loadImage(getContext(), coverImage, coverUrl);
        }
        if (!TextUtils.isEmpty(bookInfoBean.bookName)) {
            bookNameText.setText(bookInfoBean.bookName);
        }
        // Rounds the score half up to an integer, e.g. "7.6" gives 8.1 and then 8. A null or
        // unparseable score throws, is caught and leaves 0, while the raw score string is still
        // shown as text.
        int scoreInt = 0;
        try {
            scoreInt = (int) (Float.parseFloat(bookInfoBean.score) + 0.5);
        } catch (Exception e) {
            // 评分无法解析时按0分处理
        }

        scoreText.setText(bookInfoBean.score);
        // Halves the rounded score, e.g. 8 becomes 4.0, before CommentItemView.toStarValue turns
        // it into the bar's star value.
        float st = (float) scoreInt / 2;
        float starRating = CommentItemView.toStarValue(st);
        ratingBar.setStar(starRating);

        // Positive counts follow the same 万 rule as likes, e.g. 25000 gives 2万+评论. Zero, negative
        // or empty counts show the empty or invite text, chosen by whether comments are closed.
        if (!TextUtils.isEmpty(bookInfoBean.bookCommentNum)) {
            int commentCount = Integer.parseInt(bookInfoBean.bookCommentNum);
            if (commentCount > 0) {
                if (commentCount / 10000 >= 1 && commentCount % 10000 > 0) {
                    commentCountText.setText(commentCount / 10000 + "万+评论");
                } else if (commentCount / 10000 >= 1) {
                    commentCountText.setText(commentCount / 10000 + "万条评论");
                } else {
                    commentCountText.setText(commentCount + "条评论");
                }
            } else {
                commentCountText.setText(context.getString(AppContextHolder.commentClosed ? R.string.str_comment_empty : R.string.str_comment_qx));
            }
        } else {
            commentCountText.setText(context.getString(AppContextHolder.commentClosed ? R.string.str_comment_empty : R.string.str_comment_qx));
        }

        // Reports the VIP offer once per bind while it is visible, passing the stored id and name.
        if (vipLayout != null && vipLayout.getVisibility() == View.VISIBLE) {
            String bookName = "";
            if (bookInfo != null) {
                bookName = bookInfo.bookName;
            }
            trackBuyClick(bookId, bookName);
        }

    }


}
