/*
 * Runtime annotation naming an event; an empty value means the method name is used.
 */
package com.dz.business.track.annotation

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackEventName(val value: String = "")
