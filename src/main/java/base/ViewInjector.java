package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Builds an older cell view from its constructor: inflates its layout into it, then sets up its views, its data
 * and its listeners, in that order.
 */
public final class ViewInjector {

    private ViewInjector() {
    }

    public static void inject(ViewBase view) {
        ViewGroup group = (ViewGroup) view;
        LayoutInflater.from(group.getContext()).inflate(view.getLayoutRes(), group, true);
        view.initView();
        view.initData();
        view.setClickListener();
    }
}
