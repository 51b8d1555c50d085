/*
 * Shows a header entry followed by award entries, and picks the row view from each entry's own
 * viewType field: 1 gives the header view, and any other value gives an award row. append replaces
 * the whole list and redraws it. Only award rows receive data; the header view is left as built.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.EquityAwardItemInfo;
import com.tormedex.view.recharge.EquityAwardHeaderView;
import com.tormedex.view.recharge.EquityAwardThirdItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's awards page's rows: the header row (viewType 1) and one row an award ({@link EquityAwardThirdItemView}).
 */
public class UserRightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<EquityAwardItemInfo> items = new ArrayList<>();

    /** the page's rows become the header and the awards loaded (each load brings the whole list) */
    public void append(List<EquityAwardItemInfo> list, EquityAwardItemInfo header) {
        // Earlier rows are dropped, so each call must bring the full list; the list must not be
        // null.
        items.clear();
        // The header shows as a header only if its viewType is 1; append does not set that field.
        items.add(header);
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both views fill the width, because they are built without a parent.
        View v = viewType == 1 ? new EquityAwardHeaderView(parent.getContext()) : new EquityAwardThirdItemView(parent.getContext());
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EquityAwardItemInfo item = items.get(position);
        // The header view takes no data here, so only award rows are filled.
        if (holder.itemView instanceof EquityAwardThirdItemView) {
            ((EquityAwardThirdItemView) holder.itemView).setData(item.title, item.desc, item.type, item.status, item.vouchers, item.redPackageId);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
