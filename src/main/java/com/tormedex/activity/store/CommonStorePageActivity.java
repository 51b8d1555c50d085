/*
 * Shows a store channel page whose content comes from StorePagePresenter and is drawn by a
 * ChannelPageFragment. launch() puts type, id and title into an intent. initData attaches the
 * fragment, reads those extras and starts a load for the current user. The presenter answers
 * through the StorePageView callbacks: setTempletDatas passes templates to the fragment and shows
 * the content frame, while showEmptyView and showNoNetView reuse one default view. Tapping that
 * default view retries the load. mTitle is assigned only in initView, so the setTitle call in
 * initData depends on initView having run first.
 */
package com.tormedex.activity.store;

import view.StorePageView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tormedex.templet.ChannelPageFragment;

import presenter.StorePagePresenter;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import helper.UserManager;

import helper.ActivityExitHelper;

import stats.StatisticsManager;

import java.util.List;

import com.dz.platform.common.toast.ToastUtil;

public class CommonStorePageActivity extends AbsSkinActivity implements StorePageView {
    private static final String TAG = "CommonStorePageActivity";
    private StorePagePresenter mPresenter;
    private LanviVioCommonTitle mTitle;

    private String id;
    private LinearLayout mLinearLayoutLoading;
    private LanvivioDefaultView mViewNoNet;
    private FrameLayout mContent;
    private ChannelPageFragment mFragment;
    private String type;
    private String title;

    public static void launch(Context context, String type, String id, String title) {
        Intent intent = new Intent();
        intent.setClass(context, CommonStorePageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 非Activity context 的处理
        }
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    /**
     * Time in milliseconds of the last accepted retry tap. It starts at 0, so the first tap always
     * passes the one-second check.
     */
    private long clickDelayTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonstorepage);
    }

    @Override
    public void initData() {
        super.initData();
        setSwipeBackEnable(false);
        mPresenter = new StorePagePresenter(this);
        FragmentManager fmr = getSupportFragmentManager();
        if (fmr != null) {
            FragmentTransaction trs = fmr.beginTransaction();
            if (trs != null) {
                // The fragment is looked up by tag first, so one restored with the activity is
                // reused instead of adding a second fragment into the same container.
                mFragment = (ChannelPageFragment) fmr.findFragmentByTag("channel");
                if (mFragment == null) {
                    mFragment = new ChannelPageFragment();
                    trs.add(R.id.fragment_content, mFragment, "channel");
                    trs.commit();
                }
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            // An empty or missing title leaves the title bar's existing text in place.
            if (!TextUtils.isEmpty(title)) {
                mTitle.setTitle(title);
            }
            id = intent.getStringExtra("id");
            type = intent.getStringExtra("type");
            // This must come after id and type are read, since requestVipContent builds its
            // request from those fields.
            requestVipContent();

        }
        logNewUserPush();
    }

    /**
     * 处理新用户推送事件
     */
    private void logNewUserPush() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String from = intent.getStringExtra("from");
        // Only intents whose "from" extra is exactly "new_user_push" and that carry a non-empty
        // pushid are logged. All others return without an event.
        if (!TextUtils.isEmpty(from) && from.equals("new_user_push")) {
            String pushid = intent.getStringExtra("pushid");
            String actiontype = intent.getStringExtra("actiontype");
            if (!TextUtils.isEmpty(pushid)) {
                StatisticsManager.getInstance().logBookEvent("notification", "2", "notification", "推送通知", "0",
                        "newuserpush", "", "0",
                        pushid, "", "",
                        actiontype, AppInfoProvider.getSessionId());
            }
        }

    }

    /**
     * 请求VIp专栏
     */
    public void requestVipContent() {
        //vip会员
        if ("6".equals(type)) {
            // For type "6" the intent's id is replaced by the user's VIP channel id. If that id is
            // non-empty, the type argument is sent as ""; if it is empty, "6" is sent instead. The
            // replaced id also feeds later retries and setTempletDatas.
            id = UserManager.getInstance().getVipChannelId();
            if (!TextUtils.isEmpty(id)) {
                mPresenter.loadContent(id
                        , UserManager.getInstance().getUserNo()
                        , "");
            } else {
                mPresenter.loadContent(id
                        , UserManager.getInstance().getUserNo()
                        , type);
            }

        } else if ("11".equals(type)) {
            // Type "11" follows the same rule as "6", but it takes its id from getChannelId.
            id = UserManager.getInstance().getChannelId();
            if (!TextUtils.isEmpty(id)) {
                mPresenter.loadContent(id
                        , UserManager.getInstance().getUserNo()
                        , "");
            } else {
                mPresenter.loadContent(id
                        , UserManager.getInstance().getUserNo()
                        , type);
            }
        } else {
            // All other types load with the intent's id and type unchanged.
            mPresenter.loadContent(id
                    , UserManager.getInstance().getUserNo()
                    , type);
        }
    }

    @Override
    public void initView() {
        super.initView();
        mTitle = findViewById(R.id.commontitle);
        mLinearLayoutLoading = findViewById(R.id.linearlayout_loading);
        mViewNoNet = findViewById(R.id.defaultview_nonet);
        mContent = findViewById(R.id.fragment_content);
    }

    @Override
    public void setListener() {
        super.setListener();
        mTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The title's back arrow and the system back key both call ActivityExitHelper.exit
                // with false before the activity closes.
                ActivityExitHelper.exit(getActivity(), false);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewNoNet.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Taps within 1000 ms of the last accepted one are dropped, and only accepted taps
                // move the timestamp. For example, with the last accept at 5000, a tap at 5600 is
                // ignored and a tap at 6000 reloads.
                if ((currentTime - clickDelayTime) >= 1000) {
                    // The retry calls the presenter directly with the current fields. For types
                    // "6" and "11" it reuses the channel id already resolved rather than asking
                    // UserManager again.
                    mPresenter.loadContent(id
                            , UserManager.getInstance().getUserNo()
                            , type);
                    clickDelayTime = currentTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void onBackPressed() {
        ActivityExitHelper.exit(getActivity(), false);
        super.onBackPressed();
    }

    @Override
    public void hideLoadding() {
        // The loading layout is only hidden. Nothing here shows it again.
        if (mLinearLayoutLoading != null
                && mLinearLayoutLoading.getVisibility() == View.VISIBLE) {
            mLinearLayoutLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTempletDatas(List<TempletInfo> templetInfos_store) {
        // 类型为6且id不为空时，按类型10展示
        if ("6".equals(type) && !TextUtils.isEmpty(id)) {
            // Here id is the channel id resolved in requestVipContent, so "10" is used only when
            // UserManager supplied one. Otherwise type "6" is passed on as is.
            mFragment.setTypedTempletDatas(id, title, "10", templetInfos_store, true, "nsc_common_store");

        } else {
            mFragment.setTypedTempletDatas(id, title, type, templetInfos_store, true, "nsc_common_store");
        }
        // Once templates arrive, both the loading and default views are hidden and the content
        // frame is made visible. After that, showEmptyView and showNoNetView return early.
        hideLoadding();
        if (mViewNoNet != null && mViewNoNet.getVisibility() == View.VISIBLE) {
            mViewNoNet.setVisibility(View.GONE);
        }
        if (mContent != null && mContent.getVisibility() != View.VISIBLE) {
            mContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        // The empty state appears only while the content frame is hidden, so a page that has
        // already loaded stays on screen.
        if (mContent == null || mContent.getVisibility() == View.VISIBLE) {
            return;
        }
        mViewNoNet.setImageviewMark(R.drawable.ic_default_empty);
        mViewNoNet.settextViewTitle(getActivity().getString(R.string.string_store_empty));
        mViewNoNet.setTextviewOper(getActivity().getString(R.string.string_store_oper));
        if (mViewNoNet != null && mViewNoNet.getVisibility() != View.VISIBLE) {
            mViewNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoNetView() {
        // The same default view is switched to the offline image and retry text. Its click
        // listener in setListener performs the retry.
        if (mContent == null || mContent.getVisibility() == View.VISIBLE) {
            return;
        }
        mViewNoNet.setImageviewMark(R.drawable.ic_default_nonet);
        mViewNoNet.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
        mViewNoNet.setTextviewOper(getActivity().getString(R.string.string_reference));
        if (mViewNoNet != null && mViewNoNet.getVisibility() != View.VISIBLE) {
            mViewNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show Toast msg
     *
     * @param msg msg -
     */
    public void showToastMsg(final String msg) {
        // The toast is posted to the UI thread, so callers on other threads can use this method.
        // Nothing is shown when getActivity returns null.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(msg);
                }
            });
        }
    }

    @Override
    public String getTagName() {
        // Returns the class constant TAG as this screen's name.
        return TAG;
    }


}
