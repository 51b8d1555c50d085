package presenter;

import view.StorePageView;

/**
 * An older two-level store page (a store channel's column, {@code VipTwoLevelActivity}): its templates are the store
 * page of that id ({@link StorePagePresenter}'s call); the tab id goes on to the page as it came.
 */
public class TwoLevelPresenter extends StorePagePresenter {

    public TwoLevelPresenter(StorePageView view) {
        super(view);
    }

    public void loadData(String id, String tabId, String userId) {
        loadContent(id, userId, "");
    }
}
