package com.tormedex.bean.comment;

import java.io.Serializable;

/** One reader's comment on a book: who wrote it, the text, the score (0–10) and when. */
public class BookCommentInfo implements Serializable {

    public String commentId;
    public String userName;
    public String content;
    public int score;
    public String time;
}
