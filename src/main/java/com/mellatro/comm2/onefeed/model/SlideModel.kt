/*
 * Mirrors SlideDto as a Serializable model, with from and to copying the images and call-to-action
 * in each direction.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SlideCallToActionDto
import com.mellatro.model.dto.legacy.onefeed.SlideDto
import java.io.Serializable

data class SlideModel(
    var images: List<String> ,
    var callToAction: SlideCallToActionDto?
) : Serializable{
    companion object{
        fun from(dto: SlideDto): SlideModel? {
            return SlideModel(
                dto.images,
                dto.callToAction
            )
        }
        /**
         * The image list reference is passed through rather than copied, so the DTO and the model
         * share the same list.
         */
        fun to(model: SlideModel): SlideDto? {
            return SlideDto(
                model.images,
                model.callToAction
            )
        }
    }
}
