/*
 * Empty ConstraintLayout subclass: the one- and two-argument constructors chain to the
 * three-argument one with null attributes and default style 0.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class OneFeedPickerFollowContextButton : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)
}
