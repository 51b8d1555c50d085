/*
 * Process-wide holders for the host's config and info providers, assignable from anywhere in the
 * process.
 */
package com.lanvivio

private var _hostConfigGetter: HostConfigGetter? = null

/**
 * Until a value is set, each read returns a new default object whose isInterceptQuickApp is false.
 */
var hostConfigGetter: HostConfigGetter
    get() =
        _hostConfigGetter ?: object : HostConfigGetter {
            override fun isInterceptQuickApp(): Boolean = false
        }
    set(value) {
        _hostConfigGetter = value
    }

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var hostInfoGetter: HostInfoGetter
