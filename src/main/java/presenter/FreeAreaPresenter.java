package presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.dz.foundation.base.utils.NetworkUtils2;
import com.tormedex.bean.Store.TempletInfo;

import java.util.HashMap;
import java.util.List;

import view.FreeAreaView;

/**
 * The older free area's pages: the first page of an area by id through the older protocol's call {@link #CALL}
 * ("pri": id), the next ones at the address the last page's next-page entry ({@link #TYPE_NEXT_PAGE}) gave, whose
 * query is the call's "pri". Its templates' views hand their clicks here ({@link TempletPresenter}).
 */
public class FreeAreaPresenter extends TempletPresenter {

    /** the older protocol's call for a free area page (an assumption: no caller names its number) */
    public static final String CALL = "801";
    /** the template type of a page's next-page entry, not shown (an assumption: no caller names it) */
    public static final String TYPE_NEXT_PAGE = "page";

    private final FreeAreaView view;

    public FreeAreaPresenter(FreeAreaView view) {
        super((Activity) view.getContext());
        this.view = view;
        setChannel(view.getChannelID(), view.getChannelName(), "", view.getLogModule());
    }

    /** the area's first page; refresh replaces what is shown */
    public void loadData(String id, String userId, final boolean refresh) {
        HashMap<String, Object> pri = new HashMap<>();
        pri.put("id", id == null ? "" : id);
        request(null, pri, refresh);
    }

    /** the page at a next-page address, appended */
    public void loadMore(String url) {
        if (TextUtils.isEmpty(url)) {
            view.stopLoadMore();
            return;
        }
        request(url, queryOf(url), false);
    }

    /** the next-page entry of a page's templates, or null on the last page */
    public TempletInfo findNextPageInfo(List<TempletInfo> beans) {
        if (beans == null) return null;
        for (TempletInfo t : beans) {
            if (t != null && TYPE_NEXT_PAGE.equals(t.type)) return t;
        }
        return null;
    }

    /** url null: the first page at the server's call address */
    private void request(final String url, HashMap<String, Object> pri, final boolean refresh) {
        if (!NetworkUtils2.INSTANCE.isNetworkAvailable(view.getContext())) {
            view.dismissLoading();
            view.stopLoadMore();
            view.showNoNetView();
            return;
        }
        TempletsCallback callback = new TempletsCallback() {
            @Override
            public void onTemplets(List<TempletInfo> templets) {
                view.dismissLoading();
                view.stopLoadMore();
                if (templets == null) {
                    view.showNoNetView();
                } else if (templets.isEmpty() && url == null) {
                    view.showEmptyView();
                } else {
                    view.setFreeAreaData(templets, refresh);
                }
            }
        };
        if (url == null) requestTemplets(CALL, pri, callback);
        else requestTemplets(url, CALL, pri, callback);
    }
}
