/*
 * Field-less CoroutineBusEvent; its type alone is the whole message.
 */
package com.mellatro.bus.event

class LiveMovieActivityOpenEvent: CoroutineBusEvent
