/*
 * Single equity row with a title, a description and an action button whose label and click
 * behaviour both depend on the type and status passed to setData. setData stores those values in
 * fields and picks the button text and background. The click listener set in the constructor reads
 * the same fields at click time. Depending on type, it returns to the shelf, opens a web dialog or
 * the VIP, use or sign-in page, or does nothing. Several paths cast the context to Activity, so
 * the view must be hosted in one.
 */
package com.tormedex.view.recharge;

import net.NetFixHelper;

import stats.StatisticsManager;

import com.tormedex.lib.utils.UrlUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.event.EventBusUtils;

import utils.AppInfoProvider;
import utils.CellTrackHelper;
import util.TextViewUtils;
import helper.UserManager;

import router.Navigator;

public class EquityAwardThirdItemView extends RelativeLayout {

    public TextView titleView;
    public TextView descView;
    public TextView jumpView;
    /**
     * These four fields are state shared between setData and the click listener. Before setData
     * runs they are all 0, and type 0 falls to the default branch, so clicks do nothing.
     */
    public int status;
    public int type;
    public int vouchers;
    public int redPackageId;

    public EquityAwardThirdItemView(Context context) {
        this(context, null);
    }

    public EquityAwardThirdItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EquityAwardThirdItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setClickListener();

    }

    public final void setClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 7 always go back to the shelf, and type 6 does so for any status but
                // 0. For types 2, 4 and 5, status 0 and unlisted statuses do nothing; for example,
                // type 4 with status 2 ends without action.
                switch (type) {
                    case 1:
                        backToShelf();
                        break;
                    case 2:
                        if (status == 1) {
                            showUserRightsDialog();
                        }
                        break;
                    case 3:

                        if (status == 1) {
                            CellTrackHelper.openVipPage(getContext());
                        } else {
                            // Any status other than 1 reports a user_rights statistics event and
                            // then opens the renew page, matching the renew label setData shows
                            // for those statuses.
                            StatisticsManager.getInstance().reportEvent("user_rights", "2", "user_rights", "用户权益", "0"
                                    , "vipzdxf", "去续费", "0"
                                    , "vipzdxf", "去续费", "0"
                                    , "12", AppInfoProvider.getTrackInfo());
                            CellTrackHelper.openVipRenewPage(getContext());
                        }
                        break;
                    case 4:

                        if (status == 0) {
                            //已失效
                            return;
                        } else if (status == 1) {
                            //可使用
                            CellTrackHelper.openUsePage((Activity) getContext());
                        }
                        break;
                    case 5:
                        if (status == 0) {
                            //已失效
                            return;
                        } else if (status == 1 || status == 2) {
                            Navigator.getInstance().openSignIn("user_rights", "用户权益", getContext());
                        }
                        break;
                    case 6:
                        if (status == 0) {
                            return;
                        }
                        backToShelf();
                        break;
                    case 7:
                        backToShelf();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public final void backToShelf() {
        Bundle bundle = new Bundle();
        bundle.putString("event_bookstore_type", "shelf");
        // The shelf message is posted before the host Activity finishes; finish() needs the view's
        // context to be an Activity, or the cast throws ClassCastException.
        EventBusUtils.sendMessage(30025, "MainShelfPresenterImpl", bundle);
        ((Activity) getContext()).finish();
    }

    public final void showUserRightsDialog() {
        String url = NetFixHelper.getEquityDialogUrl();
        // Both numbers are appended as decimal strings, so redPackageId 12 and vouchers 300 add
        // parameters named redPackageId and vouchers with values "12" and "300".
        url = UrlUtils.putParam(url, "redPackageId", redPackageId + "");
        url = UrlUtils.putParam(url, "vouchers", vouchers + "");
        Dialog dialog = CellTrackHelper.showWebDialog((Activity) getContext(), url, "用户权益页面");
        // When showWebDialog returns null no listener is attached, so no refresh event is sent for
        // that attempt.
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The refresh is triggered by dismissal rather than by any dialog result, so
                    // it fires even when the user closes the dialog without acting.
                    sendRefreshEvent();
                }
            });
        }
    }

    public final void sendRefreshEvent() {
        EventBusUtils.sendMessage(81111124);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_equity_award_item_third, this, true);
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        jumpView = findViewById(R.id.tvJump);
    }

    /**
     * @param title      标题
     * @param desc       描述
     * @param type       类型
     * @param status     状态 0已失效 1可领取 2已使用
     * @param vouchers   vouchers 参数
     * @param redPackage 红包ID
     */
    public void setData(String title, String desc, int type, int status, int vouchers, int redPackage) {

        this.status = status;
        this.type = type;
        this.vouchers = vouchers;
        this.redPackageId = redPackage;
        // The background is reset to the default shape first because an earlier setData call on
        // this view may have set the expired or used shape; the branches below override it only
        // where needed.
        jumpView.setBackgroundResource(R.drawable.shape_user_right_btn);

        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(descView, desc);

        // Only the background is reset, not the text, so a type 2, 4 or 5 row with a status
        // outside 0 to 2 keeps the label from the previous call or the layout's default text.
        switch (type) {
            case 1:
                jumpView.setText(R.string.str_to_read_book);
                break;
            case 2:

                if (status == 0) {
                    jumpView.setBackgroundResource(R.drawable.shape_user_right_btn_expired);
                    jumpView.setText(R.string.str_expired);
                } else if (status == 1) {
                    jumpView.setText(R.string.str_get_it_now);
                } else if (status == 2) {
                    jumpView.setBackgroundResource(R.drawable.shape_user_right_btn_used);
                    jumpView.setText(R.string.str_have_received);
                }
                break;
            case 3:

                // Status 1 shows the member label and every other status shows renew, mirroring
                // the click handler's split between the VIP page and the renew page.
                if (status == 1) {
                    jumpView.setText(R.string.vip_member_good);
                } else {
                    jumpView.setText(R.string.str_to_renew);
                }
                break;
            case 4:

                if (status == 0) {
                    jumpView.setBackgroundResource(R.drawable.shape_user_right_btn_expired);
                    jumpView.setText(R.string.str_expired);
                } else if (status == 1) {
                    jumpView.setText(R.string.str_use_now);
                } else if (status == 2) {
                    jumpView.setBackgroundResource(R.drawable.shape_user_right_btn_used);
                    jumpView.setText(R.string.str_have_used);
                }
                break;
            case 5:

                if (status == 0) {
                    jumpView.setBackgroundResource(R.drawable.shape_user_right_btn_expired);
                    jumpView.setText(R.string.str_expired);
                } else if (status == 1) {
                    // The signed-today check is read once at bind time, so the label does not
                    // change if the user signs in later without setData being called again.
                    boolean isSign = UserManager.getInstance().isSignedToday();
                    jumpView.setText(isSign ? "已签到" : "去签到");
                } else if (status == 2) {
                    jumpView.setBackgroundResource(R.drawable.shape_user_right_btn_used);
                    jumpView.setText("已签到");
                }
                break;
            case 6:

                if (status == 0) {
                    jumpView.setBackgroundResource(R.drawable.shape_user_right_btn_expired);
                    jumpView.setText(R.string.str_expired);
                } else {
                    jumpView.setText(R.string.dialog_go_see);
                }
                break;
            case 7:
                jumpView.setText(R.string.str_to_read_now);
                break;
            default:
                break;
        }
    }
}
