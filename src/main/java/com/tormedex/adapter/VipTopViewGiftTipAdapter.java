/*
 * Shows VIP gift tips as fixed-size tiles, each with a name and an image loaded from the tip's
 * imgUrl. addItems fills the list, and each holder binds one tip by its position.
 */
package com.tormedex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.VipOpenListBeanInfo;

import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * VipTopViewGiftTipAdapter
 */
public class VipTopViewGiftTipAdapter extends RecyclerView.Adapter<VipTopViewGiftTipAdapter.GiftTipViewHolder> {

    public Context context;
    public List<VipOpenListBeanInfo.VipTopTipBean> gifts;
    public int screenWidth;
    /**
     * Tile width in pixels, fixed once in the constructor; the screen width is not read again.
     */
    public int itemWidth;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public VipTopViewGiftTipAdapter(Context context) {
        this.context = context;
        this.gifts = new ArrayList<>();
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        // A third of the screen width less 48 pixels: a 1080-pixel screen gives 360 - 48 = 312.
        itemWidth = screenWidth / 3 - 48;
    }


    @NonNull
    @Override
    public GiftTipViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = View.inflate(context, R.layout.item_view_vip_top_gift_tip_content, null);
        // Width comes from itemWidth, and the height is 66 dp converted to pixels for this device.
        LinearLayout.LayoutParams paramsT = new LinearLayout.LayoutParams(itemWidth, DimenUtils.dip2px(context, 66));
        view.setLayoutParams(paramsT);
        return new GiftTipViewHolder(view);
    }

    /**
     * @param list 数据源
     */
    public void addItems(List<VipOpenListBeanInfo.VipTopTipBean> list) {
        // Replaces the tips without notifying the view, so the caller must trigger a redraw; a
        // null list leaves it empty.
        if (gifts != null && gifts.size() > 0) {
            gifts.clear();
        }
        if (list != null) {
            gifts.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        if (gifts != null && gifts.size() > 0) {
            return gifts.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftTipViewHolder viewHolder, int position) {
        // A position past the end or a null entry leaves the holder unchanged, keeping whatever an
        // earlier bind set.
        if (gifts != null && position < gifts.size()) {
            VipOpenListBeanInfo.VipTopTipBean vipTopTipBean = gifts.get(position);
            if (vipTopTipBean != null) {
                viewHolder.textView.setText(vipTopTipBean.giftBagName);
                ImageLoader2.getInstance().loadImage(context, viewHolder.iconView, vipTopTipBean.imgUrl);
            }
        }
    }

    public class GiftTipViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView iconView;

        public GiftTipViewHolder(View itemView) {
            super(itemView);
            LinearLayout layout = itemView.findViewById(R.id.rl_root);
            textView = itemView.findViewById(R.id.tv_text);
            iconView = itemView.findViewById(R.id.img_icon);
        }

    }
}
