package com.dz.foundation.ui.view.recycler;

/**
 * Keeps only the list reference and adds nothing to RecyclerViewHelper.
 */
public class FooterHelper extends RecyclerViewHelper {
    public FooterHelper(DzRecyclerView recyclerView) {
        super(recyclerView);
    }
}
