package com.dz.foundation.ui.view.custom

/**
 * 可由 [ActionListenerHolder] 持有的监听器。
 */
interface ActionListener2 : ActionListener
