/*
 * Plain mutable holder of a query, a follower count and an order; each field starts null.
 */
package com.mellatro.model

import com.mellatro.comm.dto.QueryDto

class HighLightQueryDto {
    var query: QueryDto? = null
    var followerCount: Int? = null
    var order: Int? = null
}
