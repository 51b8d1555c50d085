package com.dz.ad;

import android.text.TextUtils;

import com.dz.business.migrate.utils.PreferenceStore;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The older pages' ad settings: the ad id the server gave each ad position. Cleared when the teenager mode starts
 * (no ads are shown to a teenager). A position the server gave nothing for in this run is looked up in the stored
 * older ad config (the older preferences' {@link #KEY_STORED_CONFIG}: a JSON object, position to ad id).
 */
public final class AdManager {

    public static final String KEY_STORED_CONFIG = "ad_position_ids";

    /** the older ad position of the share-bonus page's reward video */
    private static final int POSITION_SHARE_BONUS = 14;

    private static final AdManager INSTANCE = new AdManager();

    private final Map<String, String> adIdsByPosition = new HashMap<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Whether the server has given the older pages their ad settings. */
    public boolean hasInit() {
        return !adIdsByPosition.isEmpty();
    }

    public void clearAdInfo() {
        adIdsByPosition.clear();
        PreferenceStore.getInstance().putString(KEY_STORED_CONFIG, "");
    }

    /** The ad id of an older ad position, "" when there is none. */
    public String getAdId(int position) {
        String id = adIdsByPosition.get(String.valueOf(position));
        if (id == null) {
            try {
                String stored = PreferenceStore.getInstance().getString(KEY_STORED_CONFIG);
                id = TextUtils.isEmpty(stored) ? "" : new JSONObject(stored).optString(String.valueOf(position));
            } catch (Exception e) {
                id = "";
            }
        }
        return id;
    }

    /** Whether the share-bonus page's reward video has an ad id (the page opens only then). */
    public boolean isSupportShareBonusAd() {
        return !TextUtils.isEmpty(getAdId(POSITION_SHARE_BONUS));
    }
}
