/*
 * Marker annotation kept at runtime, so reflection can detect it.
 */
package com.mellatro.tracking

@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreAction
