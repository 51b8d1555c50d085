package presenter;

import android.app.Activity;

import com.dz.foundation.base.utils.NetworkUtils2;
import com.tormedex.bean.Store.TempletInfo;

import java.util.HashMap;
import java.util.List;

import view.StorePageView;

/**
 * Loads an older store page's templates (a column by id, or the page of a type when no id is known) through the
 * older protocol's call {@link #CALL} ("pri": id, type) and hands them to the page.
 */
public class StorePagePresenter extends TempletPresenter {

    /** the older protocol's call for a store page (an assumption: no caller names its number) */
    public static final String CALL = "800";

    private final StorePageView view;

    public StorePagePresenter(StorePageView view) {
        super((Activity) view.getContext());
        this.view = view;
    }

    public void loadContent(String id, String userId, String type) {
        if (!NetworkUtils2.INSTANCE.isNetworkAvailable(view.getContext())) {
            view.hideLoadding();
            view.showNoNetView();
            return;
        }
        HashMap<String, Object> pri = new HashMap<>();
        pri.put("id", id == null ? "" : id);
        pri.put("type", type == null ? "" : type);
        requestTemplets(CALL, pri, new TempletsCallback() {
            @Override
            public void onTemplets(List<TempletInfo> templets) {
                view.hideLoadding();
                if (templets == null) {
                    view.showNoNetView();
                } else if (templets.isEmpty()) {
                    view.showEmptyView();
                } else {
                    view.setTempletDatas(templets);
                }
            }
        });
    }
}
