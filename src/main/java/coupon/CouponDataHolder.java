package coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.CouponBean;
import com.tormedex.view.recharge.RechargeCouponItemTitleView;
import com.tormedex.view.recharge.RechargeCouponItemView;
import com.tormedex.view.recharge.RechargeNoCouponItemView;

import contract.CouponSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The coupon list of the coupon picker: the "no coupon" row, the coupons this recharge may use (map key "use",
 * the picked one marked), then a title row and the coupons it may not use ("nouse"), shown but not pickable.
 */
public class CouponDataHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A usable coupon. */
    public static final int TYPE_COUPON = 1;
    /** The "no coupon" row. */
    public static final int TYPE_NO_COUPON = 2;
    /** The title over the coupons that may not be used. */
    public static final int TYPE_TITLE = 3;
    /** A coupon that may not be used. */
    public static final int TYPE_UNUSABLE = 4;

    /** A row of the list: its kind, its coupon (none for "no coupon" and the title) and whether it is the one picked. */
    public static class CouponItem2 {
        public int type;
        public CouponBean coupon;
        public boolean selected;

        public CouponItem2(int type, CouponBean coupon, boolean selected) {
            this.type = type;
            this.coupon = coupon;
            this.selected = selected;
        }
    }

    /** A coupon row; {@code title} is the coupon its row shows. */
    public static class CouponItem extends CouponItem2 {
        public CouponBean title;

        public CouponItem(int type, CouponBean coupon, boolean selected) {
            super(type, coupon, selected);
            this.title = coupon;
        }
    }

    private final Context context;
    private final CouponSelectListener listener;
    private final List<CouponItem2> items = new ArrayList<>();

    public CouponDataHolder(Context context, Map<String, List<CouponBean>> map, String selectedId, CouponSelectListener listener) {
        this.context = context;
        this.listener = listener;
        boolean none = selectedId == null || selectedId.isEmpty();
        items.add(new CouponItem2(TYPE_NO_COUPON, null, none));
        List<CouponBean> use = map.get("use");
        if (use != null) {
            for (CouponBean bean : use) {
                items.add(new CouponItem(TYPE_COUPON, bean, !none && selectedId.equals(bean.id)));
            }
        }
        List<CouponBean> noUse = map.get("nouse");
        if (noUse != null && !noUse.isEmpty()) {
            items.add(new CouponItem2(TYPE_TITLE, null, false));
            for (CouponBean bean : noUse) {
                items.add(new CouponItem(TYPE_UNUSABLE, bean, false));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_NO_COUPON) {
            view = new RechargeNoCouponItemView(context, listener);
        } else if (viewType == TYPE_TITLE) {
            view = new RechargeCouponItemTitleView(context);
        } else {
            view = new RechargeCouponItemView(context, listener);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponItem2 item = items.get(position);
        if (holder.itemView instanceof RechargeNoCouponItemView) {
            ((RechargeNoCouponItemView) holder.itemView).setSelectedCoupon(item);
        } else if (holder.itemView instanceof RechargeCouponItemView) {
            ((RechargeCouponItemView) holder.itemView).bindCoupon((CouponItem) item, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
