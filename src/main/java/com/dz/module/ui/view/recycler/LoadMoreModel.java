/*
 * Serializable state for the load-more row: a load state from the three constants below, loading
 * by default, and the text shown once everything is loaded.
 */
package com.dz.module.ui.view.recycler;

import java.io.Serializable;

public class LoadMoreModel implements Serializable {
    public static final int hidden = -1;
    public static final int loading = 0;
    public static final int loadAll = 1;
    private int loadState = loading;
    private String loadAllAlert;

    public String getLoadAllAlert() {
        return loadAllAlert;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadAllAlert(String loadAllAlert) {
        this.loadAllAlert = loadAllAlert;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }
}
