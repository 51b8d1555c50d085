package contract;

import com.tormedex.functions.bonus.bean.ApplyShareBonusBean;
import com.tormedex.functions.bonus.bean.GetBonusBean;
import com.tormedex.functions.bonus.bean.ShareBonusBean;

/** The share-bonus page as its presenter sees it. */
public interface ShareBonusView {

    /** The page's bonuses, or null when they could not be had. */
    void onBonusLoaded(ShareBonusBean bonusBean);

    /** A bonus changed its state: the list is drawn again. */
    void onDataChanged();

    /** An application for a bonus was taken. */
    void onApplyBonus(ApplyShareBonusBean applyShareBonusBean, ShareBonusBean.BonusItem bonusItem);

    /** A bonus was received (with the award it gave, if any). */
    void onBonusApplied(GetBonusBean getBonusBean, ShareBonusBean.BonusItem bonusItem);

    void setRefreshing(boolean refreshing);
}
