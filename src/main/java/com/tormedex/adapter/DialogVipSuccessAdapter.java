/*
 * Fills a RecyclerView with one card per VipDesItemBean, showing a title, an optional tip and a
 * vertical list of child entries. addItems replaces the stored list. onBindViewHolder sets the
 * title and picks the header background by whether a tip exists. It then rebuilds the content
 * LinearLayout with one VipDialogSuccessItemView per child. addItems does not notify the adapter,
 * so changes show only after the caller notifies it or attaches it.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.tormedex.bean.VipCheckBean;
import com.tormedex.view.vip.VipDialogSuccessItemView;

import util.FontHelper;

import java.util.ArrayList;
import java.util.List;

public class DialogVipSuccessAdapter extends RecyclerView.Adapter<DialogVipSuccessAdapter.DialogVipHolder> {

    /**
     * Created empty in the constructor and refilled in place by addItems.
     */
    public List<VipCheckBean.VipDesItemBean> vipItems; //传过来的数据
    public Context context;

    public DialogVipSuccessAdapter(Context context) {
        this.context = context;
        vipItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public DialogVipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout attributes of the item's root, so
        // RecyclerView gives the row default wrap-content parameters.
        View convertView = View.inflate(context, R.layout.item_dialog_vip_success, null);
        DialogVipHolder vipHolder = new DialogVipHolder(convertView);
        return vipHolder;
    }

    public void addItems(List<VipCheckBean.VipDesItemBean> items) {
        // Replaces rather than appends: old items are cleared first, and a null list leaves the
        // adapter empty.
        if (vipItems != null && vipItems.size() > 0) {
            vipItems.clear();
        }
        if (items != null) {
            vipItems.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list.
        if (vipItems != null && vipItems.size() > 0) {
            return vipItems.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull DialogVipHolder holder, int position) {
        if (vipItems != null && position < vipItems.size()) {
            VipCheckBean.VipDesItemBean itemBean = vipItems.get(position);
            if (itemBean != null) {
                // mItemTitle must be non-null because it is trimmed. The font is reapplied after
                // each setText.
                holder.title.setText(itemBean.mItemTitle.trim());
                FontHelper.applyFont(holder.title);
                // A non-empty tip shows the tip text with the top1 header background. A null or
                // empty tip hides the tip and uses top2.
                if (!TextUtils.isEmpty(itemBean.mItemTitleDes)) {
                    holder.titleTip.setVisibility(View.VISIBLE);
                    holder.titleTip.setText(itemBean.mItemTitleDes);
                    holder.titleRoot.setBackgroundResource(R.drawable.bg_dialog_vip_item_top1);
                } else {
                    holder.titleTip.setVisibility(View.GONE);
                    holder.titleRoot.setBackgroundResource(R.drawable.bg_dialog_vip_item_top2);
                }
                ArrayList<VipCheckBean.VipDesItemChildBean> items = itemBean.items;
                if (items != null && items.size() > 0) {
                    int size = itemBean.items.size();
                    // All children are removed before the rows are added, so a recycled card does
                    // not keep rows from an earlier item. For example, a card that showed 3
                    // children and is rebound to an item with 2 ends with 2.
                    holder.content.removeAllViews();
                    for (int i = 0; i < size; i++) {
                        VipDialogSuccessItemView view = new VipDialogSuccessItemView(context);
                        // Each child row gets its image URL, name and description from the
                        // matching VipDesItemChildBean.
                        view.updateContent(itemBean.items.get(i).imgUrl, itemBean.items.get(i).name, itemBean.items.get(i).des);
                        holder.content.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Static because it only holds view references, looked up once per inflated card.
     */
    public static class DialogVipHolder extends RecyclerView.ViewHolder {
        public RelativeLayout titleRoot;
        public TextView title;
        public TextView titleTip;
        public LinearLayout content;

        public DialogVipHolder(View itemView) {
            super(itemView);
            titleRoot = (RelativeLayout) itemView.findViewById(R.id.rl_title_root);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            titleTip = (TextView) itemView.findViewById(R.id.tv_title_tip);
            content = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }
}
