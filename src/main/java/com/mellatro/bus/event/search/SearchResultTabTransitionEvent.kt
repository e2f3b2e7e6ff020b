/*
 * Event recording a search result tab switch, from one tab name to another.
 */
package com.mellatro.bus.event.search

import java.io.Serializable

data class SearchResultTabTransitionEvent(
        val fromTabName: String = "",
        val toTabName: String = ""
) : Serializable
