/*
 * Wraps a list of Pick entries as an ExpectedObject, under property PICK.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapPick(
    val PICK: List<Pick>
): ExpectedObject
