/*
 * Shows a scrollable feed of short videos and plays them through one shared VideoView that is
 * moved into whichever row is playing. The presenter loads pages and calls back setVideoFlowData,
 * setLoadMore, showEmptyView, showNoNetView and stopReference. The adapter works on the same
 * mVideoList, so rows the presenter delivers are the rows startPlay reads. Playback starts from a
 * row tap, from a refresh (row 0), from scrolling coming to rest on a fully visible player, or
 * from onResume replaying mLastPos. mCurPos names the row holding the player, or -1 when none;
 * releaseVideoView and a player report of state 0 both reset it, and only the latter copies it
 * into mLastPos.
 */
package com.tormedex.activity.video.listplay;

import helper.EventTracker;
import stats.StatisticsManager;

import com.dz.lib.utils.ALog;

import contract.VideoFlowView;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ListPlayPresenter;

import com.aikan.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.dz.video.dkvideo.DzVideoController;
import com.dz.video.dkvideo.util.VideoViewUtils;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.VideoFlowBean;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventMessage;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import com.dz.foundation.base.utils.NetworkUtils2;

import java.util.ArrayList;
import java.util.List;

import com.dz.platform.common.toast.ToastUtil;

public class ListPlayActivity extends IssActivity implements ListPlayAdapter.OnItemChildClickListener, VideoFlowView {

    /**
     * Intent extra key for an optional book id, which initData passes to the first load request.
     */
    private static final String EXTRA_BOOK_ID = "book_id";
    private LinearLayout mLinearLayoutCloudShelf;
    private LanvivioDefaultView mNoNetView;
    private PullLoadMoreRecyclerViewLinearLayout mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private ListPlayAdapter mAdapter;
    private DzVideoController mController;
    private VideoView mVideoView;
    /**
     * Passed by reference to ListPlayAdapter, so the adapter's setData and addData change this
     * list, and startPlay, logClick and logCurrentFinish read rows from it by adapter position.
     */
    private List<VideoFlowBean.VideoInfo> mVideoList = new ArrayList<>();
    private ListPlayPresenter mPresenter;
    /**
     * True until the first startPlay call; that call only starts playback on Wi-Fi and forces mute
     * instead of toggling it.
     */
    private boolean isFirstPlay = true;
    private String firstBookId;

    /**
     * Adapter position whose row holds mVideoView, or -1 when none; mLastPos keeps the row that
     * last held the player so resume() can start it again.
     */
    public int mCurPos = -1;
    public int mLastPos = -1;
    private static final String TAG = "ListPlayActivity";

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new ListPlayAdapter(mVideoList);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setAllReference(false);
    }

    private void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On state 0 the player is detached from its row and the playing position is
                // parked in mLastPos, which resume() later uses to restart the same row.
                if (playState == 0) {
                    VideoViewUtils.removeFromParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });

        //准备播放界面
        mController = new DzVideoController(getActivity());
        mVideoView.setVideoController(mController); //设置控制器

    }

    /**
     * Both launch overloads start this screen from the given activity; the second also passes a
     * book id for the first page request.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ListPlayActivity.class);
        activity.startActivity(intent);
        showActivity(activity);
    }

    public static void launch(Activity activity, String bookId) {
        Intent intent = new Intent(activity, ListPlayActivity.class);
        intent.putExtra(EXTRA_BOOK_ID, bookId);
        activity.startActivity(intent);
        showActivity(activity);
    }

    @Override
    public void finish() {
        super.finish();
        // Reports an end event for the row still playing at exit, using the player's current
        // position.
        logCurrentFinish();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // The book id may be null when launched without one; it is stored so the no-network
            // retry button can repeat the same request.
            firstBookId = getIntent().getStringExtra(EXTRA_BOOK_ID);
        }
        mPresenter = new ListPlayPresenter(this);
        mPresenter.loadData(firstBookId);
    }

    @Override
    public void initView() {
        mLinearLayoutCloudShelf = findViewById(R.id.ll_video_listview);
        mRecyclerView = findViewById(R.id.pullLoadMoreRecyclerView);
        mNoNetView = findViewById(R.id.defaultview_nonet);
        //视频播放器
        initVideoView();
        initRecyclerView();
    }

    /**
     * Reports a play click for the tapped row to both analytics calls; position is expected to be
     * an index in mVideoList.
     */
    public void logClick(int position) {
        VideoFlowBean.VideoInfo videoInfo = mVideoList.get(position);
        if (videoInfo != null) {
            StatisticsManager.getInstance().reportEvent("list_play", "2", "list_play", "视频列表播放页",
                    "0", "", "",
                    "0", videoInfo.bookId, videoInfo.bookName,
                    position + "", "play", AppInfoProvider.getSessionId());
            EventTracker.trackEvent("play", "视频流", "", videoInfo.bookId, videoInfo.bookName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_list_play);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where initData has not created the presenter.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);

        String type = msg.getType();
        int requestCode = msg.getRequestCode();
        Bundle bundle = msg.getBundle();
        // Acts only on events with request code 500005 whose type is this activity's class name,
        // so messages for other screens are ignored.
        if (500005 == requestCode && getClass().getName().equals(type)) {

            if (bundle == null) {
                ToastUtil.showResource(R.string.chapter_list_error);
                return;
            }
            // The bundle must carry a CatelogInfo under catelog_info; a missing bundle or a
            // missing entry shows the same error toast, otherwise the reader opens at its
            // currentPos with openFrom set.
            CatelogInfo catelogInfo = (CatelogInfo) bundle.getSerializable("catelog_info");
            if (catelogInfo == null) {
                ToastUtil.showResource(R.string.chapter_list_error);
            } else {
                catelogInfo.openFrom = "com.ishugui.recommend";
                ReaderUtils.intoReader(getActivity(), catelogInfo, catelogInfo.currentPos);
            }
        }
    }

    @Override
    public void onItemChildClick(int position) {
        // Every tap is logged, even on the row already playing; startPlay only runs for a
        // different row.
        logClick(position);
        if (mCurPos == position) {
            return;
        }
        startPlay(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing sets mCurPos to -1; resume() relies on mLastPos, which this path does not set.
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    public void pause() {
        releaseVideoView();
    }

    public void referenceAdapter() {
        // Posted to the UI thread so a presenter callback from any thread can redraw the whole
        // list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void resume() {
        // mLastPos is only set by the state 0 callback, so -1 means there is no row to restart.
        if (mLastPos == -1) {
            return;
        }
        startPlay(mLastPos);
    }

    @Override
    public void setListener() {

        LanviVioCommonTitle lanviVioCommonTitle = findViewById(R.id.include_top_title_item);
        lanviVioCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mNoNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Retry from the no-network view: clears the load-more flag, then repeats the
                // initial loadData call with the same book id.
                mPresenter.setLoadingMore(false);
                mPresenter.loadData(firstBookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mRecyclerView.getRecyclerView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Runs when a row scrolls off. If that row still holds the shared player and isFullScreen()
                // is false, the player is released so playback doesn't continue off-screen.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                // startPlay inserts the shared player at child 0, so an identity check against
                // mVideoView tells whether this row owns it.
                View v = playerContainer.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Offline, the pull-to-load spinner is finished at once with a toast; online, the
                // presenter is flagged as loading more and asked for more data.
                if (NetworkUtils2.INSTANCE.isNetworkAvailable(getContext())) {
                    mPresenter.setLoadingMore(true);
                    mPresenter.requestData(false);
                } else {
                    ToastUtil.showResource(R.string.net_work_notuse);
                    mRecyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onRefresh() {

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay is tried only once scrolling settles, so rows that pass by during a
                // fling never start.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                autoPlayVideo(recyclerView);
            }

            private void autoPlayVideo(RecyclerView recyclerView) {
                if (recyclerView == null) return;
                int count = recyclerView.getChildCount();
                ALog.log("ChildCount:" + count);
                for (int i = 0; i < count; i++) {
                    View itemView = recyclerView.getChildAt(i);
                    if (itemView == null) continue;
                    // Each row carries its VideoHolder as the view tag, set in the VideoHolder
                    // constructor.
                    ListPlayAdapter.VideoHolder viewHolder = (ListPlayAdapter.VideoHolder) itemView.getTag();

                    Rect rect = new Rect();
                    viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
                    int videoHeight = viewHolder.mPlayerContainer.getHeight();
                    // A row counts as fully visible when its container's local visible rect spans
                    // 0 to its full height, for example top 0 and bottom 400 for a 400 px
                    // container; children are scanned in order and the first match wins.
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        // startPlay returns early if this row already plays, so settling on the
                        // same row does not restart it.
                        startPlay(viewHolder.mPosition);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void setLoadMore(final boolean isHasMore) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread so the presenter may call this from any thread.
                mRecyclerView.setHasMore(isHasMore);
            }
        });
    }

    @Override
    public void setVideoFlowData(VideoFlowBean videoFlowBean, boolean isRefresh) {
        // The adapter appends to mVideoList or, on refresh, replaces it.
        mAdapter.setData(videoFlowBean, isRefresh);
        if (isRefresh) {
            // Row 0 starts after a post so the RecyclerView has laid out its views, which
            // findViewByPosition in startPlay needs.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    startPlay(0);
                }
            });
        }

        // Any delivered page swaps the error view back to the list.
        if (mNoNetView.getVisibility() == View.VISIBLE) {
            mNoNetView.setVisibility(View.GONE);
        }
        if (mLinearLayoutCloudShelf.getVisibility() == View.GONE) {
            mLinearLayoutCloudShelf.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The error view only replaces the list when it has no rows, so a failed later
                // page keeps the loaded items visible.
                if (mAdapter.getItemCount() <= 0) {
                    mLinearLayoutCloudShelf.setVisibility(View.GONE);
                    mNoNetView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void showNoNetView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same rule as showEmptyView: loaded rows stay on screen.
                if (mAdapter.getItemCount() <= 0) {
                    mLinearLayoutCloudShelf.setVisibility(View.GONE);
                    mNoNetView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void startPlay(int position) {
        // The same row again is a no-op, so repeated taps or scroll settles do not restart it.
        if (mCurPos == position) {
            return;
        }
        // The end of the old row is logged before release, because release resets mCurPos, which
        // logCurrentFinish reads.
        if (mCurPos != -1) {
            logCurrentFinish();
            releaseVideoView();
        }

        VideoFlowBean.VideoInfo videoInfo = mVideoList.get(position);
        mVideoView.setUrl(videoInfo.videoUrl);
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // The URL is already set; if the row is not laid out, findViewByPosition returns null and
        // nothing more happens.
        if (itemView == null) return;
        ListPlayAdapter.VideoHolder viewHolder = (ListPlayAdapter.VideoHolder) itemView.getTag();
        mController.bindView(viewHolder.itemView, true);
        //把Controller绑定到PrepareView上
        mController.bindView(viewHolder.mPrepareView, true);
        // The single VideoView leaves any previous row before going to index 0 of this row's
        // container, where the detach listener looks for it.
        VideoViewUtils.removeFromParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        // For example, on the first play over mobile data flag is false, so the player is attached
        // but not started; every later call starts playback whatever the network.
        boolean flag = !isFirstPlay || NetworkUtils2.INSTANCE.isWifiConnected(getContext());
        if (flag) {
            //开始播放
            mVideoView.start();
        }
        // The first play forces mute on the prepare view; each later play toggles its mute state.
        if (isFirstPlay) {
            viewHolder.mPrepareView.setMute();
            isFirstPlay = false;
        } else {
            viewHolder.mPrepareView.toggleMute();
        }
        // mCurPos is set before logExposure because the exposure event reports it as the position.
        mCurPos = position;
        logExposure(videoInfo);
    }

    private void logCurrentFinish() {
        // A negative mCurPos means no row is playing, so there is nothing to log.
        if (mCurPos < 0) return;
        VideoFlowBean.VideoInfo videoInfo = mVideoList.get(mCurPos);
        if (videoInfo != null && mVideoView != null) {
            EventTracker.trackEvent("结束", "视频流", mVideoView.getCurrentPosition() + "",
                    videoInfo.bookId, videoInfo.bookName);
        }
    }

    private void logExposure(VideoFlowBean.VideoInfo videoInfo) {
        EventTracker.trackEvent("开始", "视频流", "", videoInfo.bookId, videoInfo.bookName);
        StatisticsManager.getInstance().reportEvent("list_play", "1", "list_play", "视频列表播放页",
                "0", "", "",
                "0", videoInfo.bookId, videoInfo.bookName,
                mCurPos + "", "", AppInfoProvider.getSessionId());
    }

    @Override
    public void stopReference() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    private void releaseVideoView() {
        mVideoView.release();

        // After release, full screen is left and orientation is put back to portrait, so a paused
        // screen or a row scrolled away does not leave the screen rotated.
        if (mVideoView.isFullScreen()) {
            mVideoView.exitFullScreen();
        }

        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Only mCurPos is reset here; mLastPos stays unchanged.
        mCurPos = -1;
    }
}
