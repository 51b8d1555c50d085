/*
 * IOException holding its text in msg; BaseViewModel creates it when NetworkUtils.P() returns
 * false.
 */
package com.dz.network.exceptions

import java.io.IOException

class NoNetWorkException constructor(var msg: String = "") : IOException()
