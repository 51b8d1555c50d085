/*
 * Bottom-sheet share dialog with two rows, llWechat and llFriendsCircle, each backed by its own
 * ShareBean (wxHyShareBean and wxPyqShareBean) supplied through the chained setters. initView
 * hides a row whose bean is still null at that point, so that row can't be tapped. A tap first
 * loads the bean's image as a Bitmap and only then hands the bean to ShareUtils.wechatShare.
 * onStart restyles the dialog window each time the dialog starts.
 */
package com.dz.module.common.share;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dz.module.base.utils.imageloader.ImageLoader;
import com.dz.module.base.utils.imageloader.ImageLoaderListener;
import com.dz.module.common.R;
import com.dz.module.common.databinding.DialogShareBinding;
import com.dz.module.common.ui.dialog.BaseDialogFragment;
import com.dz.module.common.utils.ToastManager;
import com.dz.platform.share.base.bean.ShareBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * <pre>
 *     desc   : 分享
 * </pre>
 */

public class ShareDialog extends BaseDialogFragment<DialogShareBinding> {

    private ShareBean wxHyShareBean;
    private ShareBean wxPyqShareBean;

    /**
     * Sharing waits for the image. On success the bitmap is stored on the bean itself, which
     * changes the caller's object, and then ShareUtils resolves the app id and performs the share.
     * On failure a "share failed, please retry" toast appears and nothing is sent. shareBean must
     * be non-null, because imgUrl is read right away.
     */
    private void wechatShare(final ShareBean shareBean) {
        ImageLoader.loadImageBitmap(getContext(), shareBean.imgUrl, new ImageLoaderListener() {
            @Override
            public void onLoadSuccess(Bitmap bitmap) {
                shareBean.shareBitmap = bitmap;
                ShareUtils.wechatShare(getBaseActivity(), shareBean);
            }

            @Override
            public void onLoadFailed() {
                ToastManager.showToast("分享失败，请重试");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        registerOnClickView(mContentViewBinding.llWechat, mContentViewBinding.llFriendsCircle, mContentViewBinding.tvCancel);

        // The beans are read only here, so the setters have to run before initView; a bean set
        // later can't bring back a row that has already been hidden.
        if (wxHyShareBean == null) {
            mContentViewBinding.llWechat.setVisibility(View.GONE);
        }
        if (wxPyqShareBean == null) {
            mContentViewBinding.llFriendsCircle.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.dialog_share);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Views are matched by identity against the binding. The analytics call at the end runs
        // for every click, including one that matches no branch.
        if (view == mContentViewBinding.llWechat) {
            wechatShare(wxHyShareBean);
        } else if (view == mContentViewBinding.llFriendsCircle) {
            wechatShare(wxPyqShareBean);
        } else if (view == mContentViewBinding.tvCancel) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment isn't shown as a dialog, so the window is styled
        // only when a dialog exists. The window becomes full width and content height and is
        // pinned to the bottom. Its background is transparent, so only the layout's own drawing
        // shows, and it uses the anim_popup_dir style for its animations.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.anim_popup_dir;
            window.setAttributes(params);
        }
    }

    /**
     * Returns this so both beans can be set in one chain. Passing null hides the row, provided it
     * happens before initView.
     */
    public ShareDialog setWxHyShareBean(ShareBean wxHyShareBean) {
        this.wxHyShareBean = wxHyShareBean;
        return this;
    }

    public ShareDialog setWxPyqShareBean(ShareBean wxPyqShareBean) {
        this.wxPyqShareBean = wxPyqShareBean;
        return this;
    }
}
