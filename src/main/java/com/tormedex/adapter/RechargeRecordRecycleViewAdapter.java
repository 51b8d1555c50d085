/*
 * Lists recharge records, one row per RechargeRecordBeanInfo in dataList. Each bind first clears
 * the row's texts and expiry icon, then fills the description, either the recharge time or a
 * validity date, and an amount line, and styles the row as expired when the status is "0". A
 * full-width, 12dp-tall strip view tiled from a drawable is rebuilt on each bind and swapped into
 * the row's container. The holder keeps a reference to the current strip so the next bind can
 * remove it.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.RechargeRecordBean;

import helper.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge record adapter
 */
public class RechargeRecordRecycleViewAdapter extends RecyclerView.Adapter<RechargeRecordRecycleViewAdapter.RechargeViewHolder> {

    public Context context;
    /**
     * Created empty by the constructor and never replaced here; there is no setter, so callers
     * fill this list and must notify the adapter of changes themselves.
     */
    public List<RechargeRecordBean.RechargeRecordBeanInfo> dataList = null;

    public RechargeRecordRecycleViewAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RechargeViewHolder holder, int position) {
        // Checks the index as well as emptiness, so a position past the list's end binds nothing.
        if (dataList != null && dataList.size() > position) {
            bindItem(dataList.get(position), holder);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Reset ViewHolder
     *
     * @param holder RechargeViewHolder
     */
    public void resetViewHolder(RechargeViewHolder holder) {
        // Colours and the background strip are not reset here; bindItem sets both for every
        // non-null bean, but a null bean leaves those of the previous record.
        holder.bodyText.setText("");
        holder.timeText.setText("");
        holder.accountText.setText("");
        holder.expireIcon.setVisibility(View.GONE);
    }

    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the item's root are not applied
        // and RecyclerView gives the view its default layout params.
        View itemView = View.inflate(context, R.layout.item_recharge_record, null);
        return new RechargeViewHolder(itemView);
    }

    /**
     * Decodes resId into a new bitmap on every call and tiles it, repeating horizontally and
     * clamping vertically so its edge pixels extend, into a view that fills the width and is 12dp
     * tall.
     */
    public final void addBackgroundStrip(RechargeViewHolder holder, int resId) {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        BitmapDrawable bd = new BitmapDrawable(bitmap);
        bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);

        // Dithering reduces visible color banding on displays with a low color depth
        bd.setDither(true);

        View bandView = new View(context);
        bandView.setBackgroundDrawable(bd);
        RelativeLayout.LayoutParams bandparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(context, 12));
        bandView.setLayoutParams(bandparam);
        // Removing the strip added by the previous bind keeps a recycled row from stacking one
        // strip per bind.
        if (holder.bandView != null) {
            holder.container.removeView(holder.bandView);
        }
        // Added last and with no placement rules, so RelativeLayout puts it at the container's
        // top-left and draws it above the container's earlier children.
        holder.container.addView(bandView);
        holder.bandView = bandView;
    }

    /**
     * Bind data
     *
     * @param bean   RechargeRecordBeanInfo
     * @param holder RechargeViewHolder
     */
    public void bindItem(RechargeRecordBean.RechargeRecordBeanInfo bean, RechargeViewHolder holder) {

        resetViewHolder(holder);
        if (bean != null) {

            holder.bodyText.setText(bean.getRechargeDes());

            String endTime = bean.getEndTime();
            String giveStatus = bean.getStatus();

            // The validity date is shown only when both endTime and status are non-empty; for
            // example, an empty status falls back to the recharge time even when endTime is set.
            if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(giveStatus)) {
                holder.timeText.setText(bean.getRechargeTime());
            } else {
                holder.timeText.setText("有效期：" + bean.getEndTime());
            }
            // An empty rechargeAcount blanks the amount line even if amount is set; otherwise a
            // non-empty amount wins, shown as amount plus the user's unit (e.g. "100" followed by
            // that unit), and only without it is rechargeAcount rendered as HTML.
            if (!TextUtils.isEmpty(bean.getRechargeAcount())) {
                if (TextUtils.isEmpty(bean.getAmount())) {
                    holder.accountText.setText(Html.fromHtml(bean.getRechargeAcount()));
                } else {
                    holder.accountText.setText(bean.getAmount() + UserManager.getInstance(context).getAmountUnit());
                }
            } else {
                holder.accountText.setText("");
            }
            // Only the exact string "0" means expired; a null or any other status takes the normal
            // branch, and calling equals on the literal avoids a null check.
            if ("0".equals(bean.getStatus())) {
                addBackgroundStrip(holder, R.drawable.ac_recharge_record_pay_bg_expire);
                holder.expireIcon.setVisibility(View.VISIBLE);
                // One expired colour is used for all three texts, while the normal branch gives
                // each its own.
                int textColor = context.getResources().getColor(R.color.iv_recharge_record_expire_color);
                holder.bodyText.setTextColor(textColor);
                holder.timeText.setTextColor(textColor);
                holder.accountText.setTextColor(textColor);
            } else {
                addBackgroundStrip(holder, R.drawable.ac_recharge_record_pay_bg);
                holder.expireIcon.setVisibility(View.GONE);
                holder.bodyText.setTextColor(context.getResources().getColor(R.color.dz_recharge_text_color1));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.dz_recharge_color5));
                holder.accountText.setTextColor(context.getResources().getColor(R.color.ac_recharge_record_text_color));
            }
        }
    }

    public class RechargeViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;

        /**
         * Strip view currently added to container; null until the first bind, and replaced by
         * addBackgroundStrip each time.
         */
        private View bandView;

        public ImageView expireIcon;

        public TextView bodyText;
        public TextView timeText;
        public TextView accountText;

        public RechargeViewHolder(View view) {
            super(view);


            bodyText = (TextView) view.findViewById(R.id.tv_body_recharge_record);
            accountText = (TextView) view.findViewById(R.id.tv_acount_recharge_record);

            expireIcon = (ImageView) view.findViewById(R.id.iv_recharge_record_expire);
            timeText = (TextView) view.findViewById(R.id.tv_time_recharge_record);
            container = (RelativeLayout) view.findViewById(R.id.relative_recharge_record);
        }
    }
}
