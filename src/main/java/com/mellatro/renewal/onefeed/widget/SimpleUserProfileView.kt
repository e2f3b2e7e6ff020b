/*
 * Shows a user's circular icon, display name, optional pro badge image, a publisher/updated line
 * and a follow indicator in one ConstraintLayout. Construction inflates the layout into this view,
 * then reads styled attributes to choose a Type color set and a max-ems width for the publisher
 * line. Callers then build an Attribute, usually through its Builder, and pass it with the follow
 * flags to setParams, which binds every child and can be called again to rebind.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewSimpleProfileBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import java.util.Date

class SimpleUserProfileView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each constant carries the integer id used by the XML attribute, and its own text colors as
     * ARGB ints.
     */
    enum class Type(val id: Int) {
        NORMAL(0) {
            override val userNameColor: Int = Color.parseColor("#222222")
            override val jobAndUpdatedColor: Int = Color.parseColor("#666666")
            override val menuColor: Int = Color.parseColor("#AAAAAA")
            override val followTextColor: Int = Color.parseColor("#666666")
        },
        NO_MENU(1) {
            override val userNameColor: Int = Color.parseColor("#222222")
            override val jobAndUpdatedColor: Int = Color.parseColor("#666666")
            override val menuColor: Int = Color.parseColor("#AAAAAA")
            override val followTextColor: Int = Color.parseColor("#666666")
        },
        NO_MENU_NO_HIGHLIGHT(2) {
            override val userNameColor: Int = Color.parseColor("#222222")
            override val jobAndUpdatedColor: Int = Color.parseColor("#666666")
            override val menuColor: Int = Color.parseColor("#AAAAAA")
            override val followTextColor: Int = Color.parseColor("#666666")
        },
        DARK_COLOR(3) {
            override val userNameColor: Int = Color.parseColor("#E5E5E5")
            override val jobAndUpdatedColor: Int = Color.parseColor("#999999")
            override val menuColor: Int = Color.parseColor("#999999")
            override val followTextColor: Int = Color.parseColor("#666666")
        },
        DARK_COLOR2(4) {
            override val userNameColor: Int = Color.parseColor("#FFFFFF")
            override val jobAndUpdatedColor: Int = Color.parseColor("#FFFFFF")
            override val menuColor: Int = Color.parseColor("#AAAAAA")
            override val followTextColor: Int = Color.parseColor("#666666")
        };

        abstract val userNameColor: Int
        abstract val jobAndUpdatedColor: Int
        abstract val menuColor: Int
        abstract val followTextColor: Int

        companion object {
            fun getViewType(id: Int): Type {
                // Linear search over all constants; any id other than 0 to 4 throws, so a bad
                // layout attribute makes construction fail inside initView.
                return Type.values().firstOrNull { it.id == id } ?: throw Exception("unknown type")
            }
        }
    }

    class Attribute(
            val displayName: String?,
            val icon: Int?,
            val proBadge: String?,
            val publisher: String?,
            val updated: Date?
    ) {
        /**
         * Defaults are empty strings and the current time, so a built Attribute's fields are
         * non-null except icon; an unset proBadge stays empty and hides the badge.
         */
        data class Builder(
                var displayName: String = "",
                var icon: Int? = null,
                var proBadge: String = "",
                var publisher: String = "",
                var updated: Date = Date()
        ) {
            fun displayName(displayName: String): Builder = apply { this.displayName = displayName }
            fun icon(icon: Int): Builder = apply { this.icon = icon }
            fun proBadge(proBadge: String): Builder = apply { this.proBadge = proBadge }
            fun publisher(publisher: String): Builder = apply { this.publisher = publisher }
            fun updated(updated: Date): Builder = apply { this.updated = updated }

            /**
             * Copies the current values, so the Builder can keep being changed without affecting
             * Attributes already built.
             */
            fun build(): Attribute = Attribute(displayName, icon, proBadge, publisher, updated)
        }
    }

    /**
     * Attached to this view on inflation; it is declared above init, and initializers run in
     * order, so it already exists when initView runs.
     */
    private val binding = ViewSimpleProfileBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView(context, attrs, defStyle)
    }

    fun setParams(params: Attribute, following: Boolean = false, hideFollowing: Boolean = false) {

        // アイコン
        val iconUrl = UrlUtils.convertUserIconUrl(params.icon, false, false, false)
        // Headers are computed from the same URL that is loaded, so the icon request carries the
        // headers meant for it.
        val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
        BindingConversions.bindImageUrl(binding.icon, iconUrl, isCircle = true, headers = headers)
        Logger.v("画像表示")

        // 表示名
        binding.displayName.text = params.displayName

        val proBadge = params.proBadge
        // Null, empty or whitespace-only values hide the badge; for example " " gives gone and no
        // image load.
        if (proBadge.isNullOrBlank()) {
            binding.proBadge.gone()
        } else {
            binding.proBadge.show()
            BindingConversions.bindImageUrl(binding.proBadge, proBadge?: "")
            Logger.v("画像表示")
        }

        // Only publisher and updated go to the nested view, which formats its own line.
        val attribute = JobAndUpdateView.Attribute.Builder().publisher(params.publisher).updated(params.updated).build()
        val jobAndUpdatedAttr = JobAndUpdateView.Attribute.Builder()
        binding.jobAndUpdated.setParams(attribute)

        // hideFollowing wins over following: following=true with hideFollowing=true hides both;
        // icon and text are only shown when following=true and hideFollowing=false.
        if (hideFollowing) {
            binding.followIcon.gone()
            binding.followText.gone()
        } else {
            if (following) {
                binding.followIcon.show()
                binding.followText.show()
            } else {
                binding.followIcon.gone()
                binding.followText.gone()
            }
        }

    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // The TypedArray is held until recycle below, so every read must happen before that call.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SimpleUserProfileView)
        // styleable index 1: view type, index 0: max ems
        val typeId = array.getInt(1, Type.NORMAL.id)
        val type: Type = Type.getViewType(typeId)
        // Falls back to 18 ems when the attribute is absent from the layout.
        val maxEms: Int = array.getInt(0, 18)

        // Colors are applied once at construction; setParams never changes them, so the Type is
        // fixed for the view's lifetime.
        binding.displayName.setTextColor(type.userNameColor)
        binding.jobAndUpdated.setTextColor(type.jobAndUpdatedColor)
        binding.jobAndUpdated.setMaxEms(maxEms)
        binding.followText.setTextColor(type.followTextColor)

        // Returns the TypedArray for reuse; it must not be read after this.
        array.recycle()
    }

}
