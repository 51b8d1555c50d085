package cell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tormedex.functions.bonus.ui.cell.BonusItemView;
import com.tormedex.functions.coupon.cell.CouponItemView;
import com.tormedex.view.common.recycler.SRecyclerViewAdapter;

import binding.BindableView;

/**
 * One cell of an older cell list ({@link SRecyclerViewAdapter}): its view class, its item and the presenter of the
 * page that made it.
 */
public class CellBuilder extends SRecyclerViewAdapter.Cell {

    public Object presenter;

    public static CellBuilder create() {
        return new CellBuilder();
    }

    public CellBuilder setPresenter(Object presenter) {
        this.presenter = presenter;
        return this;
    }

    public CellBuilder setViewClass(Class<? extends BindableView> viewClass) {
        setCellClass(viewClass);
        return this;
    }

    /** the view is made from its class (a constructor taking a Context) */
    @Override
    public View findView(ViewGroup parent, Class clazz) {
        return null;
    }

    /**
     * a share-bonus cell hears its page's presenter (its application and receipt reach the page); a coupon cell hears
     * its page (the coupon centre), which shows a claimed coupon as claimed
     */
    @Override
    public void bindView(SRecyclerViewAdapter.CellViewHolder holder, View view, int position, Context context, Object data) {
        if (view instanceof BonusItemView && presenter instanceof BonusItemView.BonusItemActionListener) {
            ((BonusItemView) view).setActionListener((BonusItemView.BonusItemActionListener) presenter);
        }
        if (view instanceof CouponItemView && context instanceof CouponItemView.CouponActionListener) {
            ((CouponItemView) view).setActionListener((CouponItemView.CouponActionListener) context);
        }
        super.bindView(holder, view, position, context, data);
    }
}
