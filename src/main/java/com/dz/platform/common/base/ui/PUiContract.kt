/*
 * Gives the page contract exactly the members of UiHost and adds none.
 */
package com.dz.platform.common.base.ui

interface PUiContract : UiHost
