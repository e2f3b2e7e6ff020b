/*
 * Pairs a sort string with a community id, and equality compares both values.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class OpenCommunity(
    val sort: String,
    val communityId: String
)
