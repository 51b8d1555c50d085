/*
 * Cell with String data that also carries an image resource id, -1 by default, and an alert text,
 * "no data yet" by default; it has only getters and setters.
 */
package com.dz.module.ui.view.recycler;

public class EmptyStateCell extends DzRecyclerViewCell<String> {
    private int imageRes = -1;
    private String emptyAlert = "暂无数据";

    public String getEmptyAlert() {
        return emptyAlert;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setEmptyAlert(String emptyAlert) {
        this.emptyAlert = emptyAlert;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
