/*
 * Maps like and reply-like request paths for specific news items to JSON fixture files. Each
 * fixture path is the stub-data prefix, then the pattern, then ".json". The companion lists all
 * patterns and resolves a request path to the first constant whose pattern occurs in it, throwing
 * when none does.
 */
package com.mellatro.repository.http.common.e2e

private const val e2eJsonStubDataPathPrefix = "submodule/fixtures/log-ui-test/stub-data"

enum class StubReplaceLikeJsonType {

    LIKE_6473651_879893 {
        override val pattern: String = "/news/6473651/picks/879893/like"
        // For example, "/news/6473651/picks/879893/like" resolves to
        // ".../stub-data/news/6473651/picks/879893/like.json".
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    },
    REPLY_LIKE_6473651 {
        override val pattern: String = "/news/6557639/replyLike"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    },
    LIKE_5759348_6449858 {
        override val pattern: String = "/news/5759348/picks/417355/like"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    };

    abstract val pattern: String
    abstract val e2eJsonPath: String

    companion object {

        val patterns: List<String>
            get() {
                return values().map { it.pattern }
            }

        fun getE2eJsonPath(targetPath: String): String {
            return values()
                .find { it.pattern.toRegex().containsMatchIn(targetPath) }?.e2eJsonPath
                ?: throw Exception("unknown type")
        }
    }
}
