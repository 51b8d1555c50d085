/*
 * Adds no members to PushProvider; it gives this provider kind a distinct type.
 */
package com.dz.platform.push.pushbase

interface GenericProvider :PushProvider {
}
