/*
 * Field-less CoroutineBusEvent; it has no payload, so only its type is sent.
 */
package com.mellatro.bus.event

class ParentPauseEvent : CoroutineBusEvent
