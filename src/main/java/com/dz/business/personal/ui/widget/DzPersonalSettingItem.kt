/*
 * A setting row inflated from personal_setting_item. Its title and icon come from the
 * DzSettingItem XML attributes and are read once at construction; there are no setters, so neither
 * can change later.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.personal.R
import com.dz.foundation.ui.widget.DzFrameLayout
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzTextView

class DzPersonalSettingItem @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr) {

  private val tvTitle: DzTextView
  private val ivIcon: DzImageView

  init {
    val typeArray = context.obtainStyledAttributes(
      attrs, R.styleable.DzSettingItem, defStyleAttr, 0
    )
    val title = typeArray.getString(R.styleable.DzSettingItem_text)
    val icon = typeArray.getDrawable(R.styleable.DzSettingItem_icon)
    // Both values are copied out before recycle, because the TypedArray must not be read after it
    // is recycled.
    typeArray.recycle()

    val view = View.inflate(context, R.layout.personal_setting_item, this)

    // The !! throws during construction if the layout has no view with this id.
    tvTitle = view.findViewById<DzTextView>(R.id.tv_setting_item_title)!!
    tvTitle.text = title

    ivIcon = view.findViewById<DzImageView>(R.id.iv_setting_icon)!!
    ivIcon.setImageDrawable(icon)
  }
}
