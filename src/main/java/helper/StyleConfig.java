package helper;

import android.content.Context;

/**
 * The older pages' device layout: a pad is a screen whose short side is at least 600dp.
 */
public final class StyleConfig {

    private StyleConfig() {
    }

    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The package style ("styleN"), as the app's night-mode helper names it. */
    public static String getStyle() {
        return com.dz.business.base.utils.NightModeHelper.Companion.getStyleName();
    }

    /** The package has a look of its own: a package style other than the default one is set. */
    public static boolean isCustomStyle(Context context) {
        return !com.dz.business.base.utils.NightModeHelper.Companion.isDefaultStyle();
    }

    /** The pages are shown plain: the older pages' night mode, in which no bright picture is put behind them. */
    public static boolean isPlainStyle(Context context) {
        return com.tormedex.AppContextHolder.isNightMode();
    }

    /** The step activity's page works where the device counts steps (it has a step counter). */
    public static boolean isStepEnabled() {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) com.tormedex.AppContextHolder.getContext()
                .getSystemService(Context.SENSOR_SERVICE);
        return sensors.getDefaultSensor(android.hardware.Sensor.TYPE_STEP_COUNTER) != null;
    }
}
