/*
 * Chainable setters that return the same event; withParam skips null values, so an existing key is
 * kept.
 */
package com.dz.business.track.base

internal fun <T: TrackEvent>  T.withName(name: String) : T {
    this.name = name
    return this
}

fun <T: TrackEvent>  T.withParam(key: String, value: Any?): T {
    value?.let {
        this.params[key] = it
    }
    return this
}
