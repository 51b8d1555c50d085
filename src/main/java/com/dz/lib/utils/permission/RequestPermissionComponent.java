/*
 * A full-window view with a dim background that shows a rounded white card explaining why a
 * permission is being asked for while the system request runs. requestPermission puts the text on
 * the card and wraps the caller's callback so that the view removes itself before either result is
 * passed on. It then hands the request to its PermissionChecker and attaches itself to the
 * activity's decor view with a short slide-in. Every constructor ends in initComponent, so
 * permissionChecker and contentView are set before any request. show casts getContext() to
 * Activity, so the view must be built with an Activity context.
 */
package com.dz.lib.utils.permission;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.lib.base.R;
import com.dz.foundation.base.utils.DimenUtils;
import com.dz.foundation.base.utils.LogUtil;

/**
 * 请求权限封装：请求权限时在页面上方弹出说明，请求结束后移除。
 */
public class RequestPermissionComponent extends FrameLayout {
    /**
     * Created in initComponent; requestPermission hands it the request together with the wrapped
     * callback.
     */
    public PermissionChecker permissionChecker;

    public RequestPermissionComponent(@NonNull Context context) {
        this(context, null);
    }

    public RequestPermissionComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequestPermissionComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public RequestPermissionComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initComponent(context);
    }


    /**
     * The inflated card, added as this view's child in initView and moved by slideIn.
     */
    public View contentView;

    /**
     * A negative radius returns a drawable with neither radius nor colour set; otherwise, for
     * example, radius 30 gives a filled shape with 30px corners.
     */
    public static GradientDrawable createRoundedDrawable(int radius, int backgroundColor) {
        GradientDrawable bg = new GradientDrawable();
        if (radius < 0) {
            return bg;
        }
        bg.setCornerRadius(radius);
        bg.setColor(backgroundColor);
        return bg;
    }


    public static void dismissComponent(RequestPermissionComponent component) {
        component.removeSelf();
    }

    /**
     * Hosts that are not an Activity are ignored: no text is set, no request is made and callback
     * is never called.
     */
    public void requestPermission(PermissionResultHost resultHost,int requestCode,String des,PermissionChecker.PermissionCallback callback) {
        if (!(resultHost instanceof Activity)) {
            return;
        }
        setDesText(des);
        // Each branch dismisses the overlay before forwarding, so it is gone by the time the
        // caller's handler runs; callback is dereferenced here, so it must be non-null.
        PermissionChecker.PermissionCallback redirectCallback = new PermissionChecker.PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                dismissComponent(RequestPermissionComponent.this);
                LogUtil.d("splashInit","requestPhoneStatePermission onPermissionDenied");
                callback.onPermissionDenied();
            }

            @Override
            public void onPermissionGranted() {
                dismissComponent(RequestPermissionComponent.this);
                LogUtil.d("splashInit","requestPhoneStatePermission onPermissionGranted");
                callback.onPermissionGranted();
            }
        };
        // The request is handed off first and the overlay is attached after it.
        permissionChecker.request(resultHost,requestCode,redirectCallback);

        show();
    }

    /**
     * 初始化Component
     * @param context
     */
    public final void initComponent(Context context) {
        permissionChecker = new PermissionChecker();
        // ARGB colour string: black with alpha 0x55 out of 0xFF, dimming the page behind the card.
        final String halfTransparent  = "#55000000";
        setBackgroundColor(Color.parseColor(halfTransparent));
        initView(context);
    }

    public final void initView(Context context) {
        // With a null root, the layout params of the XML root are not applied, so the params built
        // below decide size and margins.
        contentView = LayoutInflater.from(context).inflate(R.layout.request_permission_view,null,false);

        // The card spans the full width less 15dp on each side, sits 40dp from the top and wraps
        // its content's height.
        FrameLayout.LayoutParams  layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimenUtils.dpToPx(context,40);
        layoutParams.leftMargin = DimenUtils.dpToPx(context,15);
        layoutParams.rightMargin = DimenUtils.dpToPx(context,15);
        GradientDrawable drawable = createRoundedDrawable(DimenUtils.dpToPx(context,10),Color.parseColor("#ffffffff"));
        contentView.setBackground(drawable);
        this.addView(contentView,layoutParams);
    }

    private void setDesText(String des) {
        // Relies on the request_permission_view layout containing tv_des, since the lookup runs
        // over the card added in initView.
        TextView info = (TextView)findViewById(R.id.tv_des);
        info.setText(des);
    }
    public final void show() {
        // Assumes the decor view is a FrameLayout; the overlay is added to fill the whole window.
        FrameLayout decorView = (FrameLayout) ((Activity)getContext()).getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams  =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // A view can have only one parent, so calling show again while still attached throws.
        decorView.addView(this,layoutParams);
        slideIn();
    }

    public final void slideIn() {
        int[] location = new int[2];
        contentView.getLocationInWindow(location);
        // translationY runs from location[1] minus 50dp up to location[1]; for example, with y =
        // 120px and 50dp = 150px, it goes from -30 to 120 over 200 ms.
        int finalTranslationY = location[1];
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView,"translationY", finalTranslationY - DimenUtils.dpToPx(getContext(),50),finalTranslationY);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Does nothing when the view has no ViewGroup parent, so a second dismiss has no effect.
     */
    public final void removeSelf() {
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(this);
        }
    }
}
