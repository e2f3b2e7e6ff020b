/*
 * Runs a block only when isCreated reports true for the fragment or dialog, otherwise yields null.
 */
package com.mellatro.extensions

import com.mellatro.view.dialog.DialogFragmentBase
import com.mellatro.view.fragment.FragmentBase

/**
 * A null result cannot tell a skipped block from one that returned null.
 */
fun <T> FragmentBase.created(block: () -> T?): T? =
    if (isCreated(this)) {
        block()
    } else {
        null
    }

fun <T> DialogFragmentBase.created(block: () -> T?): T? =
    if (isCreated(this)) {
        block()
    } else {
        null
    }
