/*
 * Adds no members; serves as the registration key for the Honor provider.
 */
package com.dz.platform.push.pushbase

interface HonorProvider :PushProvider {
}
