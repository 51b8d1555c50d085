// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no public registry serves: adapts
// each activity to the global design width.
package me.jessyan.autosize;

import android.app.Activity;

public class DefaultAutoAdaptStrategy implements AutoAdaptStrategy {
    @Override
    public void applyAdapt(Object target, Activity activity) {
        AutoSize.autoConvertDensityOfGlobal(activity);
    }
}
