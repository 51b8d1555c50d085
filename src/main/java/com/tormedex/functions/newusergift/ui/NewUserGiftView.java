/*
 * Builds the gift panel: the worth text, a four-column grid of day cells, a close icon and a
 * receive button. The constructor inflates the layout and wires the buttons. showData then stores
 * the bean, sets up the grid and decides whether the button is usable. The button and the cells
 * both send a gift id to the listener set by setUi; the button always picks the bean's first
 * receivable gift. day holds the bean's current day, which the close event and every cell's
 * exposure check use.
 */
package com.tormedex.functions.newusergift.ui;

import newusergift.NewUserGiftListener;

import helper.EventTracker;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.functions.newusergift.bean.NewUserGiftBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NewUserGiftView extends FrameLayout {
    public View                closeView;
    public RecyclerView        recyclerView;
    public TextView            worthView;
    public Button              receiveButton;
    public NewUserGiftListener listener;
    public NewUserGiftBean     bean;
    /**
     * Copied from the bean in showData and handed to each cell's bind.
     */
    public int        day;
    public GiftAdapter adapter;


    public NewUserGiftView(@NonNull Context context) {
        this(context, null);
    }

    public NewUserGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        bindListeners();
    }

    public final void initViews() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_new_user_gift, this);
        closeView = mView.findViewById(R.id.iv_cancel);
        worthView = (TextView) mView.findViewById(R.id.tv_worth);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerview);
        receiveButton = (Button) mView.findViewById(R.id.btn_receive);
    }

    public void showData(NewUserGiftBean bean) {
        this.bean = bean;
        day = bean.currentDay;
        worthView.setText(bean.worth);
        adapter = new GiftAdapter(bean.giftList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With seven gifts, positions 0 to 3 fill the first row. Positions 4 and 5 plus the
        // double-width 6 fill the second row (1 + 1 + 2 = 4 spans).
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last day's gift takes two columns
                if (position == 6) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With no gift at status 0, the button shows the book-get text and is disabled. Otherwise
        // it keeps the text and state it already has.
        if (this.bean.getReceiveGiftBean() == null) {
            receiveButton.setText(R.string.str_book_get);
            receiveButton.setEnabled(false);
        }

    }

    public final void bindListeners() {
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Logs the close with the current day, then finishes the host. The cast requires
                // the view to live in an Activity context.
                EventTracker.onEvent(getContext(), "关闭", "" + day, 0);
                ((Activity) getContext()).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        receiveButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The receivable gift is looked up at tap time from the stored bean, so showData
                // must have run before the first tap. The request is sent first and the event
                // logged after it, the reverse of the cell's order.
                NewUserGiftBean.Gift receiveGiftBean = bean.getReceiveGiftBean();
                if (receiveGiftBean != null){
                    listener.receiveGift(receiveGiftBean.id);
                    EventTracker.onEvent(getContext(), "领取", "" + receiveGiftBean.day, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setUi(NewUserGiftListener listener) {
        this.listener = listener;
    }

    /**
     * An inner class, so it reads the panel's listener and day at the moment each cell is bound.
     */
    public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
        public List<NewUserGiftBean.Gift> gifts;


        public GiftAdapter(List<NewUserGiftBean.Gift> giftList) {
            this.gifts = giftList;
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftViewHolder(new NewUserGiftItemView(parent.getContext()));
        }

        @Override
        public int getItemCount() {
            // A null list produces an empty grid instead of failing.
            if (gifts != null) {
                return gifts.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            NewUserGiftItemView view = (NewUserGiftItemView) holder.itemView;
            NewUserGiftBean.Gift gift = gifts.get(position);
            // The listener is set before bind, so the handlers that bind attaches can reach it.
            view.setUI(listener);
            view.bind(gift, position,day);
        }

        /**
         * Holds only the cell view, which onBindViewHolder casts back to NewUserGiftItemView.
         */
        public class GiftViewHolder extends RecyclerView.ViewHolder {
            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
