package com.dz.business.base.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 页面与组件共用的可写 LiveData
 */
open class CommLiveData<T> : MutableLiveData<T>()
