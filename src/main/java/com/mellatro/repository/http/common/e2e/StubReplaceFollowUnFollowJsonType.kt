/*
 * Maps follow and unfollow request paths for three fixed user ids to JSON fixture files under one
 * stub-data prefix. Each constant pairs a regex pattern with a fixture path. The companion
 * resolves an incoming path by testing the constants in declaration order and taking the first
 * whose pattern occurs anywhere in it.
 */
package com.mellatro.repository.http.common.e2e

private const val e2eJsonStubDataPathPrefix = "submodule/fixtures/log-ui-test/stub-data"

enum class StubReplaceFollowUnFollowJsonType {

    FOLLOW_5079 {
        override val pattern: String = "/users/5079/follow"
        // The fixture path is the prefix, then the pattern, then ".json", giving
        // ".../stub-data/users/5079/follow.json".
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    },
    UN_FOLLOW_5079 {
        override val pattern: String = "/users/5079/unfollow"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    },
    FOLLOW_3871 {
        override val pattern: String = "/users/3871/follow"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    },
    UN_FOLLOW_3871 {
        override val pattern: String = "/users/3871/unfollow"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    },
    FOLLOW_5016 {
        override val pattern: String = "/users/5016/follow"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    },
    UN_FOLLOW_5016 {
        override val pattern: String = "/users/5016/unfollow"
        override val e2eJsonPath: String = "$e2eJsonStubDataPathPrefix${pattern}.json"
    };

    abstract val pattern: String
    abstract val e2eJsonPath: String

    companion object {

        val patterns: List<String>
            get() {
                // This list is rebuilt on every access, in declaration order.
                return values().map { it.pattern }
            }

        fun getE2eJsonPath(targetPath: String): String {
            // Each pattern is compiled on every call. "/users/5079/follow" does not occur in
            // "/users/5079/unfollow", so the two never collide. A path that matches nothing
            // throws.
            return values()
                .find { it.pattern.toRegex().containsMatchIn(targetPath) }?.e2eJsonPath
                ?: throw Exception("unknown type")
        }
    }
}
