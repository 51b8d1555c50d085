package util;

import com.tormedex.bean.MainTabBean;
import com.tormedex.fragment.teenager.TeeOpenCloseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the older teenager home page. The tree holds one fragment for that page, the mode's open/close tab
 * (`TeeOpenCloseFragment`), so that is its tab.
 */
public final class MainTabManager {

    private static final MainTabManager INSTANCE = new MainTabManager();

    private final List<MainTabBean> mainTabs = new ArrayList<>();

    private MainTabManager() {
    }

    public static MainTabManager getInstance() {
        return INSTANCE;
    }

    public void initTabs() {
        mainTabs.clear();
        mainTabs.add(new MainTabBean("personal", TeeOpenCloseFragment.class, "我的"));
    }

    public List<MainTabBean> getMainTabs() {
        return mainTabs;
    }
}
