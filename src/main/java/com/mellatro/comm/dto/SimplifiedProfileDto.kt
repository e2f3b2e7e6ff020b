/*
 * Reduces a ProfileModel to four nullable profile attributes in a Serializable object.
 */
package com.mellatro.comm.dto

import com.mellatro.model.ProfileModel
import java.io.Serializable

class SimplifiedProfileDto : Serializable {
    var sex: String? = null
    var birthYear: Int? = null
    var jobCategory: String? = null
    var industry: String? = null

    companion object {

        @JvmStatic
        fun of(src: ProfileModel): SimplifiedProfileDto {
            val dto = SimplifiedProfileDto()
            // The model's gender value is stored under the name sex.
            dto.sex = src.gender
            dto.birthYear = src.birthYear
            dto.jobCategory = src.jobCategory
            dto.industry = src.industry
            return dto
        }
    }
}
