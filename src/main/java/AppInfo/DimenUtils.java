package AppInfo;

import org.json.JSONObject;

/**
 * One record of the share-bonus page's calendar ({@code calendar_list}), kept as the server gave it: nothing in the
 * tree reads its fields.
 */
public class DimenUtils {

    public JSONObject record;

    public DimenUtils parseJSON(JSONObject json) {
        record = json;
        return this;
    }
}
