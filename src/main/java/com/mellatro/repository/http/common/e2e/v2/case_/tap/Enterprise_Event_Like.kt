/*
 * Pairs expected open-community records and like tap records in one ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.data.tap.OpenCommunity
import com.mellatro.repository.http.common.e2e.data.tap.TapLike

/**
 * Both lists are non-null, and equality compares each one in order.
 */
data class Enterprise_Event_Like(
        val OPEN_COMMUNITY: List<OpenCommunity>,
        val LIKE: List<TapLike>
) : ExpectedObject
