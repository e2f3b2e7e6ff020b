/*
 * Holds the payment eyecatch image strings, copied one for one from the legacy EyecatchImagesDto.
 */
package com.mellatro.comm2.payment.model

import com.mellatro.model.dto.legacy.payment.EyecatchImagesDto

data class EyecatchImagesModel(
        val standard: String,
        val freeTrial: String,
        val restore: String,
        val upgrade: String
) {
    companion object {
        fun from(eyecatchImagesDto: EyecatchImagesDto): EyecatchImagesModel {
            // Arguments are positional, so they must stay in constructor order: standard,
            // freeTrial, restore, upgrade, or images would be silently swapped.
            return EyecatchImagesModel(
                    eyecatchImagesDto.standard,
                    eyecatchImagesDto.freeTrial,
                    eyecatchImagesDto.restore,
                    eyecatchImagesDto.upgrade
            )
        }
    }
}
