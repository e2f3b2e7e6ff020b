/*
 * Same shape as the B variants but with PvModule elements; equals compares both lists.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo29(
        val PV_BODY: List<PvModule>,
        val PV_SUMMARY: List<PvModule>
) : ExpectedObject
