/*
 * Serializable recruiting settings: the chosen salary, job category and motivation as strings,
 * plus lists of LabelValueDto options that start empty rather than null.
 */
package com.mellatro.model

import java.io.Serializable

class UserRecruitingSettingModel : Serializable {
    // 現在の年収
    var salary: String? = null

    // PR
    var pr: String? = null

    // 職種
    var jobCategory: String? = null

    // 転職モチベーション
    var careerChangeMotivation: String? = null

    // スカウト受付
    var scoutEnabled = false

    // 年収リスト
    var salaries: List<LabelValueDto> = ArrayList()

    // 職種リスト
    var jobCategories: List<LabelValueDto> = ArrayList()

    // 転職モチベーションリスト
    var motivations: List<LabelValueDto> = ArrayList()
}
