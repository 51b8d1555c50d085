package listener;

import com.dz.module.ui.view.recycler.DzRecyclerView;
import com.tormedex.functions.rights.model.GoodsItem;

/** The rights centre's buying half as its presenter sees it: the goods/pay-way list and the auto-renew link. */
public interface RightsViewListener {

    void setAutoPayVisible(GoodsItem item);

    DzRecyclerView getRecyclerView();
}
