/*
 * Custom layout for a subscription box that is filled entirely from an Attribute value.
 * Construction inflates the layout into this view, then reads the styleable type attribute only to
 * check it. Callers build an Attribute through its Builder and pass it to setParams, which maps
 * the type and the disabled flag onto text, text colour, show flags, background and trailing arrow
 * icon. Nothing is displayed from XML attributes, so setParams must be called before the box shows
 * real content.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.databinding.ViewSubscriptionBoxBinding
import com.mellatro.extensions.show
import com.mellatro.util.PixelCalculator

/**
 * プレミアム契約ボタン
 */
class SubscriptionBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Attaches the inflated children directly to this view; being a property initializer above the
     * init block, it runs first, so binding already exists when initView runs.
     */
    private val binding = ViewSubscriptionBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView(context, attrs, defStyle)
    }

    enum class Type(val id: Int) {
        MONTHLY(0), YEARLY(1), MONTHLY_STUDENT(2);

        companion object {
            /**
             * Linear search over the enum values; an id with no match, such as 3, throws a plain
             * Exception.
             */
            fun getViewType(id: Int): Type {
                return values().firstOrNull {
                    it.id == id
                } ?: throw Exception("unknown type")
            }
        }
    }

    fun setParams(params: Attribute) {
        binding.subscriptionButtonText.text = params.boxTitle
        // disabledは#B3B3B3で色変えするようにしている
        if (params.disabled) {
            binding.subscriptionButtonText.setTextColor(Color.parseColor("#B3B3B3"))
        } else {
            binding.subscriptionButtonText.setTextColor(Color.parseColor("#FFFFFF"))
        }

        binding.priceText.text = params.priceText
        binding.priceUnitText.text = params.priceUnitText
        // MONTHLY always clears the description, while YEARLY and MONTHLY_STUDENT show the
        // supplied text.
        binding.priceDescription.text = when (params.type) {
            Type.YEARLY -> {
                params.priceDescription
            }
            Type.MONTHLY -> { "" }
            Type.MONTHLY_STUDENT -> {
                params.priceDescription
            }
        }
        if (params.type == Type.MONTHLY_STUDENT) {
            // OR-ing keeps the existing paint flags and adds strike-through, so the student
            // description appears as a crossed-out price.
            binding.priceDescription.paintFlags = binding.priceDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // YEARLY and MONTHLY put the reason on a second line; MONTHLY_STUDENT keeps it on the same
        // line after a space.
        binding.disabledText.text = when (params.type) {
            Type.YEARLY,
            Type.MONTHLY ->  {
                "${params.subscribingDescription}\n${params.disableReason}"
            }
            Type.MONTHLY_STUDENT ->  {
                "${params.subscribingDescription} ${params.disableReason}"
            }
        }

        binding.yearlyBadge.text = params.yearlyBadgeText
        // The badge gets a true flag only for an enabled YEARLY box.
        binding.yearlyBadge.show(params.type == Type.YEARLY && !params.disabled)

        // The enabled and disabled containers always get opposite flags.
        binding.priceEnabledContainer.show(!params.disabled)
        binding.priceDisabledContainer.show(params.disabled)

        if (params.disabled) {
            binding.boxContainer.setBackgroundResource(R.drawable.bg_subscription_disable_button_b)
            // Passing 0 for every side removes all compound drawables, so a disabled box has no
            // arrow.
            binding.subscriptionButtonText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        } else {
            // MONTHLY_STUDENT falls into the empty branch, so its background stays whatever the
            // layout or an earlier call set.
            when (params.type) {
                Type.YEARLY -> {
                    binding.boxContainer.setBackgroundResource(R.drawable.bg_subscription_yearly_button_b)
                }
                Type.MONTHLY -> {
                    binding.boxContainer.setBackgroundResource(R.drawable.bg_subscription_monthly_button_b)
                }
                else -> {}
            }
            binding.subscriptionButtonText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_svg_arrow_right_white,0)
            // Converts 2dp to pixels for the gap between the text and the arrow.
            binding.subscriptionButtonText.compoundDrawablePadding = PixelCalculator.dpToPixel(2)
        }
    }

    /**
     * Plain holder read by setParams; the nullable fields can only receive non-null strings when
     * built through Builder.
     */
    class Attribute(
        val boxTitle: String,
        val yearlyBadgeText: String?,
        val priceText: String?,
        val priceUnitText: String?,
        val priceDescription: String?,
        val subscribingDescription: String?,
        val disabled: Boolean,
        val disableReason: String,
        val type: Type
    ) {

        /**
         * Defaults give an enabled MONTHLY box with empty texts; each setter returns the builder
         * through apply so calls can be chained.
         */
        data class Builder(
            var boxTitle: String = "",
            var yearlyBadgeText: String = "",
            var priceText: String = "",
            var priceUnitText: String = "",
            var priceDescription: String = "",
            var subscribingDescription: String = "",
            var disabled: Boolean = false,
            var disableReason: String = "",
            var type: Type = Type.MONTHLY
        ) {
            fun boxTitle(boxTitle: String) = apply { this.boxTitle = boxTitle }
            fun yearlyBadgeText(yearlyBadgeText: String) = apply { this.yearlyBadgeText = yearlyBadgeText }
            fun priceText(priceText: String) = apply { this.priceText = priceText }
            fun priceUnitText(priceUnitText: String) = apply { this.priceUnitText = priceUnitText }
            fun priceDescription(priceDescription: String) = apply { this.priceDescription = priceDescription }
            fun subscribingDescription(subscribingDescription: String) = apply { this.subscribingDescription = subscribingDescription }
            fun disabled(disabled: Boolean) = apply { this.disabled = disabled }
            fun disableReason(disableReason: String) = apply { this.disableReason = disableReason }
            fun type(type: Type) = apply { this.type = type }
            /**
             * Copies the builder's current values, so later changes to the builder do not affect
             * an Attribute already built.
             */
            fun build() = Attribute(
                boxTitle,
                yearlyBadgeText,
                priceText,
                priceUnitText,
                priceDescription,
                subscribingDescription,
                disabled,
                disableReason,
                type
            )
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Index 0 is read as an int with default 0, so a missing attribute resolves to MONTHLY.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubscriptionBoxView)
        // validates the configured box type; throws on an unknown value
        Type.getViewType(typedArray.getInt(0, 0))
        // The checked Type is not stored; the box's displayed type comes only from setParams.
        typedArray.recycle()
    }
}
