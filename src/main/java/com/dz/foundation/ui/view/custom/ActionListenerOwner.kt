/*
 * Gives components a default listener slot and static accessors for Java callers.
 * ActionListenerOwner implements setActionListener by assigning the holder's mActionListener
 * property, and getActionListener reads the same property back. The four objects differ only in
 * method names: each wraps the holder's bindActionListener and getActionListener in @JvmStatic
 * functions, so Java code can call them without going through the object's INSTANCE.
 */
package com.dz.foundation.ui.view.custom

/** 组件监听器接口的标记，同 [ActionListener2] */
typealias BaseActionListener = ActionListener2

/** 组件监听器接口的标记，同 [ActionListener2] */
typealias CustomActionListener = ActionListener2

/**
 * 带默认实现的 [ActionListenerHolder]：设置即写入 [ActionListenerHolder.mActionListener]。
 */
interface ActionListenerOwner<AL : ActionListener2> : ActionListenerHolder<AL> {

    /**
     * A null listener clears the slot, so later reads through any accessor here return null.
     */
    override fun setActionListener(listener: AL?) {
        mActionListener = listener
    }

    fun getActionListener(): AL? = mActionListener
}

/** 以静态方法形式读写 [ActionListenerHolder] 的监听器 */
object ActionListenerSupport {
    /**
     * Unlike setActionListener on an owner, these helpers take only a non-null listener.
     */
    @JvmStatic
    fun <AL : ActionListener2> bindActionListener(holder: ActionListenerHolder<AL>, listener: AL) =
        holder.bindActionListener(listener)

    @JvmStatic
    fun <AL : ActionListener2> getActionListener(holder: ActionListenerHolder<AL>): AL? = holder.getActionListener()
}

/** 同 [ActionListenerSupport] */
object ActionListenerUtils {
    @JvmStatic
    fun <AL : ActionListener2> setActionListener(holder: ActionListenerHolder<AL>, listener: AL) =
        holder.bindActionListener(listener)

    @JvmStatic
    fun <AL : ActionListener2> getActionListener(holder: ActionListenerHolder<AL>): AL? = holder.getActionListener()
}

/** 同 [ActionListenerSupport] */
object ActionListenerHelper {
    @JvmStatic
    fun <AL : ActionListener2> setActionListener(holder: ActionListenerHolder<AL>, listener: AL) =
        holder.bindActionListener(listener)

    @JvmStatic
    fun <AL : ActionListener2> getActionListener(holder: ActionListenerHolder<AL>): AL? = holder.getActionListener()
}

/** 同 [ActionListenerSupport] */
object ActionListenerKt {
    @JvmStatic
    fun <AL : ActionListener2> bindActionListener(holder: ActionListenerHolder<AL>, listener: AL) =
        holder.bindActionListener(listener)

    @JvmStatic
    fun <AL : ActionListener2> getActionListener(holder: ActionListenerHolder<AL>): AL? = holder.getActionListener()
}
