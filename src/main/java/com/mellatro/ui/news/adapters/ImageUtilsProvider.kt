/*
 * Supplies the ImageUtils singleton through a function-typed private object.
 */
package com.mellatro.ui.news.adapters

import com.mellatro.util.ImageUtils

private object ImageUtilsProvider : () -> ImageUtils {
    override fun invoke(): ImageUtils = ImageUtils.getInstance()
}
