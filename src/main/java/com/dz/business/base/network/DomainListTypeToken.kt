/*
 * Carries the List<String> type that Gson needs to decode the cached backup-domain JSON.
 */
package com.dz.business.base.network

import com.google.gson.reflect.TypeToken

class DomainListTypeToken : TypeToken<List<String>>() {
}
