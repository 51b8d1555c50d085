/*
 * Shows a round urge-update button with a label, a count and a tag that appears briefly after a
 * successful urge. setData binds the book and its urged flag. A click sends the urge request
 * through the project's reactive wrappers and logs an analytics event, unless the book is already
 * urged or the click comes within 500 ms of the previous one. A successful reply marks the view
 * urged and repaints it. Here the urged state is shown by swapping the circle's image and the text
 * colours, with no night-mode handling.
 */
package com.tormedex.view;

import request.BookProgressReporter;

import com.tormedex.utils.BackgroundExecutor;
import resource.ResourceColor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.UrgeUpdateBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import observer.BaseObserver;

import reactive.BookDao;
import reactive.Observable2;

import uithread.MainScheduler;

import schedulers.IoScheduler;

import stats.StatisticsManager;

import com.dz.platform.common.toast.ToastUtil;

public class ChaseTopUrgeUpdateView extends ConstraintLayout {

    public ImageView circleImage;
    public TextView nameText;
    public TextView countText;
    public TextView tagText;

    /**
     * Epoch milliseconds of the latest click past the urged check; starting at 0 lets the first
     * click always pass the 500 ms gap.
     */
    public long lastClickTime = 0;
    /**
     * When true, clicks only show a toast; it is set by setData or by a successful urge.
     */
    public boolean isUrged;
    public ChaseRecommendBeanInfo recommendInfo;

    public ChaseTopUrgeUpdateView(@NonNull Context context) {
        this(context, null);
    }

    public ChaseTopUrgeUpdateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaseTopUrgeUpdateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs first, because setListener needs circleImage to be looked up already.
        initView();
        setListener();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chase_top_urge_update, this);
        circleImage = findViewById(R.id.iv_chase_top_circle);
        nameText = findViewById(R.id.tv_chase_top_urge_name);
        countText = findViewById(R.id.tv_chase_top_urge_count);
        tagText = findViewById(R.id.tv_chase_top_urge_tag);
    }

    /**
     * Must be called before a click, since queryUrgeBook reads recommendInfo.bookId. The count is
     * capped at six digits, so 1000000 is shown as 999999次.
     */
    public void setData(ChaseRecommendBeanInfo beanInfo) {
        isUrged = beanInfo.isAfterMore;
        recommendInfo = beanInfo;
        int urgeCount = Math.min(beanInfo.urgeCount, 999999);
        updateUrgeState(beanInfo.isAfterMore, urgeCount);
    }

    public final void setListener() {
        circleImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (isUrged) {
                    ToastUtil.show("您已催更，我们已经快马加鞭的联系作者更新啦~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                long clickTime = System.currentTimeMillis();
                // Every click past the urged check updates lastClickTime, so steady taps 400 ms
                // apart keep being ignored after the first one fires.
                if (clickTime - lastClickTime > 500) {
                    requestUrge();
                    reportUrgeClick();
                }
                lastClickTime = clickTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void requestUrge() {
        // The source is subscribed on IoScheduler.io() and observed on MainScheduler.mainThread().
        // A null or unsuccessful bean and an error both end in the failure toast, and isUrged
        // stays false so the user can retry.
        Observable2.<UrgeUpdateBean>create(e -> queryUrgeBook(e)).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new BaseObserver<UrgeUpdateBean>() {
            @Override
            public void onNext(UrgeUpdateBean urgeBean) {
                if (urgeBean != null && urgeBean.isUrgeSuccess()) {
                    onUrgeSuccess(urgeBean.afterMoreCount);
                } else {
                    ToastUtil.show("催更失败");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtil.show("催更失败");
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Emits the single bean and completes, or logs the exception and passes it to onError instead
     * of throwing.
     */
    private void queryUrgeBook(BookDao e) throws Exception {
        try {
            UrgeUpdateBean urgeBean = BookProgressReporter.getInstance(getContext()).urgeUpdate(recommendInfo.bookId);
            e.onNext(urgeBean);
            e.onComplete();
        } catch (Exception e2) {
            ALog.printStackTrace(e2);
            e.onError(e2);
        }
    }

    /**
     * Shows the tag for 1000 ms and then starts a 3000 ms fade, after which the listener hides it.
     */
    public final void onUrgeSuccess(int urgeCount) {
        isUrged = true;
        ToastUtil.show("催更成功！我们将快马加鞭的联系作者更新哦~");
        updateUrgeState(true, urgeCount);
        tagText.setVisibility(View.VISIBLE);
        BackgroundExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOutTag();
            }
        }, 1000);
    }

    public final void fadeOutTag() {
        if (tagText == null) {
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(3000);
        alphaAnimation.setAnimationListener(new AlphaAnimationListener(this));
        tagText.startAnimation(alphaAnimation);
    }

    /**
     * The parameter shadows the field and only selects the label, the colour and the circle image;
     * the urged state switches to the grey colour and the second circle drawable.
     */
    public final void updateUrgeState(boolean isUrged, int urgeCount) {
        String name = "催更";
        @ColorRes int color100Res = R.color.color_100_fb761f;
        @DrawableRes int drawableRes = R.drawable.ic_chase_urge_update_circle;
        if (isUrged) {
            name = "已催";
            color100Res = R.color.color_100_8B8080;
            drawableRes = R.drawable.ic_chase_urge_update_circle2;
        }
        nameText.setText(name);
        nameText.setTextColor(ResourceColor.getColor(getContext(), color100Res));
        countText.setTextColor(ResourceColor.getColor(getContext(), color100Res));
        circleImage.setImageResource(drawableRes);
        countText.setText(urgeCount + "次");
    }

    /**
     * Sends the book id and name with the event, and does nothing until setData has bound a book.
     */
    public final void reportUrgeClick() {
        if (recommendInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("bid", recommendInfo.bookId);
        params.put("book_name", recommendInfo.bookName);
        StatisticsManager.getInstance().logEvent("ydq", "zztj", "cuigeng", params, null);
    }

    /**
     * Sets the tag to GONE at the end of the fade; otherwise it would reappear at full opacity,
     * since the animation does not keep its final alpha.
     */
    private static class AlphaAnimationListener implements Animation.AnimationListener {

        private ChaseTopUrgeUpdateView targetView;

        AlphaAnimationListener(ChaseTopUrgeUpdateView chaseTopUrgeUpdateView) {
            targetView = chaseTopUrgeUpdateView;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            targetView.tagText.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
