/*
 * Pairs PV_BODY and PV_SUMMARY lists of PvModule; generated equals and hashCode cover both lists,
 * element by element.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo53(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
