/*
 * Builds one scrollable page per rights tab from a RightsCenterBean given to setData. Each page
 * maps the tab's type to a RightsProvider, adds a VIP card component for VipData and a rights list
 * component otherwise, and adds a purchase component when the provider has pay items. Pages are
 * built in code, wrapped in a NestedScrollView, and returned as their own keys. Because
 * getItemPosition always answers POSITION_NONE, every page is rebuilt after setData.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.tormedex.functions.rights.model.RightsCenterBean;
import com.tormedex.functions.rights.model.RightsTabItem;
import com.tormedex.functions.rights.model.VipData;
import com.tormedex.functions.rights.ui.components.OpenRightsComp;
import com.tormedex.functions.rights.ui.components.OpenRightsVipComp;
import com.tormedex.functions.rights.ui.components.RightsComp;

import java.util.ArrayList;
import java.util.List;

import rights.RightsProvider;

/**
 * The rights centre's pages: one a rights tab (its rights list, the VIP tab's with the VIP card, and what the type sells with its pay ways when it
 * sells any), in the tabs' order, titled with the tab's name.
 */
public class RightsPagerAdapter extends PagerAdapter {

    /**
     * This is null until setData runs, so getProvider and instantiateItem must not be called
     * before then.
     */
    private RightsCenterBean data;
    private List<RightsTabItem> tabs = new ArrayList<>();

    public void setData(RightsCenterBean data) {
        this.data = data;
        // The tabs list is taken from the bean as is, so its order sets the page order.
        this.tabs = data.getRightsItems();
        notifyDataSetChanged();
    }

    /** The rights type's data ("svip", "vip", "sqk", "mgk"). */
    public RightsProvider getProvider(String type) {
        // Any type other than these three, including "mgk", falls to the default advert-free data;
        // a null type throws in the switch.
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
        RightsProvider provider = getProvider(tabs.get(position).getType());
        LinearLayout content = new LinearLayout(container.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // Only VipData gets the VIP card; any other provider shows its rights bean.
        if (provider instanceof VipData) {
            OpenRightsVipComp vip = new OpenRightsVipComp(container.getContext());
            vip.bindData((VipData) provider);
            content.addView(vip);
        } else {
            RightsComp rights = new RightsComp(container.getContext());
            rights.bindData(provider.getRightsBean());
            content.addView(rights);
        }
        // The purchase section is added only when pay items exist and are not empty.
        if (provider.getPayItems() != null && !provider.getPayItems().isEmpty()) {
            OpenRightsComp open = new OpenRightsComp(container.getContext());
            open.bindData(provider);
            content.addView(open);
        }
        // NestedScrollView holds a single child, so the components are stacked in one LinearLayout
        // first.
        NestedScrollView page = new NestedScrollView(container.getContext());
        page.addView(content);
        container.addView(page);
        // The page view itself is the key, which is why isViewFromObject compares by identity.
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is reported as gone, so after setData the ViewPager destroys and rebuilds
        // them with the new data.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
