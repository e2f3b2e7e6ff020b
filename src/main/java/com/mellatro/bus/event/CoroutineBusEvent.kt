/*
 * Marker interface with no members; implementing types tag themselves as bus events.
 */
package com.mellatro.bus.event

interface CoroutineBusEvent
