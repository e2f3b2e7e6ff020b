/*
 * AccountPageEvent holding a PickedNewsEntity list plus a refresh flag, compared by value.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.common.PickedNewsEntity

data class FetchPickedNewsListLoadCompleteEvent(val refresh: Boolean, val list: List<PickedNewsEntity>) : AccountPageEvent()
