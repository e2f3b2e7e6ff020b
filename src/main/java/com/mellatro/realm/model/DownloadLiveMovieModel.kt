/*
 * Realm record of a downloaded live movie, keyed by live movie id, that also serves as a
 * serializable item for two list adapters. status stores the integer code of a STATUS entry, and
 * isComplete compares it with the COMPLETED code.
 */
package com.mellatro.realm.model

import com.mellatro.ui.live.adapters.LiveMovieAdapter
import com.mellatro.ui.menu.DownloadMovieAdapter
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class DownloadLiveMovieModel constructor(
    @PrimaryKey var liveMovieId: Int = 0,
    var downloadId: Long = 0,
    var coverImageUrl: String = "",
    var title: String = "",
    var description: String = "",
    var filePath: String = "",
    var status: Int = STATUS.STARTED.status,
    var uniqueId: String = "",
    var progress: Float = 0f,
    var url: String = "",
    var movieSize: Long = 0
) : Serializable, LiveMovieAdapter.LiveMovieItemable, DownloadMovieAdapter.DownloadMovieItemable, RealmObject() {
    /**
     * These numbers are what gets persisted in status, so renumbering an entry changes the meaning
     * of stored rows.
     */
    enum class STATUS(val status: Int) {
        STARTED(0),
        COMPLETED(1),
        INITIALIZED(2),
        QUEUED(3),
        FAILED(4),
        DOWNLOADABLE(5),
        REMOVING(6),
        STOPPED(7)
    }

    enum class REMOVING(val status: Int) {
        REMOVE(0),
        CANCEL(1)
    }

    // A file path without a unique id marks a download stored the older way
    fun isLegacyResource(): Boolean {
        // For example, filePath "a.mp4" with a blank uniqueId counts as legacy, while any
        // non-blank uniqueId does not.
        return filePath.isNullOrEmpty().not() && uniqueId.isNullOrBlank()
    }

    /**
     * JvmName stops this property's getter from clashing on the JVM with the isLegacyResource()
     * method of the same name.
     */
    val isLegacyResource @JvmName("isLegacyResourceValue") get() = isLegacyResource()

    val isComplete: Boolean get() {
        return status == DownloadLiveMovieModel.STATUS.COMPLETED.status
    }
}
