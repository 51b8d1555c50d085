package presenter;

import com.tormedex.bean.CommonMartInfoBean;

import mvp.BaseView;

/** The store-comment page as its presenter ({@link CommentPresenter}) sees it. */
public interface CommentView extends BaseView {

    /** Lays the page out for the state the server answered. */
    void showStatus(CommonMartInfoBean bean);

    /** A picture was picked: its path on the device. */
    void selectPhotoSuccess(String imagePath);

    void showLoading();

    void hideLoading();
}
