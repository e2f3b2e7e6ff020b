/*
 * Wraps a possibly null URL string and classifies it once, at construction, into a PathType case.
 * It tests the string against a custom-scheme user pattern, a set of topic path regexes on the
 * site's own hosts, and a student-verification host. Each isXxxUrl predicate checks the scheme or
 * host first and then full-matches the path. findPathSegments or findNPSchemeSegments then rerun
 * the same regex with find and return its capture groups. Null and blank input are treated alike
 * everywhere. The companion object supplies fixed help and policy links and builds
 * environment-dependent base URLs from the EnvironmentManager's current environment.
 */
package com.mellatro.legacy

import android.net.Uri
import com.mellatro.model.EnvironmentManager
import java.io.Serializable

/**
 * Equality and hashing come from _url alone, because pathType is declared in the body rather than
 * the primary constructor, so two instances with the same string compare equal.
 */
data class NPUrl(private val _url: String?) : Serializable {

    /**
     * 渡ってきたURLが
     * どういった分類についているかを示します。
     */
    sealed class PathType constructor(@Suppress("unused") val url: String) : Serializable {
        /**
         * Chosen whenever the string is null or blank, so it carries an empty url.
         */
        object Null : PathType("")

        /**
         * マッチするパターンがないとき
         */
        data class UnKnown(private val _url: String) : PathType(_url)

        /**
         * ユーザーに関するパターン
         * 例: `mellatro://users/:id`
         */
        data class UserPath(val userId: Int, private val _url: String) : PathType(_url)

        /**
         * 学生認証に関するパターン
         */
        data class StudentVerificationPath(private val _url: String) : PathType(_url)

        /**
         * トライアルに関するパターン
         * 例: `/topics/trial`
         */
        @Suppress("unused")
        data class TrialFromTopicPostPath(private val _url: String) : PathType(_url)

        /**
         * 購読に関するパターン
         * 例: `/topics/:nameId/subscribe`
         */
        @Suppress("unused")
        data class SubscribeFromTopicPostPath(val nameId: String, private val _url: String) : PathType(_url)

        /**
         * 記事へのいいねに関するパターン
         * 例: `/topics/:nameId/posts/:postSeqId/likes`
         */
        data class TopicPostLikesPath(val nameId: String, val seqId: Int, private val _url: String) : PathType(_url)

        /**
         * 記事のコメントに関するパターン
         * 例: `/topics/:nameId/posts/:postSeqId/comments`
         */
        data class TopicPostCommentsPath(val nameId: String, val seqId: Int, private val _url: String) : PathType(_url)

        /**
         * 記事に関するパターン
         * 例: `/topics/:nameId/posts/:postSeqId`
         */
        data class TopicPostPath(val nameId: String, val seqId: Int, private val _url: String) : PathType(_url)

        /**
         * 記事のコメントに関するパターン
         * 例: `/topics/:nameId/posts/:postSeqId/comments/:commentSeqId`
         */
        data class TopicPostCommentPath(
            val nameId: String,
            val postSeqId: Int,
            val commentSeqId: Int,
            private val _url: String
        ) : PathType(_url)

        /**
         * 記事に関するパターン
         * 例: `/topics/:nameId`
         */
        data class TopicPostDetailPath(val nameId: String, private val _url: String) : PathType(_url)
    }

    /**
     * Evaluated eagerly in the constructor, so parsing errors surface when the object is built.
     * Branch order matters: the detail pattern's segment group accepts '/', so "/topics/trial" or
     * "/topics/x/subscribe" would also match it and must be tested before it.
     */
    val pathType: PathType =
        if (_url == null || _url.isBlank()) PathType.Null
        else when {
            isUserUrl() -> {
                val result = findNPSchemeSegments(USER_PATTERN)
                val userId = result.first().toInt()
                PathType.UserPath(userId, _url)
            }
            isTopicPostLikesUrl() -> {
                // find runs on the decoded path, so "/topics/abc/posts/12/likes" gives ["abc",
                // "12"]: the first group is the nameId and the last the sequence number.
                val result = findPathSegments(TOPIC_POST_LIKES_PATH_PATTERN)
                val nameId = result.first()
                val seqId = result.last().toInt()
                PathType.TopicPostLikesPath(nameId, seqId, _url)
            }
            isTopicPostCommentsUrl() -> {
                val result = findPathSegments(TOPIC_POST_COMMENTS_PATH_PATTERN)
                val nameId = result.first()
                val seqId = result.last().toInt()
                PathType.TopicPostCommentsPath(nameId, seqId, _url)
            }
            isTopicPostUrl() -> {
                val result = findPathSegments(TOPIC_POST_PATH_PATTERN)
                val nameId = result.first()
                val seqId = result.last().toInt()
                PathType.TopicPostPath(nameId, seqId, _url)
            }
            isTopicPostCommentUrl() -> {
                val result = findPathSegments(TOPIC_POST_COMMENT_PATH_PATTERN)
                val nameId = result.first()
                // Three groups come back in order, so "/topics/abc/posts/3/comments/9" gives
                // nameId "abc", postSeqId 3 and commentSeqId 9.
                val postSeqId = result[1].toInt()
                val commentSeqId = result.last().toInt()
                PathType.TopicPostCommentPath(nameId, postSeqId, commentSeqId, _url)
            }
            isTopicSubscribeUrl() -> {
                val result = findPathSegments(TOPIC_SUBSCRIBE_PATH_PATTERN)
                val nameId = result.first()
                PathType.SubscribeFromTopicPostPath(nameId, _url)
            }
            isTopicTrialUrl() -> {
                // No segment is extracted; the path must equal "/topics/trial" exactly.
                PathType.TrialFromTopicPostPath(_url)
            }
            isTopicPostDetailUrl() -> {
                val result = findPathSegments(TOPIC_POST_DETAIL_PATH_PATTERN)
                val nameId = result.first()
                PathType.TopicPostDetailPath(nameId, _url)
            }
            // Matched by host alone, so any path on that host or one of its subdomains qualifies.
            isStudentVerificationUrl() -> PathType.StudentVerificationPath(_url)
            else -> PathType.UnKnown(_url)
        }

    fun isNull(): Boolean {
        return _url == null || _url.isBlank()
    }

    override fun toString(): String {
        return if (_url == null || _url.isBlank()) "" else _url
    }

    /**
     * Uri.parse does not validate, so a non-null result may still lack a host or scheme, which the
     * predicates below handle by returning false.
     */
    fun toUri(): Uri? {
        return if (_url == null || _url.isBlank()) null else Uri.parse(_url)
    }

    /**
     * Compares against the host of the current environment's API base; if that base has no host,
     * apiHost is empty and isHostOrSubdomain returns false.
     */
    fun isNPApiUrl(manager: EnvironmentManager): Boolean {
        val host = toUri()?.host ?: return false
        val apiHost = Uri.parse(api(manager)).host ?: ""
        return isHostOrSubdomain(host, apiHost)
    }

    fun isNPUrl(): Boolean {
        val host = toUri()?.host ?: return false
        return isHostOrSubdomain(host, "news-site.example")
    }

    /**
     * The leading dot keeps lookalike hosts out: "help.news-site.example" matches
     * "news-site.example", but "evilnews-site.example" does not. This is plain string comparison
     * on the host as parsed.
     */
    private fun isHostOrSubdomain(host: String, domain: String): Boolean {
        if (domain.isEmpty()) return false
        return host == domain || host.endsWith(".$domain")
    }

    /**
     * Only the custom scheme counts here; its host part is not checked.
     */
    private fun isNPScheme(): Boolean {
        val scheme = toUri()?.scheme ?: return false
        return scheme == "mellatro"
    }

    private fun isUserUrl(): Boolean {
        return isNPSchemePath(USER_PATTERN)
    }

    private fun isStudentVerificationUrl(): Boolean {
        val host = toUri()?.host ?: return false
        return isHostOrSubdomain(host, "services.sheerid.com")
    }

    private fun isTopicTrialUrl(): Boolean {
        return isTargetUrl(TRIAL_PATH_PATTERN)
    }

    private fun isTopicSubscribeUrl(): Boolean {
        return isTargetUrl(TOPIC_SUBSCRIBE_PATH_PATTERN)
    }

    private fun isTopicPostLikesUrl(): Boolean {
        return isTargetUrl(TOPIC_POST_LIKES_PATH_PATTERN)
    }

    private fun isTopicPostCommentsUrl(): Boolean {
        return isTargetUrl(TOPIC_POST_COMMENTS_PATH_PATTERN)
    }

    private fun isTopicPostUrl(): Boolean {
        return isTargetUrl(TOPIC_POST_PATH_PATTERN)
    }

    private fun isTopicPostCommentUrl(): Boolean {
        return isTargetUrl(TOPIC_POST_COMMENT_PATH_PATTERN)
    }

    private fun isTopicPostDetailUrl(): Boolean {
        return isTargetUrl(TOPIC_POST_DETAIL_PATH_PATTERN)
    }

    private fun findNPSchemeSegments(pattern: String): List<String> {
        val separatedUrl = _url?.split("mellatro://")?.get(1) ?: return emptyList()
        val regex = Regex(pattern)
        val matchedResult = regex.find(separatedUrl)
        return matchedResult?.destructured?.toList() ?: emptyList()
    }

    /**
     * Returns the capture groups in order, or an empty list when the URL has no path or the
     * pattern does not match.
     */
    private fun findPathSegments(pattern: String): List<String> {
        val path = toUri()?.path ?: return emptyList()
        val regex = Regex(pattern)
        val matchedResult = regex.find(path)
        return matchedResult?.destructured?.toList() ?: emptyList()
    }

    /**
     * Requires a site host, so the same path on another host never classifies. The scheme is not
     * checked, and query and fragment lie outside the path and are ignored. matches demands the
     * whole path, so a trailing slash fails.
     */
    private fun isTargetUrl(pattern: String): Boolean {
        if (!isNPUrl()) return false
        val path = toUri()?.path ?: return false
        val regex = Regex(pattern)
        return regex.matches(path)
    }

    /**
     * A full match is required, so extra text after the id, such as "users/42/", fails.
     */
    private fun isNPSchemePath(pattern: String): Boolean {
        if (!isNPScheme()) return false
        val separatedUrl = _url?.split("mellatro://")?.get(1) ?: return false
        val regex = Regex(pattern)
        return regex.matches(separatedUrl)
    }

    /**
     * Values that vary by environment take an EnvironmentManager and read its current environment
     * on each call, so results follow environment switches; the others return fixed strings.
     */
    companion object {

        @JvmStatic
        fun academia(manager: EnvironmentManager): String {
            return manager.current().getAcademia()
        }

        @JvmStatic
        fun api(manager: EnvironmentManager): String {
            return manager.current().getApi()
        }

        @JvmStatic
        fun cancelSubscriptionHelp(): String {
            return "https://help.news-site.example/hc/ja/articles/115005073954"
        }

        @JvmStatic
        fun changeUIInfomation(): String {
            return "https://help.news-site.example/hc/ja/articles/900002001246"
        }

        @JvmStatic
        fun cmp(manager: EnvironmentManager): String {
            return manager.current().getCmp()
        }

        @JvmStatic
        fun commentingManifesto(): String {
            return "mellatro://news/2015331"
        }

        @JvmStatic
        fun contents(manager: EnvironmentManager): String {
            return manager.current().getContents()
        }

        @JvmStatic
        fun feedbackForm(): String {
            return "https://help.news-site.example/hc/ja/requests/new?from=rating"
        }

        @JvmStatic
        fun forgetPassword(): String {
            return "https://support.news-site.example/forgotpassword"
        }

        @JvmStatic
        fun helpCenter(): String {
            return "https://help.news-site.example/hc/ja"
        }

        @JvmStatic
        fun inquiryForm(): String {
            return "https://help.news-site.example/hc/ja/requests/new"
        }

        @JvmStatic
        fun legalInformation(): String {
            return "https://news-site.example/policy/legal-information-ja/index.html"
        }

        @JvmStatic
        fun mooc(manager: EnvironmentManager): String {
            return manager.current().getMooc()
        }

        @JvmStatic
        fun movieUrl(): String {
            return "https://news-site.example/live-movie"
        }

        @JvmStatic
        fun privacyPolicy(): String {
            return "https://news-site.example/policy/privacy-policy-ja/"
        }

        @JvmStatic
        fun reporterGuideline(): String {
            return "https://news-site.example/policy/reporter-guideline/"
        }

        @JvmStatic
        fun userAgreement(): String {
            return "https://news-site.example/policy/user-agreement-ja/"
        }

        @JvmStatic
        fun web(manager: EnvironmentManager): String {
            return manager.current().getWeb()
        }

        /**
         * Appends "/news/" to the web base, so the caller gets a prefix ready for a trailing news
         * identifier.
         */
        @JvmStatic
        fun webNews(manager: EnvironmentManager): String {
            return manager.current().getWeb() + "/news/"
        }

        /**
         * For userId 7 this yields "invoker=np_urlshare_uid7&utm_source=mellatro&...". It has no
         * leading '?' or '&', so the caller supplies the separator when joining it to a URL.
         */
        fun shareParameter(userId: Int): String {
            return "invoker=np_urlshare_uid" + userId +
                "&utm_source=mellatro&utm_medium=urlshare&utm_campaign=np_urlshare"
        }

        /**
         * @param nameId 話題のnameId
         * @param sequenceId 対象POSTのSequenceId
         * @return [android.webkit.WebView]で読み込むことの出来るPOSTのURL
         */
        fun topicPostUrl(manager: EnvironmentManager, nameId: String, sequenceId: Int): String {
            // For nameId "abc" and sequenceId 5 this returns the API base followed by
            // "/topics/abc/posts/5/html"; nameId is inserted as given, without encoding.
            return api(manager) + "/topics/$nameId/posts/$sequenceId/html"
        }

        /**
         * A relative path with no host, so the caller resolves it against some base.
         */
        fun recruitmentTerm(): String {
            return "/np-client/leaflets/leaflet-terms/recruitment"
        }

        /**
         * The range '!' to '~' covers every printable ASCII character except space, including '/',
         * so one group can span several path segments.
         */
        private const val charAndNumberSegmentRegex = "([!-~]+)"
        private const val numberSegmentRegex = "([0-9]+)"
        private const val USER_PATTERN = "users/$numberSegmentRegex"
        private const val TRIAL_PATH_PATTERN = "/topics/trial"
        private const val TOPIC_SUBSCRIBE_PATH_PATTERN = "/topics/$charAndNumberSegmentRegex/subscribe"
        private const val TOPIC_POST_LIKES_PATH_PATTERN = "/topics/$charAndNumberSegmentRegex/posts/$numberSegmentRegex/likes"
        private const val TOPIC_POST_COMMENTS_PATH_PATTERN = "/topics/$charAndNumberSegmentRegex/posts/$numberSegmentRegex/comments"
        private const val TOPIC_POST_PATH_PATTERN = "/topics/$charAndNumberSegmentRegex/posts/$numberSegmentRegex"
        private const val TOPIC_POST_COMMENT_PATH_PATTERN = "/topics/$charAndNumberSegmentRegex/posts/$numberSegmentRegex/comments/$numberSegmentRegex"
        /**
         * Any /topics/ path with a non-empty remainder matches this, which is why it is tested
         * after every other topic pattern.
         */
        private const val TOPIC_POST_DETAIL_PATH_PATTERN = "/topics/$charAndNumberSegmentRegex"
    }
}
