/*
 * Chainable setters for a DialogRouteIntent's show and dismiss blocks; each one stores the block
 * on the receiver and returns that same receiver as its concrete type T. Every alias delegates to
 * withShowCallback or withDismissCallback, so only one block of each kind is kept, and a later
 * call replaces an earlier one.
 */
package com.dz.platform.common.router

import com.dz.platform.common.base.ui.dialog.PDialogComponent

/**
 * 链式添加弹窗显示回调
 */
fun <T : DialogRouteIntent> T.withShowCallback(block: (dialog: PDialogComponent<*>) -> Unit): T {
    this.showCallbackBlock = block
    return this;
}

/**
 * 链式添加弹窗消失回调
 */
fun <T : DialogRouteIntent> T.withDismissCallback(block: () -> Unit): T {
    this.dismissCallbackBlock = block
    return this;
}

/**
 * 弹窗消失回调的其他写法，同 [withDismissCallback]
 */
fun <T : DialogRouteIntent> T.onDismiss(block: () -> Unit): T = withDismissCallback(block)

fun <T : DialogRouteIntent> T.doOnDismiss(block: () -> Unit): T = withDismissCallback(block)

/**
 * Despite its name, this only sets the dismiss block; showDialog, route, setObserver and the other
 * one-line aliases down to onCancel do the same.
 */
fun <T : DialogRouteIntent> T.routeDialog(block: () -> Unit): T = withDismissCallback(block)

/**
 * The JvmName keeps this top-level function from clashing with the routeDialog extension above,
 * because both compile to the same static JVM signature.
 */
@JvmName("routeDialogOf")
fun <T : DialogRouteIntent> routeDialog(intent: T, block: () -> Unit): T = intent.withDismissCallback(block)

fun <T : DialogRouteIntent> T.dialogRoute(block: () -> Unit): T = withDismissCallback(block)

fun <T : DialogRouteIntent> T.showDialog(block: () -> Unit): T = withDismissCallback(block)

fun <T : DialogRouteIntent> T.withCallback(block: () -> Unit): T = withDismissCallback(block)

fun <T : DialogRouteIntent> T.setObserver(block: () -> Unit): T = withDismissCallback(block)

fun <T : DialogRouteIntent> T.route(block: () -> Unit): T = withDismissCallback(block)

fun <T : DialogRouteIntent> T.withCancelAction(block: () -> Unit): T = withDismissCallback(block)

fun <T : DialogRouteIntent> T.onCancel(block: () -> Unit): T = withDismissCallback(block)

/**
 * 弹窗显示回调的其他写法，同 [withShowCallback]
 */
fun <T : DialogRouteIntent> T.doOnShow(block: (dialog: PDialogComponent<*>) -> Unit): T = withShowCallback(block)

/**
 * Sets the show block on intent, the same as calling intent.withShowCallback(block).
 */
fun <T : DialogRouteIntent> dialogRouteIntent(intent: T, block: (dialog: PDialogComponent<*>) -> Unit): T =
    intent.withShowCallback(block)
