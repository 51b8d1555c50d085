/*
 * Shows a sign-in entry whose gift image and title both open the sign page through Navigator,
 * using the id and source stored by setData. Clicks are debounced to one per 500 ms. For non-VIP
 * users, setData starts the delayed grow, shrink and grow pulse on the title, limited to one start
 * per 1500 ms. VIP users get a hidden title, both at inflation and on each setData.
 */
package com.tormedex.view;

import com.tormedex.AppContextHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;

import helper.UserManager;

import router.Navigator;

public class SignCellView extends RelativeLayout implements View.OnClickListener {


    public TextView titleView;
    public ImageView giftImage;
    /**
     * Both timestamps start at 0, so the first click and the first animation always pass their gap
     * checks.
     */
    public long lastClickTime = 0;
    public long lastAnimTime;
    public String signSource;
    public String signId;

    public Context context;


    public SignCellView(Context context) {
        this(context, null);
    }

    public SignCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();
        bindClickListeners();
    }


    public void playScaleAnimation(View view) {
        if (view == null) {
            return;
        }
        // A call within 1500 ms of the last accepted one is dropped. The time is recorded before
        // the 300 ms delay, so the delay does not extend the window.
        long scaleTimeGap = System.currentTimeMillis() - lastAnimTime;
        if (scaleTimeGap < 1500) {
            return;
        }
        lastAnimTime = System.currentTimeMillis();

        //延迟启动缩放动画
        postDelayed(new PostAnimation(this, view), 300);
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_sign_cell, this);

        titleView = (TextView) view.findViewById(R.id.tv_title_cell);
        giftImage = (ImageView) view.findViewById(R.id.iv_gift_cell);

        UserManager userManager = UserManager.getInstance(AppContextHolder.getContext());
        if (userManager.isVip()) {
            titleView.setVisibility(View.GONE);
        }
    }

    public final void bindClickListeners() {

        giftImage.setOnClickListener(this);
        titleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_gift_cell || id == R.id.tv_title_cell) {
            long currentTime = System.currentTimeMillis();
            long timeGap = currentTime - lastClickTime;
            // A tap on either child within 500 ms of the last accepted tap is ignored, so a double
            // tap opens the sign page once.
            if (timeGap > 500) {
                lastClickTime = currentTime;

                Navigator.getInstance().openSign(signId, signSource, getContext());
            }
        }
    }

    public void setData(String signType, String reSource) {
        this.signId = signType;
        this.signSource = reSource;

        setVisibility(View.VISIBLE);

        // VIP status is checked again on each call. A non-VIP result never makes the title visible
        // again if initView already hid it.
        UserManager userManager = UserManager.getInstance(AppContextHolder.getContext());
        if (userManager.isVip()) {
            titleView.setVisibility(View.GONE);
        } else {
            playScaleAnimation(titleView);
        }
    }

}
