package com.dz.foundation.ui.view.recycler;

/**
 * Keeps only the list reference and adds nothing to RecyclerViewHelper.
 */
public class HeaderHelper extends RecyclerViewHelper {

    public HeaderHelper(DzRecyclerView recyclerView) {
        super(recyclerView);
    }
}
