/*
 * Event carrying which search type's results have finished loading.
 */
package com.mellatro.bus.event.search

import com.mellatro.model.SearchType

import java.io.Serializable

data class SearchResultLoadEndEvent(
        val searchType: SearchType
) : Serializable
