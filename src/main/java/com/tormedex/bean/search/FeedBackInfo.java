package com.tormedex.bean.search;

import java.io.Serializable;
import java.util.List;

/**
 * What the search feedback page shows: how many readers asked for books (the number and the sentence that holds
 * it), the helpers' lines that rotate under it, and a book list offered meanwhile (id, title, subtitle, text,
 * cover, up to four marks).
 */
public class FeedBackInfo implements Serializable {
    public int feedbackNum;
    public String feedbackNumStr;
    public List<String> feedbackIds;
    public String feedbackBooksId;
    public String feedbackBooksTitle;
    public String feedbackBooksSubTitle;
    public String feedbackBooksContent;
    public String feedbackBooksUrl;
    public List<String> feedbackBooksMarks;
}
