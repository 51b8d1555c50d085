package com.dz.foundation.ui.view.banner.listener

/** 轮播图的翻页监听（youth banner） */
typealias OnPageChangeListener = com.youth.banner.listener.OnPageChangeListener
