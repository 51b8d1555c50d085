package newusergift;

import android.view.Window;

import com.tormedex.functions.newusergift.bean.NewUserGiftBean;
import com.tormedex.functions.newusergift.bean.NewUserGiftReceiveBean;

/**
 * The new-user gift page as its presenter and its cells see it: the gift list, a claim, its result, a gift's
 * details, and a load that failed.
 */
public interface NewUserGiftListener {

    void showData(NewUserGiftBean bean);

    void receiveGift(String id);

    void showReceive(NewUserGiftReceiveBean receiveBean);

    void showDetail(NewUserGiftBean.Gift gift);

    void showError();

    Window getActivityWindow();
}
