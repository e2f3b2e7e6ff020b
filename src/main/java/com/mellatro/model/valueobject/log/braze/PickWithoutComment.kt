/*
 * A BrazeEvent carrying an optional from string and an optional newsId.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class PickWithoutComment(
    val from: String?,
    val newsId: Int?
) : BrazeEvent
