package com.dz.foundation.ui.view.custom

/**
 * 组件向外回调事件的监听器标记接口，组件的监听器接口继承它。
 */
interface ActionListener
