/*
 * Bundles a String, a Double and an Int as private constructor properties.
 */
package com.lanvivio.base.data.bean

class CheckCountBean(
    private val aid: String,
    private val pr: Double,
    private val fr: Int
)
