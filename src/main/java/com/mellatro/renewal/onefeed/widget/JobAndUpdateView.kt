/*
 * A row that shows a publisher name, a separator dot and an updated date. The layout is inflated
 * in init, so every setter can use the binding at once. setParams decides from an Attribute which
 * parts are visible. setTextColor and setMaxEms restyle those parts and do not change their
 * visibility.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.databinding.ViewJobAndUpdateBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import java.util.Date

class JobAndUpdateView(context: Context, attrs: AttributeSet?, defStyle: Int) : ConstraintLayout(context, attrs, defStyle) {
    private lateinit var binding: ViewJobAndUpdateBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding = ViewJobAndUpdateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null or empty publisher hides both the name and the dot, so the dot never appears without
     * a name beside it.
     */
    fun setParams(params: Attribute) {
        if (params.publisher.isNullOrEmpty()) {
            binding.publisher.gone()
            binding.dotText.gone()
        } else {
            binding.publisher.show()
            binding.dotText.show()
            binding.publisher.text = params.publisher
        }

        // The date view is shown only when a date is given. A null date hides it and leaves its
        // old value in place.
        if (params.updated != null) {
            binding.updated.setDate(params.updated, true)
            binding.updated.show()
        } else {
            binding.updated.gone()
        }
    }

    /**
     * The same colour goes to all three parts, so the separator always matches the text around it.
     */
    fun setTextColor(textColor: Int) {
        binding.publisher.setTextColor(textColor)
        binding.dotText.setTextColor(textColor)
        binding.updated.setTextColor(textColor)
    }

    /**
     * Only the publisher name is width-limited; the dot and the date keep their natural width.
     */
    fun setMaxEms(maxEms: Int) {
        binding.publisher.maxEms = maxEms
    }


    class Attribute(
            val publisher: String?,
            val updated: Date?
    ) {
        /**
         * The defaults are an empty publisher and the time at which the Builder was created. So
         * building without calling publisher() hides the name, and building without calling
         * updated() still shows a date.
         */
        data class Builder(var publisher: String? = "", var updated: Date? = Date()) {

            fun publisher(publisher: String?) = apply { this.publisher = publisher }
            fun updated(updated: Date?) = apply { this.updated = updated }

            fun build() = Attribute(publisher, updated)
        }
    }
}
