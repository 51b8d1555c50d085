/*
 * Shows the detail page for one book and sends its user actions to a BookDetailPresenter, while
 * acting as the DetailView through which that presenter pushes data and state back. onCreate picks
 * one of many layouts from StyleConfig.getStyle(). initView then looks up the views, and many of
 * them are absent from some layouts. initData reads the Intent and either renders a Serializable
 * bookInfoBean at once or asks the presenter to load by bookId, and setListener wires clicks,
 * scrolling and retry. initView must run before initData and setListener, because both use the
 * fields it fills. The presenter calls back into setPageData, refreshMenu, setBookShelfMenu, the
 * reader-entry methods and the loading, empty and no-network views, and scroll events fade the
 * title bar in. Fields such as bookId, bookName, coverUrl, score, logMap and isAddShelf are shared
 * between rendering, click handlers and logging.
 */
package com.tormedex.activity.detail;

import analytics.BookViewTracker;
import analytics.PageLogger;
import stats.StatisticsManager;

import network.BookProgressReporter;

import com.tormedex.AppContextHolder;

import contract.DetailView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.BookDetailPresenter;
import presenter.CommentLauncher;

import com.aikan.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dz.ad.config.AdConfig;
import com.dz.ad.listener.NativeAdListener;
import com.dz.ad.view.ad.base.NativeExpressAdView;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.AbsTransparencyLoadActivity;
import com.tormedex.activity.comment.BookCommentItemDetailActivity;
import com.tormedex.activity.comment.BookCommentMoreActivity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.DoTaskGiveGiftBeanInfo;
import com.tormedex.bean.UserRuleBean;
import com.tormedex.bean.comment.BookCommentInfo;
import com.tormedex.broadcast.MsgBroadcast;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.pay.mapping.UtilDalreren;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.ScrollListenerScrollView;
import com.tormedex.view.bookdetail.DetailBookIntroView;
import com.tormedex.view.bookdetail.DetailBookIntroViewStyle7;
import com.tormedex.view.bookdetail.DetailCopyRightView;
import com.tormedex.view.bookdetail.DetailHorizonPeopleView;
import com.tormedex.view.bookdetail.DetailOtherBookView;
import com.tormedex.view.bookdetail.DetailPeopleLookView;
import com.tormedex.view.bookdetail.DetailTopView;
import com.tormedex.view.bookdetail.DetailTopViewStyle12;
import com.tormedex.view.bookdetail.DetailTopViewStyle7;
import com.tormedex.view.bookdetail.DetailTopViewStyle8;
import com.tormedex.view.bookdetail.TabAnchorsView;
import com.tormedex.view.comment.CommentBookDetailView;
import com.tormedex.view.comment.CommentItemView;
import com.iss.app.IssActivity;

import io.reactivex.disposables.Disposable;

import com.tormedex.utils.BackgroundExecutor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import helper.ActivityExitHelper;

import page.PrevPageActivity;

import push.PushBroadcast;

import io.reactivex.SingleEmitter;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleObserver;

import io.reactivex.schedulers.Schedulers;

import com.dz.module.common.share.ShareUtils;

import com.dz.platform.common.toast.ToastUtil;

import helper.BarUtils;
import util.BitmapCache;
import helper.BookSourceTracker;
import helper.EventTracker;
import util.FeatureSwitch;
import util.FontHelper;
import util.ImageLoader2;
import util.PageTracker;
import com.tormedex.utils.ScreenUtils;
import helper.StyleConfig;
import helper.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick switch serves the bottom-menu, comment, like
 * and tips views, and DetailView so the presenter can drive rendering, menu state and navigation.
 */
public class BookDetailActivity extends AbsTransparencyLoadActivity implements View.OnClickListener, DetailView {

    /**
     * Returned by getTagName, used as the debug log prefix, and passed to comment items through
     * setFrom in setCommentData.
     */
    public static final String TAG = "BookDetailActivity";
    private LanviVioCommonTitle mTitleView;
    private RelativeLayout mRelativeCommon;
    private RelativeLayout mRelativeCommonV2;
    private RelativeLayout mRelativeVip;
    private TextView mTextViewVipReader;
    private TextView mTextViewVipShelf;
    private TextView mTvVipMenu;
    private View detailTopView;
    private LinearLayout llDetailContent;
    private DetailOtherBookView detailOtherBookView;
    private View mViewAuthorBookLine;
    private DetailPeopleLookView detailPeopleLookView;
    private DetailHorizonPeopleView detailHoriPeopleView;
    private View detailBookIntroView;
    private DetailCopyRightView detailCopyRightView;
    private CommentBookDetailView commentView;
    private TabAnchorsView tabAnchorsViewSuspension;
    private TabAnchorsView tabAnchorsViewDetail;
    private ScrollListenerScrollView scrollviewBookdetail;
    private View layoutBottommenu;
    private TextView textviewFreereading;
    private TextView textviewFreereadingV2;
    private TextView textviewDownload;
    private TextView textviewAddshelf;
    private TextView textviewAddshelfV2;
    private ImageView mImgTop;
    private RelativeLayout relativeProgressbar;

    private BookDetailPresenter mPresenter;
    private String bookId;
    private String bookAlia;
    private String readFrom;
    private String fromMsg;
    private LinearLayout llComment;
    private LinearLayout llDownload;
    private LinearLayout llLike;
    private ImageView mImgLike;
    private TextView mTvAllComment;
    private LinearLayout mLinerComment;
    private CommentItemView mCommentItem1;
    private CommentItemView mCommentItem2;
    private List<CommentItemView> mCommentList;
    private TextView tv_sendComment;
    private LanvivioDefaultView mDefaultView;
    private boolean isAddShelf;
    private String score;
    /**
     * Time in milliseconds of the last accepted right-title click, where zero means none yet;
     * clicks arriving less than 500 ms after it are ignored.
     */
    private long shareOnClickTime;
    private String bookCommentNum;
    private String bookName;
    private String coverUrl;
    /**
     * Either 0 or 2, chosen in setPageData from share support and book type; every
     * setRightOperDrawable call passes it along, so the icon swaps in setTitleBg and in the
     * default views keep the same right-operation mode.
     */
    private int shareShowMode = 0;
    /**
     * Taken from PageLogger on the first onResume and kept afterwards; passed to every presenter
     * shelf click and copied into source tracking by resetBookSourceFrom, and null until that
     * first resume.
     */
    private HashMap<String, String> logMap;
    /**
     * Previous page name read once from StatisticsManager; resetBookSourceFrom compares it with
     * simple class names to pick how the page source is recorded.
     */
    private String prev;
    /**
     * Remembers whether setTitleBg last switched to dark status-bar font, so icons and bar font
     * are swapped only when the state changes rather than on every scroll event.
     */
    private boolean isStatusBarDark = false;
    private FrameLayout mShortcutTips;
    /**
     * Colour resource last returned by getStatusBarColor; dismissing the shortcut tips restores it
     * for styles that have no fixed colour of their own.
     */
    private int mStatusColor;
    /**
     * Fetched from the title view on first use in setTitleBg for style1, so their image alpha can
     * follow the scroll position.
     */
    private ImageView imageLeft, imageRight;
    private TextView tvMenu;
    /**
     * Fixed RGB of the style1 title background; only alpha changes, starting at 0 in
     * modifyMjStyleView and reaching 255 once the page is scrolled past the header.
     */
    private int titleBgRed = 255;
    private int titleBgGreen = 255;
    private int titleBgBlue = 255;

    /**
     * Created only by loadAD when ads are enabled and the layout has a middle ad container; reset
     * in onDestroy when present.
     */
    private NativeExpressAdView adView;
    private FrameLayout fl_middle_ad_container;

    /**
     * Does nothing when no user rule is loaded. Otherwise, when shouldWriteObj("3") returns true,
     * "3" is appended to the rule's client list, and each call that passes this check appends it
     * once more.
     */
    private void checkRule() {
        UserRuleBean userRule = AppContextHolder.userRule;
        if (userRule == null) {
            return;
        }
        boolean isWobj = userRule.shouldWriteObj("3");

        if (isWobj) {
            AppContextHolder.userRule.getClientList().add("3");
        }
    }

    /**
     * 启动此活动，封装此方法把参数与Intent连接起来
     *
     * @param activity activity
     * @param bookId   bookId
     */
    public static void launch(Activity activity, String bookId) {
        // Only bookId is set, so initData finds no bookInfoBean, builds the presenter from the id
        // and starts a load.
        Intent intent = new Intent(activity, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
        IssActivity.showActivity(activity);
    }

    /**
     * 启动此活动，封装此方法把参数与Intent连接起来
     *
     * @param context context
     * @param bookId  bookId
     */
    public static void launch(Context context, String bookId) {
        // Sets only bookId; unlike the four-argument overload, it adds no task flag for
        // non-Activity contexts.
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }


    /**
     * 启动此活动，封装此方法把参数与Intent连接起来
     *
     * @param activity activity
     * @param bookId   bookId
     */
    public static void launch(Activity activity, String bookId, String readFrom) {
        // readFrom is read back in initData and handed to the presenter through setReadFrom after
        // the presenter is built.
        Intent intent = new Intent(activity, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("readFrom", readFrom);
        activity.startActivity(intent);
        ALog.log("readFrom   " + readFrom);
        IssActivity.showActivity(activity);
    }


    /**
     * 启动此活动，封装此方法把参数与Intent连接起来
     *
     * @param context context
     * @param bookId  bookId
     */
    public static void launch(Context context, String bookId, String bookAlia, String readFrom) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("bookId", bookId);
        intent.putExtra("readFrom", readFrom);
        // bookAlia is used only by the default top view in setPageData, and only when it is
        // non-empty.
        intent.putExtra("bookAlia", bookAlia);
        context.startActivity(intent);
        ALog.log("readFrom   " + readFrom);
        IssActivity.showActivity(context);
    }


    @Override
    public IssActivity getHostActivity() {
        // Lets the presenter, which is built with this activity, reach the host activity through
        // DetailView.
        return this;
    }

    @Override
    public boolean isCustomPv() {
        // Page views are logged by this class itself, through mPresenter.pvLog in onResume and
        // pvLog.
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //启动转场动画
        overridePendingTransition(R.anim.dz_ac_in_from_right, R.anim.dz_ac_out_keep);
        // Each listed style has its own layout; any other value, for example style1, style2,
        // style3 or style5, uses ac_book_detail. The layouts contain different views, so initView
        // can return null for ids a layout lacks, and setPageData and initData cast detailTopView
        // and detailBookIntroView to style-specific classes that the chosen layout must actually
        // contain.
        switch (StyleConfig.getStyle()) {
            case "style10":
                setContentView(R.layout.ac_book_detail_style10);
                break;
            case "style11":
                setContentView(R.layout.ac_book_detail_style11);
                break;
            case "style12":
                setContentView(R.layout.ac_book_detail_style12);
                break;
            case "style13":
                setContentView(R.layout.ac_book_detail_style13);
                break;
            case "style14":
                setContentView(R.layout.ac_book_detail_style14);
                break;
            case "style15":
                setContentView(R.layout.ac_book_detail_style15);
                break;
            case "style18":
                setContentView(R.layout.ac_book_detail_style18);
                break;
            case "style19":
                setContentView(R.layout.ac_book_detail_style19);
                break;
            case "style7":
                setContentView(R.layout.ac_book_detail_style7);
                break;
            case "style8":
                setContentView(R.layout.ac_book_detail_style8);
                break;
            case "style9":
                setContentView(R.layout.ac_book_detail_style9);
                break;
            default:
                setContentView(R.layout.ac_book_detail);
                break;
        }

        // Records event d001 for the page open, then posts bus message 10020 addressed to
        // "LogoActivity" one second later through BackgroundExecutor.
        EventTracker.onEvent(getActivity(), "d001");
        BackgroundExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusUtils.sendMessage(10020, "LogoActivity", null);
            }
        }, 1000);

        checkRule();
    }

    @Override
    public boolean isTargetPage() {
        return true;
    }

    /**
     * Left empty; this page records its source in resetBookSourceFrom on every resume instead.
     */
    @Override
    public void setBookSourceFrom() {
    }

    @Override
    public void setPageData(BookInfoResBeanInfo.BookInfoResBean bookInfoResBean) {
        if (bookInfoResBean == null) {
            scrollviewBookdetail.setVisibility(View.INVISIBLE);
            layoutBottommenu.setVisibility(View.INVISIBLE);
            return;
        }

        // initData calls this for an Intent bean only after checking that
        // getBookDetailInfoResBean() is non-null.
        final BookDetailInfoResBean bookDetailInfoResBean = bookInfoResBean.getBookDetailInfoResBean();

        // Runs before any view is bound, so the VIP tip, the tag list and the other-book sections
        // all render from empty data in restricted mode.
        if (AppContextHolder.isRestrictedMode) {
            bookDetailInfoResBean.vipTips = "";
            bookDetailInfoResBean.tag_list = null;
            bookInfoResBean.setBookOtherList(null);

        }

        // isSingBook() chooses the start label, 开始收听 (start listening) or 开始阅读 (start reading);
        // the V2 button exists only in some layouts, hence its null check.
        if (bookDetailInfoResBean.isSingBook()) {
            textviewFreereading.setText("开始收听");
            if (textviewFreereadingV2 != null) {
                textviewFreereadingV2.setText("开始收听");
            }
        } else {
            textviewFreereading.setText("开始阅读");
            if (textviewFreereadingV2 != null) {
                textviewFreereadingV2.setText("开始阅读");
            }
        }
        if (bookDetailInfoResBean != null) {
            int marketStatus = bookDetailInfoResBean.getMarketStatus();
            // Status 2 or 10 shows the book_down_shelf message and finishes the activity before
            // any view is bound or anything is logged.
            if (marketStatus == 2 || marketStatus == 10) {
                ToastUtil.show(getString(R.string.book_down_shelf));
                finish();
                return;
            }
            //log
            if (ALog.isDebugMode()) {
                ALog.debug(getTagName() + "-->bookId=" + bookId);
                ALog.debug(getTagName() + "-->coverWap=" + bookDetailInfoResBean.coverWap);
                ALog.debug(getTagName() + "-->author=" + bookDetailInfoResBean.author);
                ALog.debug(getTagName() + "-->price=" + bookDetailInfoResBean.price);
                ALog.debug(getTagName() + "-->bookName=" + bookDetailInfoResBean.bookName);
            }
            // Switches back from the empty or no-network state, for example after the retry button
            // in the default view reloaded the data successfully.
            if (mDefaultView != null && mDefaultView.getVisibility() != View.GONE) {
                mDefaultView.setVisibility(View.GONE);
            }
            if (scrollviewBookdetail.getVisibility() != View.VISIBLE) {
                scrollviewBookdetail.setVisibility(View.VISIBLE);
            }

            if (layoutBottommenu.getVisibility() != View.VISIBLE) {
                layoutBottommenu.setVisibility(View.VISIBLE);
            }

            // Hands the detail to the presenter ahead of the isSvip() and isVip() queries further
            // down and before the presenter-driven menu updates.
            mPresenter.setBookDetail(bookDetailInfoResBean);
            EventTracker.onEvent(this, "dz_b_detail_total", null, 1L);
            bookName = bookDetailInfoResBean.getBookName();
            coverUrl = bookDetailInfoResBean.getCoverWap();
            // Style12 always shows the fixed title 书籍详情 (book details); every other style shows
            // the book name when it is non-empty.
            if (!TextUtils.isEmpty(bookName) && !FeatureSwitch.isStyle12()) {
                mTitleView.setTitle(bookName);
            } else {
                mTitleView.setTitle("书籍详情");
            }
            // bookId is replaced with the id from the response, and score and comment count are
            // cached; the comment screens, the logging maps and the ad request read these fields
            // later.
            bookId = bookDetailInfoResBean.getBookId();
            score = bookDetailInfoResBean.score;
            bookCommentNum = bookDetailInfoResBean.bookCommentNum;

            // The style families are checked in order: style7, then the style8 family (style8,
            // comment-list, simple-top and title-shelf), then style12, then the default. Each
            // family casts detailTopView and detailBookIntroView to its own class, so a layout
            // holding a different view type makes the cast throw ClassCastException.
            if (FeatureSwitch.isStyle7()) {
                ((DetailTopViewStyle7) detailTopView).bindBookInfo(bookDetailInfoResBean);
                ((DetailBookIntroViewStyle7) detailBookIntroView).bind(bookDetailInfoResBean, bookInfoResBean.getBookLatestChapterBean(), this);
            } else {
                // The style8 family shares DetailTopViewStyle8 with the style7 intro view; only
                // the comment-list and title-shelf switches show the comment header and enable
                // sending a comment here, but all of them fill the comment slots.
                if (FeatureSwitch.isStyle8() || FeatureSwitch.isCommentListStyle() || FeatureSwitch.isSimpleTopStyle() || FeatureSwitch.isTitleShelfStyle()) {
                    ((DetailTopViewStyle8) detailTopView).bindData(bookDetailInfoResBean);
                    ((DetailBookIntroViewStyle7) detailBookIntroView).bind(bookDetailInfoResBean, bookInfoResBean.getBookLatestChapterBean(), this);

                    //评论 sendComment
                    if (FeatureSwitch.isCommentListStyle() || FeatureSwitch.isTitleShelfStyle()) {
                        mLinerComment.setVisibility(View.VISIBLE);
                        tv_sendComment.setOnClickListener(this);
                    }
                    setCommentData(bookInfoResBean);
                } else {
                    // Style12 binds both tab anchor bars, the inline one and the floating
                    // suspension one, which the scroll listener in setListener keeps in step.
                    if (FeatureSwitch.isStyle12()) {
                        tabAnchorsViewDetail.bind(bookDetailInfoResBean);
                        tabAnchorsViewSuspension.bind(bookDetailInfoResBean);

                        ((DetailTopViewStyle12) detailTopView).bindData(bookDetailInfoResBean);
                        ((DetailBookIntroView) detailBookIntroView).bind(bookDetailInfoResBean, bookInfoResBean, this);
                        //评论 sendComment
                        if (AppContextHolder.isRestrictedMode) {
                            mLinerComment.setVisibility(View.GONE);
                        } else {
                            mLinerComment.setVisibility(View.VISIBLE);
                        }

                        tv_sendComment.setOnClickListener(this);
                        setCommentData(bookInfoResBean);
                    } else {
                        //BookDetailTopView
                        DetailTopView tempdetailTopView = (DetailTopView) detailTopView;

                        if (!TextUtils.isEmpty(bookAlia)) {
                            tempdetailTopView.setBookAlia(bookAlia);
                        }
                        tempdetailTopView.setBookInfo(bookDetailInfoResBean);
                        //BookDetailBookIntroView
                        ((DetailBookIntroView) detailBookIntroView).bind(bookDetailInfoResBean, bookInfoResBean, this);
                        // Only layouts that contain a CommentBookDetailView get the comment list,
                        // together with the id, name, score, cover and count that its own screens
                        // need.
                        if (commentView != null) {
                            commentView.setComments(bookInfoResBean.getBookCommentList(), bookId, bookName, score, coverUrl, bookCommentNum);
                        }

                        //使用封面进行毛玻璃效果
                        ImageView view = ((DetailTopView) detailTopView).getBookCover();
                        // Only these styles paint a blurred header. The cover loads into the top
                        // view's cover image, and once it is ready getImageViewBlurBk builds the
                        // blur. Both callbacks return false, so Glide still sets the image on the
                        // target itself, and a failed load only leaves the placeholder.
                        if (FeatureSwitch.isDayBackgroundStyle()
                                || FeatureSwitch.isBlurCoverStyle()
                                || FeatureSwitch.isDimmedDownloadStyle()
                                || FeatureSwitch.isBuyIconStyle()) {
                            ImageLoader2.getInstance().loadImage(this, view, coverUrl, R.drawable.aa_default_icon, new RequestListener<BitmapDrawable>() {
                                @Override
                                public boolean onResourceReady(BitmapDrawable resource, Object model, Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    getImageViewBlurBk(resource);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                        }
                    }
                }
            }
            //作家其他作品
            BookInfoResBeanInfo.OtherBook userBookOther = bookInfoResBean.getUserBookOther();
            if (detailOtherBookView != null) {
                if (userBookOther != null) {
                    if (mViewAuthorBookLine != null) {
                        mViewAuthorBookLine.setVisibility(View.VISIBLE);
                    }
                    detailOtherBookView.setVisibility(View.VISIBLE);
                    detailOtherBookView.setAuthorBook(bookDetailInfoResBean.getAuthor(), userBookOther);
                } else {
                    detailOtherBookView.setVisibility(View.GONE);
                }
            }

            //书籍列表
            List<BookInfoResBeanInfo.OtherBook> list = bookInfoResBean.getBookOtherList();
            if (detailPeopleLookView != null) {
                if (list != null && list.size() > 0) {
                    detailPeopleLookView.setVisibility(View.VISIBLE);
                    detailPeopleLookView.setPeopleList(list, bookInfoResBean.getBookDetailInfoResBean());
                } else {
                    detailPeopleLookView.setVisibility(View.GONE);
                }
            }
            if (detailHoriPeopleView != null) {
                if (list != null && list.size() > 0) {
                    detailHoriPeopleView.setVisibility(View.VISIBLE);
                    detailHoriPeopleView.setPeopleList(list, bookInfoResBean.getBookDetailInfoResBean());
                } else {
                    detailHoriPeopleView.setVisibility(View.GONE);
                }
            }
            if (UserManager.getInstance().isShowCopyright()) {
                if (TextUtils.isEmpty(bookDetailInfoResBean.bookCopyright)
                        && TextUtils.isEmpty(bookDetailInfoResBean.bookDisclaimer)) {
                    detailCopyRightView.setVisibility(View.GONE);
                } else {
                    detailCopyRightView.setCopyRight(bookDetailInfoResBean);
                    detailCopyRightView.setVisibility(View.VISIBLE);
                }
            }
            // Chooses the bottom bar. A VIP user always gets the common bar, and a non-VIP user
            // gets the VIP bar for SVIP or VIP books. For example, isSvip() true and isVip() false
            // for the user shows the VIP bar labelled str_svip_free_read, or str_svip_free_sing
            // for sing books, and hides the download entry.
            boolean isVipUser = UserManager.getInstance().isVip();
            if (mPresenter.isSvip() && !isVipUser) {
                //svip
                mRelativeCommon.setVisibility(View.GONE);
                mRelativeVip.setVisibility(View.VISIBLE);
                if (mRelativeCommonV2 != null) {
                    mRelativeCommonV2.setVisibility(View.GONE);
                }
                if (bookDetailInfoResBean.isSingBook()) {
                    mTextViewVipReader.setText(getText(R.string.str_svip_free_sing));
                } else {
                    mTextViewVipReader.setText(getText(R.string.str_svip_free_read));
                }
                if (llDownload != null) {
                    llDownload.setVisibility(View.GONE);
                }
                if (FeatureSwitch.isBuyIconStyle()) {
                    textviewDownload.setVisibility(View.GONE);
                }
            } else if (mPresenter.isVip() && !isVipUser) {
                //vip
                mRelativeCommon.setVisibility(View.GONE);
                mRelativeVip.setVisibility(View.VISIBLE);
                if (mRelativeCommonV2 != null) {
                    mRelativeCommonV2.setVisibility(View.GONE);
                }
                if (bookDetailInfoResBean.isSingBook()) {
                    mTextViewVipReader.setText(getText(R.string.vip_free_sing));
                } else {
                    mTextViewVipReader.setText(getText(R.string.vip_free_read));
                }
                if (llDownload != null) {
                    llDownload.setVisibility(View.GONE);
                }
                if (FeatureSwitch.isBuyIconStyle()) {
                    textviewDownload.setVisibility(View.GONE);
                }
            } else {
                // Free books, or whatever isFreeBookOrUser() accepts, prefer the V2 common bar
                // when the layout has it; all other cases show the original common bar. Download
                // is shown again for the common bar.
                mRelativeVip.setVisibility(View.GONE);
                //普通
                if (bookDetailInfoResBean.isFreeBookOrUser()) {
                    if (mRelativeCommonV2 != null) {
                        mRelativeCommonV2.setVisibility(View.VISIBLE);
                        if (mRelativeCommon != null) {
                            mRelativeCommon.setVisibility(View.GONE);
                        }
                    } else {
                        if (mRelativeCommon != null) {
                            mRelativeCommon.setVisibility(View.VISIBLE);
                        }
                        if (mRelativeCommonV2 != null) {
                            mRelativeCommonV2.setVisibility(View.GONE);
                        }
                    }

                } else {
                    if (mRelativeCommonV2 != null) {
                        mRelativeCommonV2.setVisibility(View.GONE);
                    }
                    if (mRelativeCommon != null) {
                        mRelativeCommon.setVisibility(View.VISIBLE);
                    }
                }
                if (llDownload != null) {
                    llDownload.setVisibility(View.VISIBLE);
                }

                if (FeatureSwitch.isBuyIconStyle()) {
                    textviewDownload.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs after the bar branches, so for books accepted by isFreeBookOrUser() the download
        // button ends hidden even where the buy-icon style just made it visible.
        if (bookDetailInfoResBean.isFreeBookOrUser()) {
            if (textviewDownload != null) {
                textviewDownload.setVisibility(View.GONE);
            }
        }

        UserManager userManager = UserManager.getInstance();
        // Persisted flag kept by UserManager; once it is true, the shortcut-tips block below is
        // skipped on every later visit.
        boolean add_shortcut_tips = userManager.getBoolean("add_shortcut_tips", false);
        String shareUrl = bookInfoResBean.getShareUrl();

        // Mode 2 needs a share URL together with ShareUtils.isSupportWeChateShare(), or style8,
        // and in either case a book that is not a sing book; style8 uses that slot for its message
        // icon. In every other case mode 0 is used, and when sharing is not supported the tips
        // flag is stored as already seen.
        if ((!TextUtils.isEmpty(shareUrl) && ShareUtils.isSupportWeChateShare())
                || TextUtils.equals(StyleConfig.getStyle(), "style8")) {
            if (!bookDetailInfoResBean.isSingBook()) {
                shareShowMode = 2;
                mTitleView.setRightOperVisible(2);
            } else {
                shareShowMode = 0;
                mTitleView.setRightOperVisible(0);
            }
        } else {
            shareShowMode = 0;
            mTitleView.setRightOperVisible(0);
            if (!add_shortcut_tips) {
                userManager.putBoolean("add_shortcut_tips", true);
                add_shortcut_tips = true;
            }
        }
        //是否显示添加快捷方式到桌面
        if (!TextUtils.isEmpty(shareUrl)
                && ShareUtils.isSupportWeChateShare()
                && !add_shortcut_tips
                && !TextUtils.equals(StyleConfig.getStyle(), "style8")) {

            mShortcutTips.setVisibility(View.GONE);
            if (immersionBar != null) {
                BarUtils.setStatusBarColor(immersionBar, R.color.transparent);
            }
            userManager.putBoolean("add_shortcut_tips", true);
        }

        setLike(bookDetailInfoResBean);

        // Logs the view using the shelf state held at this moment; isAddShelf changes whenever the
        // presenter calls setBookShelfMenu.
        BookViewTracker.trackBookView(bookId, bookName, isAddShelf, bookDetailInfoResBean.statusShow);
    }

    /**
     * Only style13 shows a like state: the filled icon when isPraise is 1, the outline icon for
     * any other value.
     */
    private void setLike(BookDetailInfoResBean bookDetailInfoResBean) {
        if (FeatureSwitch.isStyle13()) {
            if (mImgLike != null) {
                if (bookDetailInfoResBean.isPraise.intValue() == 1) {
                    mImgLike.setImageResource(R.drawable.ic_like_sytle13);
                } else {
                    mImgLike.setImageResource(R.drawable.ic_like_nomarl_sytle13);
                }
            }
        }
    }

    /**
     * Sets the shelf and download buttons from the book, its local record and the purchase state.
     * menuDescId is the download label used by the chapter path: pay or download wording for
     * style9, style11 and title-shelf, no text for style10, style12 and compact-menu, and the
     * batch wording otherwise. Books whose unit is "1" take the whole-book path with its own
     * labels.
     */
    @Override
    public void refreshMenu(BookDetailInfoResBean bookDetailInfoResBean, int isBuyBook, BookInfo bookInfo, boolean isSuccess, boolean isOffline) {
        int menuDescId = R.string.str_null;
        if (TextUtils.equals(StyleConfig.getStyle(), "style9")
                || TextUtils.equals(StyleConfig.getStyle(), "style11")
                || FeatureSwitch.isTitleShelfStyle()) {
            if (bookDetailInfoResBean.isSingBook()) {
                menuDescId = R.string.str_book_detail_menu_pay;
            } else {
                menuDescId = R.string.str_book_detail_menu_download;
            }
        } else if (TextUtils.equals(StyleConfig.getStyle(), "style10")
                || FeatureSwitch.isStyle12()
                || FeatureSwitch.isCompactMenuStyle()) {
            menuDescId = R.string.str_null;
        } else {
            if (bookDetailInfoResBean.isSingBook()) {
                menuDescId = R.string.str_book_detail_menu_pldg;
            } else {
                menuDescId = R.string.str_book_detail_menu_plxz;
            }
        }
        if (TextUtils.equals(bookDetailInfoResBean.getUnit(), "1")) {
            // A local record with isAddBook 2 and a negative marketingType disables the shelf
            // button, while download stays enabled with the str_book_detail_menu_jxsq label for
            // sing books or str_book_detail_menu_jxyd for text books.
            if (bookInfo != null && bookInfo.isAddBook == 2 && bookInfo.marketingType < 0) {
                setBookShelfMenu(false);
                if (bookDetailInfoResBean.isSingBook()) {
                    setBookDownloadMenu(true, R.string.str_book_detail_menu_jxsq);
                } else {
                    setBookDownloadMenu(true, R.string.str_book_detail_menu_jxyd);
                }
            } else {

                setBookShelfMenu(true);
                // These six isBuyBook codes disable download and every other code enables it. For
                // example, code 103 on a text book in the default style gives a disabled button
                // labelled str_book_detail_menu_qbxz, while code 4 gives an enabled one.
                if (isBuyBook == 3 || isBuyBook == 103 || isBuyBook == 5 ||
                        isBuyBook == 6 || isBuyBook == 105 || isBuyBook == 106) {
                    if (TextUtils.equals(StyleConfig.getStyle(), "style10")
                            || FeatureSwitch.isStyle12()
                            || FeatureSwitch.isCompactMenuStyle()) {
                        setBookDownloadMenu(false, R.string.str_null);
                    } else {
                        if (bookDetailInfoResBean.isSingBook()) {
                            setBookDownloadMenu(false, R.string.str_book_detail_menu_qbdg);
                        } else {
                            setBookDownloadMenu(false, R.string.str_book_detail_menu_qbxz);
                        }
                    }

                } else {
                    if (TextUtils.equals(StyleConfig.getStyle(), "style10")
                            || FeatureSwitch.isStyle12()
                            || FeatureSwitch.isCompactMenuStyle()) {
                        setBookDownloadMenu(true, R.string.str_null);
                    } else {
                        if (bookDetailInfoResBean.isSingBook()) {
                            setBookDownloadMenu(true, R.string.str_book_detail_menu_qbdg);
                        } else {
                            setBookDownloadMenu(true, R.string.str_book_detail_menu_qbxz);
                        }
                    }
                    textviewDownload.setClickable(true);
                }
            }

        } else {
            // In the chapter path, when the book is already on the shelf, confirmStatus 2 keeps
            // download enabled; otherwise a successful or offline result disables it, and anything
            // else enables it.
            if (bookInfo != null && bookInfo.isAddBook == 2 && bookInfo.marketingType < 0) {
                setBookShelfMenu(false);
                if (bookInfo.confirmStatus == 2) {
                    setBookDownloadMenu(true, menuDescId);
                } else if (isSuccess || isOffline) {
                    setBookDownloadMenu(false, menuDescId);
                } else {
                    setBookDownloadMenu(true, menuDescId);
                }
            } else {
                setBookShelfMenu(true);
                if (isBuyBook == 3 || isBuyBook == 103 || isBuyBook == 5 ||
                        isBuyBook == 6 || isBuyBook == 105 || isBuyBook == 106) {
                    setBookDownloadMenu(false, menuDescId);
                } else {
                    setBookDownloadMenu(true, menuDescId);
                    textviewDownload.setClickable(true);
                }
            }
        }
    }

    /**
     * A requested enabled state is forced off for VIP users, and the button is dimmed to alpha 0.5
     * in the dimmed-download style. The colour then follows the final state. For example, enable
     * true for a VIP user in the dimmed style ends disabled, at alpha 0.5, with color_50_222222.
     */
    private void setBookDownloadMenu(boolean enable, int resId) {
        if (enable && UserManager.getInstance().isVip()) {
            enable = false;
            if (FeatureSwitch.isDimmedDownloadStyle()) {
                textviewDownload.setAlpha(0.5F);
            }
        }
        textviewDownload.setEnabled(enable);
        textviewDownload.setText(resId);
        if (enable) {
            if (FeatureSwitch.isTitleShelfStyle()) {
                textviewDownload.setTextColor(getResources().getColor(R.color.color_100_908B87));
            } else {
                textviewDownload.setTextColor(getResources().getColor(R.color.color_100_222222));
            }
        } else {
            textviewDownload.setTextColor(getResources().getColor(R.color.color_50_222222));
        }
    }

    /**
     * Stores isAdd for the view log and enables or disables every shelf control, then sets how the
     * state looks. Non-VIP users on VIP or SVIP books see the change on the VIP shelf button in
     * style12 and the text styles; style10 always draws its icon on the common button. The
     * title-shelf style mirrors the label in the title, and style13 finally forces white text on
     * the common button in either state.
     */
    @Override
    public void setBookShelfMenu(boolean isAdd) {
        this.isAddShelf = isAdd;
        int resId;
        // Style9 and style11 use the str_book_detail_menu_add label; every other style uses
        // str_book_detail_menu_jrsj.
        if (TextUtils.equals(StyleConfig.getStyle(), "style9")
                || TextUtils.equals(StyleConfig.getStyle(), "style11")) {
            resId = R.string.str_book_detail_menu_add;
        } else {
            resId = R.string.str_book_detail_menu_jrsj;

        }
        textviewAddshelf.setEnabled(isAdd);
        if (textviewAddshelfV2 != null) {
            textviewAddshelfV2.setEnabled(isAdd);
        }

        // In the title-shelf style the title's right button is the shelf action (setListener
        // routes it to onAddShelfClick), so it follows the same enabled state.
        if (FeatureSwitch.isTitleShelfStyle()) {
            mTitleView.setRightOperClickable(isAdd);
        }

        mTextViewVipShelf.setEnabled(isAdd);
        // svipOrVIp follows the rule setPageData uses to show the VIP bar: a VIP or SVIP book
        // viewed by a user who is not VIP.
        boolean r1 = UserManager.getInstance().isVip();
        boolean svipOrVIp = false;
        if ((mPresenter.isSvip() || mPresenter.isVip()) && !r1) {
            svipOrVIp = true;
        }
        if (isAdd) {
            if (svipOrVIp) {
                if (TextUtils.equals(StyleConfig.getStyle(), "style10")) {
                    setAddShelfDrawable(R.drawable.ic_add_to_shelf_style10, textviewAddshelf);
                } else if (FeatureSwitch.isStyle12()) {
                    setAddShelfDrawable(R.drawable.ic_add_shelf_style12, mTextViewVipShelf);
                } else {
                    mTextViewVipShelf.setText(resId);
                    mTextViewVipShelf.setTextColor(getResources().getColor(R.color.color_6a7a8a));
                }
            } else {
                if (TextUtils.equals(StyleConfig.getStyle(), "style10")) {
                    setAddShelfDrawable(R.drawable.ic_add_to_shelf_style10, textviewAddshelf);
                } else if (FeatureSwitch.isStyle12()) {
                    setAddShelfDrawable(R.drawable.ic_add_shelf_style12, textviewAddshelf);
                } else {

                    textviewAddshelf.setText(resId);

                    if (textviewAddshelfV2 != null) {
                        textviewAddshelfV2.setText(resId);
                    }
                    if (!FeatureSwitch.isCompactMenuStyle()) {
                        textviewAddshelf.setTextColor(getResources().getColor(R.color.color_100_222222));
                    }
                    if (!FeatureSwitch.isCompactMenuStyle() && textviewAddshelfV2 != null) {
                        textviewAddshelfV2.setTextColor(getResources().getColor(R.color.color_100_222222));
                    }
                }
            }
            if (FeatureSwitch.isTitleShelfStyle()) {
                mTitleView.setRightOperTitle(getString(resId));
            }
        } else {
            if (svipOrVIp) {
                if (TextUtils.equals(StyleConfig.getStyle(), "style10")) {
                    setAddShelfDrawable(R.drawable.ic_aleardy_add_to_shelf_style10, textviewAddshelf);
                } else if (FeatureSwitch.isStyle12()) {
                    setAddShelfDrawable(R.drawable.ic_already_add_shelf_style12, mTextViewVipShelf);
                } else {
                    mTextViewVipShelf.setText(R.string.str_book_detail_menu_ytj);
                    mTextViewVipShelf.setTextColor(getResources().getColor(R.color.color_50_313335));
                }
            } else {
                if (TextUtils.equals(StyleConfig.getStyle(), "style10")) {
                    setAddShelfDrawable(R.drawable.ic_aleardy_add_to_shelf_style10, textviewAddshelf);
                } else if (FeatureSwitch.isStyle12()) {
                    setAddShelfDrawable(R.drawable.ic_already_add_shelf_style12, textviewAddshelf);
                } else {
                    textviewAddshelf.setText(R.string.str_book_detail_menu_ytj);
                    textviewAddshelf.setTextColor(getResources().getColor(R.color.color_50_222222));
                    if (textviewAddshelfV2 != null) {
                        textviewAddshelfV2.setText(R.string.str_book_detail_menu_ytj);
                        textviewAddshelfV2.setTextColor(getResources().getColor(R.color.color_50_222222));
                    }
                }
            }
            if (FeatureSwitch.isTitleShelfStyle()) {
                mTitleView.setRightOperTitle(getString(R.string.str_book_detail_menu_ytj));
            }
        }
        // Applied last, so it overrides the text colour chosen by any branch above.
        if (FeatureSwitch.isStyle13()) {
            textviewAddshelf.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * its minimum size first. The icon goes on the left and clears any top, right or bottom
     * compound drawable.
     */
    public void setAddShelfDrawable(int id, TextView textviewAddshelf) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textviewAddshelf.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Sizes the drawable to the given width and height in dp, converted to pixels for this screen.
     */
    private Drawable getMenuDrawable(int id, int width, int height) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, DimenUtils.dp2px(getActivity(), width), DimenUtils.dp2px(getActivity(), height));
        return drawable;
    }

    /**
     * Opens the reader only when UtilDalreren reports this activity through isFirstActicity and a
     * catalog entry exists; the entry is tagged as opened from 书籍详情 (book details) and resumes at
     * its currentPos.
     */
    @Override
    public void intoReaderCatelogInfo(CatelogInfo catelogInfo) {
        boolean isFirst = isFirstActiivty();
        if (isFirst && catelogInfo != null) {
            catelogInfo.openFrom = "书籍详情";
            ReaderUtils.intoReader(this, catelogInfo, catelogInfo.currentPos);
        }
    }

    /**
     * Uses the same isFirstActicity gate and opens the comic by bookId and catalogId, with
     * position -1.
     */
    @Override
    public void intoReaderComicCatelogInfo(ComicCatalogInfo comicCatalogInfo) {
        boolean isFirst = isFirstActiivty();
        if (isFirst) {
            ReaderUtils.intoReader(comicCatalogInfo.bookId, comicCatalogInfo.catalogId, -1);
        }
    }

    private boolean isFirstActiivty() {
        return UtilDalreren.getDefault().isFirstActicity(this);
    }

    /**
     * findViewById returns null for ids that the chosen layout lacks, so later code null-checks
     * optional views such as the V2 buttons, llDownload, commentView and the ad container. The
     * method ends by applying the style-specific title and padding tweaks.
     */
    @Override
    public void initView() {
        // Swipe-to-go-back follows the app-wide setting in AppContextHolder.
        if (AppContextHolder.isSwipeBackSupported()) {
            setSwipeBackEnable(true);
        } else {
            setSwipeBackEnable(false);
        }

        detailTopView = findViewById(R.id.detailTopView);
        detailOtherBookView = (DetailOtherBookView) findViewById(R.id.detailOtherBookView);
        mViewAuthorBookLine = findViewById(R.id.view_line_other_book);
        detailPeopleLookView = (DetailPeopleLookView) findViewById(R.id.detailPeopleLookView);
        detailHoriPeopleView = (DetailHorizonPeopleView) findViewById(R.id.detailPeopleHoriView);
        detailBookIntroView = findViewById(R.id.detailBookIntroView);
        detailCopyRightView = (DetailCopyRightView) findViewById(R.id.detailcopyrightview);
        commentView = (CommentBookDetailView) findViewById(R.id.commentView);
        mRelativeCommon = (RelativeLayout) findViewById(R.id.relative_common);
        mRelativeCommonV2 = (RelativeLayout) findViewById(R.id.relative_common_v2);
        mRelativeVip = (RelativeLayout) findViewById(R.id.relative_vip);
        mTextViewVipReader = (TextView) findViewById(R.id.textview_vipreader);
        mTextViewVipShelf = (TextView) findViewById(R.id.textview_vipshelf);
        mTvVipMenu = (TextView) findViewById(R.id.textview_menu_vip);
        // The VIP shelf text always gets the medium font; the VIP menu gets it only when the
        // layout has one.
        FontHelper.applyMedium(mTextViewVipShelf);
        if (mTvVipMenu != null) {
            FontHelper.applyMedium(mTvVipMenu);
        }
        mTitleView = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        scrollviewBookdetail = (ScrollListenerScrollView) findViewById(R.id.scrollView_bookDetail);
        layoutBottommenu = findViewById(R.id.layout_bottomMenu);
        relativeProgressbar = (RelativeLayout) findViewById(R.id.relative_progressBar);

        llDetailContent = (LinearLayout) findViewById(R.id.ll_detail_content);
        textviewDownload = (TextView) findViewById(R.id.textView_download);
        textviewAddshelf = (TextView) findViewById(R.id.textView_addShelf);
        textviewAddshelfV2 = (TextView) findViewById(R.id.textView_addShelf_v2);
        mImgTop = (ImageView) findViewById(R.id.img_book_detail_blur);
        textviewFreereading = (TextView) findViewById(R.id.textView_freeReading);
        textviewFreereadingV2 = (TextView) findViewById(R.id.textView_freeReading_v2);

        // Download gets the medium font unless the style is title-shelf or style1; add-shelf gets
        // it unless the style is compact-menu or style1.
        if (!FeatureSwitch.isTitleShelfStyle() && !FeatureSwitch.isStyle1()) {
            FontHelper.applyMedium(textviewDownload);
        }
        if (!FeatureSwitch.isCompactMenuStyle() && !FeatureSwitch.isStyle1()) {
            FontHelper.applyMedium(textviewAddshelf);
        }
        mLinerComment = (LinearLayout) findViewById(R.id.liner_comment_title);
        mTvAllComment = (TextView) findViewById(R.id.tv_all_comment_title);
        mDefaultView = (LanvivioDefaultView) findViewById(R.id.defaultview_nonet);
        mShortcutTips = (FrameLayout) findViewById(R.id.add_shortcut_tips);
        mCommentItem1 = (CommentItemView) findViewById(R.id.comment_style8);
        mCommentItem2 = (CommentItemView) findViewById(R.id.comment2_style8);
        mImgLike = (ImageView) findViewById(R.id.img_like);
        llLike = (LinearLayout) findViewById(R.id.ll_like);
        llComment = (LinearLayout) findViewById(R.id.ll_comment);
        llDownload = (LinearLayout) findViewById(R.id.ll_download);
        // The two style8 comment slots in display order; setCommentData walks this list by index,
        // so at most two comments get click handlers.
        mCommentList = new ArrayList<>();
        mCommentList.add(mCommentItem1);
        mCommentList.add(mCommentItem2);
        tv_sendComment = (TextView) findViewById(R.id.tv_sendComment);
        tabAnchorsViewSuspension = (TabAnchorsView) findViewById(R.id.float_view_suspension);
        tabAnchorsViewDetail = (TabAnchorsView) findViewById(R.id.float_view);
        tvMenu = (TextView) findViewById(R.id.textView_menu);

        fl_middle_ad_container = findViewById(R.id.fl_middle_ad_container);

        // Runs while shareShowMode still holds its initial 0, because setPageData needs these
        // views and so comes later.
        modifyMjStyleView();
    }

    /**
     * Style1 starts with a fully transparent title (alpha 0) that setTitleBg fades in. Styles 9,
     * 11, 18 and 10 push the title below the status bar and offset the content; the default case
     * and styles 1, 2, 3 and 5 offset detailTopView instead through detailTopViewPaddingV2. Styles
     * 7, 13, 15 and 16 keep their layout as it is.
     */
    private void modifyMjStyleView() {
        switch (StyleConfig.getStyle()) {
            case "style1":
                mTitleView.setLeftBackImage(R.drawable.ic_back_style1_v2);
                mTitleView.setRightOperDrawable(R.drawable.ic_back_style1_right_v2, shareShowMode);
                int color1 = Color.argb(0, titleBgRed, titleBgGreen, titleBgBlue);
                mTitleView.setBackgroundColor(color1);
                detailTopViewPaddingV2();
                break;
            case "style12":
                mTitleView.setLeftBackImage(R.drawable.ic_detail_back_style12);
                break;
            case "style9":
            case "style11":
            case "style18":
                mTitleView.setLeftBackImage(R.drawable.ab_com_common_back_white_style_selector);
                // From KitKat on, the layout can draw under a translucent status bar, so padding
                // is added only there. For example, a 72 px status bar on a density-3 screen gives
                // 72 px of title padding and 72 + 144 = 216 px of content padding.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    int statusHeight = ScreenUtils.getStatusBarHeight(getContext());
                    //标题栏整体向下移（达到状态栏下面）
                    mTitleView.setPadding(0, statusHeight, 0, 0);
                    if (llDetailContent != null) {
                        llDetailContent.setPadding(0, statusHeight + DimenUtils.dp2px(this, 48), 0, 0);
                    }
                }
                break;
            case "style5":
                textviewFreereading.setBackgroundResource(R.drawable.bookdetail_reader_selector_style5);
                if (textviewFreereadingV2 != null) {
                    textviewFreereadingV2.setBackgroundResource(R.drawable.bookdetail_reader_selector_style5);
                }
                detailTopViewPaddingV2();
                break;
            case "style2":
            case "style3":
                mTitleView.setRightOperDrawable(R.drawable.ic_detail_share_selector_style, shareShowMode);
                detailTopViewPaddingV2();
                break;
            case "style8":
                // Style8 puts its message icon in the right slot, except in restricted mode.
                if (!AppContextHolder.isRestrictedMode) {
                    mTitleView.setRightOperDrawable(R.drawable.ic_message_detail_style8, shareShowMode);
                }
                break;
            case "style14":
                mTitleView.setLeftBackImage(R.drawable.ic_back_style10);
                break;
            case "style10":
                mTitleView.setLeftBackImage(R.drawable.ic_back_style10);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    int statusHeight = ScreenUtils.getStatusBarHeight(getContext());
                    //标题栏整体向下移（达到状态栏下面）
                    mTitleView.setPadding(0, statusHeight, 0, 0);
                    if (llDetailContent != null) {
                        llDetailContent.setPadding(0, statusHeight + DimenUtils.dp2px(this, 48), 0, 0);
                    }
                }
                break;
            case "style19":
                // Style19 shows the add_bookshelf text on the right of the title.
                mTitleView.setRightOperTitle(getString(R.string.add_bookshelf));
                break;
            case "style7":
            case "style13":
            case "style15":
            case "style16":
                break;
            default:
                //绘制上移状态栏模式布局
                detailTopViewPaddingV2();
                break;
        }
    }

    /**
     * Applies the same status-bar offset, but to detailTopView rather than llDetailContent; on
     * versions before KitKat nothing changes.
     */
    private void detailTopViewPaddingV2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusHeight = ScreenUtils.getStatusBarHeight(getContext());
            //标题栏整体向下移（达到状态栏下面）
            mTitleView.setPadding(0, statusHeight, 0, 0);
            if (detailTopView != null) {
                detailTopView.setPadding(0, statusHeight + DimenUtils.dp2px(this, 48), 0, 0);
            }
        }
    }

    /**
     * Reads the extras and builds the presenter. A bookInfoBean with its detail is rendered at
     * once; otherwise a non-empty bookId is required and loaded through the presenter, and with
     * neither the page finishes. When the method returns normally, mPresenter is non-null, and the
     * click handlers and getPI rely on that.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // The title text starts fully transparent and the divider is hidden; setAlphaTitle brings
        // the text in as the user scrolls.
        mTitleView.setViewLineVisible(View.GONE);
        mTitleView.getTitleText().setTextColor(Color.argb(0, 0, 0, 0));
        mTitleView.setTitleBarGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        readFrom = intent.getStringExtra("readFrom");
        fromMsg = intent.getStringExtra("from_msg");
        // Counts event gt002 only when the page was opened from MsgBroadcast, matched by its full
        // class name.
        if (!TextUtils.isEmpty(fromMsg)) {
            if (MsgBroadcast.class.getName().equals(fromMsg)) {
                //push消息跳转
                EventTracker.onEvent(this, "gt002");
            }
        }

        BookInfoResBeanInfo.BookInfoResBean bookInfoBean = (BookInfoResBeanInfo.BookInfoResBean) intent
                .getSerializableExtra("bookInfoBean");
        bookId = intent.getStringExtra("bookId");
        bookAlia = intent.getStringExtra("bookAlia");

        // setPageData runs here before setReadFrom and the top-view presenter calls below, so
        // those run after the first render on this path.
        if (bookInfoBean != null && bookInfoBean.getBookDetailInfoResBean() != null) {
            mPresenter = new BookDetailPresenter(this, bookInfoBean);
            setPageData(bookInfoBean);
        } else {
            if (TextUtils.isEmpty(bookId)) {
                finish();
                return;
            }
            mPresenter = new BookDetailPresenter(this, bookId);
            mPresenter.loadData(bookId);
        }
        mPresenter.setReadFrom(readFrom);

        // Must choose the same top-view class that setPageData casts to for this layout, otherwise
        // the cast throws.
        if (TextUtils.equals(StyleConfig.getStyle(), "style7")) {
            ((DetailTopViewStyle7) detailTopView).setPresenter(mPresenter);
        } else {
            if (TextUtils.equals(StyleConfig.getStyle(), "style8")
                    || FeatureSwitch.isCommentListStyle()
                    || FeatureSwitch.isTitleShelfStyle()) {
                ((DetailTopViewStyle8) detailTopView).setPresenter(mPresenter);
            } else {
                if (FeatureSwitch.isStyle12()) {
                    ((DetailTopViewStyle12) detailTopView).setPresenter(mPresenter);
                } else {
                    ((DetailTopView) detailTopView).setPresenter(mPresenter);
                }
            }
        }
        // Only the default intro view takes a presenter; the style7 intro view receives the
        // activity in its bind call instead.
        if (detailBookIntroView != null && detailBookIntroView instanceof DetailBookIntroView) {
            ((DetailBookIntroView) detailBookIntroView).setPresenter(mPresenter);
        }
        // The ad loads only when ads are enabled and the layout has the middle container.
        if (AdConfig.isEnabled() && fl_middle_ad_container != null) {
            loadAD();
        }

        // Restricted mode hides the whole comment block for layouts that have one.
        if (AppContextHolder.isRestrictedMode) {
            if (commentView != null) {
                commentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds a full-size NativeExpressAdView to the middle container. The container is shown on
     * onADReady and hidden on onAdFail, and load start, loaded, show and click are logged with
     * types 0, 9, 1 and 2.
     */
    public void loadAD() {
        adView = new NativeExpressAdView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fl_middle_ad_container.addView(adView, params);
        adView.setPadding(0, 0, 0, 0);
        adView.setOnAdListener(new NativeAdListener() {

            @Override
            public void onADReady(boolean clickable) {
                fl_middle_ad_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose(String adSource, int position) {
            }

            @Override
            public void onAdShow(String adSource, int source, boolean isServerGroup) {
                logAdEvent(adSource, source, "1");
            }

            @Override
            public void onAdClick(String adSource, int source) {
                logAdEvent(adSource, source, "2");
            }

            @Override
            public void onLoad(String adSource, int source) {
                logAdEvent(adSource, source, "0");
            }

            @Override
            public void onLoaded(String adSource, int source) {
                logAdEvent(adSource, source, "9");
            }

            @Override
            public void onAdFail(String adSource, String message, int position) {
                fl_middle_ad_container.setVisibility(View.GONE);
            }

            public void onAdShowFail(String adSource, int position, String msg) {
            }
        });
        // Screen width goes to the ad in dp, for example 1080 px at density 3 gives 360, and
        // bookId is passed so the request belongs to this book.
        adView.loadAd(5, DimenUtils.px2dip(this, ScreenUtils.getScreenWidth(this)),
                168, 375, 168, bookId, "");
    }

    /**
     * 广告上报
     *
     * @param adSource 广告source
     * @param pos      位置
     * @param type     类型 0请求，1show，2点击
     */
    public void logAdEvent(String adSource, int pos, String type) {
        // Logs under ad_sjxq with the position turned into text, for example 3 becomes "3"; the
        // type also takes "9" from onLoaded besides the codes in the doc comment.
        StatisticsManager.getInstance().logBookEvent("ad_sjxq", type, adSource, pos + "", "4");
    }

    /**
     * Does nothing for a null or empty list. Otherwise it shows the header and an all-comments
     * link, fills the first slot, gives each filled slot (at most two) a handler that opens that
     * comment, and fills the second slot only when there are at least two. For example, three
     * comments fill both slots with comments 0 and 1, and the third is reachable only through the
     * link.
     */
    public void setCommentData(BookInfoResBeanInfo.BookInfoResBean bookInfoResBean) {
        if (bookInfoResBean.getBookCommentList() != null && bookInfoResBean.getBookCommentList().size() > 0) {
            mLinerComment.setVisibility(View.VISIBLE);
            mTvAllComment.setVisibility(View.VISIBLE);
            mTvAllComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bookId is empty until a book is known; in that case only the comment_error
                    // toast is shown.
                    if (!TextUtils.isEmpty(bookId)) {
                        Intent intent = new Intent(getContext(), BookCommentMoreActivity.class);
                        // String concatenation turns a null bookName into the text "null" rather
                        // than a missing extra.
                        intent.putExtra("tag_book_name", "" + bookName);
                        intent.putExtra("tag_book_id", bookId);
                        intent.putExtra("tag_book_cover", coverUrl);
                        intent.putExtra("tag_book_score", score);
                        getContext().startActivity(intent);
                        IssActivity.showActivity(getContext());
                    } else {
                        ToastUtil.showResource(R.string.comment_error);
                    }
                }
            });

            mCommentItem1.setVisibility(View.VISIBLE);
            mCommentItem1.setComment((BookCommentInfo) bookInfoResBean.getBookCommentList().get(0));

            // The bound takes the smaller of the comment count and the two slots, so one comment
            // wires only the first slot.
            for (int i = 0; i < bookInfoResBean.getBookCommentList().size() && i < mCommentList.size(); i++) {
                mCommentList.get(i).setFrom(TAG);
                // Copied into a final local because the anonymous listener can only capture
                // effectively final variables.
                final int finalI = i;
                mCommentList.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), BookCommentItemDetailActivity.class);
                        // The comment is read from the bean at click time and sent as a
                        // Serializable extra along with the book name.
                        intent.putExtra("tag_comment_bean", (Serializable) bookInfoResBean.getBookCommentList().get(finalI));
                        intent.putExtra("tag_book_name", bookName);
                        getContext().startActivity(intent);
                        IssActivity.showActivity(getContext());
                    }
                });
            }

            if (bookInfoResBean.getBookCommentList().size() > 1) {
                mCommentItem2.setVisibility(View.VISIBLE);
                mCommentItem2.setComment((BookCommentInfo) bookInfoResBean.getBookCommentList().get(1));
            }
        }
    }

    /**
     * Optional views get listeners only when the layout has them. The back, right-title, scroll,
     * retry and tips handlers follow.
     */
    @Override
    public void setListener() {
        textviewDownload.setOnClickListener(this);
        textviewFreereading.setOnClickListener(this);
        if (textviewFreereadingV2 != null) {
            textviewFreereadingV2.setOnClickListener(this);
        }
        mTextViewVipShelf.setOnClickListener(this);
        if (mTvVipMenu != null) {
            mTvVipMenu.setOnClickListener(this);
        }
        mTextViewVipReader.setOnClickListener(this);
        textviewAddshelf.setOnClickListener(this);
        if (textviewAddshelfV2 != null) {
            textviewAddshelfV2.setOnClickListener(this);
        }
        if (llComment != null) {
            llComment.setOnClickListener(this);
        }
        if (llDownload != null) {
            llDownload.setOnClickListener(this);
        }
        if (llLike != null) {
            llLike.setOnClickListener(this);
        }
        if (tvMenu != null) {
            tvMenu.setOnClickListener(this);
        }
        //回退事件处理
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(getActivity(), "b_detail", "book_detail_back_value", 1L);
                ActivityExitHelper.exit(BookDetailActivity.this, false);
                finish();
            }
        });

        if (FeatureSwitch.isStyle12()) {
            // Both anchor bars get the scroll view, the same three section views and
            // tabAnchorsViewDetail as the inline reference bar.
            tabAnchorsViewDetail.setScrollView(scrollviewBookdetail, detailBookIntroView, tabAnchorsViewDetail
                    , mLinerComment, detailPeopleLookView);
            tabAnchorsViewSuspension.setScrollView(scrollviewBookdetail, detailBookIntroView, tabAnchorsViewDetail
                    , mLinerComment, detailPeopleLookView);
        }
        scrollviewBookdetail.setListener(new ScrollListenerScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Offsets by the height of whichever anchor bar is visible, checking the inline
                // one first, so both bars react to the same boundary; the offset is 0 when neither
                // is visible.
                if (FeatureSwitch.isStyle12()) {
                    int anchorsViewHeight = 0;//计算离已设置view的边界高度
                    if (tabAnchorsViewDetail.getVisibility() == View.VISIBLE) {
                        anchorsViewHeight = tabAnchorsViewDetail.getMeasuredHeight();
                    } else if (tabAnchorsViewSuspension.getVisibility() == View.VISIBLE) {
                        anchorsViewHeight = tabAnchorsViewSuspension.getMeasuredHeight();
                    }
                    tabAnchorsViewDetail.onScroll(l, t, anchorsViewHeight);
                    tabAnchorsViewSuspension.onScroll(l, t, anchorsViewHeight);
                }
                // Runs for every style on every scroll change, so the title alpha always tracks
                // the current offset.
                setAlphaTitle(t);
            }
        });

        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is accepted when none came before or at least 500 ms have passed. For
                // example, with clicks at 1000, 1300 and 1600 ms the second is ignored and the
                // third is accepted, because 1600 − 1000 = 600.
                if (shareOnClickTime == 0 || System.currentTimeMillis() - shareOnClickTime >= 500) {
                    shareOnClickTime = System.currentTimeMillis();
                    // The right title button opens the comments in style8 outside restricted mode,
                    // adds the book to the shelf in the title-shelf style, and shares otherwise.
                    if (StyleConfig.getStyle().equals("style8")
                            && !AppContextHolder.isRestrictedMode) {
                        if (!TextUtils.isEmpty(bookId)) {
                            Intent intent = new Intent(getContext(), BookCommentMoreActivity.class);
                            intent.putExtra("tag_book_name", "" + bookName);
                            intent.putExtra("tag_book_id", bookId);
                            intent.putExtra("tag_book_cover", coverUrl);
                            intent.putExtra("tag_book_score", score);
                            getContext().startActivity(intent);
                            IssActivity.showActivity(getContext());
                        } else {
                            ToastUtil.showResource(R.string.comment_error);
                        }
                    } else {
                        if (FeatureSwitch.isTitleShelfStyle()) {
                            mPresenter.onAddShelfClick(logMap);
                        } else {
                            mPresenter.onShareClick();
                        }
                    }
                }
            }
        });

        mDefaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries using the current bookId, which may already hold the id from an earlier
                // successful load.
                mPresenter.loadData(bookId);
            }
        });

        mShortcutTips.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, so both variants of a button share one case.
        switch (v.getId()) {
            case R.id.textView_freeReading:
            case R.id.textView_freeReading_v2:
                mPresenter.onFreeReadClick();
                break;
            case R.id.textView_download:
            case R.id.ll_download:
                // The presenter receives the button's current label, trimmed, along with the
                // click.
                mPresenter.onDownloadClick(textviewDownload.getText().toString().trim());
                break;
            case R.id.textView_addShelf:
            case R.id.textView_addShelf_v2:
                mPresenter.onAddShelfClick(logMap);
                break;
            case R.id.textview_vipreader:
                // The VIP bar buttons act only when the presenter reports a VIP or SVIP book.
                if (mPresenter.isSvip() || mPresenter.isVip()) {
                    mPresenter.onFreeReadClick();
                }
                break;
            case R.id.textview_vipshelf:
                if (mPresenter.isSvip() || mPresenter.isVip()) {
                    mPresenter.onAddShelfClick(logMap);
                }
                break;
            //评论
            case R.id.tv_sendComment: {
                if (!TextUtils.isEmpty(bookId)) {
                    CommentLauncher.openSendComment(getContext(), bookId, "" + bookName, 1);
                } else {
                    ToastUtil.showResource(R.string.comment_send_comment_error);
                }
                // fspl is logged whether or not the comment editor could be opened.
                HashMap<String, String> uploadMap = getUploadMap();
                StatisticsManager.getInstance().logEvent(
                        "sjxq", "fspl", "", uploadMap, null);
                break;
            }
            case R.id.ll_comment: { //全部评论 进入评论页面
                if (!TextUtils.isEmpty(bookId)) {
                    Intent intent = new Intent(getContext(), BookCommentMoreActivity.class);
                    intent.putExtra("tag_book_name", "" + bookName);
                    intent.putExtra("tag_book_id", bookId);
                    intent.putExtra("tag_book_cover", coverUrl);
                    intent.putExtra("tag_book_score", score);
                    startActivity(intent);
                    IssActivity.showActivity(this);
                } else {
                    ToastUtil.showResource(R.string.comment_error);
                }
                // qbpl is logged whether or not the comment list could be opened.
                HashMap<String, String> uploadMap = getUploadMap();
                StatisticsManager.getInstance().logEvent(
                        "sjxq", "qbpl", "", uploadMap, null);
                break;
            }

            case R.id.ll_like:
                clickLike();
                break;
            case R.id.btn_back:
                EventTracker.onEvent(getActivity(), "b_detail", "book_detail_back_value", 1L);
                ActivityExitHelper.exit(this, false);
                finish();
                break;
            // Hiding the tips restores the status bar: fixed colours for style2, style3 and the
            // day-background group, otherwise mStatusColor as last computed by getStatusBarColor.
            case R.id.add_shortcut_tips:
                mShortcutTips.setVisibility(View.GONE);
                if (immersionBar != null) {
                    if (FeatureSwitch.isStyle2()) {
                        BarUtils.setStatusBarColor(immersionBar, R.color.color_mjpstyle2);
                    } else if (FeatureSwitch.isStyle3()) {
                        BarUtils.setStatusBarColor(immersionBar, R.color.color_mjpstyle3);
                    } else if (FeatureSwitch.isDayBackgroundStyle()
                            || FeatureSwitch.isStyle13()
                            || FeatureSwitch.isCommentListStyle()
                            || FeatureSwitch.isBuyIconStyle()) {
                        BarUtils.setStatusBarColor(immersionBar, R.color.common_backgroud_day_color);
                    } else {
                        BarUtils.setStatusBarColor(immersionBar, mStatusColor);
                    }
                }
                break;
            case R.id.textView_menu:
            case R.id.textview_menu_vip:
                mPresenter.onMenuClick();
                break;
            default:
                break;

        }
    }

    /**
     * Builds a new map on each call; bid and book_name may be null before data loads, and HashMap
     * accepts null values.
     */
    private HashMap<String, String> getUploadMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("book_name", bookName);
        return map;
    }

    /**
     * prev and logMap are captured only while they are still empty or null, so later resumes reuse
     * the values from the first one. Source tracking, the page tracker and the presenter's
     * page-view log and resume run on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(prev)) {
            prev = StatisticsManager.getInstance().getPrevPage();
        }

        if (logMap == null) {
            logMap = PageLogger.getLogMap();
        }
        resetBookSourceFrom();
        PageTracker.getInstance().track(this, null);
        // mPresenter is null when initData finished the page before creating it.
        if (mPresenter != null) {
            mPresenter.pvLog("6".equals(BookSourceTracker.getSource()), fromMsg);
            mPresenter.resume();
        }
        hideSoftKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.release();
        }

        if (adView != null) {
            adView.reset();
        }
    }

    /**
     * Handles three bus codes. 30031 grants the share reward only when the bundle's success flag
     * is true. 30034 replaces the comment list when it is non-empty and belongs to this book, and
     * 30033 resets commentView with a null list. Both comment cases need commentView and a known
     * bookId.
     */
    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        int requestCode = msg.getRequestCode();
        Bundle bundle = msg.getBundle();
        switch (requestCode) {
            case 30031:
                if (bundle != null && bundle.getBoolean("success")) {
                    wxShareComplete();
                }
                break;
            //更新图书评论
            case 30034:
                if (commentView != null && bundle != null && !TextUtils.isEmpty(bookId)) {
                    ArrayList<BookCommentInfo> comments = (ArrayList<BookCommentInfo>) bundle.getSerializable("commentList");
                    // This local shadows the field, hence this.bookId in the comparison and the
                    // call below.
                    String bookId = bundle.getString("bookId");
                    if (comments != null && comments.size() > 0 && TextUtils.equals(bookId, this.bookId)) {
                        commentView.setComments(comments, this.bookId, bookName, score, coverUrl, bookCommentNum);
                    }
                }
                break;
            case 30033:
                if (commentView != null && !TextUtils.isEmpty(bookId)) {
                    commentView.setComments(null, bookId, bookName, score, coverUrl, bookCommentNum);
                }
                break;
            default:
                break;
        }
    }

    /**
     * When the previous page was also a BookDetailActivity, the page source is recorded with
     * logMap's pn, pi and ps copied as gh_pn, gh_pi and gh_ps and gh_dt kept as it is, serialised
     * with HashMap.toString, for example {gh_pn=a, gh_pi=b}. A push-broadcast origin records
     * "get_tui", and a PrevPageActivity origin records nothing.
     */
    public void resetBookSourceFrom() {
        if (BookDetailActivity.class.getSimpleName().equals(prev)) {
            HashMap<String, String> map = new HashMap<>();
            if (logMap != null) {
                try {
                    if (logMap.containsKey("pn")) {
                        map.put("gh_pn", logMap.get("pn"));
                    }
                    if (logMap.containsKey("pi")) {
                        map.put("gh_pi", logMap.get("pi"));
                    }
                    if (logMap.containsKey("ps")) {
                        map.put("gh_ps", logMap.get("ps"));
                    }
                    if (logMap.containsKey("gh_dt")) {
                        map.put("gh_dt", logMap.get("gh_dt"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An empty or missing logMap still records the page, with the text "{}".
            BookSourceTracker.track(getClass().getSimpleName(), map.toString(), this);
        } else if (PushBroadcast.class.getName().equals(fromMsg)) {
            BookSourceTracker.track("get_tui", null, null);
        } else if (PrevPageActivity.class.getSimpleName().equals(prev)) {
        }
    }


    //滚动改变标题栏透明度,title字体颜色
    private void setAlphaTitle(int scrollY) {
        int red = 255;
        int green = 255;
        int blue = 255;
        switch (StyleConfig.getStyle()) {
            case "style12":
            case "style2":
            case "style3":
                red = 255;
                green = 255;
                blue = 255;
                break;
            default:
                red = 51;
                green = 51;
                blue = 51;
                break;
        }

        // Beyond the top view plus the intro view the title is fully opaque; a negative offset, as
        // during overscroll, gives white text and a clear background.
        if (scrollY > detailTopView.getMeasuredHeight() + detailBookIntroView.getMeasuredHeight()) {
            int color1 = Color.argb(255, red, green, blue);
            mTitleView.setTitleTextColor(color1);
            setTitleBg(255);
        } else if (scrollY < 0) {
            int color1 = Color.argb(255, 255, 255, 255);
            mTitleView.setTitleTextColor(color1);
            setTitleBg(0);
        } else {
            // Alpha grows linearly over the top view's height and is clamped to 0..255, so it
            // already reaches 255 between that height and the opaque threshold above. For example,
            // a height of 600 and a scrollY of 300 give 76500 / 600 = 127.
            int alpha = 255 * scrollY / detailTopView.getMeasuredHeight();
            if (alpha < 0) {
                alpha = 0;
            }
            if (alpha > 255) {
                alpha = 255;
            }
            int color1 = Color.argb(alpha, red, green, blue);
            mTitleView.setTitleTextColor(color1);
            setTitleBg(alpha);
        }
    }

    //滚动改变标题栏背景
    private void setTitleBg(float alpha) {
        switch (StyleConfig.getStyle()) {
            case "style1":
                int color1 = Color.argb((int) alpha, titleBgRed, titleBgGreen, titleBgBlue);
                mTitleView.setBackgroundColor(color1);
                // At the first non-zero alpha style1 switches to dark status font and black icons
                // and fades the icons with the alpha; at zero it switches back and shows the light
                // icons fully.
                if ((int) alpha > 0) {
                    if (!isStatusBarDark) {
                        isStatusBarDark = true;
                        BarUtils.setStatusBarDarkFont(immersionBar, true);
                        mTitleView.setLeftBackImage(R.drawable.ic_back_style1_v2_black);
                        mTitleView.setRightOperDrawable(R.drawable.ic_back_style1_right_v2_black, shareShowMode);
                    }
                    if (imageLeft == null) {
                        imageLeft = (ImageView) mTitleView.getLeftBackImage();
                    }
                    if (imageRight == null) {
                        imageRight = (ImageView) mTitleView.getRightOperDrawable();
                    }
                    imageLeft.setImageAlpha((int) alpha);
                    imageRight.setImageAlpha((int) alpha);
                } else {
                    if (isStatusBarDark) {
                        isStatusBarDark = false;
                        BarUtils.setStatusBarDarkFont(immersionBar, false);
                        mTitleView.setLeftBackImage(R.drawable.ic_back_style1_v2);
                        mTitleView.setRightOperDrawable(R.drawable.ic_back_style1_right_v2, shareShowMode);
                    }
                    if (imageLeft == null) {
                        imageLeft = (ImageView) mTitleView.getLeftBackImage();
                    }
                    if (imageRight == null) {
                        imageRight = (ImageView) mTitleView.getRightOperDrawable();
                    }
                    imageLeft.setImageAlpha(255);
                    imageRight.setImageAlpha(255);
                }
                break;
            case "style9":
            case "style11":
            case "style18":
            case "style10":
                // These styles fade a white background and, when immersionBar exists, flip to dark
                // font and the dark back icon once alpha exceeds 150, flipping back below 150;
                // exactly 150 keeps the current state.
                int color = Color.argb((int) alpha, 255, 255, 255);
                mTitleView.setBackgroundColor(color);
                if (immersionBar == null) {
                    return;
                }
                if (!isStatusBarDark && alpha > 150) {
                    isStatusBarDark = true;
                    mTitleView.setLeftBackImage(R.drawable.ab_com_common_back_selector);
                    BarUtils.setStatusBarDarkFont(immersionBar, true);
                    if (FeatureSwitch.isBuyIconStyle()) {
                        textviewDownload.setBackgroundResource(R.drawable.ic_detail_buy_black);
                    }
                } else if (isStatusBarDark && alpha < 150) {
                    isStatusBarDark = false;
                    mTitleView.setLeftBackImage(R.drawable.ab_com_common_back_white_style_selector);
                    BarUtils.setStatusBarDarkFont(immersionBar, false);
                    if (FeatureSwitch.isBuyIconStyle()) {
                        textviewDownload.setBackgroundResource(R.drawable.ic_detail_buy_white);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Looks up a per-book blurred header in BitmapCache, keyed by bookId, and applies it at once
     * on a hit. On a miss it builds the bitmap on the io scheduler, then caches and applies it on
     * the main thread; errors are dropped, leaving the header unchanged.
     */
    private void getImageViewBlurBk(final BitmapDrawable img) {
        if (mImgTop == null) {
            return;
        }
        final String key = BitmapCache.getInstance(getContext()).createKey(bookId, 0, 0);
        Bitmap bitmap = BitmapCache.getInstance(getContext()).get(key);
        if (bitmap != null) {
            mImgTop.setBackground(new BitmapDrawable(getResources(), bitmap));
        } else {
            Single.create(new SingleOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(SingleEmitter<Bitmap> emitter) {
                    try {
                        Bitmap blurBitmap = getBlurBitmap(img);
                        BitmapCache.getInstance(getContext()).blur(blurBitmap, 25);
                        emitter.onSuccess(blurBitmap);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }

                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        BitmapCache.getInstance(getContext()).put(key, bitmap);
                        mImgTop.setBackground(new BitmapDrawable(getResources(), bitmap));
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    //获取模糊背景
    public Bitmap getBlurBitmap(BitmapDrawable bitmapDrawable) {
        Bitmap sourceBitmap = bitmapDrawable.getBitmap();

        Bitmap mBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0,
                sourceBitmap.getWidth(), DimenUtils.dp2px(this, 40));
        Bitmap mBitmap1 = Bitmap.createScaledBitmap(mBitmap, (int) (0.2 * ScreenUtils.getScreenWidth(this)), (int) (0.1 * ScreenUtils.getScreenHeight(this)), false);
        Canvas canvas1 = new Canvas(mBitmap1);
        canvas1.drawColor(0x33000000);
        return mBitmap1;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void onBackPressed() {
        // Runs the same exit step as the title back button before the default back handling
        // finishes the activity.
        ActivityExitHelper.exit(this, false);
        super.onBackPressed();
    }

    @Override
    public void initTitleColor(int color) {
        // The colour argument is not used; the call only forces light status-bar font when both
        // the title and immersionBar exist.
        if (mTitleView != null && immersionBar != null) {
            immersionBar.statusBarDarkFont(false).init();
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // These styles place a light title over the header, so they use light status-bar font;
        // other styles follow the base class.
        switch (StyleConfig.getStyle()) {
            case "style10":
            case "style11":
            case "style12":
            case "style9":
            case "style18":
            case "style14":
                return false;
            default:
                return super.isStatusBarDarkFont();
        }
    }

    @Override
    public int getStatusBarColor() {
        // Transparent for the same styles plus style1; the value is also kept in mStatusColor for
        // the tips branch of onClick.
        switch (StyleConfig.getStyle()) {
            case "style10":
            case "style11":
            case "style12":
            case "style9":
            case "style18":
            case "style1":
            case "style14":
                mStatusColor = R.color.transparent;
                break;
            default:
                mStatusColor = super.getStatusBarColor();
        }
        return mStatusColor;
    }


    /**
     * 详情页点赞接口
     */
    private void clickLike() {
        if (llLike != null) {
            llLike.setEnabled(false);
        }
        if (mImgLike != null) {
            mImgLike.setImageResource(R.drawable.ic_like_sytle13);
        }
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
        StatisticsManager.getInstance().logEvent("sjxq", "dz", bookId, null, "");

        EventTracker.onEvent(getContext(), "d006");
        EventTracker.onEvent(getContext(), "b_detail", "book_detail_zan_value", 1L);
    }


    /**
     * Same page-view log as in onResume; the first argument is true only when BookSourceTracker's
     * source equals "6".
     */
    public void pvLog() {
        if (mPresenter != null) {
            mPresenter.pvLog("6".equals(BookSourceTracker.getSource()), fromMsg);
        }
    }

    /**
     * 展示无网络类型view
     */
    @Override
    public void showNoNetView() {
        mDefaultView.setImageviewMark(R.drawable.ic_default_nonet);
        mDefaultView.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
        mDefaultView.setTextviewOper(getActivity().getString(R.string.string_reference));
        if (scrollviewBookdetail != null && scrollviewBookdetail.getVisibility() != View.GONE) {
            scrollviewBookdetail.setVisibility(View.GONE);
        }

        if (layoutBottommenu != null && layoutBottommenu.getVisibility() != View.GONE) {
            layoutBottommenu.setVisibility(View.GONE);
        }

        if (mDefaultView != null && mDefaultView.getVisibility() != View.VISIBLE) {
            mDefaultView.setVisibility(View.VISIBLE);
            if (FeatureSwitch.isStyle1()) {
                mTitleView.setLeftBackImage(R.drawable.ic_back_style1_v2_black);
                mTitleView.setRightOperDrawable(R.drawable.ic_back_style1_right_v2_black, shareShowMode);
            }
        }
    }

    /**
     * 展示空页面
     */
    @Override
    public void showEmptyPage() {
        mDefaultView.setImageviewMark(R.drawable.ic_default_empty);
        mDefaultView.settextViewTitle(getActivity().getString(R.string.string_store_empty));
        mDefaultView.setTextviewOper(getActivity().getString(R.string.string_store_oper));
        if (scrollviewBookdetail != null && scrollviewBookdetail.getVisibility() != View.GONE) {
            scrollviewBookdetail.setVisibility(View.GONE);
        }

        if (layoutBottommenu != null && layoutBottommenu.getVisibility() != View.GONE) {
            layoutBottommenu.setVisibility(View.GONE);
        }

        if (mDefaultView != null && mDefaultView.getVisibility() != View.VISIBLE) {
            mDefaultView.setVisibility(View.VISIBLE);
            if (FeatureSwitch.isStyle1()) {
                mTitleView.setLeftBackImage(R.drawable.ic_back_style1_v2_black);
                mTitleView.setRightOperDrawable(R.drawable.ic_back_style1_right_v2_black, shareShowMode);
            }
        }
    }

    /**
     * 滑动到底部评论列表
     */
    @Override
    public void skipToCommentList() {
        // smoothScrollBy is relative, so the scroll moves by the comment view's top offset counted
        // from the current position; layouts without commentView do nothing.
        if (commentView != null) {
            int totop = commentView.getTop();
            scrollviewBookdetail.smoothScrollBy(0, totop);
        }
    }

    /**
     * Share completion through either channel requests the same task reward, type "13".
     */
    public void wxShareComplete() {
        doTaskShareAward(this, "13");
    }

    @Override
    public void qqShareComplete() {
        doTaskShareAward(this, "13");
    }

    /**
     * Runs the reward request on a background thread; a returned result only has its tips logged,
     * and exceptions are printed.
     */
    public void doTaskShareAward(final Context context, final String type) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DoTaskGiveGiftBeanInfo doTaskGiveGiftBeanInfo = BookProgressReporter.getInstance(context).doTaskGiveGift(type);
                    if (doTaskGiveGiftBeanInfo != null) {
                        ALog.info("doTaskShareAward tips:" + doTaskGiveGiftBeanInfo.tips);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * 显示正在请求数据
     */
    @Override
    public void showLoadDataDialog() {
        // Visibility is changed inside a Runnable handed to BackgroundExecutor.post rather than
        // directly.
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                relativeProgressbar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 展示数据
     */
    @Override
    public void dismissLoadDataDialog() {
        // Hides the progress overlay through the same posting route as showLoadDataDialog.
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                relativeProgressbar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public String getPS() {
        return super.getPS();
    }

    @Override
    public String getPI() {
        // Delegates to the presenter, so it depends on initData having created mPresenter.
        return mPresenter.getPageIdentifier();
    }

    public BookDetailPresenter getPresenter() {
        return mPresenter;
    }
}
