/*
 * Full-screen vertical pager that plays one video at a time from a list passed in through the
 * intent, moving a single shared VideoView into whichever page is selected. The launch helpers
 * build the intent. initData reads it into mVideoList, the adapter and the presenter, and posts a
 * task that selects and starts the first page after layout. Page-change callbacks then call
 * startPlay, track scroll direction for the preload manager and ask the presenter for the next
 * page at the end of the list. New items arrive through setVideoFlowData, which appends to the
 * same list the adapter reads. Each play start, play end and exposure is reported through f_2.e
 * and d4.a_2.
 */
package com.tormedex.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aikan.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.dz.video.dkvideo.DzVideoController;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.activity.video.render.TikTokRenderViewFactory;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.VideoFlowBean;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventMessage;
import com.tormedex.view.VerticalViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d4.f_2;

import g4.p1_2;

import h4.l2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k9.b_2;

import t4.b1_2;
import t4.o_2;

import y2.a_2;

public class TikTokPlayActivity extends b_2 implements p1_2 {

    public static final String TAG = "TikTokPlayActivity";

    /**
     * Intent keys read back in initData; a list under EXTRA_VIDEO_LIST takes priority over the
     * list inside EXTRA_FLOW_BEAN.
     */
    public static final String EXTRA_VIDEO_LIST = "video_list";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_FLOW_BEAN = "flow_bean";

    //是否需要请求下一页
    public static final String EXTRA_REQUEST_NEXT_PAGE = "request_next_page";
    //关闭时是否回到流页面
    public static final String EXTRA_BACK_TO_VIDEO_FLOW = "back_to_video_flow";

    /**
     * 视频列表
     */
    public List<VideoFlowBean.VideoInfo> mVideoList = new ArrayList<>();
    public VerticalViewPager mViewPager;
    public l2_2 mPresenter;
    public VideoFlowBean videoFlowBean;
    /**
     * Index of the page whose container holds the VideoView; startPlay updates it, and
     * onPageSelected compares against it to avoid restarting the playing page.
     */
    public int mCurPos;
    public VideoView mVideoView;
    public TiktokPagerAdapter mPagerAdapter;
    public DzVideoController mController;
    public a_2 mPreloadManager;
    public LinearLayout llGuide;
    public ImageView ivGuide;
    public boolean showedGuide;
    //是否使用ViewPager进行拖动
    public boolean isDragByViewPager;

    //关闭时是否回到流页面
    public boolean backToVideoFlow;
    /**
     * Width in pixels used by resetVideoViewSize to give the player the full screen width.
     */
    public int screenWidth;
    //true 则是向下进行滚动
    public boolean mIsReverseScroll;
    //true 可以申请下一页数据
    public boolean needRequestNextPage;

    public static void launch(Context context, VideoFlowBean.VideoInfo videoInfo) {
        launch(context, videoInfo, false);
    }

    /**
     * Wraps the single video as the only entry of a new VideoFlowBean and leaves EXTRA_INDEX
     * unset, so initData starts at position 0; next-page loading is always requested here.
     */
    public static void launch(Context context, VideoFlowBean.VideoInfo videoInfo, boolean backToVideoFlow) {
        VideoFlowBean videoFlowBean = new VideoFlowBean();
        videoFlowBean.list = new ArrayList<>();
        videoFlowBean.list.add(videoInfo);
        Intent intent = new Intent(context, TikTokPlayActivity.class);
        intent.putExtra(EXTRA_FLOW_BEAN, videoFlowBean);
        intent.putExtra(EXTRA_REQUEST_NEXT_PAGE, true);
        intent.putExtra(EXTRA_BACK_TO_VIDEO_FLOW, backToVideoFlow);
        context.startActivity(intent);
    }

    /**
     * Opens at curPos in an already loaded list. EXTRA_REQUEST_NEXT_PAGE is not set, so initData
     * reads false and skips the initial page request. Reaching the last page can still ask for
     * more when the flow bean has hasMore == 1.
     */
    public static void launch(Context context, ArrayList<VideoFlowBean.VideoInfo> videoList,
                              VideoFlowBean videoFlowBean, int curPos) {
        Intent intent = new Intent(context, TikTokPlayActivity.class);
        intent.putExtra(EXTRA_VIDEO_LIST, videoList);
        intent.putExtra(EXTRA_FLOW_BEAN, videoFlowBean);
        intent.putExtra(EXTRA_INDEX, curPos);
        context.startActivity(intent);
    }

    public static void launch(Context context, String bookId, String bookName, String introduction, String
            coverVideoUrl, String videoUrl, int coverType) {
        launch(context, bookId, bookName, introduction, coverVideoUrl, videoUrl, coverType, false);
    }

    /**
     * The cover video URL goes into VideoInfo.cover, the field the adapter passes to its cover
     * loader.
     */
    public static void launch(Context context, String bookId, String bookName, String introduction, String
            coverVideoUrl, String videoUrl, int coverType, boolean backToVideoFlow) {
        VideoFlowBean.VideoInfo videoInfo = new VideoFlowBean.VideoInfo();
        videoInfo.bookId = bookId;
        videoInfo.bookName = bookName;
        videoInfo.desc = introduction;
        videoInfo.cover = coverVideoUrl;
        videoInfo.videoUrl = videoUrl;
        videoInfo.coverType = coverType;

        launch(context, videoInfo, backToVideoFlow);
    }

    /**
     * Uses the same field mapping as the string-based launch, so both paths build identical
     * VideoInfo objects.
     */
    public static VideoFlowBean.VideoInfo generateVideoInfo(BookDetailInfoResBean bookDetailInfoResBean) {
        VideoFlowBean.VideoInfo videoInfo = new VideoFlowBean.VideoInfo();
        videoInfo.bookId = bookDetailInfoResBean.bookId;
        videoInfo.bookName = bookDetailInfoResBean.bookName;
        videoInfo.desc = bookDetailInfoResBean.introduction;
        videoInfo.cover = bookDetailInfoResBean.coverVideoUrl;
        videoInfo.videoUrl = bookDetailInfoResBean.videoUrl;
        videoInfo.coverType = bookDetailInfoResBean.coverType;

        return videoInfo;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initData() {
        // The flow bean must be present. Without EXTRA_VIDEO_LIST its list is the only source, and
        // onPageSelected later reads its hasMore and page.
        if (getIntent() != null) {
            Intent intent = getIntent();
            videoFlowBean = (VideoFlowBean) intent.getSerializableExtra(EXTRA_FLOW_BEAN);
            if (intent.getSerializableExtra(EXTRA_VIDEO_LIST) == null) {
                mVideoList.addAll(videoFlowBean.list);
            } else {
                mVideoList.addAll((ArrayList<VideoFlowBean.VideoInfo>) intent.getSerializableExtra(EXTRA_VIDEO_LIST));
            }
            mCurPos = intent.getIntExtra(EXTRA_INDEX, 0);
            needRequestNextPage = intent.getBooleanExtra(EXTRA_REQUEST_NEXT_PAGE, false);
            backToVideoFlow = intent.getBooleanExtra(EXTRA_BACK_TO_VIDEO_FLOW, false);
        }
        // A non-zero start index means the pager jumps there. This flag holds off hideGuide and
        // the previous-video report in logPrePlayVideo until the first idle scroll state clears
        // it.
        if (mCurPos != 0) {
            isDragByViewPager = true;
        }
        // mViewPager comes from initView, which has to run first. The adapter keeps a reference to
        // mVideoList itself, so items appended in setVideoFlowData appear after
        // notifyDataSetChanged.
        mPagerAdapter = new TiktokPagerAdapter(mVideoList);
        mViewPager.setAdapter(mPagerAdapter);
        // Posted so the pager has laid out and created its child pages before startPlay searches
        // them; an onPageSelected for the same index returns early because it equals mCurPos.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(mCurPos);
                startPlay(mCurPos);
            }
        });
        mPresenter = new l2_2(this);
        if (needRequestNextPage) {
            //默认请求一次分页数据
            mPresenter.a(false);
        }
    }

    public void referenceAdapter() {
    }

    @Override
    public void initView() {
        llGuide = findViewById(R.id_2.ll_guide);
        ivGuide = findViewById(R.id_2.iv_guide);
        screenWidth = o_2.B(getContext());
        initViewPager();
        initVideoView();
        mPreloadManager = a_2.a(this);

        showGuide();
    }

    /**
     * Whether the guide was shown before comes from b1_2.w2().R1(). If not, the guide layer is
     * made visible and its frame animation started; hideGuide later stops it.
     */
    private void showGuide() {
        showedGuide = b1_2.w2().R1();
        if (showedGuide) {
            return;
        }
        llGuide.setVisibility(View.VISIBLE);
        ivGuide.setBackgroundResource(R.drawable.anim_tiktok_guide);
        AnimationDrawable drawable = (AnimationDrawable) ivGuide.getBackground();
        drawable.start();

    }

    /**
     * Runs on a guide click and on every idle scroll state. It does nothing while the start-index
     * jump is pending, and after its first run showedGuide makes later calls return at once.
     */
    private void hideGuide() {
        if (showedGuide || isDragByViewPager) {
            return;
        }
        llGuide.setVisibility(View.GONE);
        AnimationDrawable drawable = (AnimationDrawable) ivGuide.getBackground();
        if (drawable.isRunning()) {
            drawable.stop();
        }
        showedGuide = true;
        b1_2.w2().q2();
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id_2.vertical_view_pager);
        // Keeps up to four pages on each side of the current one attached, so destroyItem and the
        // adapter's view pool only act on pages farther away.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * One VideoView and controller serve the whole activity; startPlay moves this same view into
     * each selected page.
     */
    private void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new DzVideoController(this);
        mVideoView.setVideoController(mController);
    }

    /**
     * Only pages currently attached as pager children can be found, each through the ViewHolder
     * tag set by the adapter. If none has the requested position, nothing plays and mCurPos is
     * unchanged, yet logExposure still runs.
     */
    private void startPlay(int position) {
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            TiktokPagerAdapter.ViewHolder viewHolder = (TiktokPagerAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // Runs before p() is called on the view, so the end report for the previous video
                // reads its playback position before the player is touched.
                logPrePlayVideo(position);
                mVideoView.p();
                z2.a_2.a(mVideoView);
                VideoFlowBean.VideoInfo videoBean = mVideoList.get(position);
                //设置新的播放地址
                String playUrl = mPreloadManager.a(videoBean.videoUrl);
                n2.b_2.c("startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                //设置视频控制器
                mController.a(viewHolder.mControlView, true);
                mController.a(viewHolder.mInfoView, true);
                //将VideoView添加到ItemView中
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                // Sizing comes after addView because the params it casts to
                // FrameLayout.LayoutParams are the defaults assigned by the FrameLayout container
                // when the view is added.
                resetVideoViewSize(videoBean);
                mVideoView.start();
                mCurPos = position;
                f_2.e("开始", "列表", "", videoBean.bookId, videoBean.bookName);
                // Only the first child with a matching position is used.
                break;
            }
        }
        logExposure(position);
    }

    /**
     * Width fills the screen and the view is centered. On a 1080 px screen, coverType 2 gives 1080
     * * 9 / 16 = 607 px (integer division drops the .5); any other type gives 1080 * 16 / 9 = 1920
     * px.
     */
    private void resetVideoViewSize(VideoFlowBean.VideoInfo videoInfo) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
        params.width = screenWidth;
        if (videoInfo.coverType == 2) {
            //横屏
            params.height = screenWidth * 9 / 16;
        } else {
            //竖屏
            params.height = screenWidth * 16 / 9;
        }
        params.gravity = Gravity.CENTER;
        mVideoView.setLayoutParams(params);
    }

    @Override
    public void setListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Page index recorded at drag start; onPageScrolled measures scroll direction against
            // it.
            public int mCurItem;

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //当划到最后一页时，去进行请求更多数据
                if (position == mPagerAdapter.getCount() - 1 && videoFlowBean.hasMore == 1) {
                    mPresenter.a(videoFlowBean.page + 1);
                    mPresenter.a(false);
                }
                // Skips restarting when the pager reselects the page already playing, such as
                // after the initial setCurrentItem.
                if (position == mCurPos) {
                    return;
                }
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    //记录当前的position
                    mCurItem = mViewPager.getCurrentItem();
                }
                // When scrolling settles, the preload manager's b() gets the final position and
                // direction; while dragging or settling its a() is called instead. Clearing
                // isDragByViewPager here lets hideGuide and logPrePlayVideo act on later swipes.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //切换完毕时，隐藏新手引导
                    hideGuide();
                    isDragByViewPager = false;
                    mPreloadManager.b(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.a(mCurPos, mIsReverseScroll);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                //记录滑动方向，用于预加载
                if (position == mCurItem) {
                    if (positionOffset > 0) {
                        mIsReverseScroll = false;
                    }
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }
        });

        llGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                hideGuide();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the VideoView's n() returns true, the back press is consumed and the activity
        // stays open.
        if (mVideoView != null && mVideoView.n()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // mCurPos must index an entry of mVideoList here; the playback position is read after
        // super.finish().
        if (mVideoView != null) {
            f_2.e("结束", "列表", mVideoView.getCurrentPosition() + "", mVideoList.get(mCurPos).bookId, mVideoList.get
                    (mCurPos).bookName);
        }

        // backToVideoFlow comes from the launch overloads, and opens the flow screen as this one
        // closes.
        if (backToVideoFlow) {
            //回到流页面
            VideoFlowActivity.launch(this);
        }
    }

    /**
     * 切换视频时，如果不是初始定位，则上报上一个视频的结束播放
     */
    private void logPrePlayVideo(int position) {
        // The previous page is one step against the swipe direction: after a forward swipe to 3 it
        // is 2, after a reverse swipe to 3 it is 4. Indexes outside the list, such as -1 for the
        // first page, are not reported.
        int prePosition = 0;
        if (mIsReverseScroll) {
            prePosition = position + 1;
        } else {
            prePosition = position - 1;
        }
        if (prePosition < 0 || prePosition >= mVideoList.size() || isDragByViewPager) {
            return;
        }

        VideoFlowBean.VideoInfo videoBean = mVideoList.get(prePosition);
        f_2.e("结束", "列表", "" + mVideoView.getCurrentPosition(), videoBean.bookId, videoBean
                .bookName);
    }

    /**
     * 上报视频曝光
     *
     * @param position 视频所在position
     */
    private void logExposure(int position) {
        // Called after every startPlay, including the initial one, so each selection is counted
        // even when no matching page view was found.
        VideoFlowBean.VideoInfo videoBean = mVideoList.get(position);
        Map map = new HashMap();
        map.put("bid", videoBean.bookId);
        map.put("position", position + "");
        map.put("bookName", videoBean.bookName);
        d4.a_2.g().a("tiktok_play_book", map, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.q();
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
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.p();
        }
    }

    @Override
    public void showNoNetView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void setLoadMore(boolean isHasMore) {
    }

    @Override
    public void stopReference() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tiktok_play);
        // immersionBar is inherited and may be null; when present, the status bar is made
        // transparent with non-dark icons.
        if (immersionBar != null) {
            immersionBar.statusBarColor(R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
        }
    }

    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        super.onEventMainThread(eventMessage);
        String type = eventMessage.getType();
        int code = eventMessage.getRequestCode();
        Bundle extra = eventMessage.getBundle();

        // Only request code 500005 whose type names this activity class is handled, so the same
        // code aimed at other screens is ignored here.
        switch (code) {
            case 500005:
                if (TikTokPlayActivity.class.getName().equals(type)) {
                    gotoReadBook(extra);
                }
                break;
            default:
        }

    }

    //打开阅读器
    private void gotoReadBook(Bundle extra) {
        // A missing bundle and a missing catelog_info entry both show the chapter list error and
        // stop. Otherwise the reader opens at the entry's currentPos, with openFrom overwritten
        // first.
        if (extra == null) {
            m9.a_2.b(R.string.chapter_list_error);
            return;
        }
        CatelogInfo catelogInfoNew = (CatelogInfo) extra.getSerializable("catelog_info");
        if (catelogInfoNew == null) {
            m9.a_2.b(R.string.chapter_list_error);
            return;
        }
        catelogInfoNew.openFrom = "com.ishugui.recommend";
        ReaderUtils.intoReader(getActivity(), catelogInfoNew, catelogInfoNew.currentPos);
    }

    @Override
    public void setVideoFlowData(VideoFlowBean videoFlowBean, boolean needClear) {
        // Replacing videoFlowBean advances page and hasMore for the next last-page check. New
        // items are appended at the end, so existing page indexes and mCurPos stay valid.
        this.videoFlowBean = videoFlowBean;
        mVideoList.addAll(videoFlowBean.list);
        mPagerAdapter.notifyDataSetChanged();
    }

}
