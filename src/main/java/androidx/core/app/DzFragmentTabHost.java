package androidx.core.app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * The older pages' tab host: the served fragment tab host (one fragment a tab, shown in the content frame).
 */
public class DzFragmentTabHost extends FragmentTabHost {

    public DzFragmentTabHost(Context context) {
        super(context);
    }

    public DzFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
