/*
 * Flattens a list of templates into rows, where each row is an int triple of view type, template
 * index and item index. Book, grid and topic templates give one row per item; the other known
 * types give one row each; unknown or null templates are dropped before they are stored.
 * getItemViewType reads the first entry of the triple, and onCreateViewHolder and onBindViewHolder
 * switch on the same constants to build and fill the matching view. Both templets and rows grow
 * together and are cleared together in setItems.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.freeArea.FreeEmptyView;
import com.tormedex.view.freeArea.FreeLoadMoreView;
import com.tormedex.view.freeArea.FreeMoreTitleView;
import com.tormedex.view.freeArea.FreeSigleBooKViewH;
import com.tormedex.view.freeArea.FreeSigleBooKViewV;
import com.tormedex.view.freeArea.FreeZtView;

import java.util.ArrayList;
import java.util.List;

import presenter.FreeAreaPresenter;

/**
 * The free area's rows: each template in the view of its type, one row a template or, for item templates, one row an
 * item. Types (an assumption: no caller names them): "title" a title with its "more" action, "book" book rows,
 * "grid" book covers, "zt" topic images, "more" a load-more button, "empty" the empty area's button; the next-page entry ({@link FreeAreaPresenter#TYPE_NEXT_PAGE}) and other types are not shown.
 */
public class FreeAreaAdapter extends RecyclerView.Adapter<FreeAreaAdapter.Holder> {

    /**
     * Each constant is the index of its name in TYPES, so the two must keep the same order.
     */
    private static final int TITLE = 0, BOOK = 1, GRID = 2, ZT = 3, MORE = 4, EMPTY = 5;
    private static final String[] TYPES = {"title", "book", "grid", "zt", "more", "empty"};

    private final Context context;
    private final FreeAreaPresenter presenter;
    private final List<TempletInfo> templets = new ArrayList<>();
    /**
     * Example: templates [title, book with 3 items, more] give rows {0,0,0}, {1,1,0}, {1,1,1},
     * {1,1,2} and {4,2,0}, which makes five rows.
     */
    private final List<int[]> rows = new ArrayList<>();

    /**
     * Only context and presenter are kept; the layout manager and the flag are not stored.
     */
    public FreeAreaAdapter(RecyclerView.LayoutManager layoutManager, boolean hasConsistItemType, Context context, FreeAreaPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setItems(List<TempletInfo> beans) {
        templets.clear();
        rows.clear();
        addItems(beans);
    }

    public void addItems(List<TempletInfo> beans) {
        if (beans != null) {
            for (TempletInfo t : beans) {
                // A null template, or a type not in TYPES, gets -1 and is skipped, so it never
                // takes a template index.
                int type = t == null ? -1 : indexOf(t.type);
                if (type < 0) continue;
                templets.add(t);
                // This is the template's index in templets, which is row[1] in every row it
                // produces.
                int at = templets.size() - 1;
                boolean perItem = type == BOOK || type == GRID || type == ZT;
                // A per-item template with null or empty items is still stored in templets but
                // adds no rows.
                int count = perItem ? (t.items == null ? 0 : t.items.size()) : 1;
                for (int i = 0; i < count; i++) rows.add(new int[]{type, at, i});
            }
        }
        // Appending redraws the whole list, not just the new range.
        notifyDataSetChanged();
    }

    private static int indexOf(String type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type)) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[0];
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case TITLE: v = new FreeMoreTitleView(context, presenter); break;
            case BOOK: v = new FreeSigleBooKViewH(context); break;
            case GRID: v = new FreeSigleBooKViewV(context); break;
            case ZT: v = new FreeZtView(context, presenter); break;
            case MORE: v = new FreeLoadMoreView(context, presenter); break;
            // Only EMPTY reaches the default case, because rows only ever hold types 0 to 5.
            default: v = new FreeEmptyView(context, presenter); break;
        }
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int[] row = rows.get(position);
        TempletInfo t = templets.get(row[1]);
        // For non-item types row[2] is 0, so these rows see the first item if one exists; the
        // bounds check gives null when items is null or shorter.
        SubTempletInfo item = t.items != null && row[2] < t.items.size() ? t.items.get(row[2]) : null;
        View v = holder.itemView;
        switch (row[0]) {
            case TITLE: ((FreeMoreTitleView) v).bind(t); break;
            case BOOK:
                ((FreeSigleBooKViewH) v).setTempletPresenter(presenter);
                ((FreeSigleBooKViewH) v).bind(t, item, 0, position, row[2]);
                // The presenter is set again on each bind, because the holder may have been
                // recycled.
                break;
            case GRID:
                ((FreeSigleBooKViewV) v).setTempletPresenter(presenter);
                ((FreeSigleBooKViewV) v).bind(item, t, false, 0, position, row[2]);
                break;
            case ZT: ((FreeZtView) v).bind(t, item, position, row[2]); break;
            case MORE: ((FreeLoadMoreView) v).setTemplet(t); break;
            default: ((FreeEmptyView) v).setTemplet(t); break;
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
