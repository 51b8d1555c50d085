package com.dz.foundation.ui.view.banner.adapter

/** 轮播图的适配器（youth banner） */
typealias BannerAdapter<T, VH> = com.youth.banner.adapter.BannerAdapter<T, VH>
