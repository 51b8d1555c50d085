/*
 * getEcpm returns a non-null Double, unlike the nullable AdInfoBase.ecpm field.
 */
package com.dz.business.base.ad.data

/**
 * 加载到的广告数据的抽象：加载参数、ecpm 和广告信息
 */
interface AdSource {
    fun getParam(): AdLoadParam

    fun getEcpm(): Double

    fun getInfo(): AdInfoBase
}
