package com.mellatro.model.valueobject.register

/**
 * プロフィール入力フィールド
 */
enum class ProfileEntryFieldType {
    /**
     * 性別
     */
    GENDER,
    /**
     * 職業
     */
    JOB_CATEGORY,
    /**
     * 業界
     */
    INDUSTRY
}
