/*
 * Carries book and chapter details as a bean, and bindData copies the book and chapter ids and
 * names from a chapter entity.
 */
package com.dz.business.reader.audio;

import androidx.annotation.NonNull;

import com.dz.business.base.data.bean.BaseBean;
import com.dz.business.repository.entity.ChapterEntity;

public class TtsAudioInfo extends BaseBean {
  /**
   * Both flags start true, and bindData leaves them, chapterIndex, cover and path unchanged.
   */
  public boolean hasNextChapter = true;
  public boolean hasPreChapter = true;
  public String bookName;
  public String bookId;
  public int chapterIndex;
  public String chapterId;
  public String title;
  public String chapterName;
  public String cover;
  public String path;

  /**
   * 消费了ChapterEntity 的章节和书籍相关数据
   * @param entity
   */
  public void bindData(@NonNull ChapterEntity entity) {
    // The book name fills both title and bookName, so title ends up as the book name, not the
    // chapter name.
    title = bookName = entity.getBook_name();
    chapterName = entity.getChapter_name();
    bookId = entity.getBid();
    chapterId = entity.getCid();
  }
}
