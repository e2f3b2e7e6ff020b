package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.data.tap.Pick

/**
 * エンタープライズ相関
 */
data class Enterprise_Event_Pick(
        val PICK: List<Pick>
) : ExpectedObject
