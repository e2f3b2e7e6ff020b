/*
 * Turns a link string into a content type and a numeric id, then opens the matching screen. launch
 * passes the link to parseLink, which hands it to LinkLauncherContent.of; that reads the URI host
 * as the type name and the first path segment as the id, and launch switches on the resulting
 * type. Links whose type resolves to UNKNOWN open nothing.
 */
package com.mellatro.util

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.extensions.activityContext
import com.mellatro.ui.library.bookSummary.BookSummaryActivity
import com.mellatro.ui.premium.PremiumBooksActivity
import com.mellatro.ui.video.TranslucentActivity

class LinkLauncher {

    class Attribute(
        val onlyAudio: Boolean?
    ) {
        /**
         * Mutable builder where onlyAudio stays null unless set, and launch treats a null value
         * the same as false.
         */
        data class Builder(
            var onlyAudio: Boolean? = null
        ) {
            fun onlyAudio(onlyAudio: Boolean) = apply { this.onlyAudio = onlyAudio }
            fun build() = Attribute(onlyAudio)
        }
    }

    fun launch(context: Context, link: String, from: String, attribute: Attribute? = null) {
        val launcherContent = parseLink(link)
        when (launcherContent.content) {
            ContentType.BOOK -> BookSummaryActivity.start(context, launcherContent.id, from)
            ContentType.BOOK_SECTION -> PremiumBooksActivity.start(context, launcherContent.id.toString(), from)
            ContentType.MOVIE_SERIES -> {
                // Movie-series content needs the context resolved to an AppCompatActivity, and
                // only this branch reads the attribute.
                TranslucentActivity.start(activityContext(context) as AppCompatActivity, launcherContent.id, attribute?.onlyAudio ?: false)
            }
            else -> {}
        }
    }

    private fun parseLink(link: String): LinkLauncherContent {
        return LinkLauncherContent.of(link)
    }

    private data class LinkLauncherContent(
        val content: ContentType,
        val id: Int
    ) {
        companion object {
            // The link's host names the content type; its first path segment holds the id.
            fun of(link: String): LinkLauncherContent {
                val uri = Uri.parse(link)
                val contentName = uri.host ?: ""
                // A host that merely contains one of the names still reaches findByContentName,
                // which needs an exact match, so a host such as book.extra becomes UNKNOWN there.
                if (contentName.contains("movie-series").not() && contentName.contains("book").not() && contentName.contains("book-section").not()) {
                    return unknown()
                }
                val id = extractIdFromLink(link)

                return LinkLauncherContent(ContentType.findByContentName(contentName), id)
            }

            fun unknown(): LinkLauncherContent = LinkLauncherContent(
                ContentType.UNKNOWN,
                0)

            private fun extractIdFromLink(link: String): Int {
                val uri = Uri.parse(link)
                val paths = uri.pathSegments
                // A missing or non-numeric first segment yields 0, while a host of book with the
                // path /42 yields id 42.
                return paths.firstOrNull()?.toIntOrNull() ?: 0
            }
        }
    }

    enum class ContentType(
        val contentName: String
    ) {
        MOVIE_SERIES("movie-series"),
        BOOK("book"),
        BOOK_SECTION("book-section"),
        UNKNOWN("unknown");

        companion object {
            fun findByContentName(contentName: String): ContentType {
                return enumValues<ContentType>().find { it.contentName == contentName } ?: ContentType.UNKNOWN
            }
        }

    }
}
