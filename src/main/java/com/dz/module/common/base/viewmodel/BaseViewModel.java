package com.dz.module.common.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dz.module.common.ui.component.CommonStatusComponent;

/**
 * Base of the view models a page or component of the module framework obtains through its
 * getViewModel: it knows the page (uiPageId) and the key (uiId) it was made for, and posts the
 * status view its page shows or hides (statusPoster).
 */
public class BaseViewModel extends ViewModel {
    public final BaseLiveData<CommonStatusComponent.StatusConfig> statusPoster = new BaseLiveData<>();
    private String uiPageId;
    private String uiId;

    public String getUiPageId() {
        return uiPageId;
    }

    public void setUiPageId(String uiPageId) {
        this.uiPageId = uiPageId;
    }

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }
}
