/*
 * Holds PV_BODY and PV_SUMMARY PvModule lists; data-class equals and hashCode cover both lists.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo31(
        val PV_BODY: List<PvModule>,
        val PV_SUMMARY: List<PvModule>
) : ExpectedObject
