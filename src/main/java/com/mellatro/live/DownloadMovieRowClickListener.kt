/*
 * Handles a tap on a download row by starting the live movie activity with the picked movie as a
 * movie view, skipped unless the fragment is created.
 */
package com.mellatro.live

import com.mellatro.extensions.isCreated
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.valueobject.common.ScreenNameType

internal class DownloadMovieRowClickListener(
    private val fragment: OndemandMovieFragment
) : (PickedModel) -> Unit {

    override fun invoke(pickedModel: PickedModel) {
        if (fragment.isCreated()) {
            // Any PickedModel that is not a PickedLiveMovieModel makes this cast throw
            // ClassCastException.
            LiveMovieActivity.start(fragment.requireActivity(), pickedModel as PickedLiveMovieModel, ScreenNameType.MOVIE_VIEW)
        }
    }
}
