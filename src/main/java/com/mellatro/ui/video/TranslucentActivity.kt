/*
 * Opens VideoProgramListBottomSheet inside its own activity, started either for a single program
 * or for a series id. Both start overloads always store a ProgramDto extra, using ProgramDto.EMPTY
 * when no program applies, so onCreate can cast it without a null check. onCreate picks which
 * sheet to add by comparing the program with EMPTY and checking seriesId > 0. The same transition
 * animations are applied on entry and on back.
 */
package com.mellatro.ui.video

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.view.activity.ActivityBase
import kotlin.jvm.JvmStatic

class TranslucentActivity : ActivityBase() {

    companion object {
        private const val PROGRAM_DTO = "program_dto"
        private const val SERIES_ID = "series_id"
        private const val IS_AUDIO = "is_audio"

        @JvmStatic
        fun start(activity: AppCompatActivity, program: ProgramDto?, isAudio: Boolean = false) {
            val intent = Intent(activity, TranslucentActivity::class.java)
            // A null program is stored as EMPTY, so onCreate adds no program sheet for it.
            intent.putExtra(PROGRAM_DTO, program ?: ProgramDto.EMPTY)
            intent.putExtra(IS_AUDIO, isAudio)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: AppCompatActivity, seriesId: Int, isAudio: Boolean = false) {
            val intent = Intent(activity, TranslucentActivity::class.java)
            intent.putExtra(SERIES_ID, seriesId)
            // EMPTY makes onCreate skip the program branch, leaving only the series branch.
            intent.putExtra(PROGRAM_DTO, ProgramDto.EMPTY)
            intent.putExtra(IS_AUDIO, isAudio)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_program_list)
        val program = intent.getSerializableExtra(PROGRAM_DTO) as ProgramDto
        val seriesId = intent.getIntExtra(SERIES_ID, 0)
        val isAudio = intent.getBooleanExtra(IS_AUDIO, false)

        // The sheet is added only on first creation; after recreation the fragment manager
        // restores the existing sheet, and adding again would stack a duplicate.
        if (savedInstanceState == null && program != ProgramDto.EMPTY) {
            supportFragmentManager.beginTransaction().add(
                com.mellatro.legacy.R.id.container,
                VideoProgramListBottomSheet.create(program, isAudio)
            ).commitNow()
        }
        // SERIES_ID falls back to 0 when absent, so a program-only start never passes this check.
        if (savedInstanceState == null && seriesId > 0) {
            supportFragmentManager.beginTransaction().add(
                com.mellatro.legacy.R.id.container,
                VideoProgramListBottomSheet.create(seriesId, program, isAudio)
            ).commitNow()
        }
        overridePendingTransition(R.anim.transition_no_change, R.anim.none)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.transition_no_change, R.anim.none)
    }
}
