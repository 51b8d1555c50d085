/*
 * An Android activity that shows a second-level store page. It reads a title, an id and an
 * optional tab id from its launching intent and asks a TwoLevelPresenter to load page data for
 * them and the current user number. The presenter reports back through the StorePageView methods,
 * which either pass template data to a hosted ChannelPageFragment and reveal the content, or show
 * a no-network or empty state. A floating image, shown only to users who are not VIP, slides down
 * while the fragment scrolls and back when scrolling stops; tapping it opens login or the rights
 * center. initData uses mTitle and setListener uses mFragment, so initView and initData must run
 * before them.
 */
package com.tormedex.activity.store;

import view.StorePageView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import channel.ScrollCallback;
import com.tormedex.templet.ChannelPageFragment;

import presenter.TwoLevelPresenter;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.iss.app.IssActivity;

import utils.LoginHelper;
import com.dz.business.base.personal.PersonalMR;
import helper.UserManager;

import com.dz.platform.common.toast.ToastUtil;

import java.util.List;

public class VipTwoLevelActivity extends AbsSkinActivity implements StorePageView {
    private static final String TAG = "CommonTwoLevelActivity";
    private TwoLevelPresenter mPresenter;
    private String id;
    private String tabId;
    /**
     * Time in milliseconds of the last accepted retry tap; it starts at 0 so the first tap always
     * passes. Both tap handlers read it, but only the retry handler updates it.
     */
    private long clickDelayTime = 0;
    private LanviVioCommonTitle mTitle;
    private RelativeLayout relativeLayoutContent;
    private FrameLayout mContent;
    private LinearLayout mLinearLayoutLoading;
    private LanvivioDefaultView mViewNoNet;
    private ChannelPageFragment mFragment;
    private ImageView imageViewKt;

    /**
     * 启动
     *
     * @param context 上下文
     * @param title   title
     * @param id      id
     */
    public static void launch(Activity context, String title, String id) {
        // The extras written here are read back under the same keys in initData; this overload
        // sets no tab_id, so tabId is null there.
        Intent intent = new Intent();
        intent.setClass(context, VipTwoLevelActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    /**
     * 启动
     *
     * @param context 上下文
     * @param title   title
     * @param id      id
     * @param tabId   tabId
     */
    public static void launch(Activity context, String title, String id, String tabId) {
        Intent intent = new Intent();
        intent.setClass(context, VipTwoLevelActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("tab_id", tabId);
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viptwolevel);
    }

    @Override
    public void initData() {
        super.initData();
        setSwipeBackEnable(true);
        mPresenter = new TwoLevelPresenter(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is only begun when the fragment manager is non-null, and the fragment is
        // only looked up when a transaction was obtained.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transaction != null) {
                // A fragment already registered under the "channel" tag is reused, so a recreated
                // activity does not add a second copy; a new one is only added and committed when
                // none is found.
                mFragment = (ChannelPageFragment) fragmentManager.findFragmentByTag("channel");
                if (mFragment == null) {
                    mFragment = new ChannelPageFragment();
                    transaction.add(R.id.fragment_content, mFragment, "channel");
                    transaction.commit();
                }
            }
        }

        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            // Only a non-empty title replaces the title the layout already shows.
            if (!TextUtils.isEmpty(title)) {
                mTitle.setTitle(title);
            }
            // id and tabId are kept in fields because the retry handler and setTempletDatas reuse
            // them after this load.
            id = intent.getStringExtra("id");
            tabId = intent.getStringExtra("tab_id");
            mPresenter.loadData(id, tabId, UserManager.getInstance(getContext()).getUserNo());
        }
    }

    @Override
    public void initView() {
        super.initView();
        mTitle = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        mTitle.setViewLineVisible(View.GONE);
        mLinearLayoutLoading = (LinearLayout) findViewById(R.id.linearlayout_loading);
        mViewNoNet = (LanvivioDefaultView) findViewById(R.id.defaultview_nonet);
        relativeLayoutContent = (RelativeLayout) findViewById(R.id.relative_content);
        mContent = (FrameLayout) findViewById(R.id.fragment_content);
        imageViewKt = (ImageView) findViewById(R.id.imageview_kt);
        UserManager userManager = UserManager.getInstance();
        // VIP status is checked once here, so the image keeps this visibility even if the status
        // changes while the page is open.
        if (userManager.isVip() || userManager.isMonthlyVip()) {
            imageViewKt.setVisibility(View.GONE);
        } else {
            imageViewKt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        mTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewNoNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // Taps less than a second apart are ignored. Example: with clickDelayTime at 4200,
                // a tap at 5000 gives 800 and is dropped; a tap at 5300 gives 1100, reloads, and
                // stores 5300.
                if (currentTimeMillis - clickDelayTime >= 1000) {
                    mPresenter.loadData(id, tabId, UserManager.getInstance(getContext()).getUserNo());
                    clickDelayTime = currentTimeMillis;
                }
            }
        });

        mFragment.setScrollListener(new ScrollCallback() {
            @Override
            public void startScroll() {
                startHideAnim();
            }

            @Override
            public void stopScroll() {
                startShowAnim();
            }
        });

        imageViewKt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // This handler never updates clickDelayTime, so it only blocks taps made within a
                // second of an accepted retry tap.
                if (currentTimeMillis - clickDelayTime >= 1000) {
                    skipToVipOpen();
                }
            }
        });
    }

    private void skipToVipOpen() {
        Activity activity = this.getActivity();
        UserManager userManager = UserManager.getInstance();
        // Login starts only when the user is not logged in and anonymous use is not allowed, and
        // the login source is recorded as 8; in every other case the rights center opens.
        if (userManager.isNotLogIn() && !userManager.isAnonymousAllowed()) {
            PersonalMR.Companion.get().login().start();
            LoginHelper.getInstance().setSource(8);
        } else {
            RightsCenterActivity.launch(activity);
        }
    }

    private void startHideAnim() {
        // The image only moves when it is visible, so VIP users, whose image is GONE, never get
        // this animation. It slides from its resting offset 0 down by its own measured height over
        // 300 ms at a constant speed. For example, an 80 px tall image ends 80 px lower. The
        // listener does nothing.
        if (imageViewKt != null && imageViewKt.getVisibility() == View.VISIBLE) {
            float measuredHeight = imageViewKt.getMeasuredHeight();
            ObjectAnimator mHideAnimator = ObjectAnimator.ofFloat(imageViewKt, "translationY", 0, measuredHeight);
            mHideAnimator.setDuration(300);
            mHideAnimator.setInterpolator(new LinearInterpolator());
            mHideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            mHideAnimator.start();
        }

    }

    private void startShowAnim() {
        if (imageViewKt != null && imageViewKt.getVisibility() == View.VISIBLE) {
            float measuredHeight = imageViewKt.getMeasuredHeight();
            // This mirrors startHideAnim. It moves the image from one measured height below its
            // resting offset back to 0. If the image starts at a different offset, it jumps to
            // that height first.
            ObjectAnimator showAnimator = ObjectAnimator.ofFloat(imageViewKt, "translationY", measuredHeight, 0);
            showAnimator.setDuration(300);
            showAnimator.setInterpolator(new LinearInterpolator());
            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            showAnimator.start();
        }
    }

    /**
     * 填数据
     *
     * @param templetInfos List
     */
    @Override
    public void setTempletDatas(List<TempletInfo> templetInfos) {
        // The fragment gets the list together with the id, the tab id, a true flag and a fixed
        // string, all passed through as they are.
        mFragment.setTempletDatas(templetInfos, true, id, tabId, "nsczym");
        hideLoadding();
        // A successful load hides the loading and error views and makes both content containers
        // visible. The error handlers below use that visibility to tell whether data has already
        // been shown.
        if (mViewNoNet != null && mViewNoNet.getVisibility() == View.VISIBLE) {
            mViewNoNet.setVisibility(View.GONE);
        }
        if (relativeLayoutContent != null && relativeLayoutContent.getVisibility() != View.VISIBLE) {
            relativeLayoutContent.setVisibility(View.VISIBLE);
        }
        if (mContent != null && mContent.getVisibility() != View.VISIBLE) {
            mContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 无网络
     */
    @Override
    public void showNoNetView() {
        // The error view only appears while the content is not yet visible. A failed retry after
        // data has been shown keeps the existing content on screen.
        if (relativeLayoutContent != null && relativeLayoutContent.getVisibility() != View.VISIBLE) {
            mViewNoNet.setImageviewMark(R.drawable.ic_default_nonet);
            mViewNoNet.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
            mViewNoNet.setTextviewOper(getActivity().getString(R.string.string_reference));
            if (mViewNoNet != null && mViewNoNet.getVisibility() != View.VISIBLE) {
                mViewNoNet.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 空数据
     */
    @Override
    public void showEmptyView() {
        // This uses the same view and the same visibility condition as showNoNetView, with
        // empty-store artwork and texts. Whichever of the two is called last decides what the view
        // shows.
        if (relativeLayoutContent != null && relativeLayoutContent.getVisibility() != View.VISIBLE) {
            mViewNoNet.setImageviewMark(R.drawable.ic_default_empty);
            mViewNoNet.settextViewTitle(getActivity().getString(R.string.string_store_empty));
            mViewNoNet.setTextviewOper(getActivity().getString(R.string.string_store_oper));
            if (mViewNoNet != null && mViewNoNet.getVisibility() != View.VISIBLE) {
                mViewNoNet.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * hideLoadding
     */
    @Override
    public void hideLoadding() {
        // Hiding only from VISIBLE leaves a view that is INVISIBLE or already GONE as it is.
        if (mLinearLayoutLoading != null && mLinearLayoutLoading.getVisibility() == View.VISIBLE) {
            mLinearLayoutLoading.setVisibility(View.GONE);
        }
    }

    public void showToastMsg(String msg) {
        final Activity activity = getActivity();
        if (activity != null) {
            // The toast is posted to the UI thread, so this method can be called from any thread.
            // Nothing is shown when getActivity returns null.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(msg);
                }
            });
        }
    }

}
