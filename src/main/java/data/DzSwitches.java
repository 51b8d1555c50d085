package data;

import com.tormedex.functions.bonus.bean.GetBonusBean;

import java.util.ArrayList;
import java.util.List;

/** The older pages' shared switches of this run: the awards received and not shown yet. */
public final class DzSwitches {

    private static final DzSwitches INSTANCE = new DzSwitches();

    private final List<GetBonusBean.AwardItemBean> awardList = new ArrayList<>();

    private DzSwitches() {
    }

    public static DzSwitches getInstance() {
        return INSTANCE;
    }

    /** The awards received and waiting to be shown, oldest first. */
    public List<GetBonusBean.AwardItemBean> getAwardList() {
        return awardList;
    }
}
