/*
 * Lists lot-purchase options in a RecyclerView and keeps at most one of them selected. addItem
 * replaces the list and selects the first entry. A tap on a row calls setSelection with the
 * position its holder stored in bindData. setSelection clamps the index, reports the choice
 * through OnItemCheckedListener and rebinds every row. During binding, the selected row is
 * disabled and coloured as selected, and the other rows stay enabled and clickable.
 */
package com.tormedex.recharge.order;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.torsario.netbean.PayLotOrderPageBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class OrderLotAdapter extends RecyclerView.Adapter<OrderLotAdapter.OrderLotViewHolder> {

    /**
     * Index of the selected row. It becomes -1 after selecting in an empty list, and then no row
     * matches it.
     */
    private int selectIndex = 0;
    public ArrayList<PayLotOrderPageBeanInfo.LotOrderBean> beanList = new ArrayList<>();
    private OnItemCheckedListener mListener;

    private void setSelection(int position) {
        // The index is clamped to the last item. For example, setSelection(5) on three items
        // selects index 2, and on an empty list min(0, -1) gives -1.
        selectIndex = Math.min(position, beanList.size() - 1);
        // 列表为空时没有可回调的选中项
        if (mListener != null && selectIndex >= 0) {
            mListener.onItemChecked(selectIndex, beanList.get(selectIndex));
        }
        // A full refresh is needed because both the old and the new selected rows change their
        // enabled state and colours.
        notifyDataSetChanged();
    }

    public void addItem(List<PayLotOrderPageBeanInfo.LotOrderBean> list) {
        // The old items are always cleared, so a null or empty list leaves the adapter empty.
        // Selection then resets to index 0, which fires the listener only when an item exists.
        beanList.clear();
        if (list != null && list.size() > 0) {
            beanList.addAll(list);
        }
        setSelection(0);
    }

    @Override
    @NonNull
    public OrderLotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_order_lot_item, parent, false);
        return new OrderLotViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderLotViewHolder viewHolder, int position) {
        viewHolder.bindData(position);
        // The selected row is disabled, so tapping it again does not fire its click listener and
        // the listener is not notified a second time.
        viewHolder.setEnabled(position != selectIndex);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        this.mListener = listener;
    }

    public interface OnItemCheckedListener {

        void onItemChecked(int position, PayLotOrderPageBeanInfo.LotOrderBean bean);
    }

    public class OrderLotViewHolder extends RecyclerView.ViewHolder {

        private TextView textView_discount;
        private TextView textView_chapterIndex;
        private TextView textView_price;
        private TextView textView_discountPrice;

        /**
         * bindData captures the adapter position here, and the click listener set in the
         * constructor reads it. It is meaningful only after the holder has been bound.
         */
        private int position;

        public OrderLotViewHolder(@NonNull View itemView) {
            super(itemView);
            textView_discount = (TextView) itemView.findViewById(R.id.textView_discount);
            textView_chapterIndex = (TextView) itemView.findViewById(R.id.textView_chapterIndex);
            textView_price = (TextView) itemView.findViewById(R.id.textView_price);
            textView_discountPrice = (TextView) itemView.findViewById(R.id.textView_discountPrice);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    setSelection(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * The argument is true for unselected rows: they stay clickable and use the unselect
         * background and the color_3a4a5a text colour. The selected row gets the selected
         * background, and both discount views get the color_100_ee3333 colour.
         */
        private void setEnabled(boolean isNotSelected) {
            itemView.setEnabled(isNotSelected);
            textView_discount.setBackgroundResource(
                    isNotSelected ? R.drawable.shape_order_discount_white_bg_unselect : R.drawable.shape_order_discount_white_bg_selected);
            Resources resources = textView_discount.getResources();
            int color = isNotSelected ? resources.getColor(R.color.color_3a4a5a) : resources.getColor(R.color.color_100_ee3333);
            textView_discount.setTextColor(color);
            textView_discountPrice.setTextColor(color);
        }

        private void setText(TextView view, CharSequence text) {
            if (view == null) {
                return;
            }
            // A null or empty text hides the view instead of leaving a blank line, so rows with
            // missing fields collapse.
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
            }
        }

        public void bindData(int position) {

            this.position = position;
            PayLotOrderPageBeanInfo.LotOrderBean bean = beanList.get(position);

            setText(textView_discount, bean.discount);
            setText(textView_chapterIndex, bean.tips);
            RichText totalPrice = null;
            // totalPriceTips is parsed as rich text only when present. Otherwise null is passed on
            // and setText hides the price view.
            if (!TextUtils.isEmpty(bean.totalPriceTips)) {
                totalPrice = new RichText();
                totalPrice.parse(bean.totalPriceTips);
            }
            setText(textView_price, totalPrice);
            setText(textView_discountPrice, bean.discountTips);
        }

    }
}
