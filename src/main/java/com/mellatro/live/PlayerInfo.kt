/*
 * Exposes a player's current playback position as a Long value.
 */
package com.mellatro.live

interface PlayerInfo {
    val currentPosition: Long
}
