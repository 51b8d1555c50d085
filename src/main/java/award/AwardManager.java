package award;

import com.tormedex.functions.bonus.bean.GetBonusBean;

import java.util.List;

import data.DzSwitches;

/** The awards waiting to be shown, one after the other: the award list of {@link DzSwitches}. */
public final class AwardManager {

    private static final AwardManager INSTANCE = new AwardManager();

    private AwardManager() {
    }

    public static AwardManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPendingAward() {
        return !DzSwitches.getInstance().getAwardList().isEmpty();
    }

    /** The oldest award waiting, taken off the list (null when none waits). */
    public GetBonusBean.AwardItemBean getPendingAward() {
        List<GetBonusBean.AwardItemBean> list = DzSwitches.getInstance().getAwardList();
        return list.isEmpty() ? null : list.remove(0);
    }

    public void clearPendingAward() {
        DzSwitches.getInstance().getAwardList().clear();
    }
}
