// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no public registry serves: the
// strategy AutoSizeConfig applies to each activity.
package me.jessyan.autosize;

import android.app.Activity;

public interface AutoAdaptStrategy {
    void applyAdapt(Object target, Activity activity);
}
