/*
 * Keeps chapter entries in one list and shows each as a SingCatalogItemView built in code rather
 * than inflated. addItems appends and redraws every row, and reverse flips the stored list in
 * place. Each bind hands the row the presenter held at that moment, so setPresenter should come
 * before rows bind.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.view.SingCatalogItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import presenter.CatalogPresenter;

/**
 * The audio book's chapters, one {@link SingCatalogItemView} a chapter; a tap goes to the presenter.
 */
public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.Holder> {

    /**
     * The adapter owns this list, and its order is the display order, so reverse changes what
     * later appends follow.
     */
    private final List<CatelogInfo> items = new ArrayList<>();
    private CatalogPresenter presenter;

    public void setPresenter(CatalogPresenter presenter) {
        this.presenter = presenter;
    }

    public void addItems(List<CatelogInfo> list) {
        // A null list is ignored and nothing is redrawn.
        if (list == null) {
            return;
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Turns the order of the list round. */
    public void reverse() {
        // The stored list itself is reversed, so later appends land after the reversed items:
        // [1,2,3] becomes [3,2,1], and adding [4] then gives [3,2,1,4].
        Collections.reverse(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingCatalogItemView view = new SingCatalogItemView(parent.getContext());
        // The view is created without a parent, so width and height are set here to fill the
        // list's width and wrap the content's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The presenter is passed again on every bind, so a recycled row never keeps a stale one.
        holder.view.setPresenter(presenter);
        holder.view.bindCatalog(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final SingCatalogItemView view;

        Holder(SingCatalogItemView view) {
            super(view);
            this.view = view;
        }
    }
}
