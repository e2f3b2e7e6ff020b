/*
 * Maps enterprise E2E request paths to stub JSON fixtures. Each constant pairs a regex fragment
 * with an asset path, and the companion lists the fragments and resolves a path to its fixture.
 */
package com.mellatro.repository.http.common.e2e

private const val e2eJsonStubDataPathPrefix = "submodule/fixtures/log-ui-test/stub-data"

/**
 * エンタープライズテスト用、スタブのデータを一括で置き換える
 */
enum class StubReplaceEnterpriseJsonType {
    ENTERPRISE_COMMUNITY {
        // "14*" is a regex, so any path containing "/summaries/news/communities/1" matches. For
        // that reason the JSON path is written out instead of being derived from pattern.
        override val pattern: String = "/summaries/news/communities/14*"
        override val e2eJsonPath: String =
            "$e2eJsonStubDataPathPrefix/summaries/news/communities/14.json"
    },
    REPLY_6473651_879893 {
        override val pattern: String = "/news/6557639/4446964/reply"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix$pattern.json"
    },
    PICK_6395377 {
        override val pattern: String = "/news/6557639/pick"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix$pattern.json"
    },
    PICK_5759348 {
        override val pattern: String = "/news/5759348/pick"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix$pattern.json"
    };

    abstract val pattern: String
    abstract val e2eJsonPath: String

    companion object {
        fun getPatterns(): List<String> = values().map { it.pattern }

        /**
         * The first constant in declaration order whose pattern occurs in targetPath wins, so
         * "/news/5759348/pick" resolves to "<prefix>/news/5759348/pick.json". If nothing matches,
         * an Exception is thrown.
         */
        fun getE2eJsonPath(targetPath: String): String {
            return values().find {
                val stubPattern = it.pattern.toRegex()
                stubPattern.containsMatchIn(targetPath)
            }?.e2eJsonPath ?: throw Exception("unknown type")
        }
    }
}
