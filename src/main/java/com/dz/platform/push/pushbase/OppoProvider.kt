/*
 * Adds no members; serves as the registration key for the OPPO provider.
 */
package com.dz.platform.push.pushbase

interface OppoProvider :PushProvider {
}
