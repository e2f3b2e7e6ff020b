/*
 * Maps each display state of a featured video slot to a fixed bundle of presentation settings.
 * Each bundle holds string, drawable and color resource IDs, View visibility constants, a status
 * text size, flags for which player controls appear, a tap flag and a MovieStatusType. Every enum
 * constant overrides each abstract property with constant values, so a caller picks one constant
 * and reads its properties instead of branching on the state itself. Nothing is computed or shared
 * at runtime, and the abstract declarations make the compiler reject a new constant that leaves
 * any property out.
 */
package com.mellatro.ui.video

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mellatro.R
import com.mellatro.model.MovieStatusType

/**
 * values() and ordinal follow the declaration order below, so reordering constants changes both
 * for any caller that relies on them.
 */
enum class FeatureVideoStatus {
    /**
     * Same as Pre60 except that the status label reads the today text at size 14 instead of the
     * shortly text at size 12.
     */
    Today {
        override val movieLabel: Int? = R.string.featured_movie_label_notice
        override val statusLabel: Int? = R.string.featured_status_label_today
        override val detailButtonText: Int = R.string.featured_detail_title
        override val detailButtonBackground: Int = R.drawable.bg_radius_4dp_detail_button
        override val isMovieLabelVisible = GONE
        override val isStatusLabelVisible = VISIBLE
        override val statusLabelTextSize = 14
        override val detailButtonTextColor = R.color.VideoProgramTextColorButtonDefaultNormal
        override val shouldShowSpeaker = true
        override val shouldShowReplay = true
        override val shouldShowPlayOrPause = true
        override val shouldShowPlayAlways = false
        override val shouldShowSchedule = true
        override val shouldShowThumbnail = false
        override val canTap = true
        override val title = R.string.featured_title_today
        // Today, Pre60, Tomorrow, Next and Recommend all report NOT_READY, so movieStatus alone
        // cannot tell these states apart.
        override val movieStatus = MovieStatusType.NOT_READY
    },
    Pre60 {
        override val movieLabel: Int? = R.string.featured_movie_label_notice
        override val statusLabel = R.string.featured_status_label_shortly
        override val detailButtonText: Int = R.string.featured_detail_title
        override val detailButtonBackground: Int = R.drawable.bg_radius_4dp_detail_button
        override val isMovieLabelVisible = GONE
        override val isStatusLabelVisible = VISIBLE
        override val statusLabelTextSize = 12
        override val detailButtonTextColor = R.color.VideoProgramTextColorButtonDefaultNormal
        override val shouldShowSpeaker = true
        override val shouldShowReplay = true
        override val shouldShowPlayOrPause = true
        override val shouldShowPlayAlways = false
        override val shouldShowSchedule = true
        override val shouldShowThumbnail = false
        override val canTap = true
        override val title = R.string.featured_title_today
        override val movieStatus = MovieStatusType.NOT_READY
    },
    /**
     * Still shows the shortly status label like Pre60, but switches the detail button to the
     * real-time text and background and reports OPEN rather than NOT_READY.
     */
    Pre15 {
        override val movieLabel: Int? = R.string.featured_movie_label_notice
        override val statusLabel = R.string.featured_status_label_shortly
        override val detailButtonText = R.string.featured_detail_title_real_time
        override val detailButtonBackground = R.drawable.bg_radius_4dp_detail_real_time_button
        override val isMovieLabelVisible = GONE
        override val isStatusLabelVisible =  VISIBLE
        override val statusLabelTextSize = 12
        override val detailButtonTextColor = R.color.VideoProgramTextColorButtonDefaultNormal
        override val shouldShowSpeaker = true
        override val shouldShowReplay = true
        override val shouldShowPlayOrPause = true
        override val shouldShowPlayAlways = false
        override val shouldShowSchedule = true
        override val shouldShowThumbnail = false
        override val canTap = true
        override val title = R.string.featured_title_today
        override val movieStatus = MovieStatusType.OPEN
    },
    /**
     * The speaker, replay and play-or-pause flags are all false here and shouldShowPlayAlways is
     * true, the same control set as NowOnDemand.
     */
    NowOnAir {
        override val movieLabel: Int? = R.string.featured_movie_label_now_on_air
        override val statusLabel: Int? = R.string.featured_status_label_now_on_air
        // Pre15 and NowOnAir are the only two states that use the real-time detail button text and
        // background.
        override val detailButtonText = R.string.featured_detail_title_real_time
        override val detailButtonBackground = R.drawable.bg_radius_4dp_detail_real_time_button
        override val isMovieLabelVisible = VISIBLE
        override val isStatusLabelVisible =  VISIBLE
        override val statusLabelTextSize = 14
        override val detailButtonTextColor = R.color.VideoProgramTextColorButtonDefaultNormal
        override val shouldShowSpeaker = false
        override val shouldShowReplay = false
        override val shouldShowPlayOrPause = false
        override val shouldShowPlayAlways = true
        override val shouldShowSchedule = true
        override val shouldShowThumbnail = false
        override val canTap = true
        override val title = R.string.featured_title_today
        override val movieStatus = MovieStatusType.ONAIR
    },
    /**
     * The only state with canTap false and shouldShowThumbnail true, and the only one where all
     * four player control flags are false.
     */
    Close {
        override val movieLabel: Int? = null
        override val statusLabel = R.string.featured_status_label_ready_ondemand
        override val detailButtonText = R.string.featured_detail_title
        override val detailButtonBackground = R.drawable.bg_radius_4dp_detail_button
        override val isMovieLabelVisible = GONE
        override val isStatusLabelVisible =  VISIBLE
        override val statusLabelTextSize = 14
        // From Close onward every state uses TextColorButtonPrimaryNormal for the button text,
        // while the four states above use the VideoProgram button color.
        override val detailButtonTextColor = R.color.TextColorButtonPrimaryNormal
        override val shouldShowSpeaker = false
        override val shouldShowReplay = false
        override val shouldShowPlayOrPause = false
        override val shouldShowPlayAlways = false
        override val shouldShowSchedule = true
        override val shouldShowThumbnail = true
        override val canTap = false
        override val title = R.string.featured_title_today
        override val movieStatus = MovieStatusType.CLOSE
    },
    /**
     * Matches NowOnAir in its control flags and label visibility, but keeps the regular detail
     * button, uses a status text size of 12 and reports ON_DEMAND.
     */
    NowOnDemand {
        override val movieLabel: Int? = R.string.featured_movie_label_new_arrival_ondemand
        override val statusLabel: Int? = R.string.featured_status_label_now_ondemand
        override val detailButtonText = R.string.featured_detail_title
        override val detailButtonBackground = R.drawable.bg_radius_4dp_detail_button
        override val isMovieLabelVisible = VISIBLE
        override val isStatusLabelVisible =  VISIBLE
        override val statusLabelTextSize = 12
        override val detailButtonTextColor = R.color.TextColorButtonPrimaryNormal
        override val shouldShowSpeaker = false
        override val shouldShowReplay = false
        override val shouldShowPlayOrPause = false
        override val shouldShowPlayAlways = true
        override val shouldShowSchedule = true
        override val shouldShowThumbnail = false
        override val canTap = true
        override val title = R.string.featured_title_today
        override val movieStatus = MovieStatusType.ON_DEMAND
    },
    /**
     * Matches Today except for the tomorrow title and the TextColorButtonPrimaryNormal button text
     * color.
     */
    Tomorrow {
        override val movieLabel: Int? = R.string.featured_movie_label_notice
        override val statusLabel: Int? = R.string.featured_status_label_tomorrow
        override val detailButtonText: Int = R.string.featured_detail_title
        override val detailButtonBackground: Int = R.drawable.bg_radius_4dp_detail_button
        override val isMovieLabelVisible = GONE
        override val isStatusLabelVisible = VISIBLE
        override val statusLabelTextSize = 14
        override val detailButtonTextColor = R.color.TextColorButtonPrimaryNormal
        override val shouldShowSpeaker = true
        override val shouldShowReplay = true
        override val shouldShowPlayOrPause = true
        override val shouldShowPlayAlways = false
        override val shouldShowSchedule = true
        override val shouldShowThumbnail = false
        override val canTap = true
        override val title = R.string.featured_title_tomorrow
        override val movieStatus = MovieStatusType.NOT_READY
    },
    /**
     * With Recommend, one of the only two states whose statusLabel is null, and both also set
     * isStatusLabelVisible to GONE.
     */
    Next {
        override val movieLabel: Int? = R.string.featured_movie_label_notice
        override val statusLabel: Int? = null
        override val detailButtonText: Int = R.string.featured_detail_title
        override val detailButtonBackground: Int = R.drawable.bg_radius_4dp_detail_button
        override val isMovieLabelVisible = GONE
        override val isStatusLabelVisible =  GONE
        override val statusLabelTextSize = 12
        override val detailButtonTextColor = R.color.TextColorButtonPrimaryNormal
        override val shouldShowSpeaker = true
        override val shouldShowReplay = true
        override val shouldShowPlayOrPause = true
        override val shouldShowPlayAlways = false
        override val shouldShowSchedule = true
        override val shouldShowThumbnail = false
        override val canTap = true
        override val title = R.string.featured_title_next
        override val movieStatus = MovieStatusType.NOT_READY
    },
    /**
     * Both labels are null and hidden, and this is the only state with shouldShowSchedule false.
     */
    Recommend {
        override val movieLabel: Int? = null
        override val statusLabel: Int? = null
        override val detailButtonText: Int = R.string.featured_detail_title_recommend
        override val detailButtonBackground: Int = R.drawable.bg_radius_4dp_detail_button
        override val isMovieLabelVisible = GONE
        override val isStatusLabelVisible =  GONE
        override val statusLabelTextSize = 12
        override val detailButtonTextColor = R.color.TextColorButtonPrimaryNormal
        override val shouldShowSpeaker = true
        override val shouldShowReplay = true
        override val shouldShowPlayOrPause = true
        override val shouldShowPlayAlways = false
        override val shouldShowSchedule = false
        override val shouldShowThumbnail = false
        override val canTap = true
        // Title resources split three ways: Today through NowOnDemand use the today title,
        // Tomorrow has its own, and Next and Recommend share the next title.
        override val title = R.string.featured_title_next
        override val movieStatus = MovieStatusType.NOT_READY
    };

    /**
     * Nullable with no resource annotation, and null only in Close and Recommend. A non-null value
     * does not imply the label is visible: Today holds a string here yet sets isMovieLabelVisible
     * to GONE.
     */
    abstract val movieLabel: Int?
    abstract val statusLabel: Int?
    @get:StringRes
    abstract val detailButtonText: Int
    @get:DrawableRes
    abstract val detailButtonBackground: Int
    /**
     * Holds a View visibility constant, GONE or VISIBLE, not a boolean. It is VISIBLE only in
     * NowOnAir and NowOnDemand.
     */
    abstract val isMovieLabelVisible: Int
    /**
     * Uses the same GONE or VISIBLE constants. It is GONE only in Next and Recommend, the two
     * states whose statusLabel is null.
     */
    abstract val isStatusLabelVisible: Int
    /**
     * A bare number, either 12 or 14 in the constants above, with no unit attached here.
     */
    abstract val statusLabelTextSize: Int
    @get:ColorRes
    abstract val detailButtonTextColor: Int
    /**
     * In every constant shouldShowSpeaker, shouldShowReplay and shouldShowPlayOrPause have the
     * same value. All three are false in NowOnAir, Close and NowOnDemand and true elsewhere.
     */
    abstract val shouldShowSpeaker: Boolean
    abstract val shouldShowReplay: Boolean
    abstract val shouldShowPlayOrPause: Boolean
    /**
     * In each constant at most one of shouldShowPlayOrPause and this flag is true. Close sets both
     * to false.
     */
    abstract val shouldShowPlayAlways: Boolean
    /**
     * False only in Close.
     */
    abstract val canTap: Boolean
    abstract val shouldShowSchedule: Boolean
    abstract val shouldShowThumbnail: Boolean
    @get:StringRes
    abstract val title: Int
    /**
     * Couples each display state to the model's status type. Several display states map to the
     * same value, so the mapping cannot be reversed.
     */
    abstract val movieStatus: MovieStatusType
}
