/*
 * Empty marker interface an event interface must extend to be passed to TrackEventManager.of.
 */
package com.dz.business.track.base

interface TrackEventMarker {}
