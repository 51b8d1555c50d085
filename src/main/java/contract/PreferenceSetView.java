package contract;

import com.tormedex.bean.PreferenceSetBeanInfo;
import com.tormedex.bean.PreferenceSetRecommendInfo;

/** The reading-preference page as its presenter ({@code presenter.SessionHelper}) sees it. */
public interface PreferenceSetView {

    void showLoadProgresss();

    void dismissProgress();

    /** The choices could not be had (no network, or the server refused). */
    void setLoadFail();

    void bindListData(PreferenceSetBeanInfo mData);

    /** The books recommended for the submitted choices. */
    void bindDialogData(PreferenceSetRecommendInfo mData);
}
