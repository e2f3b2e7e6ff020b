/*
 * Binding adapter for a srcCompat attribute that sets a drawable resource on an ImageView; JvmName
 * fixes the Java class name.
 */
@file:JvmName("SrcCompatBindingAdapterKt")

package com.mellatro.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("srcCompat")
fun srcCompat(view: ImageView, @DrawableRes resourceId: Int) {
    view.setImageResource(resourceId)
}
