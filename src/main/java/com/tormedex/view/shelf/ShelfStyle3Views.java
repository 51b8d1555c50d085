/*
 * Shelf header card that shows either a marketing cell or a book, with a notification marquee and
 * a bouncing sign-in button above it. bindData is the entry point: it picks the marketing bean
 * over the book, hides the card when both are null, refreshes the marquee, then may start the
 * sign-in animation. The animation is a two-phase bounce that repeats through handler message 1001
 * while the sign flag is false, and lastSignAnimTime limits it to one start per 2000 ms. The root
 * click reads the cellRechargeBean and bookInfo that bindData left behind, so the last bind
 * decides what a tap opens.
 */
package com.tormedex.view.shelf;

import helper.EventTracker;

import stats.StatisticsManager;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import Presenter.ShelfPresenter;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.store.CommonStorePageActivity;
import com.tormedex.activity.store.CommonTwoLevelActivity;
import com.tormedex.activity.video.listplay.ListPlayActivity;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.bean.ShelfNotificationBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.router.SchemeRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import com.tormedex.utils.ScreenUtils;
import com.iss.db.BookDbHelper;
import utils.CellTrackHelper;
import helper.UserManager;

import com.dz.platform.common.toast.ToastUtil;

import java.util.HashMap;
import java.util.List;

import Navigation.Navigator;

/**
 * The two-argument constructor does all setup, so views, handler and click listeners exist before
 * any bindData call.
 */
public class ShelfStyle3Views extends LinearLayout {
    public Context context;
    public ImageView coverImage;
    public TextView signInView;
    public ImageView signRimBg;//签到背景圈
    public ImageView signCircleBg;//签到点击弹动圈
    public TextView nameText;
    public TextView progressText;
    public TextView authorText;
    public ImageView coverBg;
    public ShelfMarqueeViewStyle3 marqueeView;
    /**
     * Book currently shown; bindData sets it to null when a marketing cell is bound, so a root tap
     * cannot open a book left over from an earlier bind.
     */
    public BookInfo bookInfo;
    public ConstraintLayout rootLayout;
    public RelativeLayout bookCoverContainer;
    public ShelfUnLockView unlockView;
    /**
     * Takes priority over bookInfo both in bindData and in the root click; null means the card is
     * in book mode.
     */
    public CellRechargeBean cellRechargeBean;
    public ShelfPresenter shelfPresenter;
    /**
     * Times in milliseconds of the last accepted sign-in and root taps, compared with
     * System.currentTimeMillis to drop repeat taps within 500 ms and 1000 ms.
     */
    public long signClickTime = 0;
    public long rootClickTime = 0;
    /**
     * Set by an accepted root tap and cleared by getBookInfo, so the book is handed out at most
     * once per tap.
     */
    public boolean bookClicked = false;
    public ShelfAnimHandler handler;

    public ShelfStyle3Views(Context context) {
        this(context, null);
    }

    public ShelfStyle3Views(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initViews must come first: bindClickListeners dereferences signInView and looks up the
        // root view, and both exist only after inflation.
        initViews();
        initHandler();
        bindClickListeners();
    }

    /**
     * Fills the card from a book; a null book hides the card instead.
     */
    private void setBook(BookInfo bean) {
        if (bean != null) {
            bookInfo = bean;
            nameText.setText(bean.bookname);
            // Unlock states 1 and 2 show the unlock view, and any other state hides it.
            if (bean.unlockStatus == 1 || bean.unlockStatus == 2) {
                unlockView.bindBookInfo(bean);
                unlockView.setVisibility(VISIBLE);
            } else {
                unlockView.setVisibility(GONE);
            }

            int padRight = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int padBottom = getResources().getDimensionPixelSize(R.dimen.dp_9);
            int padTop = getResources().getDimensionPixelSize(R.dimen.dp_1);
            int paddingLeft = getResources().getDimensionPixelSize(R.dimen.dp_3);
            // Format 3 uses a 3 dp left padding and shifts both the cover and its background 2 dp
            // right; other formats use a symmetric 5 dp padding.
            if (bean.format == 3) {
                bookCoverContainer.setPadding(paddingLeft, padTop, padRight, padBottom);

                int cover_shadow_tran = getResources().getDimensionPixelSize(R.dimen.dp_2);
                RelativeLayout.LayoutParams coverBgLayoutParams = (RelativeLayout.LayoutParams) coverBg.getLayoutParams();
                coverBgLayoutParams.setMargins(cover_shadow_tran, 0, 0, 0);
                coverBg.setLayoutParams(coverBgLayoutParams);

                RelativeLayout.LayoutParams coverImageLayoutParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
                coverImageLayoutParams.setMargins(cover_shadow_tran, 0, 0, 0);
                coverImage.setLayoutParams(coverImageLayoutParams);
            } else {
                // Margins are reset to zero here because the same view is rebound, so a format-3
                // book followed by another format would otherwise keep the 2 dp shift.
                RelativeLayout.LayoutParams coverBgLayoutParams = (RelativeLayout.LayoutParams) coverBg.getLayoutParams();
                coverBgLayoutParams.setMargins(0, 0, 0, 0);
                coverBg.setLayoutParams(coverBgLayoutParams);
                RelativeLayout.LayoutParams coverImageLayoutParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
                coverImageLayoutParams.setMargins(0, 0, 0, 0);
                coverImage.setLayoutParams(coverImageLayoutParams);
                bookCoverContainer.setPadding(padRight, padTop, padRight, padBottom);
            }

            // The literal text "null" counts as a missing author, the same as an empty string, and
            // both get the placeholder label.
            if (!TextUtils.isEmpty(bean.author) && !"null".equals(bean.author)) {
                authorText.setText("作者：" + bean.author);
            } else {
                authorText.setText("作者：暂无");
            }
            // Progress shows the chapter name looked up in the local database by bookid and
            // currentCatelogId; an empty id or a missing row both fall back to the not-read label.
            if (!TextUtils.isEmpty(bean.currentCatelogId)) {
                CatelogInfo catelogInfo = BookDbHelper.findCatalog(context, bean.bookid, bean.currentCatelogId);
                if (catelogInfo != null) {
                    progressText.setText("进度：" + catelogInfo.catelogname);
                } else {
                    progressText.setText("进度：暂未阅读");
                }
            } else {
                progressText.setText("进度：暂未阅读");
            }
            if (!TextUtils.isEmpty(bean.coverurl)) {
                // Any URL containing ".gif" anywhere is loaded as an animated GIF; if that call
                // throws, the same URL is loaded again with a plain load.
                if (bean.coverurl.contains(".gif")) {
                    try {
                        Glide.with(getContext()).asGif().load(bean.coverurl).into(coverImage);
                    } catch (Exception e) {
                        Glide.with(getContext()).load(bean.coverurl).into(coverImage);
                    }
                } else {
                    Glide.with(getContext()).load(bean.coverurl).into(coverImage);
                }
            }
            // The card is made visible only after every field has been filled.
            if (rootLayout.getVisibility() != VISIBLE) {
                rootLayout.setVisibility(VISIBLE);
            }
        } else {
            if (rootLayout.getVisibility() != GONE) {
                rootLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Fills the card from a marketing cell, always using the format-3 cover geometry and keeping
     * the unlock view hidden.
     */
    private void setMarketing(CellRechargeBean bean) {
        if (bean != null) {
            String top = bean.getTitle();
            String name = bean.getMessage();
            String progress = "";

            // For book-type cells the title, author line and introduction of the embedded book
            // replace the cell's own title and message.
            if (bean.isBookType()) {
                BookInfo bookInfo = bean.getBookInfo();
                if (bookInfo != null) {
                    top = bookInfo.bookname;
                    name = "作者:" + bookInfo.author;
                    progress = "简介:" + bookInfo.introduction;

                    if (!TextUtils.isEmpty(bookInfo.coverurl)) {
                        // Copies the book cover into the bean itself, so the image load below and
                        // any later reader of getImgUrl see the book cover.
                        bean.setImgUrl(bookInfo.coverurl);
                    }
                }
            }

            nameText.setText("" + top);
            unlockView.setVisibility(GONE);

            int padRight = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int padBottom = getResources().getDimensionPixelSize(R.dimen.dp_9);
            int padTop = getResources().getDimensionPixelSize(R.dimen.dp_1);
            int paddingLeft = getResources().getDimensionPixelSize(R.dimen.dp_3);
            bookCoverContainer.setPadding(paddingLeft, padTop, padRight, padBottom);

            int cover_shadow_tran = getResources().getDimensionPixelSize(R.dimen.dp_2);
            RelativeLayout.LayoutParams coverBgLayoutParams = (RelativeLayout.LayoutParams) coverBg.getLayoutParams();
            coverBgLayoutParams.setMargins(cover_shadow_tran, 0, 0, 0);
            coverBg.setLayoutParams(coverBgLayoutParams);

            RelativeLayout.LayoutParams coverImageLayoutParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
            coverImageLayoutParams.setMargins(cover_shadow_tran, 0, 0, 0);
            coverImage.setLayoutParams(coverImageLayoutParams);


            authorText.setText("" + name);

            progressText.setText("" + progress);
            String imgUrl = bean.getImgUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                if (imgUrl.contains(".gif")) {
                    try {
                        Glide.with(getContext()).asGif().load(imgUrl).into(coverImage);
                    } catch (Exception e) {
                        Glide.with(getContext()).load(imgUrl).into(coverImage);
                    }
                } else {
                    Glide.with(getContext()).load(imgUrl).into(coverImage);
                }
            }

            if (rootLayout.getVisibility() != VISIBLE) {
                rootLayout.setVisibility(VISIBLE);
            }
        } else {
            if (rootLayout.getVisibility() != GONE) {
                rootLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the marquee only for a non-empty list when the user has not hidden notifications;
     * every other case hides it.
     */
    private void setMarqueeText(List<ShelfNotificationBean.ShelfNotification> list) {
        if (list != null && list.size() > 0) {
            boolean b = UserManager.getInstance(context).isNotificationHidden();
            if (!b) {
                marqueeView.setNotifications(list);
                if (marqueeView.getVisibility() != VISIBLE) {
                    marqueeView.setVisibility(VISIBLE);
                }
                // Returning here keeps the hide step below from undoing the show.
                return;
            }
        }
        if (marqueeView.getVisibility() == VISIBLE) {
            marqueeView.setVisibility(GONE);
        }
    }

    /**
     * Callers pass both sources; a non-null cellRechargeBean wins even when a book is also given.
     */
    public void bindData(BookInfo bean, List<ShelfNotificationBean.ShelfNotification> list, CellRechargeBean cellRechargeBean) {
        this.cellRechargeBean = cellRechargeBean;
        if (cellRechargeBean != null) {
            bookInfo = null;
            // Reports with event code 1 on each bind, while the root tap reports code 2.
            reportClick("1");
            setMarketing(cellRechargeBean);
        } else if (bean != null) {
            setBook(bean);
        } else {
            if (rootLayout.getVisibility() != GONE) {
                rootLayout.setVisibility(GONE);
            }
        }
        // The marquee is refreshed no matter which branch filled the card, including the
        // hidden-card case.
        setMarqueeText(list);

        boolean seePactFlag = UserManager.getInstance(AppContextHolder.getAppContext()).getSignFlag();
        String shortSignText = ScreenUtils.getSignText(getContext());
        // The sign-in text is set on every bind, whether or not the animation starts.
        signInView.setText(shortSignText);
        // The sign-in bounce starts only while the sign flag is false. Once started, it keeps
        // rescheduling itself through the handler until the flag is set.
        if (!seePactFlag) {
            playSignAnimation();
        }
    }

    /**
     * Sends one analytics record for the bound marketing cell and does nothing in book mode.
     */
    public final void reportClick(String eventCode) {
        if (cellRechargeBean == null) {
            return;
        }
        String eventId = cellRechargeBean.getTopicId();
        HashMap<String, String> map = null;
        // Book-type cells report their action id instead of the topic id and add it to the extra
        // map under bid_recommend; other cells send a null map.
        if (cellRechargeBean.isBookType()) {
            eventId = cellRechargeBean.getActionId();
            map = new HashMap<>();
            map.put("bid_recommend", cellRechargeBean.getActionId());
        }

        // Cells of type 13 skip this record, but the EventTracker call below still runs for them.
        if (cellRechargeBean.getType() != 13) {
            StatisticsManager.getInstance().trackCell(
                    "sj",
                    eventCode, "sj", "sj", "0", "cell_shelf_top", "书架style3", "0", eventId, cellRechargeBean.getTitle(),
                    "0", "" + CellTrackHelper.getTypeCode(cellRechargeBean.getType()),
                    AppInfoProvider.getTrackInfo(), cellRechargeBean.getSetId(), cellRechargeBean.getGroupId(), map);
        }
        EventTracker.trackShelfCell(cellRechargeBean.getGroupId(), cellRechargeBean.getSetId(), cellRechargeBean.getTopicId());
    }

    public final void initViews() {
        // Inflates with this view as the parent, so the layout's views become children of this
        // LinearLayout and the lookups below search this subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_shelf_style3, this);

        nameText = view.findViewById(R.id.textview_name);
        authorText = view.findViewById(R.id.textview_author);
        progressText = view.findViewById(R.id.textview_progress);
        coverImage = view.findViewById(R.id.imageview);
        coverBg = view.findViewById(R.id.imageview_bg);
        marqueeView = view.findViewById(R.id.tv_shelf_marquee);
        rootLayout = view.findViewById(R.id.relativelayout_root);
        bookCoverContainer = view.findViewById(R.id.re_book_cover);
        unlockView = view.findViewById(R.id.shelfunlockview);
        signInView = view.findViewById(R.id.tv_sign_in);
        signRimBg = view.findViewById(R.id.sign_rim_bg);
        signCircleBg = view.findViewById(R.id.sign_circle_bg);
    }

    /**
     * Start time in milliseconds of the last accepted animation; its initial 0 lets the first call
     * pass the throttle.
     */
    public long lastSignAnimTime;

    /**
     * Example: a start at t=10000 stores 10000; a call at 11500 is dropped because 1500 < 2000;
     * the handler message at about 12000 gives a gap of 2000, which is not below 2000, so it
     * plays.
     */
    public final void playSignAnimation() {
        if (signInView == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastSignAnimTime < 2000) {
            return;
        }
        lastSignAnimTime = now;
        // Posting to rootLayout runs the animation on the UI thread after work already queued
        // there, such as the pending layout.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                // Phase one raises signInView by 20 dp converted to pixels, grows it from 0.9 to
                // 1.0, shrinks the circle to 0.2 scale and 0.3 alpha, and fades the rim in, all
                // over 800 ms.
                int transY = DimenUtils.dip2px(getContext(), 20);
                //第一段动画
                ObjectAnimator translationY = ObjectAnimator.ofFloat(signInView, "translationY", (-1) * transY);
                ObjectAnimator scaleYBig = ObjectAnimator.ofFloat(signInView, "scaleY", 0.9f, 1.0f);
                ObjectAnimator scaleXBig = ObjectAnimator.ofFloat(signInView, "scaleX", 0.9f, 1.0f);

                AnimatorSet animatorSet = new AnimatorSet();
                //圆圈背景
                ObjectAnimator animCircleScaleY = ObjectAnimator.ofFloat(signCircleBg, "scaleY", 1.0f, 0.2f);
                ObjectAnimator animCircleScaleX = ObjectAnimator.ofFloat(signCircleBg, "scaleX", 1.0f, 0.2f);
                ObjectAnimator animCircleAlpha = ObjectAnimator.ofFloat(signCircleBg, "alpha", 1.0f, 0.3f);
                ObjectAnimator animRimAlpha = ObjectAnimator.ofFloat(signRimBg, "alpha", 0.0f, 1.0f);

                animatorSet.setDuration(800);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.play(translationY).with(animCircleScaleY).with(animCircleScaleX).with(scaleXBig).with(scaleYBig).with(animCircleAlpha).with(animRimAlpha);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ShelfStyle3Views.this.clearAnimation();
                        // After a 300 ms pause, phase two returns every property to its starting
                        // value, ending signInView at 0.9 scale so the next cycle starts from
                        // rest; one cycle lasts 800 + 300 + 800 = 1900 ms, inside the 2000 ms
                        // repeat.
                        BackgroundExecutor.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ShelfStyle3Views.this.clearAnimation();
                                //第二段动画
                                ObjectAnimator translationY2 = ObjectAnimator.ofFloat(signInView, "translationY", 0);
                                ObjectAnimator scaleYBig2 = ObjectAnimator.ofFloat(signInView, "scaleY", 1.0f, 0.9f);
                                ObjectAnimator scaleXBig2 = ObjectAnimator.ofFloat(signInView, "scaleX", 1.0f, 0.9f);

                                ObjectAnimator animCircleScaleY2 = ObjectAnimator.ofFloat(signCircleBg, "scaleY", 0.2f, 1.0f);
                                ObjectAnimator animCircleScaleX2 = ObjectAnimator.ofFloat(signCircleBg, "scaleX", 0.2f, 1.0f);
                                ObjectAnimator animCircleAlpha2 = ObjectAnimator.ofFloat(signCircleBg, "alpha", 0.3f, 1.0f);
                                ObjectAnimator animRimAlpha2 = ObjectAnimator.ofFloat(signRimBg, "alpha", 1.0f, 0.0f);

                                AnimatorSet animatorSet2 = new AnimatorSet();
                                animatorSet2.setDuration(800);
                                animatorSet2.setInterpolator(new AccelerateDecelerateInterpolator());
                                animatorSet2.play(translationY2).with(animCircleScaleY2).with(animCircleScaleX2).with(scaleXBig2).with(scaleYBig2).with(animCircleAlpha2).with(animRimAlpha2);
                                animatorSet2.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        ShelfStyle3Views.this.clearAnimation();
                                    }
                                });
                                animatorSet2.start();
                            }
                        }, 300);
                    }


                });
                animatorSet.start();
                // Removing any pending 1001 first keeps a single scheduled repeat, so repeated
                // binds do not stack several loops.
                handler.removeMessages(1001);
                handler.sendEmptyMessageDelayed(1001, 2000);
            }
        });
    }

    /**
     * Uses the no-argument Handler constructor, so it is tied to the looper of the thread that
     * constructs this view. Every message, whatever its what value, replays the animation while the
     * sign flag is false.
     */
    public class ShelfAnimHandler extends Handler {
        public ShelfAnimHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (UserManager.getInstance(AppContextHolder.getAppContext()).getSignFlag()) {
                return;
            }
            playSignAnimation();
        }
    }

    public final void initHandler() {
        // Runs in the constructor, so handler is already set when a later bindData reaches the
        // posted runnable that uses it.
        handler = new ShelfAnimHandler();
    }

    /**
     * Returns the book only for the first call after an accepted root tap; in marketing mode
     * bookInfo is null, so it returns null even after a tap.
     */
    public BookInfo getBookInfo() {
        if (bookClicked) {
            bookClicked = false;
            return bookInfo;
        }
        return null;
    }

    public ImageView getImageViewBookCover() {
        return coverImage;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setShelfPresenter(ShelfPresenter shelfPresenter) {
        this.shelfPresenter = shelfPresenter;
    }

    /**
     * Both listeners report every tap to the analytics helper, including the taps dropped by the
     * time check.
     */
    public final void bindClickListeners() {
        signInView.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Taps less than 500 ms apart do not reopen sign-in, and only an accepted tap
                // updates signClickTime.
                if (clickTime - signClickTime > 500) {
                    signClickTime = clickTime;
                    Navigator.getInstance().openSignIn("sj", "书架", getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.relativelayout_root).setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                if (clickTime - rootClickTime > 1000) {    //防连击
                    // Both branches dereference shelfPresenter, so setShelfPresenter must have
                    // been called before a root tap reaches them.
                    if (cellRechargeBean != null) {
                        bookClicked = true;
                        CellTrackHelper.handleCellClick(shelfPresenter.getActivity(), cellRechargeBean, "sj", "书架style3");
                        reportClick("2");
                    } else if (bookInfo != null) {
                        bookClicked = true;
                        // openMarketBook returns false only for books that are not marketing
                        // books, and only those fall through to the normal open.
                        if (!openMarketBook()) {
                            shelfPresenter.openBook(bookInfo, coverImage);
                        }
                    }
                    // Only taps that pass the 1000 ms check update rootClickTime, so a burst of
                    // rapid taps stays blocked until 1000 ms after the accepted one.
                    rootClickTime = clickTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns true for every marketing book, even when its type matches no branch and only a toast
     * with the type code is shown. The analytics event is sent before any navigation.
     */
    public final boolean openMarketBook() {
        if (!bookInfo.isMarketBook()) {
            return false;
        }
        HashMap<String, String> marketingBookInfo = bookInfo.getMarketingBookInfo();
        StatisticsManager.getInstance().trackEvent("sj", "sjmarketing", null, marketingBookInfo, null);
        // Opens the book and then clears its marketing flag in the database through a new record
        // that carries only the book id and marketingType -1.
        if (bookInfo.isMarketTypeOpenBook()) {
            shelfPresenter.openBook(bookInfo, coverImage);
            // Captured in a final local so the background task updates the book that was tapped,
            // even if a later bind replaces bookInfo.
            final BookInfo marketBook = bookInfo;
            //清掉营销
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    BookInfo info = new BookInfo();
                    info.marketingType = -1;
                    info.bookid = marketBook.bookid;
                    BookDbHelper.updateBook(getContext(), info);
                }
            });
        } else if (bookInfo.isMarketTypeJumpUrl()) {
            EventTracker.setEntry("书架营销书籍");
            CenterDetailActivity.show(getContext(), bookInfo.marketJumpUrl);
        } else if (bookInfo.isMarketTypeColum()) {
            // These launch branches cast getContext() to Activity, so the view must be created
            // with an Activity context.
            CommonTwoLevelActivity.launch((Activity) getContext(), bookInfo.bookname, bookInfo.marketTabId);
        } else if (bookInfo.isMarketTypeChannel()) {
            CommonStorePageActivity.launch((Activity) getContext(), "1", bookInfo.marketChannelId, bookInfo.bookname);
        } else if (bookInfo.isMarketTypeVideos()) {
            ListPlayActivity.launch((Activity) getContext());
        } else if (bookInfo.isMarketTypeDeepLink()) {
            SchemeRouter.openUrl((Activity) getContext(), bookInfo.marketJumpUrl);
        } else {
            ToastUtil.show("未知错误: typeCode=" + bookInfo.marketingType);
        }
        return true;
    }

}
