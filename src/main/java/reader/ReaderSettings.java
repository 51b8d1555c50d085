package reader;

import android.content.Context;
import android.content.SharedPreferences;

import com.dz.business.reader.utils.ReaderConfigHelper;

import reader.xo.config.AnimType;

/**
 * The older reader's settings, kept in the app's preferences ("reader_settings"); off until set.
 */
public final class ReaderSettings {

    private static ReaderSettings instance;

    private final SharedPreferences preferences;

    private ReaderSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("reader_settings", Context.MODE_PRIVATE);
    }

    public static synchronized ReaderSettings getInstance(Context context) {
        if (instance == null) {
            instance = new ReaderSettings(context);
        }
        return instance;
    }

    /** Whether the eye-care tint lies over the pages. */
    public boolean isEyeCareOn() {
        return preferences.getBoolean("eye_care", false);
    }

    /** Whether the read-aloud (TTS) plugin is installed; the plugin page installs it. */
    public boolean isPluginInstalled() {
        return preferences.getBoolean("plugin_tts", false);
    }

    public void setPluginInstalled(boolean installed) {
        preferences.edit().putBoolean("plugin_tts", installed).apply();
    }

    /** The app's reader: whether its night colours are on. */
    public boolean isNightMode() {
        return ReaderConfigHelper.Settings2.isNightMode();
    }

    /** The app's reader colour style (its stored index). */
    public int getStyleIndex() {
        return ReaderConfigHelper.Settings2.getColorIndex();
    }

    public int getColorStyle() {
        return getStyleIndex();
    }

    /** The app's page turning: 5 for scrolling up and down (the older reader's number for it), else its stored type. */
    public int getAnimIndex() {
        AnimType type = ReaderConfigHelper.Settings2.getStoredAnimType();
        return type == AnimType.SCROLL ? 5 : type.ordinal();
    }
}
