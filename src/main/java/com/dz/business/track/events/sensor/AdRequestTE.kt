package com.dz.business.track.events.sensor

/**
 * Ad request event; all its fields are the AdTE ones.
 */
class AdRequestTE : AdTE()
