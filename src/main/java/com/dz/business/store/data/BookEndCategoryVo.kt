package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @Description 频道分类信息
 */
data class BookEndCategoryVo(
    val femaleSubCategoryVoList: List<SubCategoryVo>?,//女频分类列表信息
    val maleSubCategoryVoList: List<SubCategoryVo>?,//男频分类列表信息
) : BaseBean()
