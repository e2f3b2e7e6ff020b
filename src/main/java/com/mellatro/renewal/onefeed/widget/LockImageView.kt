/*
 * Shows or hides a premium badge container and picks which premium icon it draws. Callers build an
 * Attribute through its Builder and pass it to setParams. setParams uses the premium flag for
 * visibility, and the forbidden reason plus the user's paid status from UserLogic for the icon.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.databinding.ViewLockImageBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setImageDrawable
import com.mellatro.extensions.show
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.common.ForbiddenReasonType

class LockImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewLockImageBinding = ViewLockImageBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * A null forbiddenReason means no reason was given. The icon choice then falls to the user's
     * paid status.
     */
    class Attribute(val forbiddenReason: ForbiddenReasonType?,
                    val premium: Boolean) {

        data class Builder (
            var forbiddenReason: ForbiddenReasonType? = null,
            var premium: Boolean = false
        ) {

            fun forbiddenReason(forbiddenReason: ForbiddenReasonType) = apply { this.forbiddenReason = forbiddenReason }
            fun premium(premium: Boolean) = apply { this.premium = premium }

            fun build() = Attribute(forbiddenReason, premium)
        }
    }

    fun setParams(params: Attribute) {
        params.run {
            if (premium) {
                binding.container.show()
            } else {
                binding.container.gone()
            }
            // With no reason, a paid user gets ic_premium_off_svg and any other user gets
            // ic_premium_on_svg. PAYMENT gives the on icon, and every other reason gives the off
            // icon. The icon is set even while the container is gone.
            if (forbiddenReason == null) {
                if (UserLogic.getInstance().isPaidUser) {
                    binding.premiumIcon.setImageDrawable(R.drawable.ic_premium_off_svg)
                } else {
                    binding.premiumIcon.setImageDrawable(R.drawable.ic_premium_on_svg)
                }
            } else if (forbiddenReason == ForbiddenReasonType.PAYMENT) {
                binding.premiumIcon.setImageDrawable(R.drawable.ic_premium_on_svg)
            } else {
                binding.premiumIcon.setImageDrawable(R.drawable.ic_premium_off_svg)
            }
        }

    }
}
