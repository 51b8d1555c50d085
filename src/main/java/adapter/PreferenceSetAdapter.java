/*
 * Flattens the boys' and girls' kinds into one row list that mixes String titles with ItemBean
 * rows, and decides each row's view type with instanceof. Every row is a TextView built in code:
 * titles get larger text, and kinds are centred and coloured by their isSelect flag. A tap on a
 * kind goes to the SessionHelper, and then only that row is redrawn.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.PreferenceSetBeanInfo;

import java.util.ArrayList;
import java.util.List;

import presenter.SessionHelper;

/**
 * The reading-preference page's rows: a title ({@link #TYPE_TITLE}) over the boys' kinds and one over the girls',
 * each kind a row ({@link #TYPE_ITEM}) marked while picked; a tap picks it or takes the pick back.
 */
public class PreferenceSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are only compared with each other here, inside this adapter.
     */
    public static final int TYPE_TITLE = 10001;
    public static final int TYPE_ITEM = 10002;

    private final Context context;
    private final SessionHelper presenter;
    /** each row: a title (String) or a kind (ItemBean) */
    private final List<Object> rows = new ArrayList<>();

    /**
     * Only context and presenter are kept; the layout manager and the flag are ignored.
     */
    public PreferenceSetAdapter(RecyclerView.LayoutManager layoutManager, boolean hasConsistItemType, Context context, SessionHelper presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void bindData(PreferenceSetBeanInfo info) {
        rows.clear();
        // A group with no kinds gets no title. For example, two boy kinds and no girl kinds give
        // three rows: the title, then the two kinds.
        if (!info.getBoyItemBeans().isEmpty()) {
            rows.add("男生");
            rows.addAll(info.getBoyItemBeans());
        }
        if (!info.getGirlItemBeans().isEmpty()) {
            rows.add("女生");
            rows.addAll(info.getGirlItemBeans());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp converted to pixels; at a density of 2.0 the padding is 24 px on each side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(0xFF222222);
        if (viewType == TYPE_TITLE) {
            view.setTextSize(16);
        } else {
            view.setGravity(Gravity.CENTER);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        Object row = rows.get(position);
        if (row instanceof String) {
            view.setText((String) row);
            return;
        }
        final PreferenceSetBeanInfo.ItemBean item = (PreferenceSetBeanInfo.ItemBean) row;
        view.setText(item.title);
        view.setSelected(item.isSelect);
        // The highlight colour follows isSelect, so it must be read fresh on every bind.
        view.setBackgroundColor(item.isSelect ? 0xFFFFD8B0 : Color.rgb(0xF2, 0xF2, 0xF2));
        // The listener is replaced on every bind, so a recycled view acts on the item it now
        // shows.
        view.setOnClickListener(v -> {
            presenter.toggle(item);
            // The position is read when the tap happens, so it stays right even if rows have moved
            // since this bind.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }
}
