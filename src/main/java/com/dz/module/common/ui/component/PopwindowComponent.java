/*
 * Shows this view inside a PopupWindow that is built lazily on the first show call through
 * createPopwindow and then reused. Each show method skips the call while the window is already
 * showing, and dismiss and isShowing treat a window that was never created as closed. A dismiss
 * listener may be set at any time, because the window's own listener reads the field only when
 * dismissal happens.
 */
package com.dz.module.common.ui.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.common.base.component.UiFrameComponent;

public abstract class PopwindowComponent<T extends ViewDataBinding> extends UiFrameComponent<T,Object> {

    private PopupWindow popupWindow;
    private PopupWindow.OnDismissListener onDismissListener;

    public PopwindowComponent(@NonNull Context context) {
        super(context);
    }

    public PopwindowComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PopwindowComponent(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a wrap-content, focusable PopupWindow holding this view; subclasses may override for other styles.
     * @return the new PopupWindow
     */
    public PopupWindow createPopwindow(){
        ((WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The window's content is this component itself, sized to wrap its content.
        PopupWindow popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Color 0 is fully transparent; with focusable and outside-touchable also set, a tap
        // outside the popup closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // This indirection means a listener set after creation, or replaced later, is still the
        // one that gets called.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener!=null){
                    onDismissListener.onDismiss();
                }
            }
        });
        return popupWindow;
    }

    public void dismiss(){
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    public boolean isShowing(){
        return popupWindow!=null&&popupWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener){
        this.onDismissListener = listener;
    }

    /**
     * createPopwindow is called at most once per component, so a subclass override of it affects
     * only the window built on the first show.
     */
    public void showAsDropDown(View view){
        if (popupWindow==null){
            popupWindow = createPopwindow();
        }
        if (!popupWindow.isShowing()){
            popupWindow.showAsDropDown(view);
        }
    }

    public void showAsDropDown(View view,int xoff,int yoff){
        if (popupWindow==null){
            popupWindow = createPopwindow();
        }
        if (!popupWindow.isShowing()){
            popupWindow.showAsDropDown(view,xoff,yoff);
        }
    }

    public void showAtLocation(View view,int gravity,int xoff,int yoff){
        if (popupWindow==null){
            popupWindow = createPopwindow();
        }
        if (!popupWindow.isShowing()){
            popupWindow.showAtLocation(view,gravity,xoff,yoff);
        }
    }

}
