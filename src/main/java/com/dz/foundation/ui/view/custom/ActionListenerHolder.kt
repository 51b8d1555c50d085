/*
 * Lets an implementer hold an optional action listener, with a default setter that writes the
 * property.
 */
package com.dz.foundation.ui.view.custom

/**
 *
 * Description: 包含活动监听器的持有的容器
 */
interface ActionListenerHolder<AL : ActionListener2> {

    var mActionListener: AL?

    /**
     * 设置活动监听
     */
    fun setActionListener(listener: AL?) {
        mActionListener = listener
    }

}
