/*
 * Extension accessors on ActionListenerHolder that write and read mActionListener directly; the
 * binder takes only non-null listeners.
 */
package com.dz.foundation.ui.view.custom

/**
 * 绑定ActionListener
 */
fun <AL : ActionListener2> ActionListenerHolder<AL>.bindActionListener(al: AL) {
    mActionListener = al
}

/**
 * 获取ActionListener
 */
fun <AL : ActionListener2> ActionListenerHolder<AL>.getActionListener(): AL? {
    return mActionListener
}
