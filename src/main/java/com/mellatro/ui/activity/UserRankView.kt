/*
 * Shows a user's rank as an image and a tinted name, plus up to two progress rows for the
 * conditions toward the next rank, all through a ViewUserRankBinding inflated into this
 * LinearLayout. Callers fill it by calling layout with a UserRankEntity and an optional callback
 * for a tap on the pick-level description.
 */
package com.mellatro.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ViewUserRankBinding
import com.mellatro.model.activity.UserRank
import com.mellatro.model.entity.account.UserRankEntity

class UserRankView constructor(context: Context) : LinearLayout(context) {
    var binding: ViewUserRankBinding = ViewUserRankBinding.inflate(LayoutInflater.from(context), this, true)

    fun layout(
        dto: UserRankEntity,
        pickDialogCallback: (() -> Unit)? = null
    ) {
        val rank = UserRank.from(dto.stage)
        binding.rankImage.setImageResource(UserRankHelper.getUserRankImage(rank))
        binding.currentUserRank.apply {
            text = dto.displayName
            setTextColor(ContextCompat.getColor(context, UserRankHelper.getUserRankTextColor(rank)))
        }

        // Only the first two conditions are shown: index 0 fills row one, index 1 fills row two,
        // and later entries are ignored. A null list leaves both rows as inflated. Each row shows
        // current, the next value formatted through activities_next_date, and calcProgress as the
        // circular progress.
        dto.nextRankConditions?.forEachIndexed { index, entity ->
            if (index == 0) {
                binding.progressOneLayout.isVisible = true
                binding.progressOneDescription.text = entity.conditionName
                binding.progressOneCurrentDateText.text = entity.current.toString()
                binding.progressOneEndDateText.text = MellaTroApplication.getInstance()
                    .getString(R.string.activities_next_date, entity.next)
                binding.circularProgressOne.progress = entity.calcProgress()
            }
            if (index == 1) {
                binding.progressTwoLayout.isVisible = true
                binding.progressTwoDescription.text = entity.conditionName
                binding.progressTwoCurrentDateText.text = entity.current.toString()
                binding.progressTwoEndDateText.text = MellaTroApplication.getInstance()
                    .getString(R.string.activities_next_date, entity.next)
                binding.circularProgressTwo.progress = entity.calcProgress()
            }
        }
        // The listener is set even when no callback is given, and a tap then does nothing.
        binding.pickLevelDescription.setOnClickListener {
            pickDialogCallback?.invoke()
        }
    }
}
