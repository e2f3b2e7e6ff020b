/*
 * Shows a full-screen, transparent-backed dialog that announces a change in the user's rank,
 * filled from a UserRankEntity. The companion show sets entity on a new instance before adding it
 * with commitNow, so entity is already present when onCreateDialog builds the views and sends the
 * OpenRankUpdate log. An UP status shows an animated rank image and a tinted title. A DOWN status
 * shows a still image with the title hidden, and any other status leaves both as inflated. The
 * detail button posts a UserRankUpdateNotificationDialogEvent on the bus and the close button logs
 * CloseRankUpdate, and each then dismisses the dialog.
 */
package com.mellatro.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.common.UserRankUpdateNotificationDialogEvent
import com.mellatro.model.activity.UserRank
import com.mellatro.model.entity.account.UserRankEntity
import com.mellatro.model.valueobject.account.UserRankUpdateStatusType
import com.mellatro.tracking.action.impl.CloseRankUpdate
import com.mellatro.tracking.action.impl.OpenRankUpdate

class UserRankUpdateNotificationDialog : DialogFragment() {
    /**
     * Must be set before the dialog is created; when it is null, initUIComponents returns early
     * and the views keep their inflated content with no click listeners.
     */
    var entity: UserRankEntity? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_user_rank_update_notification)
        initUIComponents(dialog)
        MellaTroApplication.getInstance().analytics.sendLog((OpenRankUpdate()), false)
        return dialog
    }

    private fun initUIComponents(dialog: Dialog) {
        val dialogView = dialog.window?.decorView ?: return
        val dto = entity ?: return

        val userRank = UserRank.from(dto.stage)
        when (dto.updateStatus) {
            UserRankUpdateStatusType.UP -> {
                dialogView.findViewById<ImageView>(R.id.user_rank_image)
                    .setImageResource(UserRankHelper.getUserRankAnimationImage(userRank))
                dialogView.findViewById<TextView>(R.id.title)
                    .setTextColor(ContextCompat.getColor(dialogView.context, UserRankHelper.getUserRankTextColor(userRank)))

                // The animation resource set just above must be an AnimationDrawable, or this cast
                // throws. Its start is posted on the main looper USER_RANK_ANIMATION_DELAY (3000
                // ms) later, so the first frame stays on screen for three seconds.
                val ranksAnimation =
                    dialogView.findViewById<ImageView>(R.id.user_rank_image).drawable as AnimationDrawable
                Handler(Looper.getMainLooper()).postDelayed(
                    { ranksAnimation.start() },
                    USER_RANK_ANIMATION_DELAY
                )
            }
            UserRankUpdateStatusType.DOWN -> {
                dialogView.findViewById<ImageView>(R.id.user_rank_image)
                    .setImageResource(UserRankHelper.getUserRankImage(userRank))
                dialogView.findViewById<TextView>(R.id.title).visibility = View.GONE
            }
            else -> {
            }
        }
        // Turns each literal backslash-n pair into a real line break, so a message holding the two
        // characters \ and n at one point splits into two lines there.
        dialogView.findViewById<TextView>(R.id.message).text =
            dto.message.replace("\\n", "\n")
        dialogView.findViewById<View>(R.id.detail)
            .setOnClickListener {
                BusHolder.getBus()
                    .post(
                        UserRankUpdateNotificationDialogEvent(
                            UserRankUpdateNotificationDialog::class.java
                        )
                    )
                // Dismisses even after the state has been saved, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }
        dialogView.findViewById<View>(R.id.close)
            .setOnClickListener {
                MellaTroApplication.getInstance().analytics.sendLog((CloseRankUpdate()), false)
                dismissAllowingStateLoss()
            }
    }

    companion object {
        private const val USER_RANK_ANIMATION_DELAY = 3000L


        @JvmStatic
        fun show(
            manager: FragmentManager,
            entity: UserRankEntity
        ) {
            val dialog = UserRankUpdateNotificationDialog()
            dialog.entity = entity
            manager.beginTransaction()
                .add(dialog, "UserRankUpdateNotificationDialog")
                .commitNow()
        }
    }
}
