/*
 * Holds one pick section whose lateinit fields throw if they are read before being assigned.
 */
package com.mellatro.model

import com.mellatro.comm.dto.PickViewDto
import java.io.Serializable

class PickSectionDto : Serializable{
    lateinit var id:String
    lateinit var name: String
    lateinit var category : PickSectionCategory
    lateinit var picks: List<PickViewDto>
}
