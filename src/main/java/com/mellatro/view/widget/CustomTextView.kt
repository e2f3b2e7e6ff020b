package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view that view_small_news names for its title and publisher; it adds nothing to a
 * plain text view.
 */
class CustomTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
