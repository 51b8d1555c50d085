/*
 * Shows a round urge-update button with a label, a count and a tag that appears briefly after a
 * successful urge. setData stores the book and its urged flag and paints the label and count. A
 * click on the circle sends the urge request and logs an analytics event, unless the book is
 * already urged or the click comes within 500 ms of the previous one. The request runs through
 * RxJava on an IO thread and its result comes back on the main thread. On success the view is
 * marked urged and repainted, and the tag is shown and then faded out. Colours follow the reader's
 * night mode and colour style, which setColorStyle reads when the view is built.
 */
package com.tormedex.view;

import network.BookProgressReporter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.UrgeUpdateBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import reader.ReaderSettings;

import com.tormedex.utils.BackgroundExecutor;
import resource.ResourceColor;

import stats.StatisticsManager;

import com.dz.platform.common.toast.ToastUtil;

public class ChaseTopUrgeUpdateNewView extends ConstraintLayout {

    public ImageView circleImage;
    public TextView nameText;
    public TextView countText;
    public TextView tagText;
    public TextView title1Text;
    public TextView title2Text;

    /**
     * Time in epoch milliseconds of the latest click that got past the urged check; starting at 0
     * lets the first click always clear the 500 ms gap.
     */
    public long lastClickTime = 0;
    /**
     * Once true, clicks only show a toast and send nothing; it is set from the bound data or by a
     * successful urge.
     */
    public boolean isUrged;
    /**
     * Cached by setColorStyle and read by updateUrgeState to pick the urged colour, so it reflects
     * the mode at the last setColorStyle call.
     */
    public boolean nightMode;
    /**
     * Supplies the book id for the request and the id and name for the analytics event; set by
     * setData.
     */
    public ChaseRecommendBeanInfo recommendInfo;

    public ChaseTopUrgeUpdateNewView(@NonNull Context context) {
        this(context, null);
    }

    public ChaseTopUrgeUpdateNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaseTopUrgeUpdateNewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // initView must run before setListener, because the listener is attached to the
        // circleImage that initView looks up.
        super(context, attrs, defStyleAttr);
        initView();
        setListener();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chase_top_urge_update_new, this);
        circleImage = findViewById(R.id.iv_chase_top_circle);
        nameText = findViewById(R.id.tv_chase_top_urge_name);
        countText = findViewById(R.id.tv_chase_top_urge_count);
        tagText = findViewById(R.id.tv_chase_top_urge_tag);
        title1Text = findViewById(R.id.tv_chase_top_title1);
        title2Text = findViewById(R.id.tv_chase_top_title2);
        // Runs after the lookups above, since it colours title1Text, title2Text and circleImage.
        setColorStyle();
    }

    public void setColorStyle() {
        ReaderSettings settings = ReaderSettings.getInstance(getContext());
        nightMode = settings.isNightMode();
        int colorType = settings.getColorStyle();
        // Night mode replaces the stored style with type 4, which getBgColorRes maps to the same
        // translucent white as type 2.
        if (nightMode) {
            colorType = 4;
        }
        int color60Res = nightMode ? R.color.color_60_FFFFFF : R.color.color_60_000000;
        title1Text.setTextColor(getResources().getColor(color60Res));
        title2Text.setTextColor(getResources().getColor(color60Res));
        // The background is built in code so its fill can follow the colour type, while the radius
        // and outline stay fixed.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DimenUtils.dp2px(18.0f));
        drawable.setStroke(DimenUtils.dp2px(0.5f), ContextCompat.getColor(getContext(), R.color.color_26000000));
        drawable.setColor(ContextCompat.getColor(getContext(), getBgColorRes(colorType)));
        circleImage.setBackground(drawable);
    }

    /**
     * Maps a reader colour type to the circle's fill; any type without a case, such as 0 or 6,
     * falls back to green.
     */
    @ColorRes
    public final int getBgColorRes(int colorType) {
        switch (colorType) {
            case 1:
                return R.color.reader_menu_panel_bg_yellow;
            case 2:
                return R.color.color_20_FFFFFF;
            case 3:
                return R.color.reader_menu_panel_bg_pink;
            case 4:
                return R.color.color_20_FFFFFF;
            case 5:
                return R.color.reader_menu_panel_bg_white;
            case 7:
                return R.color.reader_menu_panel_bg_yellow2;
            case 8:
                return R.color.reader_menu_panel_bg_pink;
            default:
                return R.color.reader_menu_panel_bg_green;
        }
    }

    /**
     * Must run before any click, because the request reads recommendInfo.bookId. The count is
     * capped so the label shows at most six digits: 1234567 is shown as 999999次.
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
                // When already urged, the toast is the only response and lastClickTime is left
                // unchanged.
                if (isUrged) {
                    ToastUtil.show("您已催更，我们已经快马加鞭的联系作者更新啦~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                long clickTime = System.currentTimeMillis();
                // lastClickTime is updated on every click that reaches this check, including
                // ignored ones. Taps at 1000, 1400 and 1800 ms therefore fire only the first,
                // since each later tap is 400 ms after the one before.
                if (clickTime - lastClickTime > 500) {
                    // The request and the analytics event go out together. isUrged only changes
                    // when the server answers, so a tap more than 500 ms later can send another
                    // request.
                    requestUrge();
                    reportUrgeClick();
                }
                lastClickTime = clickTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void requestUrge() {
        // The blocking call in queryUrgeBook runs on an RxJava IO thread, and the result is
        // handled on the Android main thread, where views may be touched. A null bean or one that
        // reports no success gets the same failure toast as an error, and leaves isUrged false so
        // the user can try again.
        Observable.<UrgeUpdateBean>create(emitter -> queryUrgeBook(emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<UrgeUpdateBean>() {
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
     * Emits one bean and then completes. Any exception is logged and passed to onError, so the
     * failure reaches the observer instead of escaping from the source.
     */
    private void queryUrgeBook(ObservableEmitter<UrgeUpdateBean> e) throws Exception {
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
     * Marks the view urged, repaints it with afterMoreCount from the response and shows the tag.
     * After a 1000 ms delay the tag fades over 3000 ms and is then hidden, about four seconds in
     * all.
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
        // Fades the tag from fully opaque to transparent; the listener hides it once the fade
        // ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(3000);
        alphaAnimation.setAnimationListener(new AlphaAnimationListener(this));
        tagText.startAnimation(alphaAnimation);
    }

    /**
     * The isUrged parameter shadows the field and only picks the label and colours; the callers
     * set the field. When urged, night mode keeps the accent colour, while day mode switches both
     * texts to color_4D020202.
     */
    public final void updateUrgeState(boolean isUrged, int urgeCount) {
        String name = "催更";
        @ColorRes int color100Res = R.color.color_100_E84200;
        if (isUrged) {
            name = "已催";
            color100Res = nightMode ? R.color.color_100_E84200 : R.color.color_4D020202;
        }
        nameText.setText(name);
        nameText.setTextColor(ResourceColor.getColor(getContext(), color100Res));
        countText.setTextColor(ResourceColor.getColor(getContext(), color100Res));
        countText.setText(urgeCount + "次");
    }

    /**
     * Logs the click with the book's id and name; nothing is logged while no data is bound.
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
     * Holds the view through an explicit field. On end it sets the tag to GONE; without that the
     * tag would show again at full opacity, because the animation does not keep its final state.
     */
    private static class AlphaAnimationListener implements Animation.AnimationListener {

        private ChaseTopUrgeUpdateNewView targetView;

        AlphaAnimationListener(ChaseTopUrgeUpdateNewView chaseTopUrgeUpdateView) {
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
