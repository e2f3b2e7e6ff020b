/*
 * Marker event with no fields; its type alone is the signal.
 */
package com.mellatro.event.live

class LiveStatsHideEvent
