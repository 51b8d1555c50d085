/*
 * Holds the settings for a multi-state status screen, built by chaining setters that each return
 * the same instance. The `resolve*` getters pick the caller's value when one is set, or a default
 * chosen by `statusType`. For icons and the custom icon, 0 and null mean unset. For text and
 * message, null and empty are handled differently.
 */
package com.dz.business.base.ui.component.status

import android.text.TextUtils
import com.dz.business.base.R
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.foundation.network.requester.RequestException

/**
 * desc   :加载多状态界面配置类
 */
class StatusConfig {
  internal var textStyle: Int = 0

  internal var iconOverride: Int = 0

  internal var statusType: Int = 0

  private var iconRes: Int = 0

  private var customIconRes: Int? = null

  private var text: String? = null

  private var message: String? = null

  internal var actionTextRes: Int = 0

  internal var durationMillis: Long = 500L

  internal var action: StatusComponent.ActionListener2? = null

  internal var error: Throwable? = null

  fun setStatusType(statusType: Int): StatusConfig {
    this.statusType = statusType
    return this
  }

  fun setText(text: String?): StatusConfig {
    this.text = text
    return this
  }

  fun setMessage(message: String?): StatusConfig {
    this.message = message
    return this
  }

  fun setError(error: Throwable?): StatusConfig {
    this.error = error
    return this
  }

  fun setDurationMillis(mills: Long): StatusConfig {
    this.durationMillis = mills
    return this
  }

  fun setActionTextRes(actionTextRes: Int): StatusConfig {
    this.actionTextRes = actionTextRes
    return this
  }

  fun setIconRes(iconRes: Int): StatusConfig {
    this.iconRes = iconRes
    return this
  }

  fun setTextStyle(textStyle: Int): StatusConfig {
    this.textStyle = textStyle
    return this
  }

  fun setIconOverride(iconOverride: Int): StatusConfig {
    this.iconOverride = iconOverride
    return this
  }

  fun setCustomIconRes(customIconRes: Int?): StatusConfig {
    this.customIconRes = customIconRes
    return this
  }

  fun setAction(action: StatusComponent.ActionListener2?): StatusConfig {
    this.action = action
    return this
  }

  /**
   * Unlike the setters, this returns nothing, so it cannot be chained.
   */
  fun clearAction() {
    action = null
  }

  /**
   * Type 1 and type 2 each get a fixed text; every other type, including 0, gets the generic error
   * text.
   */
  internal val defaultText: String
    get() = when (statusType) {
      1 -> "暂无数据"
      2 -> "当前网络欠佳，点击重新尝试"
      else -> "出错了"
    }

  /**
   * Only null falls back, so `setText("")` shows an empty label.
   */
  internal val resolveText: String
    get() = text ?: defaultText

  /**
   * 获取默认的操作文案
   */
  internal val defaultMessage: String
    get() = when (statusType) {
      2 -> "刷新"
      1, 0 -> ""
      else -> "去首页看看" // 兜底逻辑
    }

  /**
   * Null or empty both fall back. For example, `statusType` 2 with `setMessage("")` yields the
   * type-2 default.
   */
  internal val resolveMessage: String?
    get() = if (TextUtils.isEmpty(message)) defaultMessage else message

  /**
   * 获取默认的状态图标
   */
  internal val defaultErrorIconRes: Int
    get() {
      // For type 2 every branch returns the theme value, or `bbase_ic_net_error` when it is null;
      // all other types get the empty icon.
      if (statusType == 2) {
        if (error is RequestException) {
          return if ((error as RequestException).isNetWorkError) {
            ThemeDrawableDelegate.tabIconSize ?: R.drawable.bbase_ic_net_error
          } else {
            ThemeDrawableDelegate.tabIconSize ?: R.drawable.bbase_ic_net_error
          }
        } else {
          return ThemeDrawableDelegate.tabIconSize ?: R.drawable.bbase_ic_net_error
        }
      }
      return ICON_LOADING_EMPTY
    }

  internal val defaultCustomIconRes: Int
    get() = 1

  /**
   * Falls back to 1 when `setCustomIconRes` was never called or was given null.
   */
  internal val resolveCustomIconRes: Int
    get() = customIconRes ?: defaultCustomIconRes

  // 未单独设置图标时使用默认图标
  internal val resolveIconRes: Int
    get() = if (iconRes == 0) defaultErrorIconRes else iconRes

  companion object {
    /**
     * Read once when the companion is initialized, so later changes to the theme values are not
     * picked up.
     */
    val ICON_LOADING_EMPTY: Int = ThemeDrawableDelegate.panelPadding ?: R.drawable.bbase_ic_empty
    val ICON_LOADING_EMPTY_SMALL: Int = ThemeDrawableDelegate.topBarIconSize ?: R.drawable.bbase_ic_empty_small
  }
}
