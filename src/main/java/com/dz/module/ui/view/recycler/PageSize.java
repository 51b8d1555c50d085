/*
 * Shared page-size constants, 10 and 30 items.
 */
package com.dz.module.ui.view.recycler;

/**
 * 项目中的默认值
 */
public class PageSize {
    public static final int SIZE_10 = 10;
    public static final int SIZE_30 = 30;

}
