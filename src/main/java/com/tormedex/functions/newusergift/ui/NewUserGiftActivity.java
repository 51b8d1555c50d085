/*
 * Runs the new-user gift screen and switches between the gift panel, a dialog showing the receive
 * result and a per-gift detail dialog. launch stores the caller's class name and an activity id.
 * initData reads both and asks the presenter to load, and the presenter answers through the
 * NewUserGiftListener callbacks showData, showReceive and showError. welfareId is shared by
 * loading and receiving; showData replaces it with the id carried by the loaded bean. The
 * presenter is created in initView and used in initData and onResume, so initView has to run
 * before those hooks.
 */
package com.tormedex.functions.newusergift.ui;

import newusergift.NewUserGiftListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import newusergift.NewUserGiftReceiveDialog;

import presenter.NewUserGiftPresenter;

import com.aikan.R;
import com.tormedex.AbsLoadActivity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventMessage;
import com.tormedex.functions.newusergift.bean.NewUserGiftBean;
import com.tormedex.functions.newusergift.bean.NewUserGiftReceiveBean;
import com.tormedex.recharge.order.SingSingleOrderActivity;

import com.dz.platform.common.toast.ToastUtil;

public class NewUserGiftActivity extends AbsLoadActivity implements NewUserGiftListener {
    public LinearLayout loadingLayout;

    public NewUserGiftView giftView;
    public NewUserGiftPresenter presenter;
    public String               welfareId = "";
    public String launchFrom;

    public NewUserGiftReceiveDialog receiveDialog;
    public NewUserGiftDetailDialog  detailDialog;

    public static void launch(Activity activity, String activityId) {
        if (activity != null) {
            Intent intent = new Intent(activity, NewUserGiftActivity.class);
            // The caller's class name is kept so that showReceive can tell whether the screen was
            // opened from SingSingleOrderActivity.
            intent.putExtra("launch", activity.getClass().getName());
            intent.putExtra("activityId", activityId);
            activity.startActivity(intent);
            // This runs on the calling activity, so the entry animation is applied there and this
            // class's own override does not replace it.
            activity.overridePendingTransition(R.anim.anim_ac_in_alpha_scale, R.anim.dz_ac_out_keep);
        }
    }

    @Override
    public void showReceive(NewUserGiftReceiveBean receiveBean) {
        giftView.setVisibility(View.GONE);

        // The flag only affects how the dialog is built, and the dialog is built once, so only its
        // value on the first receive matters.
        boolean isLaunchFromOrder = launchFrom.equals(SingSingleOrderActivity.class.getName());
        // The receive dialog is created on first use and then reused, each time rebound with the
        // new result.
        if (receiveDialog == null) {
            receiveDialog = new NewUserGiftReceiveDialog(this, isLaunchFromOrder);
            receiveDialog.setOwnerActivity(this);
        }
        receiveDialog.bind(receiveBean);
        receiveDialog.show();
    }

    @Override
    public void receiveGift(String id) {
        // Sends the current welfare id together with the gift id. That is the id from the loaded
        // bean once showData has run, and the intent's id before that.
        presenter.receiveGift(welfareId,id);
    }

    @Override
    public void showData(NewUserGiftBean bean) {
        // From here on, receive requests use the welfare id returned by the server, not the one
        // passed in the intent.
        welfareId = bean.newWelfareId;
        giftView.setVisibility(View.VISIBLE);
        giftView.showData(bean);
    }

    @Override
    public Window getActivityWindow() {
        return getWindow();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            launchFrom = getIntent().getStringExtra("launch");
            // If the extra is missing, welfareId becomes null, replacing the empty-string default.
            welfareId = getIntent().getStringExtra("activityId");
        }
        presenter.loadData(welfareId);
    }

    @Override
    public void initView() {
        presenter = new NewUserGiftPresenter(this);
        loadingLayout = (LinearLayout) findViewById(R.id.linearlayout_loading);

        giftView = (NewUserGiftView) findViewById(R.id.newUserGiftView);
        giftView.setUi(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_gift);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        String type = message.getType();
        int requestCode = message.getRequestCode();
        Bundle bundle = message.getBundle();
        // Only an event with this request code and a type equal to this class's name opens the
        // reader. Any other event is only passed to the base class.
        if (requestCode == 500005) {
            if (NewUserGiftActivity.class.getName().equals(type)) {
                if (bundle == null) {
                    ToastUtil.showResource(R.string.chapter_list_error);
                    return;
                }
                CatelogInfo catelogInfo = (CatelogInfo) bundle.getSerializable("catelog_info");
                if (catelogInfo == null) {
                    ToastUtil.showResource(R.string.chapter_list_error);
                    return;
                }
                // Marks where the reader was opened from, then enters it at the chapter position
                // stored in the catalog entry.
                catelogInfo.openFrom = "com.ishugui.recommend";
                ReaderUtils.intoReader(getActivity(), catelogInfo, catelogInfo.currentPos);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told about every resume, including the first one after launch.
        presenter.onResume();
    }

    // Always use the closing animation, whatever the caller asks for
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Both arguments are ignored, so any transition this activity requests, such as the one
        // when it closes, uses this pair.
        super.overridePendingTransition(R.anim.dz_ac_out_keep, R.anim.anim_ac_out_alpha_scale);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void showError() {
        // A load error hides the loading layout and closes the screen, so no empty panel is left
        // showing.
        loadingLayout.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void showDetail(NewUserGiftBean.Gift gift) {
        // Created on first use and reused for every gift the user opens.
        if (detailDialog == null) {
            detailDialog = new NewUserGiftDetailDialog(getContext());
        }
        detailDialog.bindGift(gift);
        detailDialog.show();
    }

    @Override
    public boolean isCustomPv() {
        return true;
    }

    @Override
    public String getTagName() {
        return "NewUserGiftActivity";
    }

}
