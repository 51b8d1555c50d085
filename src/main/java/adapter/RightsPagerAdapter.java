package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tormedex.functions.rights.model.RightsCenterBean;
import com.tormedex.functions.rights.model.RightsTabItem;
import com.tormedex.functions.rights.ui.components.RightsComp;

import java.util.ArrayList;
import java.util.List;

import rights.RightsProvider;

/** The rights centre's pages: one a rights tab (its rights list), in the tabs' order, titled with the tab's name. */
public class RightsPagerAdapter extends PagerAdapter {

    private RightsCenterBean data;
    private List<RightsTabItem> tabs = new ArrayList<>();

    public void setData(RightsCenterBean data) {
        this.data = data;
        this.tabs = data.getRightsItems();
        notifyDataSetChanged();
    }

    /** The rights type's data ("svip", "vip", "sqk", "mgk"). */
    public RightsProvider getProvider(String type) {
        switch (type) {
            case "svip":
                return data.getSvipInfo();
            case "vip":
                return data.getVipInfo();
            case "sqk":
                return data.getDiscount_card_info();
            default:
                return data.getAdvert_free_info();
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabName();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RightsComp page = new RightsComp(container.getContext());
        page.bindData(getProvider(tabs.get(position).getType()).getRightsBean());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
