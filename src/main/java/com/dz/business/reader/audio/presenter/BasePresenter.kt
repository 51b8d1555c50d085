/*
 * Base for reading components: exposes the player and its context, and routes one state to onStop,
 * which subclasses override.
 */
package com.dz.business.reader.audio.presenter

import android.app.Application
import com.dz.business.reader.audio.TtsPlayer

/**
 * 朗读功能的组件，继承此抽象类来实现组件的功能
 * */
abstract class BasePresenter(val player: TtsPlayer) {

  val context: Application
    get() = player.context

  open fun onStateChanged(state: Int) {
    // 状态为 7 时，执行关闭操作
    if (state == 7) {
      onStop()
    }
  }

  open fun onStop() {}
}
