package push;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * An older push message: the notification's title and text, and where a tap leads ({@code actionType}
 * with its {@code url}, {@code id} and {@code title}).
 */
public class PushMessage implements Serializable {

    public String pushId = "";
    public int actionType;
    public String url;
    public String id;
    public String title;
    public String notifyTitle;
    public String notifyContent;

    public PushMessage parseJSON(JSONObject json) {
        pushId = json.optString("pushId");
        actionType = json.optInt("actionType");
        url = json.optString("url");
        id = json.optString("id");
        title = json.optString("title");
        notifyTitle = json.optString("notifyTitle");
        notifyContent = json.optString("notifyContent");
        return this;
    }
}
