/*
 * Binds a list of pay ways to rows built in code. A row tap rewrites every bean's isSelected flag
 * so only the tapped one is picked, redraws all rows and passes the bean to the presenter if one
 * is set.
 */
package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.view.recharge.RechargeOtherPayDialogItemView;

import java.util.List;

import presenter.BuyVipPresenter;

/**
 * The "more pay ways" list: one row a pay way; a tap makes that way the only one picked and hands it to the
 * recharge page.
 */
public class RechargeOtherPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held, not copied: selection flags are written into these beans and seen by whoever shares
     * the list.
     */
    private final List<RechargeListBean> list;
    private BuyVipPresenter presenter;

    public RechargeOtherPayAdapter(List<RechargeListBean> list) {
        this.list = list;
    }

    public void setPresenter(BuyVipPresenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RechargeOtherPayDialogItemView view = new RechargeOtherPayDialogItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bound per position, and the click listener set below captures this bean.
        RechargeListBean bean = list.get(position);
        ((RechargeOtherPayDialogItemView) holder.itemView).bindData(bean, position, list.size());
        holder.itemView.setOnClickListener(v -> {
            // Compared by identity, so even two equal beans leave only the tapped one selected.
            for (RechargeListBean item : list) {
                item.isSelected = item == bean;
            }
            // Rebinds every row so the previously picked one redraws as unpicked.
            notifyDataSetChanged();
            if (presenter != null) {
                presenter.referenceSelectPaywayView(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
