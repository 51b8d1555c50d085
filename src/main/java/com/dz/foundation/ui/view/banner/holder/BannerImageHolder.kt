package com.dz.foundation.ui.view.banner.holder

/** 图片页的 ViewHolder（youth banner） */
typealias BannerImageHolder = com.youth.banner.holder.BannerImageHolder
