package com.dz.support.sls.bean

/**
 * The log environment records are tagged with.
 */
enum class Evn {
    DEV, PRE, PROD
}
