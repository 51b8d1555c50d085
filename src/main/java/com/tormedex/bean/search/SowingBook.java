package com.tormedex.bean.search;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A search page's recommended-books block: its two titles and the books.
 */
public class SowingBook implements Serializable {
    public String leftTitle;
    public String rightTitle;
    public int index;
    public ArrayList<SowingBookInfo> sowingBookInfos;

    public String getLeftTitle() {
        return leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public ArrayList<SowingBookInfo> getSowingBookInfos() {
        return sowingBookInfos;
    }
}
