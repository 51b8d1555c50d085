/*
 * Builds a two-button confirm dialog whose text, cancel rules and confirm action all come from the
 * integer type given to the constructor. The constructors store the activity and type, init fills
 * in the content and button labels for that type, and onConfirm and onCancel branch on the same
 * type to run its action before handing back to the base class. Types that set no text in init,
 * such as CLOUD_READ_PROGRESS_GO and ACCOUNT_LOGIN_REMIND_USER, get it from show(List) or
 * showAcountLoginRemind. Only the no-argument show reports an exposure event.
 */
package com.tormedex.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;

import com.aikan.R;
import com.tormedex.activity.FreeAreaActivity;
import com.tormedex.activity.person.PersonPluginActivity;
import com.tormedex.bean.BookReadProgressBeanInfo;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.iss.app.IssActivity;

import helper.EventTracker;
import utils.IntentUtils;
import utils.LoginHelper;
import utils.AppInfoProvider;
import util.StrikeTextBuilder;
import helper.UserManager;

import helper.ActivityExitHelper;

import java.util.List;

import reader.ReaderSettings;

import stats.StatisticsManager;

import com.dz.platform.common.toast.ToastUtil;
import com.dz.business.base.personal.PersonalMR;

public class DialogCommonWithButton extends CustomDialogNew {
    /**
     * Dialog type codes kept in mDialogType. The same value picks the branch in init, onConfirm
     * and onCancel, and is sent as a string in the exposure event from show(). TTS_ERROR has no
     * case in init and falls to the default dismiss in onConfirm.
     */
    public static final int NEED_LOGIN = 1;
    public static final int CLEAR_CACHE = 2;
    public static final int QUIT_APP = 3;
    public static final int CLOUD_READ_PROGRESS_GO = 4;
    public static final int CLOUD_BOOKS_SYNCH = 5;
    public static final int BOOK_SHELF_SHOW_NEED_ACCOUNT_LOGIN = 6;
    public static final int PHOTO_SET_SYSTEM_TIME = 7;
    public static final int ACCOUNT_LOGIN_REMIND_USER = 8;
    public static final int INSTALL_PLUGIN = 9;
    public static final int VIP_GET_SUCCESS = 10;
    public static final int VIP_GET_SUCCESS_NEED_LOGIN = 11;
    public static final int COMIC_NOT_WIFI = 12;
    public static final int AUDIO_NOT_WIFI = 13;
    public static final int TTS_ERROR = 14;

    /**
     * One of the type constants. A value with no matching case sets no text, and its confirm only
     * dismisses.
     */
    private int mDialogType;
    private Activity mActivity;
    private List<BookReadProgressBeanInfo.BookReadProgressTipsBean> listTips;
    /**
     * Set only by the three-argument constructor. The two-argument one leaves it null, which
     * TextUtils.isEmpty treats as empty, so VIP_GET_SUCCESS then sets no text or labels.
     */
    private String showTips;

    public DialogCommonWithButton(Activity context, int dialogName, String showTips) {
        super(context);
        this.showTips = showTips;
        setType(3);
        initDialog(context, dialogName);
    }

    public DialogCommonWithButton(Activity context, int dialogName) {
        super(context);
        setType(3);
        initDialog(context, dialogName);
    }

    private void initDialog(Activity context, int dialogName) {
        mActivity = context;
        mDialogType = dialogName;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void init() {
        // These are the defaults for every type. The ACCOUNT_LOGIN_REMIND_USER case below
        // overrides both, so these two calls must stay before the switch.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        switch (mDialogType) {
            case NEED_LOGIN://阅读需要登录提示
                setContent("阅读记录需要登录后使用");
                setConfirmTxt("去登录");
                setCancelTxt("暂不登录");
                break;

            case CLEAR_CACHE://清除缓存 框框
                setContent("确认清除所有缓存信息？");
                setConfirmTxt("确定");
                setCancelTxt("取消");
                break;
            case QUIT_APP:
                //记录退出弹窗值
                EventTracker.onEvent(mActivity, "activity_page", "exit_dialog_value", 1L);
                setContent("客官请留步，更多免费书籍等你阅读");
                setConfirmTxt("去看看");
                setCancelTxt("退出");
                // The drawable gets explicit bounds because setCompoundDrawables draws with the
                // drawable's current bounds. A drawable with empty bounds is not drawn, so without
                // setBounds no icon would appear left of the text.
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.shelf_dialog_quit_wait);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                contentView.setCompoundDrawables(drawable, null, null, null);
                break;
            case CLOUD_READ_PROGRESS_GO:
                setConfirmTxt("确定");
                setCancelTxt("取消");
                break;
            case CLOUD_BOOKS_SYNCH:
                setConfirmTxt("立即同步");
                setCancelTxt("暂不同步");
                // The sync prompt is built in five pieces so that the two highlighted phrases use
                // common_color12 while the rest keeps the default color.
                StrikeTextBuilder ep = new StrikeTextBuilder("是否同步您在");
                ep.appendColor("其它设备", mActivity.getResources().getColor(R.color.common_color12));
                ep.append("的阅读记录到");
                ep.appendColor("书架", mActivity.getResources().getColor(R.color.common_color12));
                ep.append("，同步后可在书架上查看");
                setContent(ep);
                break;
            case BOOK_SHELF_SHOW_NEED_ACCOUNT_LOGIN:
                setContent("登录更安全，可以同步书籍，多平台切换");
                setConfirmTxt("去登录");
                setCancelTxt("暂不登录");
                break;
            case ACCOUNT_LOGIN_REMIND_USER:
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                setConfirmTxt("确定");
                setCancelTxt("取消");
                break;
            case PHOTO_SET_SYSTEM_TIME:
                setContent("你的时间设置不准确，请重新设置");
                setConfirmTxt("确定");
                setCancelTxt("取消");
                break;
            case INSTALL_PLUGIN:
                // ReaderSettings.isPluginInstalled only decides which setNightBlindfolded call
                // runs. The content and labels set after it are the same either way.
                if (ReaderSettings.getInstance(mActivity).isPluginInstalled()) {
                    setNightBlindfoldedShow();
                } else {
                    setNightBlindfoldedNotShow();
                }
                setContent("您还没有安装插件，安装后可以开启朗读功能");
                setConfirmTxt("安装");
                setCancelTxt("取消");
                break;
            case VIP_GET_SUCCESS:
                // Both branches show the same showTips text and differ only in the button labels.
                // onConfirm opens the rights center whichever label is shown.
                if (!TextUtils.isEmpty(showTips)) {
                    if (UserManager.getInstance(getContext()).isLoggedIn()) {
                        setContent(showTips);
                        setConfirmTxt("去看看");
                        setCancelTxt("取消");
                    } else {
                        setContent(showTips);
                        setConfirmTxt("去登录");
                        setCancelTxt("暂不登录");
                    }
                }
                break;
            case VIP_GET_SUCCESS_NEED_LOGIN:
                setContent("恭喜您成功领取VIP奖励\n请在登录后体验VIP权益");
                setConfirmTxt("登录");
                setCancelTxt("取消");
                break;
            case COMIC_NOT_WIFI:
                setContent("漫画体积较大，可能会消费您较多手机流量");
                setConfirmTxt("继续阅读");
                setCancelTxt("取消");
                break;
            case AUDIO_NOT_WIFI:
                setContent("当前处于移动网络，是否继续播放");
                setConfirmTxt("确定");
                setCancelTxt("取消");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel() {
        // For QUIT_APP, cancel sets the exit flag through ActivityExitHelper before the base
        // cancel handling runs. For the shelf login prompt it only logs event f003.
        if (mDialogType == QUIT_APP) {
            ActivityExitHelper.setExitFlag(mActivity, true);
        } else if (mDialogType == BOOK_SHELF_SHOW_NEED_ACCOUNT_LOGIN) {
            EventTracker.onEvent(mActivity, "f003");
        }
        super.onCancel();
    }

    @Override
    public void onConfirm() {
        // Every branch ends with dismiss, and super.onConfirm runs afterwards in all cases. Types
        // without a case here (COMIC_NOT_WIFI, AUDIO_NOT_WIFI, TTS_ERROR) only dismiss through
        // default.
        switch (mDialogType) {
            case NEED_LOGIN:
                // The login flow starts only for a logged-out user, and a logged-in user gets a
                // toast instead. Either way the dialog closes.
                if (!UserManager.getInstance(getContext()).isLoggedIn()) {
                    PersonalMR.Companion.get().login().start();
                } else {
                    ToastUtil.show("你已经登录");
                }
                dismiss();
                break;
            case CLEAR_CACHE:
                dismiss();
                break;
            case QUIT_APP:
                EventTracker.onEvent(mActivity, "c002", "Pop退出框-免费专区", 1);
                FreeAreaActivity.launch(mActivity, "bs_plus_");
                // Reports the click on the exit recommendation with fixed positional values plus
                // the channel from AppInfoProvider.
                StatisticsManager.getInstance().reportEvent(
                        "sj",
                        "2",
                        "sj",
                        "书架",
                        "0",
                        "apptctj",
                        "app退出推荐",
                        "0",
                        "apptctj",
                        "app退出推荐",
                        "0",
                        "2",
                        AppInfoProvider.getChannel()
                );
                dismiss();
                break;
            case CLOUD_READ_PROGRESS_GO:
                dismiss();
                break;
            case CLOUD_BOOKS_SYNCH:
                dismiss();
                break;
            case BOOK_SHELF_SHOW_NEED_ACCOUNT_LOGIN:
                if (!UserManager.getInstance(getContext()).isLoggedIn()) {
                    EventTracker.onEvent(mActivity, "f002");
                    PersonalMR.Companion.get().login().start();
                } else {
                    ToastUtil.show("你已经登录");
                }
                dismiss();
                break;
            case PHOTO_SET_SYSTEM_TIME:
                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                // The date settings screen is started only when IntentUtils.canHandle accepts the
                // intent. Otherwise the dialog just closes without calling startActivity.
                if (IntentUtils.canHandle(getContext(), intent)) {
                    getContext().startActivity(intent);
                }
                dismiss();
                break;
            case ACCOUNT_LOGIN_REMIND_USER:
                dismiss();
                break;
            case INSTALL_PLUGIN:
                // Passes params_plugin_tts and request code 1001 to PersonPluginActivity.launch,
                // together with the owning activity.
                PersonPluginActivity.launch(mActivity, "params_plugin_tts", 1001);
                dismiss();
                break;
            case VIP_GET_SUCCESS:
                RightsCenterActivity.launch(getContext());
                dismiss();
                break;
            case VIP_GET_SUCCESS_NEED_LOGIN:
                // For a logged-out user this starts login, calls IssActivity.showActivity and
                // records login source 12 in LoginHelper, in that order. A logged-in user gets a
                // toast instead.
                if (!UserManager.getInstance(getContext()).isLoggedIn()) {
                    PersonalMR.Companion.get().login().start();
                    IssActivity.showActivity(getContext());
                    LoginHelper.getInstance().setSource(12);
                } else {
                    ToastUtil.show("你已经登录");
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
        super.onConfirm();
    }


    /**
     * Builds the content from the tip list, then shows the dialog. Null entries and entries with
     * an empty tip are skipped. A tip with a color is wrapped in a font tag and parsed by
     * Html.fromHtml: tip "abc" with color "#ff0000" becomes "<font color='#ff0000'>abc</font>" and
     * is shown in red. The list must not be null, because the for-each would throw. super.show()
     * bypasses this class's show(), so no exposure event is reported.
     */
    public void show(List<BookReadProgressBeanInfo.BookReadProgressTipsBean> listTips) {
        StrikeTextBuilder ep = new StrikeTextBuilder();
        for (BookReadProgressBeanInfo.BookReadProgressTipsBean tips : listTips) {
            if (tips != null && !TextUtils.isEmpty(tips.tip)) {
                if (!TextUtils.isEmpty(tips.tip) && !TextUtils.isEmpty(tips.color)) {
                    ep.append(Html.fromHtml("<font color='" + tips.color + "'>" + tips.tip + "</font>"));
                } else {
                    ep.append(tips.tip);
                }
            }
            setContent(ep);
        }
        super.show();
    }

    /**
     * Content is set only for a non-empty tipsStr, naming the current user number from UserManager
     * and tipsStr, both in color_fb934e. With an empty tipsStr the dialog shows with no new
     * content. Like show(List), it calls the base show and reports no exposure event.
     */
    public void showAcountLoginRemind(String tipsStr) {
        if (!TextUtils.isEmpty(tipsStr)) {
            StrikeTextBuilder ep = new StrikeTextBuilder();
            ep.append("切换帐号可能会导致帐号变化，\n");
            ep.append("当前帐号：");
            ep.appendColor(UserManager.getInstance(getContext()).getUserNo(), getContext().getResources().getColor(R.color.color_fb934e));
            ep.append("，确定将切换到登录帐号：");
            ep.appendColor(tipsStr, getContext().getResources().getColor(R.color.color_fb934e));
            setContent(ep);
        }

        super.show();
    }

    @Override
    public void show() {
        super.show();
        //弹窗曝光
        StatisticsManager.getInstance().reportEvent("dialog_expo", "", String.valueOf(mDialogType), "", DialogCommonWithButton.class.getSimpleName(), "", null);
    }
}
