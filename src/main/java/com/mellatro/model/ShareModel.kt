/*
 * Serializable share payload whose of factory joins the tags with single spaces into hashTag, so
 * ["a", "b"] becomes "a b" and an empty list gives "".
 */
package com.mellatro.model

import java.io.Serializable

import org.apache.commons.lang3.StringUtils

class ShareModel(
    val title: String = "",
    val webUrl: String = "",
    val hashTag: String = ""
) : Serializable {
    companion object {
        fun of(title: String, webUrl: String, tags: List<String>) =
            ShareModel(title = title, webUrl = webUrl, hashTag = createHashTag(tags))

        private fun createHashTag(list: List<String>): String =
            StringUtils.join(list, " ")
    }
}
