/*
 * Empty class whose only shown use is typing HttpResponseModel.userInfoVo.
 */
package com.dz.network.entity

class UserInfoVo2
