/*
 * Wraps an inflated reload layout in a ConstraintLayout whose only runtime behavior comes from
 * setParams, which hands the listener from an Attribute to the reload child. Callers build the
 * Attribute through its Builder and pass it after construction; until then no listener is set on
 * the reload child here.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.databinding.ViewReloadBinding

class ReloadView : ConstraintLayout {

  private lateinit var binding: ViewReloadBinding

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
    context, attrs, defStyle
  ) {
    // Inflating with attachToRoot true adds the layout as this view's own children, and it must
    // run before initView so the lateinit binding is assigned before anything reads it.
    binding = ViewReloadBinding.inflate(LayoutInflater.from(context), this, true)
    initView(context, attrs, defStyle)
  }

  fun setParams(params: Attribute) {
    binding.reload.setOnClickListener(params.reloadClickListener)
  }

  private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
    val ta = context.obtainStyledAttributes(attrs, R.styleable.ReloadView)
    ta.recycle()
  }

  class Attribute(
    val reloadClickListener: View.OnClickListener?
  ) {
    /**
     * Attributeのビルダー.
     */
    data class Builder(
      var reloadClickListener: View.OnClickListener? = null
    ) {
      fun reloadClickListener(reloadClickListener: View.OnClickListener) =
        apply { this.reloadClickListener = reloadClickListener }

      fun build() = Attribute(
        reloadClickListener = reloadClickListener
      )
    }
  }

}
