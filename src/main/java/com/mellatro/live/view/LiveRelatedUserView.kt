/*
 * Shows one user as a row, with icon, display name, title text and badges taken from a UserModel,
 * and reports taps on the row to an optional callback. The binding is inflated and attached while
 * the view is built, so layout can be called right after construction and again to rebind another
 * user.
 */
package com.mellatro.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.mellatro.common.Logger
import com.mellatro.databinding.RowLiveScheduleRelatedUserBinding
import com.mellatro.model.UserModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils

class LiveRelatedUserView : RelativeLayout {
    /**
     * Inflated with attachToParent true, so the row layout becomes a child of this RelativeLayout.
     */
    private val binding = RowLiveScheduleRelatedUserBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun layout(user: UserModel, listener: ((UserModel)->Unit)?) {
        val iconUrl = UrlUtils.convertUserIconUrl(user.user, true, false, false)
        // The headers are generated from the same URL that is loaded.
        BindingConversions.bindImageUrl(
                binding.userIcon,
                iconUrl,
                true,
                headers = ImageUtils.getInstance().generateHeaders(iconUrl)
                )
        Logger.v("画像表示")
        val name = user.displayName
        binding.userName.text = name
        //タイトルバッジ
        val title = user.displayTitle
        binding.userTitle.text = title
        val badges = user.badges
        binding.userBadge.setBadges(badges)

        // The listener is read through a safe call at tap time, so with null the row still gets a
        // click handler that does nothing.
        binding.baseContainer.setOnClickListener { listener?.invoke(user) }
    }
}
