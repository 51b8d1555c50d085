package model;

import com.tormedex.bean.PluginSpeechModel;

/** A row of the older voice list: a group title (type 0) or a voice (type 1). */
public class AudioPartItem {

    public final int type;
    public final String title;
    public final boolean isQuality;
    public final PluginSpeechModel model;

    public AudioPartItem(String title, boolean isQuality) {
        this.type = 0;
        this.title = title;
        this.isQuality = isQuality;
        this.model = null;
    }

    public AudioPartItem(PluginSpeechModel model) {
        this.type = 1;
        this.title = model.name;
        this.isQuality = false;
        this.model = model;
    }
}
