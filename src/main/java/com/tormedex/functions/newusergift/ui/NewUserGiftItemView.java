/*
 * Draws one day's gift cell in the grid and passes taps on to a NewUserGiftListener. bind stores
 * the gift, inflates the layout for the cell's position, attaches click handlers again, and then
 * picks the image, colours and label from the gift's status. A tap on the image asks for the
 * detail dialog. A tap on the label asks to receive the gift, but only when it is receivable, and
 * at most once per second. The adapter calls setUI before each bind so the handlers have a
 * listener.
 */
package com.tormedex.functions.newusergift.ui;

import newusergift.NewUserGiftListener;

import helper.EventTracker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.functions.newusergift.bean.NewUserGiftBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewUserGiftItemView extends FrameLayout {

    public ImageView           bookView;
    public ImageView           checkView;
    public TextView            countView;
    public TextView            freeReadView;
    public TextView            statusView;
    public NewUserGiftListener listener;
    public NewUserGiftBean.Gift gift;
    /**
     * Time of the last accepted receive tap. It is a field of the view, so it survives rebinding
     * of a recycled cell.
     */
    public long                 lastClickTime;

    public NewUserGiftItemView(@NonNull Context context) {
        this(context, null);
    }

    public NewUserGiftItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(NewUserGiftBean.Gift gift, int index, int currentDay) {
        this.gift = gift;

        // A recycled view can move between position 6 and the other positions, which use different
        // layouts, so it is inflated again on every bind. The click handlers must then be attached
        // again, because the inflated views are new objects.
        inflateItemLayout(index);
        bindClickListeners();

        countView.setText(gift.chapterNum + "章");
        checkView.setVisibility(gift.status == NewUserGiftBean.Gift.STATUS_RECEIVED ? View.VISIBLE : View.INVISIBLE);
        bookView.setImageDrawable(getBookDrawable(index, gift.status));
        countView.setTextColor(getCountColor(gift.status));
        freeReadView.setTextColor(getCountColor(gift.status));
        statusView.setText(getStatusText(gift));
        statusView.setTextColor(getStatusTextColor(gift.status));
        statusView.setBackground(getStatusBackground(gift.status));
        // Only the cell for the current day logs an exposure event, and it logs again each time
        // that cell is rebound.
        if (currentDay == gift.day) {
            EventTracker.onEvent(getContext(), "曝光", "" + gift.day, 0);
        }
    }

    // The item at index 6 (the last day) uses its own, wider layout
    public final void inflateItemLayout(int index) {
        View mView;
        // Clearing the old children first keeps a rebound cell from holding two layouts.
        removeAllViews();
        if (index == 6) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.item_new_user_gift_last, this);
        } else {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.item_new_user_gift_normal, this);
        }
        bookView = (ImageView) mView.findViewById(R.id.iv_book);
        checkView = (ImageView) mView.findViewById(R.id.iv_check);
        countView = (TextView) mView.findViewById(R.id.tv_count);
        freeReadView = (TextView) mView.findViewById(R.id.tv_free_read);
        statusView = (TextView) mView.findViewById(R.id.tv_status);
    }

    public final void bindClickListeners() {
        bookView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.showDetail(gift);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        statusView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps on a gift that cannot be received are only tracked and request nothing.
                if (gift.status != NewUserGiftBean.Gift.STATUS_CAN_RECEIVE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated taps within one second
                if (currentTimeMillis - lastClickTime > 1000) {
                    if (listener != null) {
                        EventTracker.onEvent(getContext(), "领取", "" + gift.day, 0);
                        listener.receiveGift(gift.id);
                    }
                    // The timestamp moves even when no listener is set. Example: a tap at 10,000
                    // ms is accepted, one at 10,800 is ignored (800 ≤ 1000), and one at 11,001 is
                    // accepted.
                    lastClickTime = currentTimeMillis;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setUI(NewUserGiftListener uiListener) {
        this.listener = uiListener;
    }

    /**
     * Position 6 uses the "last" image set. In either set, received, not-begun and unknown
     * statuses share the pink image, out-of-date uses gray and receivable uses red.
     */
    public final Drawable getBookDrawable(int position, int status) {
        int drawableID;
        if (position != 6) {
            switch (status) {
                case NewUserGiftBean.Gift.STATUS_RECEIVED:
                case NewUserGiftBean.Gift.STATUS_NOT_BEGIN:
                default:
                    drawableID = R.drawable.ic_new_user_gift_book_pink;
                    break;
                case NewUserGiftBean.Gift.STATUS_OUT_OF_DATE:
                    drawableID = R.drawable.ic_new_user_gift_book_gray;
                    break;
                case NewUserGiftBean.Gift.STATUS_CAN_RECEIVE:
                    drawableID = R.drawable.ic_new_user_gift_book_red;
                    break;
            }
        } else {
            switch (status) {
                case NewUserGiftBean.Gift.STATUS_RECEIVED:
                case NewUserGiftBean.Gift.STATUS_NOT_BEGIN:
                default:
                    drawableID = R.drawable.ic_new_user_gift_book_last_pink;
                    break;
                case NewUserGiftBean.Gift.STATUS_OUT_OF_DATE:
                    drawableID = R.drawable.ic_new_user_gift_book_last_gray;
                    break;
                case NewUserGiftBean.Gift.STATUS_CAN_RECEIVE:
                    drawableID = R.drawable.ic_new_user_gift_book_last_red;
                    break;
            }
        }
        return getContext().getResources().getDrawable(drawableID);
    }

    /**
     * Also colours the free-read label. Received and unknown statuses share one colour, and
     * not-begun, out-of-date and receivable each get their own, with white for receivable.
     */
    public final int getCountColor(int status) {
        int color;
        switch (status) {
            case NewUserGiftBean.Gift.STATUS_RECEIVED:
            default:
                color = R.color.color_100_F5916A;
                break;
            case NewUserGiftBean.Gift.STATUS_NOT_BEGIN:
                color = R.color.color_100_FE5857;
                break;
            case NewUserGiftBean.Gift.STATUS_OUT_OF_DATE:
                color = R.color.color_100_c0c0c0;
                break;
            case NewUserGiftBean.Gift.STATUS_CAN_RECEIVE:
                color = R.color.white;
                break;
        }
        return getContext().getResources().getColor(color);
    }

    /**
     * Received, out-of-date and receivable get fixed labels. Any other status, not-begun included,
     * shows the day instead; for example, day 4 becomes "第4天".
     */
    public final String getStatusText(NewUserGiftBean.Gift gift) {
        String text;
        int status = gift.status;
        if (status == NewUserGiftBean.Gift.STATUS_RECEIVED) {
            text = "已领取";
        } else if (status == NewUserGiftBean.Gift.STATUS_OUT_OF_DATE) {
            text = "已过期";
        } else if (status == NewUserGiftBean.Gift.STATUS_CAN_RECEIVE) {
            text = "可领取";
        } else {
            text = "第" + gift.day + "天";
        }
        return text;
    }

    public final Drawable getStatusBackground(int status) {
        int drawableId;
        if (status == NewUserGiftBean.Gift.STATUS_CAN_RECEIVE) {
            drawableId = R.drawable.shape_new_user_gift_item_receive;
        } else {
            // A color resource is loaded as the drawable here, so cells that are not receivable
            // get a transparent background.
            drawableId = R.color.transparent;
        }
        return getContext().getResources().getDrawable(drawableId);
    }

    public final int getStatusTextColor(int status) {
        int colorId;
        // 0 is STATUS_CAN_RECEIVE, so only receivable labels are white and every other status is
        // gray.
        if (status == 0) {
            colorId = R.color.white;
        } else {
            colorId = R.color.color_100_c0c0c0;
        }
        return getContext().getResources().getColor(colorId);
    }
}
