/*
 * A BrazeEvent whose q string is required, while sort and t may be null.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class Search(
    val q: String,
    val sort: String?,
    val t: String?
) : BrazeEvent
