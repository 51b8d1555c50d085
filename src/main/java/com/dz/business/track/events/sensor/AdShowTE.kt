package com.dz.business.track.events.sensor

/**
 * Ad show event; all its fields are the AdTE ones.
 */
class AdShowTE : AdTE()
