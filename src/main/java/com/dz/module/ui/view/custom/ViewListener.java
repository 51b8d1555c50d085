package com.dz.module.ui.view.custom;

/**
 * 自定义View监听接口
 */
public interface ViewListener {

}
