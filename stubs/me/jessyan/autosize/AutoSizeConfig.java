// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no public registry serves: holds the
// density the screen had before any adaptation, the design width and the adapt strategy.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private float initDensity = -1f;
    private int initDensityDpi;
    private float initScaledDensity;
    private int designWidthInDp = 375;
    private AutoAdaptStrategy autoAdaptStrategy = new DefaultAutoAdaptStrategy();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void captureInit(Resources resources) {
        if (initDensity <= 0f) {
            initDensity = resources.getDisplayMetrics().density;
            initDensityDpi = resources.getDisplayMetrics().densityDpi;
            initScaledDensity = resources.getDisplayMetrics().scaledDensity;
        }
    }

    public float getInitDensity() {
        return initDensity;
    }

    public int getInitDensityDpi() {
        return initDensityDpi;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoAdaptStrategy getAutoAdaptStrategy() {
        return autoAdaptStrategy;
    }

    public AutoSizeConfig setAutoAdaptStrategy(AutoAdaptStrategy strategy) {
        this.autoAdaptStrategy = strategy;
        return this;
    }

    /** Puts the activity back on the screen's own density. */
    public void stop(Activity activity) {
        AutoSize.cancelAdapt(activity);
    }
}
