/*
 * Maps feed request paths to JSON fixture files under a shared stub-data prefix, using the same
 * first-match regex lookup as the other stub enums. Some patterns end in ".*" or escape characters
 * because they are compiled as regular expressions.
 */
package com.mellatro.repository.http.common.e2e

private const val e2eJsonStubDataPathPrefix = "submodule/fixtures/log-ui-test/stub-data"

enum class StubReplaceJsonType {

    ONE_FEED {
        override val pattern: String = "/feeds/home"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    },
    THEME_TECHNOLOGY {
        // Any path containing "/feeds/themes/C:3" maps to the single themes.json fixture, whatever
        // follows it.
        override val pattern: String = "/feeds/themes/C:3.*"
        override val e2eJsonPath: String = "${e2eJsonStubDataPathPrefix}/feeds/themes.json"
    },
    NEWS_TOP_FEED {
        override val pattern: String = "/feeds/v2/news/top"
        override val e2eJsonPath: String = "${e2eJsonStubDataPathPrefix}${pattern}.json"
    },
    TECHNOLOGY_SECTION_LIST {
        // The escaped "?" matches literally. The query must hold these two parameters in exactly
        // this order, with the colon percent-encoded.
        override val pattern: String = "/feeds/v2/sections/list-page\\?sectionType=CATEGORY&themeId=C%3A3"
        override val e2eJsonPath: String = "${e2eJsonStubDataPathPrefix}/feeds/v2/sections/section_news_list.json"
    },
    CATEGORY_TECHNOLOGY {
        override val pattern: String = "/feeds/v2/news/themes/C:3.*"
        override val e2eJsonPath: String = "${e2eJsonStubDataPathPrefix}/feeds/v2/news/themes.json"
    };

    abstract val pattern: String
    abstract val e2eJsonPath: String

    companion object {

        val patterns: List<String>
            get() {
                return values().map { it.pattern }
            }

        fun getE2eJsonPath(targetPath: String): String {
            // Throws when no pattern occurs in targetPath.
            return values()
                .find { it.pattern.toRegex().containsMatchIn(targetPath) }?.e2eJsonPath
                ?: throw Exception("unknown type")
        }
    }
}
