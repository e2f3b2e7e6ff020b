/*
 * Holds the state for a feed item's context menu. LiveData fields carry menu actions to observers,
 * and nullable fields describe the item the menu acts on. Nothing here assigns those fields, so
 * each stays null until set from outside.
 */
package com.mellatro.renewal.onefeed.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedMuteModel

class FeedContextMenuViewModel(private val context: Context) : ViewModel() {

    /**
     * The action LiveData fields start without a value, so observers fire only once something
     * posts to them.
     */
    val followUserAction = MutableLiveData<Int>()
    val updateMuteAction = MutableLiveData<FeedMuteModel>()
    val updateReportAction = MutableLiveData<FeedCommentModel>()
    val unFollowThemeAction = MutableLiveData<String>()
    val unFollowQueryNewsAction = MutableLiveData<Int>()

    var userId: Int? = null
    var displayName: String? = null

    var movieTitle: String? = null
    var version: Int? = null
    var queryId: Int? = null
    var newsId: Int? = null

    var comment: String? = null

    var themeId: String? = null

    var communityId: Int? = null
    var communityName: String? = null

    var movieUrl: String? = null
    var movieId: Int? = null

    var seriesId: Int? = null

}
