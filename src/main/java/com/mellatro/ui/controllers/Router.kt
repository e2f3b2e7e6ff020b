/*
 * Maps a typed parameter to an Intent for a destination screen.
 */
package com.mellatro.ui.controllers

import android.content.Context
import android.content.Intent

interface Router<T> {
    fun route(context: Context, params: T): Intent
}
