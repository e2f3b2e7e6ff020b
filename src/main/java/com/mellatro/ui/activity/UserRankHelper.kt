/*
 * Maps each UserRank to a resource id used to display it: an animation drawable, a still drawable
 * and a text color. Each when covers all five ranks, so no fallback branch is needed. @JvmStatic
 * lets Java callers call these as static methods on the class.
 */
package com.mellatro.ui.activity

import com.mellatro.R
import com.mellatro.model.activity.UserRank

class UserRankHelper {
    companion object {
        @JvmStatic
        fun getUserRankAnimationImage(userRank: UserRank) = when (userRank) {
            UserRank.BRONZE -> R.drawable.user_rank_bronze_animation
            UserRank.SILVER -> R.drawable.user_rank_silver_animation
            UserRank.GOLD -> R.drawable.user_rank_gold_animation
            UserRank.PLATINUM -> R.drawable.user_rank_platinum_animation
            UserRank.BLACK -> R.drawable.user_rank_black_animation
        }

        @JvmStatic
        fun getUserRankImage(userRank: UserRank) = when (userRank) {
            UserRank.BRONZE -> R.drawable.user_rank_bronze
            UserRank.SILVER -> R.drawable.user_rank_silver
            UserRank.GOLD -> R.drawable.user_rank_gold
            UserRank.PLATINUM -> R.drawable.user_rank_platinum
            UserRank.BLACK -> R.drawable.user_rank_black_animation
        }

        @JvmStatic
        fun getUserRankTextColor(userRank: UserRank) = when (userRank) {
            UserRank.BRONZE -> R.color.user_rank_bronze
            UserRank.SILVER -> R.color.user_rank_silver
            UserRank.GOLD -> R.color.user_rank_gold
            UserRank.PLATINUM -> R.color.user_rank_platinum
            UserRank.BLACK -> R.color.user_rank_black
        }
    }
}
