package com.mellatro.util

import com.mellatro.ui.views.customview.MovieView2

/**
 * The app's repeating and one-shot timer on the main looper.
 */
typealias SimpleTimer = MovieView2.SimpleTimer
