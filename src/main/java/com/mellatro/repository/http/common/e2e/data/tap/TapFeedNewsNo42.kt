/*
 * Both properties are read-only vals, so copy() is the way to get a variant with PV_BODY or
 * PV_SUMMARY replaced.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo42(
        val PV_BODY: List<PvModule>,
        val PV_SUMMARY: List<PvModule>
) : ExpectedObject
