/*
 * Data binding adapter for android:paddingLeft that keeps the other three paddings.
 */
package com.mellatro.extensions

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("android:paddingLeft")
fun View.setPaddingLeft(padding: Int) {
    setPadding(padding, paddingTop, paddingRight, paddingBottom)
}
