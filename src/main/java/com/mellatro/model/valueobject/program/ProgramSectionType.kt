package com.mellatro.model.valueobject.program

/**
 * 番組セクション
 */
enum class ProgramSectionType {
    /**
     * 最新の番組
     */
    LATEST,
    /**
     * 選択中のタブのID内のピックアップ
     */
    SELECTED_VIDEOS,
    /**
     * 選択中のタブのID内のピックアップ
     */
    SELECTED_AUDIOS,
    /**
     * 近日公開の番組
     */
    NEAR_FUTURE,
    /**
     * 選択中のタブのID内の番組
     */
    VIDEO_LINEUP,
    /**
     * 選択中のタブのID内の番組
     */
    AUDIO_LINEUP,
    /**
     * 全番組
     */
    BROWSING,
    /**
     * 人気の番組
     */
    TREND
}
