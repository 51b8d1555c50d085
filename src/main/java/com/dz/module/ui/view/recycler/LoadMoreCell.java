/*
 * Cell for the load-more row whose setters write through to its LoadMoreModel, so its data must be
 * set before either setter is used.
 */
package com.dz.module.ui.view.recycler;

public class LoadMoreCell extends DzRecyclerViewCell<LoadMoreModel> {

    public void setAlertMessage(String loadAllAlert) {
        getViewData().setLoadAllAlert(loadAllAlert);
    }

    public void setLoadState(Integer loadState) {
        getViewData().setLoadState(loadState);
    }

}
