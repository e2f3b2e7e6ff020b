/*
 * Function object that returns the shared ImageUtils instance on each call.
 */
package com.mellatro.ui.live.adapters

import com.mellatro.util.ImageUtils

object LiveMovieAdapterImageUtilsProvider: () -> ImageUtils {
    override fun invoke(): ImageUtils = ImageUtils.getInstance()
}
