package com.dz.module.ui.view.recycler;

/**
 * 内容和Payload(动画)是否改变
 */
public interface Updatable<T> {

  /**
   * 判断内容是否改变（内容项修改时使用）
   */
  boolean areContentsTheSame(T newItem);

  /**
   * 判断Payload（即局部刷新动画）是否改变（内容项修改时使用）
   */
  Object getChangePayload(T newItem);
}
