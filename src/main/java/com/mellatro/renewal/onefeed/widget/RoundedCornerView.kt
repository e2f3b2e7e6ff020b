/*
 * A CardView whose corner radius is first taken from the XML attribute at index 0 of its
 * styleable, mapped through Type to a dp size, and may later be replaced by setParams with any dp
 * value. Elevation is fixed at ELEVATION_DP when the view is created and is not changed by
 * setParams.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.mellatro.R
import com.mellatro.util.PixelCalculator

/**
 * 角丸付きのView.CardViewをもとにした実装.
 */
class RoundedCornerView : CardView {

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
    context, attrs, defStyle
  ) {
    initView(context, attrs, defStyle)
  }

  fun setParams(params: Attribute) {
    // Overrides whatever radius initView derived; for example cornerRadiusDp 4 gives the same size
    // as CAROUSEL without any XML type.
    radius = PixelCalculator.dpToPixel(params.cornerRadiusDp).toFloat()
  }

  private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
    val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerView)
    // The attribute defaults to 0 when absent, so an undeclared type gives NORMAL and 8 dp; an id
    // other than 0 or 1 makes getViewType throw, failing construction.
    radius =
      PixelCalculator.dpToPixel(Type.getViewType(ta.getInt(0, 0)).cornerRadiusDp).toFloat()
    elevation = PixelCalculator.dpToPixel(ELEVATION_DP).toFloat()
    ta.recycle()
  }

  /**
   * [setParams]に渡す値.
   */
  class Attribute(
    val cornerRadiusDp: Int
  ) {
    /**
     * Attributeのビルダー.
     */
    data class Builder(
      var cornerRadiusDp: Int = 0
    ) {
      fun cornerRadiusDp(cornerRadiusDp: Int) = apply { this.cornerRadiusDp = cornerRadiusDp }

      fun build() = Attribute(
        cornerRadiusDp = cornerRadiusDp
      )
    }
  }

  /**
   * 角丸Typeの種類.
   */
  enum class Type(
    val id: Int
  ) {
    NORMAL(0) {
      override val cornerRadiusDp: Int
        get() = 8
    },
    CAROUSEL(1) {
      override val cornerRadiusDp: Int
        get() = 4
    };

    abstract val cornerRadiusDp: Int

    companion object {
      @Throws(Exception::class)
      fun getViewType(id: Int): Type =
        values().find { it.id == id } ?: throw Exception("unknown type")
    }
  }

  companion object {
    private const val ELEVATION_DP = 4
  }

}
