/*
 * Alert dialog with a title, content, a confirm/cancel bar or an alternate confirm bar, and an
 * optional close icon; a type code picks which parts show, and button presses reach a
 * CheckListener. Setters store text in fields and write it to a view only when that view exists;
 * views are bound in onCreate, where bindData finds them, runs init, re-applies the stored texts
 * in initData, then applies the type in initType. So text can be set before or after show, but
 * setType must come before the dialog is created and setMargin after.
 */
package com.tormedex.dialog;

import com.dz.business.base.utils.NightModeHelper;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.recharge.MaskView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.StrikeTextBuilder;
import util.FontHelper;

/**
 *
 * 默认样式：上 标题，内容，下 确认 取消
 *
 */
public class CustomDialogNew extends AlertDialog {
    /**
     * 默认样式：上 标题，内容，下 确认 取消
     */
    public static final int DIALOG_TYPE_1 = 1;
    /**
     * 无内容区域
     */
    public static final int DIALOG_TYPE_2 = 2;
    /**
     * 无标题
     */
    public static final int DIALOG_TYPE_3 = 3;
    /**
     * 底部使用第二种按钮布局
     */
    public static final int DIALOG_TYPE_4 = 4;
    /**
     * 无标题，底部使用第二种按钮布局
     */
    public static final int DIALOG_TYPE_5 = 5;
    /**
     * 右上角有个叉
     */
    public static final int DIALOG_TYPE_6 = 6;
    /**
     * Styled content; when both this and contentTxt are set, initData writes this last so it wins.
     */
    private StrikeTextBuilder contentSpan;
    public MaskView mMaskView;
    /**
     * Used only to load the style7 confirm background in bindData.
     */
    private Context mContext;
    private String title;
    public TextView contentView;
    private String contentTxt;
    public TextView titleView;
    private TextView confirmView;
    private TextView confirm2View;
    private TextView cancelView;
    private ImageView exitView;
    private String cancelTxt;
    private String confirmTxt;
    private View bottomLayout;
    private View bottom2Layout;
    private CheckListener checkListener;
    private ConstraintLayout rootView;
    /**
     * One of the DIALOG_TYPE_* codes; 1 and any unlisted value leave the layout as inflated.
     */
    private int showType = 1;

    /**
     * Shared by all four buttons. The dialog is dismissed before the listener runs; dismiss does
     * not fire the OnCancelListener set in onCreate, so a cancel-button press calls clickCancel
     * once, not twice.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            dismiss();
            switch (v.getId()) {
                case R.id.cancel:
                case R.id.iv_exit:
                    onCancel();
                    break;
                case R.id.confirm:
                case R.id.confirm2:
                    onConfirm();
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };

    public CustomDialogNew(Context context) {
        super(context, R.style.dialog_normal);
        mContext = context;
    }

    public CustomDialogNew(Context context, int type) {
        super(context, R.style.dialog_normal);
        showType = type;
        mContext = context;
    }

    private void bindData() {
        rootView = findViewById(R.id.rootView);
        mMaskView = findViewById(R.id.dialog_maskView);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        bottomLayout = findViewById(R.id.tv_bottom);
        bottom2Layout = findViewById(R.id.tv_bottom2);
        confirmView = findViewById(R.id.confirm);
        confirm2View = findViewById(R.id.confirm2);
        cancelView = findViewById(R.id.cancel);
        exitView = findViewById(R.id.iv_exit);
        // When the style name is style7, only confirmView gets the green selector drawable;
        // confirm2View keeps its layout background.
        if (TextUtils.equals(NightModeHelper.Companion.getStyleName(), "style7")) {
            if (mContext != null) {
                confirmView.setBackground(mContext.getResources().getDrawable(R.drawable.com_common_button_green_selector_style7));
            }
        }
        FontHelper.applyFont(titleView);
        FontHelper.applyFont(confirmView);
        FontHelper.applyFont(cancelView);

        confirmView.setOnClickListener(clickListener);
        confirm2View.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
        exitView.setOnClickListener(clickListener);

        // Order matters: init is a hook run after the views exist, initData then restores texts
        // set before creation, and initType hides or shows parts last.
        init();
        initData();
        initType();
    }

    private void initType() {
        switch (showType) {
            // Example: type 5 hides the first bottom bar, shows the second and hides the title,
            // while the content stays visible.
            case DIALOG_TYPE_2:
                contentView.setVisibility(View.GONE);
                break;
            case DIALOG_TYPE_3:
                titleView.setVisibility(View.GONE);
                break;
            case DIALOG_TYPE_4:
                bottomLayout.setVisibility(View.GONE);
                bottom2Layout.setVisibility(View.VISIBLE);
                break;
            case DIALOG_TYPE_5:
                bottomLayout.setVisibility(View.GONE);
                bottom2Layout.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.GONE);
                break;
            case DIALOG_TYPE_6:
                bottomLayout.setVisibility(View.GONE);
                bottom2Layout.setVisibility(View.VISIBLE);
                exitView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    public void init() {
    }

    public void initData() {
        // Empty or null strings are skipped, so the layout's default text stays; the confirm text
        // goes to both confirm buttons.
        if (!TextUtils.isEmpty(confirmTxt)) {
            confirmView.setText(confirmTxt);
        }
        if (!TextUtils.isEmpty(confirmTxt)) {
            confirm2View.setText(confirmTxt);
        }
        if (!TextUtils.isEmpty(cancelTxt)) {
            cancelView.setText(cancelTxt);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(contentTxt)) {
            contentView.setText(contentTxt);
        }
        // Applied after contentTxt, so styled content replaces plain content.
        if (contentSpan != null) {
            contentView.setText(contentSpan);
        }
    }

    public void onCancel() {
        if (checkListener != null) {
            checkListener.clickCancel();
        }
    }

    public void onConfirm() {
        if (checkListener != null) {
            checkListener.clickConfirm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, since window features cannot be
        // requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Fixed 280 dp width converted to pixels, with the height wrapping the content.
        lp.width = DimenUtils.dip2px(getContext(), 280);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setContentView(R.layout.item_dialog_view);
        bindData();
        // Cancelling with the back key or an outside touch reports clickCancel, just as the cancel
        // button does.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (checkListener != null) {
                    checkListener.clickCancel();
                }
            }

        });
    }

    /**
     * 设置取消文案
     *
     * @param textStr textStr
     */
    public void setCancelTxt(String textStr) {
        cancelTxt = textStr;
        if (cancelView != null) {
            cancelView.setText(cancelTxt);
        }
    }

    /**
     * 设置内容对话框监听器
     *
     * @param listener listener
     */
    public void setCheckListener(CheckListener listener) {
        // A null listener is ignored, so once set, the listener cannot be cleared through this
        // method.
        if (listener != null) {
            this.checkListener = listener;
        }
    }

    /**
     * 设置确认文案
     *
     * @param textStr textStr
     */
    public void setConfirmTxt(String textStr) {
        confirmTxt = textStr;
        if (confirmView != null) {
            confirmView.setText(confirmTxt);
        }

        // Both confirm views carry the same text, whichever bottom bar the type shows.
        if (confirm2View != null) {
            confirm2View.setText(confirmTxt);
        }
    }

    /**
     * 设置内容文案
     *
     * @param text text
     */
    public void setContent(String text) {
        this.contentTxt = text;
        if (contentView != null) {
            contentView.setText(contentTxt);
        }
    }

    /**
     * 带样式文字
     *
     * @param ssb ss
     */
    public void setContent(StrikeTextBuilder ssb) {
        this.contentSpan = ssb;
        if (contentView != null) {
            // Shown at once if the view is bound; otherwise initData applies it later, over any
            // plain content.
            contentView.setText(ssb);
        }
    }

    /**
     * 设置dialog的边距
     *
     * @param leftPadding   左
     * @param topPadding    上
     * @param rightPadding  右
     * @param bottomPadding 下
     */
    public void setMargin(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        // rootView is bound only in onCreate, so this must be called after the dialog is created;
        // margins apply only when rootView sits in a FrameLayout, otherwise the call does nothing.
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        }
    }

    /**
     * 设置是否显示夜间蒙层
     */

    public void setNightBlindfoldedNotShow() {
        // Both mask methods do nothing until onCreate has bound mMaskView.
        if (mMaskView != null) {
            mMaskView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否显示夜间蒙层
     */
    public void setNightBlindfoldedShow() {
        if (mMaskView != null) {
            mMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setTitle 标题
     *
     * @param textStr t
     */
    public void setTitle(String textStr) {
        this.title = textStr;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 设置显示类型，推荐设置DIALOG_TYPE_*，默认1
     *
     * @param type type
     */
    public void setType(int type) {
        // Only read by initType during onCreate, so calling it after the dialog is created changes
        // nothing on screen.
        showType = type;
    }

    public interface CheckListener {
        /**
         * 确认事件
         */
        void clickConfirm();

        /**
         * 取消事件
         */
        void clickCancel();
    }

}
