/*
 * Adds no members; serves as the registration key for the Huawei provider.
 */
package com.dz.platform.push.pushbase

interface HuaweiProvider :PushProvider {
}
