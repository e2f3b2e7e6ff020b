/*
 * Supports E2E log tests by deciding whether a request URL should be stubbed, appending event URLs
 * to an app-private log file, and turning that file back into per-event parameter groups that can
 * be compared with expected JSON fixtures from assets. generateUrlForPost builds URLs in the same
 * event-path-plus-query form that convertLogObject parses. The log file persists across calls
 * until deleteLogFile removes it, and convertLogObject needs at least one saveLog call first or
 * the file read fails.
 */
package com.mellatro.repository.http.common.e2e

import android.content.Context
import android.net.Uri

import com.google.gson.Gson
import com.mellatro.common.model.extensions.camelToSnakeCase
import com.mellatro.legacy.Environment
import com.mellatro.legacy.NPUrl
import com.mellatro.model.EnvironmentManager
import com.mellatro.repository.http.common.e2e.data.ExpectedObject

import java.io.IOException

import okhttp3.Request

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

/**
 * E2E テストのスタブにデータ置換を行う処理
 */
class StubOperator(
    private val context: Context,
    val environmentManager: EnvironmentManager
) {
    /**
     * The log lives in the app's internal files directory: saveLog appends to it, loadLog reads it
     * and deleteLogFile removes it.
     */
    private val saveLogFileName = "send_log.txt"
    /**
     * Asset folder that the Class-based loader combines with a name to build "<base>/<name>.json".
     */
    private val jsonPathBase = "submodule/fixtures/log-ui-test/expected-data/v2"

    /**
     * Each pattern is appended to the API base URL and compiled as a regex, so regex characters in
     * either part keep their regex meaning. The result is true only when some pattern occurs
     * anywhere in url and canExecuteStub allows stubbing.
     */
    fun shouldExecuteStub(url: String, patterns: List<String>): Boolean {
        var hasTargetPath = false
        patterns.map {
            val reg = "${NPUrl.api(environmentManager)}$it".toRegex()
            if (reg.containsMatchIn(url)) {
                hasTargetPath = true
            }
        }
        return hasTargetPath && canExecuteStub(environmentManager)
    }

    /**
     * Appends one URL per line and never truncates, so entries from earlier runs remain until
     * deleteLogFile is called.
     */
    fun saveLog(url: String) {
        context.openFileOutput(saveLogFileName, Context.MODE_APPEND).use {
            it.write(url.toByteArray())
            it.write("\n".toByteArray())
        }
    }

    fun deleteLogFile() {
        context.deleteFile(saveLogFileName)
    }

    /**
     * One event name together with the parameter map of every logged call to that event.
     */
    data class LogObject(
        val eventName: String,
        val params: MutableList<Map<String, String>>
    )

    /**
     * Groups logged URLs by their last path segment, so "…/tap?a=1" and "…/tap?a=2" yield one
     * LogObject("tap", [{a=1}, {a=2}]). URLs without a path segment are dropped.
     */
    fun convertLogObject(): List<LogObject> {
        val logObjectList = mutableListOf<LogObject>()
        val logUrls = arrayListOf<String>()
        loadLog().forEach {
            logUrls.add(it)
        }

        logUrls.forEach { logUrl ->
            val uri = Uri.parse(logUrl)
            val eventName = uri.lastPathSegment

            eventName?.let {
                val params: MutableMap<String, String> = LinkedHashMap()
                for (key in uri.queryParameterNames) {
                    // Keeps a parameter only if its value is not the literal text "null" and its
                    // key is not in this exclusion list. A repeated key contributes only its first
                    // value.
                    if (uri.getQueryParameter(key) != "null"
                        && key != "subscriptionPlan"
                        && key != "membership"
                        && key != "nameVerified"
                        && key != "adjustId"
                        && key != "premium"
                        && key != "temporary"
                        && key != "mailAddressConfirmed"
                        && key != "subscriptionPlanDetail"
                        && key != "moduleId"
                        && key != "moduleType"
                    )
                        params[key] = uri.getQueryParameter(key)!!

                }

                // The first occurrence of an event creates its LogObject and later ones append to
                // it, so the result order follows the sorted log.
                logObjectList.find { it.eventName == eventName.toString() }?.let { lObj ->
                    lObj.params.add(params)
                } ?: logObjectList.add(LogObject(eventName, mutableListOf(params)))
            }
        }
        return logObjectList
    }

    fun generateUrlForPost(
        request: Request,
        eventName: String,
        baseUrl: String,
        addNewsIdIfNeeded: Boolean = false
    ): String {
        // The body is written into an okio Buffer and read as UTF-8. A null body gives an empty
        // string, which fails the JSON parse below and yields the bare "$baseUrl/$eventName".
        val requestBody: String = try {
            val copyOfRequest: Request = request.newBuilder().build()
            val buffer = Buffer()
            copyOfRequest.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            e.toString()
        }

        // For example, body {"a":"x y"} with baseUrl "b" and eventName "e" gives "b/e?a=x%20y".
        // Values are URI-encoded and keys are not.
        try {
            val obj = JSONObject(requestBody)
            val queryMap = mutableMapOf<String, String>()
            val jsonNames = obj.names()
            if (jsonNames != null) {
                for (i in 0 until jsonNames.length()) {
                    (obj.keys() as Iterator<String>).forEachRemaining { key: String ->
                        val value = obj.getString(key)
                        queryMap[key] = value
                    }
                }
            }

            // A set keeps newsId only once even though it is added for each entry, and it comes
            // before the first key. An empty JSON object adds no newsId, and the URL ends in "?".
            val query: MutableSet<String> = mutableSetOf()
            queryMap.forEach {
                if (addNewsIdIfNeeded) {
                    // For encodedPath "/news/6557639/pick" the split gives ["", "news", "6557639",
                    // "pick"], so index 2 yields newsId=6557639. A path with fewer than two
                    // segments throws IndexOutOfBoundsException.
                    query.add("newsId=${request.url.encodedPath.split("/")[2]}")
                }
                query.add("${it.key}=${Uri.encode(it.value)}")
            }
            return "$baseUrl/$eventName?${query.joinToString("&")}"
        } catch (e: JSONException) {
            return "$baseUrl/$eventName"
        }
    }

    /**
     * openFileInput throws FileNotFoundException when nothing has been logged or the file was
     * deleted. Lines are sorted as plain strings, not by recording time.
     */
    private fun loadLog(): MutableList<String> {
        val t = mutableListOf<String>()
        context.openFileInput(saveLogFileName).use { stream ->
            stream.bufferedReader().useLines { lines ->
                lines.forEach {
                    t.add(it)
                }
            }
        }
        t.sort()
        return t
    }

    /**
     * テスト用のJsonファイルを読み込むメソッド
     * @param jsonPath テスト用Jsonファイルのパス(assets配下)
     */
    fun loadFromAssets(context: Context, jsonPath: String): String =
        context.assets.open(jsonPath)
            .use { it.bufferedReader().readText() }

    /**
     * Both the asset path and the decoding come from the given type. The ExpectedJsonTypeB
     * overload below works the same way.
     */
    fun loadExpectedJsonFromAssets(
        type: ExpectedJsonType
    ): ExpectedObject {
        val jsonText = context.assets.open(type.jsonPath)
            .use { it.bufferedReader().readText() }

        return type.decodeJson(jsonText)
    }

    fun loadExpectedJsonFromAssets(
        type: ExpectedJsonTypeB
    ): ExpectedObject {
        val jsonText = context.assets.open(type.jsonPath)
            .use { it.bufferedReader().readText() }

        return type.decodeJson(jsonText)
    }

    /**
     * The asset name comes from the class's simple name: each "_"-separated part goes through
     * camelToSnakeCase, and the parts are joined with "__". The file is then read from
     * jsonPathBase and parsed by Gson into clazz.
     */
    fun loadExpectedJsonFromAssets(clazz: Class<out ExpectedObject>): ExpectedObject {
        val jsonFileNameAtSnakeCase = clazz.simpleName
            .split("_")
            .joinToString("__") { it.camelToSnakeCase() }
        val jsonText = context.assets.open("$jsonPathBase/${jsonFileNameAtSnakeCase}.json")
            .use { it.bufferedReader().readText() }
        return decodeJson(jsonText, clazz)
    }

    companion object {
        /**
         * Stubbing needs isDebug together with either the E2E_TEST or the E2E_LOCAL_TEST
         * environment.
         */
        @JvmStatic
        fun canExecuteStub(environmentManager: EnvironmentManager) = (
                environmentManager.isDebug &&
                        (environmentManager.current() == Environment.E2E_TEST ||
                                environmentManager.current() == Environment.E2E_LOCAL_TEST)
                )

        @JvmStatic
        private fun decodeJson(json: String, clazz: Class<out ExpectedObject>): ExpectedObject =
            Gson().fromJson(json, clazz)
    }
}
