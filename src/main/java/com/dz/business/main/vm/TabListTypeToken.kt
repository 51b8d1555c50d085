/*
 * Carries the full List<String> type so Gson can parse the server's tab key list.
 */
package com.dz.business.main.vm

import com.google.gson.reflect.TypeToken

class TabListTypeToken : TypeToken<List<String>>()
