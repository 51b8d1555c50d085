/*
 * Fills one slot with either a gift recharge cell or a sign-in entry. setCell chooses between them
 * from the cached make-up JSON and the user's ad-free flag. Tapping the sign-in entry opens the
 * sign page, or shows a toast for ad-free users. playEntryAnimation grows the icon and then slides
 * and fades the text in. It also queues a message that makes AnimationHandler replay the animation
 * 5 seconds later, so it loops while the entry stays visible. onDetachedFromWindow drops the
 * queued message.
 */
package com.tormedex.view;

import com.tormedex.AppContextHolder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.bean.MakeUp231BeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;
import helper.UserManager;

import org.json.JSONObject;

import router.Navigator;

import com.dz.platform.common.toast.ToastUtil;

public class TypeSignAndCellView extends FrameLayout implements View.OnClickListener {
    public RelativeLayout typeSignLayout;
    public GiftCellView giftView;
    public ImageView signinImage;
    public TextView signinText;
    /**
     * Uses the looper of the thread that builds the view. Message what 0 is the only one ever
     * sent, and it means replay the entry animation.
     */
    public AnimationHandler handler;

    public TypeSignAndCellView(@NonNull Context context) {
        this(context, null);
    }

    public TypeSignAndCellView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeSignAndCellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
        bindListeners();
    }

    /**
     * Re-runs setCell. Calling it after the cached JSON or the ad-free state changes swaps the
     * gift cell and the sign-in entry to match.
     */
    public void refreshCell() {
        setCell();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sign_and_cell, this);

        typeSignLayout = findViewById(R.id.ll_type_sign);
        giftView = findViewById(R.id.iv_top_gift);
        signinImage = findViewById(R.id.imageview_signin);
        signinText = findViewById(R.id.textview_signin);
        FontHelper.applyFont(signinText);

        handler = new AnimationHandler();
    }

    public void bindListeners() {
        typeSignLayout.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.ll_type_sign) {
            // Ad-free users never reach the sign page. They get a toast with
            // AppContextHolder.adFreeUserTip, or with the bundled str_ad_free_user_tip string when
            // that field is empty.
            if (UserManager.getInstance(getContext()).isAdFreeUser()) {
                String errMkCodeMsg = AppContextHolder.adFreeUserTip;
                if (TextUtils.isEmpty(errMkCodeMsg)) {
                    errMkCodeMsg = getContext().getResources().getString(R.string.str_ad_free_user_tip);
                }
                ToastUtil.show(errMkCodeMsg);
            } else {
                Navigator.getInstance().openSignPage("fl", "分类", getContext());
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing what 0 cancels the queued replay. Without this, a message already queued would
        // still run after detach and, while the layout stays VISIBLE, keep queuing new ones.
        handler.removeMessages(0);
    }

    /**
     * 签到图标和文字的入场动画，5秒后再次播放
     */
    public void playEntryAnimation() {
        // This check is what ends the loop once setCell shows the gift cell instead. A hidden
        // sign-in layout neither animates nor queues the next run.
        if (typeSignLayout.getVisibility() != VISIBLE) {
            return;
        }
        typeSignLayout.post(new Runnable() {
            @Override
            public void run() {
                signinText.setVisibility(GONE);
                // A pivot of 0 on Y makes the icon grow downward from its top edge, from scale 0
                // to 1 over 500 ms.
                signinImage.setPivotY(0);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(signinImage, "scaleY", 0f, 1f);
                scaleYAnimator.setDuration(500);
                scaleYAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The height is read when the icon animation ends, after layout has
                        // measured the text. For a 40 px text, the text starts at translationY -40
                        // and drops to 0, scaling from 0.4 to 1 and fading in over 800 ms.
                        int height = signinText.getMeasuredHeight();
                        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(signinText, "translationY", -height, 0);
                        ObjectAnimator textScaleYAnimator = ObjectAnimator.ofFloat(signinText, "scaleY", 0.4f, 1);
                        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(signinText, "alpha", 0, 1);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.setDuration(800);
                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                // The text was set GONE at the start and only becomes visible when
                                // the set begins. This way it never shows at full size before
                                // animating.
                                signinText.setVisibility(VISIBLE);
                            }
                        });
                        animatorSet.play(moveAnimator).with(textScaleYAnimator).with(alphaAnimator);
                        animatorSet.start();
                    }
                });
                scaleYAnimator.start();
                // The next replay is queued when the icon animation starts, so the 5 s period runs
                // from start to start. Each extra external call to playEntryAnimation adds one
                // more queued message.
                handler.sendEmptyMessageDelayed(0, 5000);
            }
        });
    }

    public void setCell() {
        CellRechargeBean mClassifiedCellRechargeBean = null;
        // The cached JSON is parsed again on every call. A missing or malformed string leaves the
        // bean null, which falls through to the sign-in branch.
        String cacheInfo = UserManager.getInstance().getMakeUpInfoJson();
        if (!TextUtils.isEmpty(cacheInfo)) {
            try {
                MakeUp231BeanInfo makeUp231BeanInfo = new MakeUp231BeanInfo().parseJSON(new JSONObject(cacheInfo));
                mClassifiedCellRechargeBean = makeUp231BeanInfo.mClassifiedCellRechargeBean;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The gift cell shows only for users who are not ad-free and have a classified-cell
        // recharge bean. Every other case shows the sign-in entry, so exactly one of the two is
        // visible after this runs.
        if (!UserManager.getInstance().isAdFreeUser() && mClassifiedCellRechargeBean != null) {
            giftView.setVisibility(VISIBLE);
            typeSignLayout.setVisibility(GONE);
            giftView.setData(mClassifiedCellRechargeBean, "fl", "fl", "分类");
        } else {
            giftView.setVisibility(GONE);
            typeSignLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Ignores the message contents: any message that reaches it replays the animation.
     */
    public class AnimationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            playEntryAnimation();
        }
    }
}
