/*
 * Plays a vertical, swipeable list of videos, moving one shared VideoView into whichever page is
 * selected. The launch methods pack a video list, flow bean, start index and flags into the
 * intent. initData reads them, builds the pager adapter and starts the first video after the pager
 * has run. The page-change listener drives playback, preload direction and paging: reaching the
 * last page asks ListPlayPresenter for more, and its results arrive in setVideoFlowData, which
 * appends them to mVideoList. A swipe guide animation is shown until the user first dismisses it,
 * and that choice persists through UserManager.
 */
package com.tormedex.activity.video.tiktok;

import helper.EventTracker;
import stats.StatisticsManager;

import com.dz.lib.utils.ALog;

import contract.VideoFlowView;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import presenter.ListPlayPresenter;

import com.aikan.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.dz.video.dkvideo.DzVideoController;
import com.dz.video.dkvideo.cache.VideoPreloadManager;
import com.dz.video.dkvideo.util.PlayerUtils;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.activity.video.listplay.ListPlayActivity;
import com.tormedex.activity.video.render.TikTokRenderViewFactory;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.VideoFlowBean;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventMessage;
import com.tormedex.view.VerticalViewPager;
import com.iss.app.IssActivity;

import utils.AppInfoProvider;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import java.util.ArrayList;
import java.util.List;

import com.dz.platform.common.toast.ToastUtil;

public class TikTokPlayActivity extends IssActivity implements VideoFlowView {

    private static final String TAG = "TikTokPlayActivity";
    /**
     * Intent extra keys shared by the launch methods and initData. When present, EXTRA_VIDEO_LIST
     * takes precedence over the flow bean's own list.
     */
    private static final String EXTRA_FLOW_BEAN = "flow_bean";
    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_VIDEO_LIST = "video_list";
    private static final String EXTRA_REQUEST_NEXT_PAGE = "request_next_page";
    private static final String EXTRA_BACK_TO_VIDEO_FLOW = "back_to_video_flow";
    private VerticalViewPager mViewPager;
    private TiktokPagerAdapter mPagerAdapter;
    private List<VideoFlowBean.VideoInfo> mVideoList = new ArrayList<>();
    private VideoPreloadManager mPreloadManager;
    /**
     * The only player. startPlay detaches it from the old page and adds it to the selected page's
     * container.
     */
    public VideoView mVideoView;
    private DzVideoController mController;
    /**
     * Index of the page that holds the player. Preload, end-of-play tracking and finish all read
     * it.
     */
    private int mCurPos;
    /**
     * Set while scrolling. True means movement toward lower indexes, which picks the preload
     * direction and the neighbour that logPrePlayVideo reports.
     */
    private boolean mIsReverseScroll;
    private int screenWidth;
    private boolean needRequestNextPage;
    private ListPlayPresenter mPresenter;
    private VideoFlowBean videoFlowBean;
    private LinearLayout llGuide;
    private ImageView ivGuide;
    private boolean showedGuide;
    private boolean backToVideoFlow;
    /**
     * True when the activity opens on a non-zero index. Until the pager first goes idle, it
     * suppresses guide hiding and the previous-video end event.
     */
    private boolean isDragByViewPager;

    public static void launch(Context context, VideoFlowBean.VideoInfo videoInfo) {
        launch(context, videoInfo, false);
    }

    /**
     * Passes a prepared list and start index. No next-page extra is set, so initData leaves
     * needRequestNextPage false.
     */
    public static void launch(Context context, ArrayList<VideoFlowBean.VideoInfo> videoFlowBean, VideoFlowBean flowBean, int index) {
        Intent intent = new Intent(context, TikTokPlayActivity.class);
        intent.putExtra(EXTRA_VIDEO_LIST, videoFlowBean);
        intent.putExtra(EXTRA_FLOW_BEAN, flowBean);
        intent.putExtra(EXTRA_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * Wraps one video in a one-item flow bean and asks for the next page, so further videos are
     * appended after it.
     */
    public static void launch(Context context, VideoFlowBean.VideoInfo videoInfo, boolean backToVideoFolow) {
        VideoFlowBean videoFlowBean = new VideoFlowBean();
        videoFlowBean.list = new ArrayList<>();
        videoFlowBean.list.add(videoInfo);

        Intent intent = new Intent(context, TikTokPlayActivity.class);
        intent.putExtra(EXTRA_FLOW_BEAN, videoFlowBean);
        intent.putExtra(EXTRA_REQUEST_NEXT_PAGE, true);
        intent.putExtra(EXTRA_BACK_TO_VIDEO_FLOW, backToVideoFolow);
        context.startActivity(intent);
    }

    public static void launch(Context context, String bookId, String bookName, String desc, String cover, String videoUrl, int coverType) {
        launch(context, bookId, bookName, desc, cover, videoUrl, coverType, false);
    }

    public static void launch(Context context, String bookId, String bookName, String desc, String cover, String videoUrl, int coverType, boolean backToVideoFolow) {
        VideoFlowBean.VideoInfo videoInfo = new VideoFlowBean.VideoInfo();
        videoInfo.bookId = bookId;
        videoInfo.bookName = bookName;
        videoInfo.desc = desc;
        videoInfo.cover = cover;
        videoInfo.videoUrl = videoUrl;
        videoInfo.coverType = coverType;
        launch(context, videoInfo, backToVideoFolow);
    }

    /**
     * Copies book detail fields into a VideoInfo. cover comes from coverVideoUrl and desc from
     * introduction.
     */
    public static VideoFlowBean.VideoInfo generateVideoInfo(BookDetailInfoResBean resBean) {
        VideoFlowBean.VideoInfo videoInfo = new VideoFlowBean.VideoInfo();
        videoInfo.bookId = resBean.bookId;
        videoInfo.bookName = resBean.bookName;
        videoInfo.desc = resBean.introduction;
        videoInfo.cover = resBean.coverVideoUrl;
        videoInfo.videoUrl = resBean.videoUrl;
        videoInfo.coverType = resBean.coverType;
        return videoInfo;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    public void referenceAdapter() {

    }

    @Override
    public void setListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Item that was current when the drag began. onPageScrolled compares against it to
            // tell the direction.
            private int mCurItem;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Preloading pauses while the pager drags or settles, and resumes around mCurPos
                // once it is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    hideGuide();
                    isDragByViewPager = false;
                    mPreloadManager.startPreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.stopPreload(mCurPos, mIsReverseScroll);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager reports the lower of the two visible pages. Dragging from item 3
                // toward 4 reports 3 with an offset above 0, so the scroll is forward. Dragging
                // toward 2 reports 2, so it is reverse.
                if (position == mCurItem) {
                    if (positionOffset > 0) {
                        mIsReverseScroll = false;
                    }
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Reaching the last page while the server reports more requests the following
                // page. The new items come back through setVideoFlowData.
                if (position == mPagerAdapter.getCount() - 1 && videoFlowBean.hasMore == 1) {
                    mPresenter.loadPage(videoFlowBean.page + 1);
                    mPresenter.requestData(false);
                }
                // Reselecting the page that already holds the player does not restart it.
                if (position == mCurPos) {
                    return;
                }

                startPlay(position);
            }
        });

        llGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGuide();
            }
        });
    }

    /**
     * Does nothing if the guide was already dismissed or during the initial jump. Otherwise it
     * hides the guide, stops its animation and records the dismissal so showGuide skips it next
     * time.
     */
    private void hideGuide() {
        if (showedGuide || isDragByViewPager) {
            return;
        }

        llGuide.setVisibility(View.GONE);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivGuide.getBackground();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }

        showedGuide = true;
        UserManager.getInstance().setGuideShown();
    }

    /**
     * Views and the player are built here, before initData uses mViewPager and startPlay uses
     * mPreloadManager.
     */
    @Override
    public void initView() {
        llGuide = findViewById(R.id.ll_guide);
        ivGuide = findViewById(R.id.iv_guide);
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        initViewPager();
        initVideoView();
        mPreloadManager = VideoPreloadManager.getInstance(this);
        showGuide();
    }

    private void showGuide() {
        showedGuide = UserManager.getInstance().isGuideShown();
        if (showedGuide) {
            return;
        }

        llGuide.setVisibility(View.VISIBLE);
        // hideGuide later casts this same background to AnimationDrawable.
        ivGuide.setBackgroundResource(R.drawable.anim_tiktok_guide);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivGuide.getBackground();
        animationDrawable.start();
    }

    @Override
    public void stopReference() {

    }

    @Override
    public void showNoNetView() {

    }

    @Override
    public void showEmptyView() {

    }


    @Override
    public void initData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            videoFlowBean = (VideoFlowBean) intent.getSerializableExtra(EXTRA_FLOW_BEAN);
            // A list supplied by the caller wins. Otherwise the flow bean's own list is used, so
            // the flow bean must be present in that case.
            if (intent.getSerializableExtra(EXTRA_VIDEO_LIST) == null) {
                mVideoList.addAll(videoFlowBean.list);
            } else {
                mVideoList.addAll((ArrayList<VideoFlowBean.VideoInfo>) intent.getSerializableExtra(EXTRA_VIDEO_LIST));
            }

            mCurPos = intent.getIntExtra(EXTRA_INDEX, 0);
            needRequestNextPage = intent.getBooleanExtra(EXTRA_REQUEST_NEXT_PAGE, false);
            backToVideoFlow = intent.getBooleanExtra(EXTRA_BACK_TO_VIDEO_FLOW, false);
        }

        if (mCurPos != 0) {
            isDragByViewPager = true;
        }

        mPagerAdapter = new TiktokPagerAdapter(mVideoList);
        mViewPager.setAdapter(mPagerAdapter);

        // Posted so the selection and the child-view lookup in startPlay run after the pager has
        // processed its new adapter and created page views.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(mCurPos);
                startPlay(mCurPos);
            }
        });

        // Created after the adapter, because setVideoFlowData notifies mPagerAdapter.
        mPresenter = new ListPlayPresenter(this);

        if (needRequestNextPage) {
            mPresenter.requestData(false);
        }
    }

    private void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new DzVideoController(this);
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vertical_view_pager);
        // Keeps up to four pages on each side alive as children, so startPlay can find a
        // neighbour's holder among them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
    }

    /**
     * Scans the live page views for the holder tagged with this position. If none matches, no
     * video starts, but the exposure is still reported.
     */
    private void startPlay(int position) {
        int childCount = mViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewPager.getChildAt(i);
            TiktokPagerAdapter.ViewHolder viewHolder = (TiktokPagerAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // Runs before release, so getCurrentPosition still reads the outgoing video's
                // position.
                logPrePlayVideo(position);
                mVideoView.release();
                PlayerUtils.prepareForPlay(mVideoView);

                VideoFlowBean.VideoInfo videoInfo = mVideoList.get(position);
                // The URL comes from the preload manager rather than straight from the list item.
                String playUrl = mPreloadManager.getPlayUrl(videoInfo.videoUrl);
                ALog.d("startPlay: position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                mController.bindView(viewHolder.mControlView, true);
                mController.bindView(viewHolder.mInfoView, true);
                // Index 0 places the video beneath the page's other views.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                resetVideoViewSize(videoInfo);
                mVideoView.start();
                mCurPos = position;
                EventTracker.trackEvent("开始", "列表","", videoInfo.bookId, videoInfo.bookName);
                break;
            }
        }

        logExposure(position);
    }

    /**
     * Reports the page as shown, whether or not playback started.
     */
    private void logExposure(int position) {
        VideoFlowBean.VideoInfo videoInfo = mVideoList.get(position);
        StatisticsManager.getInstance().reportEvent("tiktok_play", "1", "tiktok_play", "仿抖音播放页", "0",
                "", "", "0", videoInfo.bookId, videoInfo.bookName, position + "", "", AppInfoProvider.getSessionId());
    }

    /**
     * Must follow addView, which gives the player its container's layout params. The cast expects
     * those params to come from a FrameLayout. With a screen width of 1080, coverType 2 gives a
     * height of 607 (16:9), and any other type gives 1920.
     */
    private void resetVideoViewSize(VideoFlowBean.VideoInfo video) {
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) layoutParams;
        layoutParams1.width = screenWidth;
        if (video.coverType == 2){ // 横屏视频
            layoutParams1.height = screenWidth * 9 / 16;
        }else {
            layoutParams1.height = screenWidth * 16 / 9;
        }
        layoutParams1.gravity = Gravity.CENTER;
        mVideoView.setLayoutParams(layoutParams1);
    }

    /**
     * The outgoing video is the neighbour opposite the scroll direction. A forward swipe to 5
     * reports 4, and a reverse swipe to 5 reports 6. Out-of-range indexes and the initial jump are
     * skipped.
     */
    private void logPrePlayVideo(int position) {
        int pos = 0;
        if (mIsReverseScroll) {
            pos = position + 1;
        } else {
            pos = position - 1;
        }

        if (pos < 0 || pos >= mVideoList.size() || isDragByViewPager) {
            return;
        }

        VideoFlowBean.VideoInfo videoInfo = mVideoList.get(pos);
        EventTracker.trackEvent("结束", "列表", mVideoView.getCurrentPosition() + "", videoInfo.bookId, videoInfo.bookName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tiktok_play);
        if (immersionBar != null) {
            immersionBar.statusBarColor(R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume back. Only if it declines does the activity
        // handle it normally.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Replaces the flow bean so the next request uses the newest page number and hasMore. The new
     * items are appended after the existing ones.
     */
    @Override
    public void setVideoFlowData(VideoFlowBean videoFlowBean, boolean isRefresh) {
        this.videoFlowBean = videoFlowBean;
        mVideoList.addAll(videoFlowBean.list);
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMore(boolean isLoadMore) {

    }

    @Override
    public void onEventMainThread(EventMessage baseMessage) {
        super.onEventMainThread(baseMessage);
        String tag = baseMessage.getType();
        int action = baseMessage.getRequestCode();
        Bundle bundle = baseMessage.getBundle();
        // Acts only on this request code when the event is tagged with this class's name. It needs
        // a CatelogInfo under "catelog_info", and otherwise shows the chapter-list error.
        if (action == 500005
                && getClass().getName().equals(tag)) {
            if (bundle == null) {
                ToastUtil.showResource(R.string.chapter_list_error);
                return;
            }
            CatelogInfo catelogInfo = (CatelogInfo) bundle.getSerializable("catelog_info");
            if (catelogInfo == null) {
                ToastUtil.showResource(R.string.chapter_list_error);
                return;
            }
            catelogInfo.openFrom = "com.ishugui.recommend";
            // Opens the reader at the catalogue entry's current position, with openFrom set first.
            ReaderUtils.intoReader(getActivity(), catelogInfo, catelogInfo.currentPos);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (mVideoView != null) {
            long currentPosition = mVideoView.getCurrentPosition();
            // Records the end of the video on the current page, with how far it played.
            EventTracker.trackEvent("结束", "列表", currentPosition + "", mVideoList.get(mCurPos).bookId, mVideoList.get(mCurPos).bookName);

        }

        // When opened with the back-to-flow flag, closing this screen opens ListPlayActivity.
        if (backToVideoFlow) {
            ListPlayActivity.launch(this);
        }
    }
}
