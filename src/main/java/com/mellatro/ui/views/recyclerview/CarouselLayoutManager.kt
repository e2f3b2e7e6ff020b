/*
 * Resizes RecyclerView items as a LinearLayoutManager lays them out. Each item's width becomes a
 * fraction of the manager's width. Its height can optionally follow either a fixed height-to-width
 * ratio from XML or the item's own layout-param ratio. Attributes are read once in init, and
 * sizing happens in checkLayoutParams, which rewrites lp in place and always returns true.
 */
package com.mellatro.ui.views.recyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.ui.R

/**
 * RecyclerViewのItemのサイズを調整するために使う
 *
 * XMLのattrで指定できるもの
 *
 * list_item_ratio_width : 画面幅に対するItem幅の倍率
 * list_item_single_item_applied : Itemが1枚の場合でもサイズ調整を行うかどうか
 * list_item_variable_height_enabled : 高さを調整の対象にするかどうか
 * list_item_standard_width : 倍率の計算に使う幅のベース(高さの計算をさせない場合は不要)
 * list_item_standard_height: 倍率の計算に使う高さのベース(高さの計算をさせない場合は不要)
 *
 */
class CarouselLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        /**
         * This is the default for list_item_ratio_width, and a ratio equal to it turns resizing
         * off.
         */
        const val NOT_DEFINITION = -3F
    }

    private val ratioWidth: Float
    private val variableHeightEnabled: Boolean
    private val useStandardRatio: Boolean
    private val standardRatio: Float
    private val singleItemApplied: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarouselLayoutManager)
        ratioWidth = typedArray.getFloat(R.styleable.CarouselLayoutManager_list_item_ratio_width, NOT_DEFINITION)
        variableHeightEnabled = typedArray.getBoolean(R.styleable.CarouselLayoutManager_list_item_variable_height_enabled, false)
        val standardWidth = typedArray.getInt(R.styleable.CarouselLayoutManager_list_item_standard_width, -1)
        val standardHeight = typedArray.getInt(R.styleable.CarouselLayoutManager_list_item_standard_height, -1)
        // Both standard sizes must be positive. With the -1 defaults, standardRatio is still
        // computed but never used.
        useStandardRatio = standardWidth > 0 && standardHeight > 0
        // For example, width 16 and height 9 give 0.5625.
        standardRatio = standardHeight.toFloat() / standardWidth.toFloat()
        singleItemApplied = typedArray.getBoolean(R.styleable.CarouselLayoutManager_list_item_single_item_applied, false)
        typedArray.recycle()
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // サイズ調整をしない
        if (ratioWidth == NOT_DEFINITION) {
            return true
        }

        // 対象のリスト内のアイテムが1つのみの場合はサイズ調整しない
        if (itemCount == 1 && !singleItemApplied) {
            return true
        }
        // The item's own ratio is taken before its width is rewritten, so for example lp 200x100
        // gives 0.5.
        val ratioHeight = when (useStandardRatio) {
            true -> standardRatio
            false -> lp.height.toFloat() / lp.width.toFloat()
        }
        // For example, a width of 1080 and ratioWidth 0.8 give 864, and with ratio 0.5625 the
        // height becomes 486.
        lp.width = (width.toFloat() * ratioWidth).toInt()
        if (variableHeightEnabled) {
            lp.height = (lp.width.toFloat() * ratioHeight).toInt()
        }
        return true
    }
}
