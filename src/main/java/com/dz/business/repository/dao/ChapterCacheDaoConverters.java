/*
 * Reports that the chapter cache DAO needs no type converters by returning an empty list.
 */
package com.dz.business.repository.dao;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class ChapterCacheDaoConverters implements BaseDao {
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
