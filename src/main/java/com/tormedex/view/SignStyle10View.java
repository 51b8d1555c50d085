/*
 * Shows a sign-in button whose text is the user benefit name; a tap opens the sign page through
 * Navigator with the id and source from setData. Taps are debounced to one per 500 ms. For non-VIP
 * users, setData starts a scale animation on the surrounding layout through AnimationHelper.
 */
package com.tormedex.view;

import com.tormedex.AppContextHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;

import common.AnimationHelper;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import router.Navigator;

public class SignStyle10View extends FrameLayout implements View.OnClickListener {


    public TextView signText;
    /**
     * Starts at 0, so the first tap always passes the 500 ms gap check.
     */
    public long lastClickTime = 0;
    public String signSource;
    public String signId;

    public Context context;

    public ConstraintLayout styleLayout;

    public SignStyle10View(Context context) {
        this(context, null);
    }

    public SignStyle10View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        bindClickListener();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_sign_style10, this);

        styleLayout = (ConstraintLayout) view.findViewById(R.id.style10_layout);
        signText = (TextView) view.findViewById(R.id.tv_sign_in_style10);
    }

    public final void bindClickListener() {
        signText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_sign_in_style10) {
            long currentTime = System.currentTimeMillis();
            long timeGap = currentTime - lastClickTime;
            if (timeGap > 500) {
                lastClickTime = currentTime;

                Navigator.getInstance().openSign(signId, signSource, getContext());
            }
        }
    }

    /**
     * signType is stored as the id passed to openSign. The view is made visible on every call, and
     * onClick uses whatever values the latest call stored.
     */
    public void setData(String signType, String reSource) {
        this.signId = signType;
        this.signSource = reSource;

        setVisibility(View.VISIBLE);

        UserManager userManager = UserManager.getInstance(AppContextHolder.getContext());
        boolean isVip = userManager.isVip();
        String userBenefitName = ScreenUtils.getUserBenefitName(getContext());
        signText.setText(userBenefitName);
        // Only non-VIP users get the animation, and each setData call starts it again; unlike
        // SignCellView, nothing limits how often it starts.
        if (!isVip) {
            AnimationHelper.startScaleAnimation(styleLayout, 1, 1, 2, 1500);
        }
    }
}
