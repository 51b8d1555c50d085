/*
 * Shows a list of award entries, each as an EquityAwardOneItemView made in code and filled with
 * the entry's icon, title and description. setItems replaces the whole list and redraws it.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.EquityAwardItemInfo;
import com.tormedex.view.recharge.EquityAwardOneItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The awards a block shows (icon, title, description a row, {@link EquityAwardOneItemView}).
 */
public class EquityAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<EquityAwardItemInfo> items = new ArrayList<>();
    /** the block the rows belong to */
    public final String module;

    /**
     * The module is only stored here for callers to read; this adapter's own binding never uses
     * it.
     */
    public EquityAwardAdapter(String module) {
        this.module = module;
    }

    public void setItems(List<EquityAwardItemInfo> list) {
        // The previous entries are dropped first; addAll throws on a null list, so callers must
        // pass an empty one instead.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = new EquityAwardOneItemView(parent.getContext());
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row view.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EquityAwardItemInfo item = items.get(position);
        ((EquityAwardOneItemView) holder.itemView).setData(item.icon, item.title, item.desc);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
