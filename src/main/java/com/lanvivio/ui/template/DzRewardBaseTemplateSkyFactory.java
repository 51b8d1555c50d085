/*
 * Base for template reward ad factories. Subclasses supply the listener registration and the night
 * style. The shared helpers read feedSkyBean, the two extra feed beans and strategyInfo from the
 * parent class. They tell whether the ad is a download type, open an app permission page fetched
 * over the network, pick a bundled logo for each ad channel, and attach a download confirmation
 * dialog to each feed's DownloadHelper. canCloseAd uses up the close-blocking flags in
 * strategyInfo one call at a time.
 */
package com.lanvivio.ui.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.data.bean.sky.DownloadHelper;
import com.lanvivio.base.data.bean.sky.FeedAdHolder;
import com.lanvivio.base.data.bean.sky.StrategyInfo;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam;
import com.lanvivio.base.ui.widget.template.BaseRewardTemplateSkyFactory;
import com.lanvivio.base.util.JsonUtils;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.listener.ConfirmListener;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.common.util.network.callback.NetCallback;
import com.lanvivio.common.util.network.engine.NetRequest;
import com.lanvivio.ui.JumpUtil;
import com.lanvivio.ui.R;
import com.lanvivio.ui.data.permission.PermissionListBean;
import com.lanvivio.ui.dialog.DownloadNoticeDialog;

import java.util.List;

/**
 * 描述 : 模板化激励广告工厂的基类
 */
public abstract class DzRewardBaseTemplateSkyFactory extends BaseRewardTemplateSkyFactory {

    /**
     * Not assigned in this class; the permission jumps and download dialogs all use whatever
     * context it holds.
     */
    protected Context mContext;

    public DzRewardBaseTemplateSkyFactory(FeedAdHolder holder, RewardSkyLoadParam loadParam) {
        super(holder, loadParam);
    }

    public DzRewardBaseTemplateSkyFactory(DZFeedSky feedSky, StrategyInfo size, RewardSkyLoadParam loadParam) {
        super(feedSky, size, loadParam);
    }

    public abstract void registerAdListener();

    public abstract void updateNightStyle(boolean nightStyle);

    /**
     * True for the download, install and downloading interaction types; false for any other type
     * or when there is no feed bean.
     */
    public boolean isDownloadInteractionType() {
        if (feedSkyBean != null) {
            switch (feedSkyBean.getInteractionType()) {
                case DOWNLOAD_APP:
                case INSTALL_APP:
                case DOWNLOADING:
                    return true;
            }
        }
        return false;
    }

    /**
     * Does nothing unless both feedSkyBean and param are non-null. It GETs the permission URL: on
     * success it opens the parsed permission list, on a network failure it opens the URL itself as
     * a page, and on a parse failure it only reports the error.
     */
    public void jumpToGdtPermissionPager() {
        if (feedSkyBean != null && param != null) {
            new NetRequest().setUrl(feedSkyBean.getDLAppPermissionUrl())
                    .setCallback(new NetCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                PermissionListBean bean = JsonUtils.fromJson(result, PermissionListBean.class);
                                // The runtime subclass's simple name, not this base class, is
                                // passed as the source tag.
                                JumpUtil.INSTANCE.startPermissionActivity(mContext, bean.getPermissionList(), DzRewardBaseTemplateSkyFactory.this.getClass().getSimpleName());
                            } catch (Exception e) {
                                SensorLogKt.uploadSentryLog(e);
                            }
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            JumpUtil.INSTANCE.startPermissionLP(mContext, feedSkyBean.getDLAppPermissionUrl(), DzRewardBaseTemplateSkyFactory.this.getClass().getSimpleName());
                        }
                    }).doGet();
        }
    }

    /**
     * Maps the channel to a bundled logo resource; any other channel returns -1, which callers
     * must treat as "no logo".
     */
    public int getLocalLogo() {
        SkySource chnType = feedSkyBean.getChnType();
        DzLog.d("logoSelect", chnType.getStrName());
        if (chnType == SkySource.SDK_BAIDU) {//百度
            return R.drawable.baidu_logo;
        } else if (chnType == SkySource.SDK_GDT) {//广点通
            return R.drawable.gdt_logo;
        } else if (chnType == SkySource.SDK_TT) {//csj
            return R.drawable.csj_logo;
        } else if (chnType == SkySource.SDK_KUAISHOU) {//ks
            return R.drawable.kuaishou_logo;
        }

        return -1;
    }

    /**
     * Each of the three feed beans gets its own dialog listener, but only when it is non-null.
     */
    public void setCustomDownloader() {
        if (feedSkyBean != null) setCustomDownloader(feedSkyBean);
        if (feedSkyBeanTwo != null) setCustomDownloader(feedSkyBeanTwo);
        if (feedSkyBeanThree != null) setCustomDownloader(feedSkyBeanThree);
    }

    public void setCustomDownloader(DZFeedSky feedSky) {
        DownloadHelper downloadHelper = feedSky.getDownloadHelper();
        // A feed without a DownloadHelper is left without the custom dialog.
        if (downloadHelper == null) {
            return;
        }
        downloadHelper.setDownloadActionListener(new DownloadHelper.DownloadActionListener() {
            @Override
            public void onClick(View v) {
                DownloadNoticeDialog downloadNoticeDialog = new DownloadNoticeDialog(mContext);
                // With no app info URL the dialog is built field by field, and "M" is appended to
                // the size, so 12 becomes "12M". Otherwise the dialog shows only that page.
                if (TextUtils.isEmpty(downloadHelper.getApp_info_url())) {
                    // The permission link is used in place of the list; when both are null, no
                    // permission row is added.
                    if (downloadHelper.getPermission_link() != null) {
                        downloadNoticeDialog.setExpandableItem("应用权限:", downloadHelper.getPermission_link());
                    } else if (downloadHelper.getPermissionList() != null) {
                        downloadNoticeDialog.setExpandableItem("应用权限:", downloadHelper.getPermissionList());
                    }
                    downloadNoticeDialog.setExpandableItem("隐私政策:", downloadHelper.getPrivacy_link());
                    downloadNoticeDialog.setNormalItem("开发者:", downloadHelper.getPublisher());
                    downloadNoticeDialog.setNormalItem("版本:", downloadHelper.getAppVersion());
                    downloadNoticeDialog.setNormalItem("大小:", downloadHelper.getAppSize() + "M");
                    downloadNoticeDialog.setNormalItem("应用程序:", downloadHelper.getAppName());
                } else {
                    downloadNoticeDialog.setWebItem(downloadHelper.getApp_info_url());
                }
                downloadNoticeDialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The dialog closes first, and then the user's choice is sent back to the
                        // helper as confirm or cancel.
                        downloadNoticeDialog.dismiss();
                        downloadHelper.confirm();
                    }

                    @Override
                    public void onCancel() {
                        downloadNoticeDialog.dismiss();
                        downloadHelper.cancel();
                    }
                });
                downloadNoticeDialog.show();
            }

            @Override
            public void onGdtDownloadClick(View v, int dialogWidth, String appPrice) {
                DownloadNoticeDialog downloadNoticeDialog = new DownloadNoticeDialog(mContext);
                if (TextUtils.isEmpty(downloadHelper.getApp_info_url())) {
                    // Unlike onClick, this branch always adds the permission link row, even when
                    // the link is null, and never falls back to the permission list.
                    downloadNoticeDialog.setExpandableItem("应用权限:", downloadHelper.getPermission_link());
                    downloadNoticeDialog.setExpandableItem("隐私政策:", downloadHelper.getPrivacy_link());
                    downloadNoticeDialog.setNormalItem("开发者:", downloadHelper.getPublisher());
                    downloadNoticeDialog.setNormalItem("版本:", downloadHelper.getAppVersion());
                    downloadNoticeDialog.setNormalItem("大小:", downloadHelper.getAppSize() + "M");
                    downloadNoticeDialog.setNormalItem("应用程序:", downloadHelper.getAppName());
                } else {
                    downloadNoticeDialog.setWebItem(downloadHelper.getApp_info_url());
                }

                downloadNoticeDialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        downloadNoticeDialog.dismiss();
                        downloadHelper.confirm();
                    }

                    @Override
                    public void onCancel() {
                        downloadNoticeDialog.dismiss();
                        downloadHelper.cancel();
                    }
                });
                downloadNoticeDialog.show();
            }
        });
    }


    /**
     * @return 是否可以关闭广告
     */
    public boolean canCloseAd() {
        // Each call that finds a 1 in ifcb removes one 1 and returns false, so [1, 1] blocks two
        // calls and [1] blocks only the first. A null or empty list always allows closing.
        List<Integer> ifcb = strategyInfo.getIfcb();
        if (ifcb != null && !ifcb.isEmpty()) {
            if (ifcb.contains(1)) {//ifcb 含 1 时本次不允许关闭
                // Boxing the 1 selects remove(Object), which deletes the first 1 by value;
                // remove(int) would instead delete the element at index 1.
                strategyInfo.getIfcb().remove(new Integer(1));//最多拦截一次
                return false;
            }
        }
        return true;
    }

}
