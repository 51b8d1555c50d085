/*
 * Runs the recommendation page opened from the reader, with a sliding-up panel that holds a single
 * recommended book and a content list. initView binds the views, applies night mode and skin
 * colours, and sends touches from the swipe-back layout to goNextBookListener. initData creates
 * the ChaseRecommendPresenter, shares it with the single-book view and starts three loads. The
 * presenter reports back through the ChaseRecommendView callbacks, which fill the list, bind the
 * panel book and show progress or the no-network view. initData and setListener both use fields
 * bound in initView. The panel slide listener uses the title text, read by isExpandStatus, as its
 * state flag.
 */
package com.tormedex.activity.reader;

import ui.ChaseRecommendView;

import presenter.ChaseRecommendPresenter;

import reader.ReaderSettings;

import resource.ResourceColor;

import stats.StatisticsManager;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.RecommendBookBean;
import com.tormedex.view.ChaseRecommendSingleBookItemNewView;
import com.tormedex.view.ChaseRecommendTopNewView;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.reader.ChaseRecommendSingleView;
import com.tormedex.view.slidinguppanel.SlidingUpPanelLayout;
import com.tormedex.view.swipeBack.SwipeBackLayout;
import com.iss.app.IssActivity;
import com.iss.view.common.MarqueeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.dz.business.base.main.MainMR;
import com.dz.business.base.main.intent.MainIntent;
import com.tormedex.utils.ScreenUtils;
import util.FontHelper;

import java.util.HashMap;
import java.util.List;

public class ChaseRecommendNewActivity extends AbsSkinActivity implements ChaseRecommendView, View.OnClickListener {

    private static final String TAG = "ChaseRecommendNewActivity";

    private ImageView mImageViewBack;

    private MarqueeTextView mTextViewTitle;

    private RelativeLayout commonTitle;

    private RelativeLayout relativeLayoutRoot;

    private LinearLayout llContent;

    private ChaseRecommendSingleView singleView;

    private RelativeLayout relative_progressBar;

    private LanvivioDefaultView defaultview_nonet;

    private SlidingUpPanelLayout panelLayout;

    private ChaseRecommendPresenter mPresenter;

    /**
     * Time in milliseconds of the last handled click, used by onClick to drop any click that comes
     * within 500 ms of it.
     */
    private long lastClickTime = 0L;

    /**
     * Skin index read from ReaderSettings, forced to 4 in night mode; it is passed to
     * ResourceColor for the title bar.
     */
    private int currentStyleIndex;

    /**
     * Page-turn animation index from ReaderSettings; in goNextBookListener the value 5 allows only
     * an upward swipe to advance, and any other value allows a tap or a leftward swipe.
     */
    private int animIndex;

    private boolean isDark;

    private RelativeLayout rlBack;
    private ImageView mImageViewTop;

    @Override
    public boolean isCustomPv() {
        return true;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_chase_recommend_new);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is only created in initData, so the check covers teardown before that ever
        // ran.
        if (mPresenter != null) {
            mPresenter.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh while no presenter exists yet.
        if (mPresenter != null) {
            mPresenter.onResumeRefresh();
        }
    }

    @Override
    public void initView() {
        relativeLayoutRoot = findViewById(R.id.root);
        singleView = findViewById(R.id.singlerecommendview);
        mTextViewTitle = findViewById(R.id.textview_pagetitle);
        mImageViewBack = findViewById(R.id.imageview_back);
        llContent = findViewById(R.id.llContent);
        mImageViewTop = findViewById(R.id.imageview_top);
        FontHelper.applyFont(mTextViewTitle);
        relative_progressBar = findViewById(R.id.relative_progressBar);
        defaultview_nonet = findViewById(R.id.defaultview_nonet);
        panelLayout = findViewById(R.id.slidingUpPanelLayout);
        commonTitle = findViewById(R.id.commontitle);
        rlBack = findViewById(R.id.rlBack);
        panelLayout.setSmoothTime(1000);
        // The status bar is set transparent in applyStyleColorLayout, so the title bar and back
        // container are padded down by the status-bar height.
        resetPaddingTop(commonTitle, true);
        resetPaddingTop(rlBack, true);
        applyStyleColorLayout();
        // Touches delivered by the swipe-back layout are turned into tap and swipe page
        // navigation.
        getSwipeBackLayout().setOutTouchEventListener(new SwipeBackLayout.OutTouchListener() {
            @Override
            public void onOutTouchEvent(MotionEvent event) {
                goNextBookListener(event);
            }
        });
    }

    /**
     * Night mode overrides the skin: the status-bar font is dark only in day mode, and the back
     * icon and title colour follow isDark. The root background is set by setLayoutColorStyle, and
     * animIndex is cached for gesture handling.
     */
    private void applyStyleColorLayout() {
        ReaderSettings readerSettings = ReaderSettings.getInstance(this);
        isDark = readerSettings.isNightMode();
        currentStyleIndex = readerSettings.getStyleIndex();
        if (isDark) {
            currentStyleIndex = 4;
        }
        if (null != immersionBar) {
            immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(!isDark).init();
        }
        ResourceColor.setStyleColor(commonTitle, currentStyleIndex);
        mImageViewBack.setImageResource(isDark ? R.drawable.ac_back_night : R.drawable.ac_back_normal);
        mTextViewTitle.setTextColor(getResources().getColor(isDark ? R.color.reader_menu_text_color_dark : R.color.reader_menu_text_color_light));
        setLayoutColorStyle(relativeLayoutRoot);
        animIndex = readerSettings.getAnimIndex();
        ALog.debug("终章推荐：夜间->" + isDark + "  皮肤->" + currentStyleIndex + "  翻页动效->" + animIndex);
    }

    /**
     * setPadding also zeroes the left, right and bottom padding, so any padding from the layout on
     * those sides is lost.
     */
    private void resetPaddingTop(View view, boolean isShow) {
        if (isShow) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
        } else {
            view.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void initData() {
        // The presenter is shared with singleView so both act on one state; results of the three
        // loads come back through the view callbacks below.
        mPresenter = new ChaseRecommendPresenter(this);
        singleView.setChaseRecommendPresenter(mPresenter);
        new LinearLayoutManager(this).setOrientation(LinearLayoutManager.VERTICAL);
        mPresenter.loadRecommendData();
        mPresenter.loadSingleData();
        mPresenter.loadTopData();
    }

    @Override
    public void setListener() {
        // A null bitmap leaves the skin background set by setLayoutColorStyle.
        singleView.setModifyRootBkListener(new ChaseRecommendSingleView.ModifyBkListener() {
            @Override
            public void onModifybk(Bitmap bitmap) {
                if (bitmap != null) {
                    relativeLayoutRoot.setBackground(new BitmapDrawable(getResources(), bitmap));
                }
            }
        });
        defaultview_nonet.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The no-network action hides its own view first, then opens the main page on the
                // category tab.
                if (ChaseRecommendNewActivity.this.defaultview_nonet.getVisibility() == View.VISIBLE) {
                    ChaseRecommendNewActivity.this.defaultview_nonet.setVisibility(View.GONE);
                }
                toMainSort();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Title and back clicks both go through onClick and its 500 ms debounce.
        findViewById(R.id.commontitle).setOnClickListener(this);
        mImageViewBack.setOnClickListener(this);
        panelLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        panelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Below 0.95, and only while the title is not the recommend string, the title bar
                // loses its status-bar padding, the night back icon is used whatever the skin, the
                // top image appears and the status-bar font turns light. For example, at offset
                // 0.5 with the end title shown, this branch runs.
                if (!isExpandStatus() && slideOffset < 0.95) {
                    resetPaddingTop(commonTitle, false);
                    mImageViewBack.setImageResource(R.drawable.ac_back_night);
                    mPresenter.setTitleExpanded(mTextViewTitle, true);
                    mImageViewTop.setVisibility(View.VISIBLE);
                    if (null != immersionBar) {
                        immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
                    }
                }
                // At 0.95 or more the padding, skin-dependent status-bar font and back icon
                // are restored, and the top image is hidden.
                if (isExpandStatus() && slideOffset >= 0.95) {
                    resetPaddingTop(commonTitle, true);
                    if (null != immersionBar) {
                        immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(!isDark).init();
                    }
                    mImageViewTop.setVisibility(View.GONE);
                    mImageViewBack.setImageResource(isDark ? R.drawable.ac_back_night : R.drawable.ac_back_normal);
                    mPresenter.setTitleExpanded(mTextViewTitle, false);
                }
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Debounce example: with lastClickTime 1000, a click at 1400 is ignored (400 is not above
        // 500) and a click at 1501 is handled and becomes the new lastClickTime. Tracking still
        // runs for ignored clicks.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > 500L) {
            int id = v.getId();
            if (id == R.id.imageview_back) {
                finish();
            } else if (id == R.id.commontitle) {
                panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
            lastClickTime = currentTimeMillis;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setChaseRecommendInfo(ChaseRecommendBeanInfo chaseRecommendBeanInfo) {
        // A null result leaves the current title and content untouched.
        if (chaseRecommendBeanInfo == null) {
            return;
        }

        // The end title is set only for an end book; otherwise the title keeps whatever it shows.
        if (chaseRecommendBeanInfo.isEndBook()) {
            setTitle(getString(R.string.str_readerrec_end));
        }

        List<ChaseRecommendBeanInfo.ChaseRecommendBean> beanList = chaseRecommendBeanInfo.chaseRecommendBeans;
        // The list is rebuilt only when beans exist, so an empty list keeps the earlier views. It
        // is built as a top view bound to the whole info, a 0.5 dp divider inset 16 dp on each
        // side, and an item view.
        if (beanList != null && beanList.size() > 0) {
            llContent.removeAllViews();

            ChaseRecommendTopNewView chaseRecommendTopNewView = new ChaseRecommendTopNewView(this);
            chaseRecommendTopNewView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            chaseRecommendTopNewView.bind(chaseRecommendBeanInfo);
            llContent.addView(chaseRecommendTopNewView);

            View lineView = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(0.5f));
            params.setMargins(DimenUtils.dp2px(16f), 0, DimenUtils.dp2px(16f), 0);
            // ARGB strings: translucent white on the night background, translucent black
            // otherwise.
            lineView.setBackgroundColor(Color.parseColor(isDark ? "#1AFFFFFF" : "#1A000000"));
            llContent.addView(lineView, params);

            ChaseRecommendSingleBookItemNewView chaseRecommendSingleBookItemView = new ChaseRecommendSingleBookItemNewView(this);
            chaseRecommendSingleBookItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Only the first bean is shown, bound at position 1; any later beans are not
            // displayed.
            chaseRecommendSingleBookItemView.bindView(mPresenter, beanList.get(0), 1);
            llContent.addView(chaseRecommendSingleBookItemView);
        }
    }


    @Override
    public void setTitle(String text) {
        mTextViewTitle.setEnableMarquee(true);
        mTextViewTitle.setText(text);
    }

    @Override
    public void setSingleRecommendData(RecommendBookBean book) {
        // Without a recommended book the panel cannot be dragged. With one, the book is bound,
        // dragging is enabled, and one second later the panel collapses and a statistics event
        // with type "1" is logged.
        if (book != null && book.getZZRecBean() != null) {
            BookSimpleBean recommendBean = book.getZZRecBean();
            singleView.bindBook(recommendBean);
            panelLayout.setTouchEnabled(true);

            panelLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    HashMap<String, String> map = new HashMap<String, String>();
                    //终章推荐
                    map.put("type", "1");
                    StatisticsManager.getInstance().logEvent("ydqtjbg", map, "");
                }
            }, 1000);
        } else {
            panelLayout.setTouchEnabled(false);
        }
    }

    @Override
    public void setLoadFail() {
        // A failed load ends the progress indicator and shows the no-network view, whose action
        // leads to the category tab.
        dismissProgress();
        if (defaultview_nonet.getVisibility() == View.GONE) {
            defaultview_nonet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadProgresss() {
        // Both progress methods check visibility first, so repeated calls change nothing.
        if (relative_progressBar.getVisibility() == View.GONE) {
            relative_progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissProgress() {
        if (relative_progressBar.getVisibility() == View.VISIBLE) {
            relative_progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public IssActivity getHostActivity() {
        return this;
    }

    @Override
    public void myFinish() {
        finshNoSystemAnim();
    }

    @Override
    public void updateShelfViewStatus(String result) {
        // The result string is ignored; any call disables the add-to-shelf action on the
        // single-book view.
        if (singleView != null) {
            singleView.disableAddShelf();
        }
    }


    /**
     * Opens the app's main page on its category tab (the older "sort" tab).
     */
    private void toMainSort() {
        MainIntent intent = MainMR.Companion.get().main();
        intent.setSelectedTab(MainIntent.TAB_CATEGORY);
        intent.start();
    }

    /**
     * 设置内容布局的背景
     */
    public void setLayoutColorStyle(View view) {
        // The style index is read again from ReaderSettings, so the night override to 4 has no
        // effect here. Night mode always uses the fixed dark colour. Day styles 1 and 5 to 8 set
        // their background, and any other index leaves the view's background as it was.
        int style = ReaderSettings.getInstance(getContext()).getStyleIndex();

        if (isDark) {
            view.setBackgroundResource(R.color.color_151414);
        } else {
            switch (style) {
                case 1:
                    view.setBackgroundResource(R.drawable.reader_bg_1);
                    break;
                case 5:
                    view.setBackgroundResource(R.color.reader_color_bg5);
                    break;
                case 6:
                    view.setBackgroundResource(R.color.reader_color_bg6);
                    break;
                case 7:
                    view.setBackgroundResource(R.color.reader_color_bg7);
                    break;
                case 8:
                    view.setBackgroundResource(R.color.reader_color_bg8);
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isExpandStatus() {
        // The title text doubles as the panel state: true only when it equals the recommend
        // string.
        String title = mTextViewTitle.getText().toString();
        return getString(R.string.str_readerrec_rec).equals(title);
    }

    /**
     * Touch-down and touch-up times in milliseconds and coordinates in pixels, kept between
     * ACTION_DOWN and ACTION_UP events.
     */
    private long downTime = 0;
    private long upTime = 0;

    private float xDown;
    private float yDown;

    private float xUp;
    private float yUp;

    /**
     * Movement threshold in pixels, used both as the largest move for a tap and as the smallest
     * distance for a swipe.
     */
    private int offset = 100;

    public void goNextBookListener(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            xDown = event.getX();
            yDown = event.getY();
            downTime = System.currentTimeMillis();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            xUp = event.getX();
            yUp = event.getY();
            upTime = System.currentTimeMillis();
            float x = xUp - xDown;
            float y = yUp - yDown;
            // Tap example on a 1080x1920 screen: down at (800,1000) and up at (810,1005) within
            // 200 ms. The move of 10,5 is under 100, 800 is above 720 and 1000 is above 640, so
            // with animIndex not 5 the next page opens. A tap outside that region falls through to
            // the swipe checks.
            if (Math.abs(x) < offset && Math.abs(y) < offset
                    && upTime - downTime < 500) {
                if (xDown > ScreenUtils.getScreenWidth(this) / 3f * 2 && yDown > ScreenUtils.getScreenHeight(this) / 3f && animIndex != 5) {
                    //click
                    if (mPresenter != null) {
                        mPresenter.goToPage(mPresenter.getNextPageIndex());
                        return;
                    }
                }
            }
            //横着滑动
            if (Math.abs(x) > Math.abs(y)) {
                if (xDown - xUp > offset && animIndex != 5) {
                    if (mPresenter != null) {
                        mPresenter.goToPage(mPresenter.getNextPageIndex());
                    }
                }
            }
            //竖着滑动
            else {
                // Vertical-dominant moves advance only on an upward swipe of more than 100 px, and
                // only when animIndex is 5.
                if (yDown - yUp > offset && animIndex == 5) {
                    //Slide up
                    if (mPresenter != null) {
                        mPresenter.goToPage(mPresenter.getNextPageIndex());
                    }
                }
            }
        }

    }
}
