/*
 * Builds the payment screen model from a PaymentInfoDto by handing each of its four parts to the
 * matching model's from factory.
 */
package com.mellatro.comm2.payment.model

import com.mellatro.model.dto.legacy.payment.PaymentInfoDto

data class PaymentInfoModel(
        val eyecatchImagesModel: EyecatchImagesModel,
        val promotionSectionsModel: PromotionSectionsModel, // 説明文など
        val faqsModel: FaqsModel, // 「よくある質問」一覧
        val policyModel: PolicyModel // ポリシー
) {

    companion object {
        /**
         * Conversion is all-or-nothing: any failure in a nested factory propagates, so no partial
         * model is returned.
         */
        fun from(payment: PaymentInfoDto): PaymentInfoModel {
            return PaymentInfoModel(
                    eyecatchImagesModel = EyecatchImagesModel.from(payment.eyeCatchImages),
                    promotionSectionsModel = PromotionSectionsModel.from(payment.promotionSectionDtos),
                    faqsModel = FaqsModel.from(payment.faqDtos),
                    policyModel = PolicyModel.from(payment.policy)
            )
        }
    }

}
