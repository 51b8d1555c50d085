package base;

import android.view.View;

/**
 * An older list cell's view that builds itself ({@link ViewInjector#inject}): its layout, then its views, its data
 * and its click listeners; it hears the clicks of its own views.
 */
public interface ViewBase extends View.OnClickListener {

    int getLayoutRes();

    void initView();

    void initData();

    void setClickListener();
}
