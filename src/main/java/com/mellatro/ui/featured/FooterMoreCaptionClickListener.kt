/*
 * A plain (View) -> Unit click handler that ignores the clicked view and calls the section
 * listener's more-caption callback.
 */
package com.mellatro.ui.featured

import android.view.View

internal class FooterMoreCaptionClickListener(
    private val listener: FeaturedListAdapter.SectionListener
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onClickOriginalArticleMoreCaption()
    }
}
