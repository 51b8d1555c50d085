/*
 * IOException carrying an API code and msg; code 0 suppresses BaseViewModel's toast.
 */
package com.dz.network.exceptions

import java.io.IOException

class ApiException constructor(var code: Int = 0, var msg: String = "") : IOException()
