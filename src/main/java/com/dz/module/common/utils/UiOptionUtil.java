/*
 * Drives screen-wide UI actions by sending messages through MessageSender instead of calling
 * screens directly. Close requests pass the given classes on. Loading show and dismiss messages go
 * to the visible screen's UI id, which getVisibleUiId takes from the top activity or from its
 * first visible BaseFragment.
 */
package com.dz.module.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.common.base.BaseActivity;
import com.dz.module.common.base.BaseFragment;
import com.dz.module.common.utils.message.MessageSender;

import java.util.List;

public class UiOptionUtil {

    public static void backToMainPage(int page) {
        backToMainPage();
    }

    public static void backToMainPage() {
    }

    public static void closeUi(Class... linkCls) {
        MessageSender.sendCloseUiMessage(linkCls);
    }

    public static void closeOtherUi(Class... linkCls) {
        MessageSender.sendCloseOtherUiMessage(linkCls);
    }

    /**
     * Sends "2" only when a visible screen with an id was found.
     */
    public static void showLoading() {
        String uiId = getVisibleUiId();
        LogUtils.d("showLoading", uiId);
        if (!TextUtils.isEmpty(uiId)) {
            // "2": show loading message
            MessageSender.sendMessage("2", uiId);
        }
    }

    /**
     * Unlike showLoading, this sends "3" even when the id is empty.
     */
    public static void dismissLoading() {
        String uiId = getVisibleUiId();
        LogUtils.d("dismissLoading", uiId);
        // "3": dismiss loading message
        MessageSender.sendMessage("3", uiId);
    }

    /**
     * The dismiss message is sent after delayTime, but it is addressed to the screen that is on
     * top now.
     */
    public static void dismissLoading(long delayTime) {
        String uiId = getVisibleUiId();
        MessageSender.sendMessageDelayed("3", uiId, delayTime);
    }

    /**
     * BaseActivity is checked first, so its own id wins over any fragment's. For any other
     * FragmentActivity, the first visible BaseFragment in fragment-manager order supplies the id.
     * Any other top activity, or none, gives "".
     */
    @Nullable
    private static String getVisibleUiId() {
        Activity topActivity = LocalActivityMgr.getInstance().getTopActivity();
        if (topActivity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) topActivity;
            return baseActivity.getUiId();
        } else if (topActivity instanceof FragmentActivity) {

            List<Fragment> fragments = ((FragmentActivity) topActivity).getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment.isVisible() && fragment instanceof BaseFragment) {
                        BaseFragment baseFragment = (BaseFragment) fragment;
                        return baseFragment.getUiId();
                    }
                }
            }
        }
        return "";
    }

}
