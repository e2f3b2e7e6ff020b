/*
 * Builds the AUDIO_LINEUP program section from an AudioLineupEntity, carrying over its area type
 * and turning each of its programs into a ProgramDto.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.model.entity.program.AudioLineupEntity
import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

/**
 * 音声ラインナップ用モデルクラス
 * @param type タイプ
 * @param areaType AreaType
 * @param programs 番組リスト
 */
data class AudioLineupModel(
    override val type: String = ProgramSectionType.AUDIO_LINEUP.name,
    val areaType: AreaType,
    val programs: List<ProgramDto>
) : ProgramSection {

    companion object {
        /**
         * The entity's type is copied over, so the AUDIO_LINEUP default only applies when the
         * constructor is called without a type.
         */
        fun from(entity: AudioLineupEntity): AudioLineupModel = AudioLineupModel(
            type = entity.type,
            areaType = entity.areaType,
            programs = entity.programs.map { ProgramDto.from(it) }
        )
    }
}
