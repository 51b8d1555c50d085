/*
 * Sealed request state with Loading, Success and Idle. Only Success forwards refreshType,
 * isRefreshing and isLoadMore; the other two always keep Refresh and false.
 */
package com.dz.network.viewmodel

sealed class UiStatus constructor(
    var message: String = "",
    var refreshType: RefreshType = RefreshType.Refresh,
    var isRefreshing: Boolean = false,

    //同isRefreshing 只不过用于LoadMore
    var isLoadMore: Boolean = false
) {
    class Loading constructor(msg: String = "") : UiStatus(msg)
    class Success constructor(msg: String = "", refreshType: RefreshType = RefreshType.Refresh,isRefreshing:Boolean=false,isLoadMore:Boolean =false) : UiStatus(msg, refreshType,isRefreshing,isLoadMore)
    class Idle constructor(msg: String = "") : UiStatus(msg)

}
