package classify;

import java.io.Serializable;

/**
 * A tag of a category's header, checked when it filters the list.
 */
public class ClassifyTag implements Serializable {
    public String tagId;
    public String tagName;
    public boolean checked;

    public String getTagName() {
        return tagName;
    }

    public boolean isChecked() {
        return checked;
    }
}
