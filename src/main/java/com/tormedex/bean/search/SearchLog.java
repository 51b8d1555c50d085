package com.tormedex.bean.search;

import java.io.Serializable;

/**
 * One search-history or recommendation entry the search page records: what was picked (id, name, kind) and where.
 */
public class SearchLog implements Serializable {
    public String id;
    public String name;
    public String type;
    public int index;
}
