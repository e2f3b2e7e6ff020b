/*
 * Supplies an access token for CMP URLs, reusing the Realm-stored one while valid and otherwise
 * fetching and saving a new one within the given scope. It also tests whether a URL is a CMP URL,
 * appends the token as a query parameter, and probes whether a URL answers below HTTP 400.
 * getInstance() works only once a CmpLogic has been built.
 */
package com.mellatro.logic

import android.content.Context
import android.os.AsyncTask

import com.mellatro.model.AccessToken
import com.mellatro.realm.RealmFactory
import com.mellatro.realm.model.AccessToken as RealmAccessToken
import com.mellatro.repository.NpCmpRepository
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.UrlUtils

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CmpLogic(
    private val appContext: Context,
    private val scope: CoroutineScope,
    private val npCmpRepository: NpCmpRepository
) {
    // Registers the singleton that LegacyModule provides for getInstance(), used where Hilt does
    // not inject.
    init {
        instance = this
    }

    fun getToken(listener: LogicListener<AccessToken>) {
        // Use the stored token while it is still valid, otherwise fetch a new one
        val token = RealmFactory.getInstance().create(appContext).use { realm ->
            val s = realm.where(RealmAccessToken::class.java).findFirst()
            val t = s?.let { AccessToken(it.key, it.token, it.expired) }
            // A stored token that fails isValid is treated as missing, which sends getToken down
            // the renew path.
            if (t?.isValid == true) t else null
        }
        if (token != null) {
            // Synchronous here; the renew path calls the listener later, from the coroutine scope.
            listener.onSuccess(token)
        } else {
            renew(listener)
        }
    }

    fun refresh(listener: LogicListener<AccessToken>?) {
        renew(listener)
    }

    private fun renew(listener: LogicListener<AccessToken>?) {
        npCmpRepository.getToken().onEach {
            val token = AccessToken.from(it)
            // onSuccess runs before save; since both sit upstream of catch, an exception from
            // either reaches onFailure, so a listener can get onFailure after onSuccess.
            listener?.onSuccess(token)
            save(token)
        }.catch {
            listener?.onFailure(it, null)
        }.launchIn(scope)
    }

    internal fun save(token: AccessToken) {
        // Overwrites the first existing token row, creating one only when none exists.
        RealmFactory.getInstance().create(appContext).use { realm ->
            realm.executeTransaction {
                (it.where(RealmAccessToken::class.java).findFirst()
                    ?: it.createObject(RealmAccessToken::class.java)).let {
                    it.key = token.key
                    it.token = token.token
                    it.expired = token.expired
                }
            }
        }
    }

    fun isCmpUrl(urlString: String): Boolean {
        return urlString.contains(NPUrl.cmp())
    }

    fun toCmpAccessableUrl(src: String, token: AccessToken): String {
        // The token's key becomes the query parameter name and its token string the value.
        return UrlUtils.addQuery(src, mapOf(token.key to token.token))
    }

    fun isAccessible(url: String, listener: LogicListener<Boolean>) {
        object : AsyncTask<String, Int, Boolean>() {
            override fun doInBackground(vararg params: String?): Boolean {
                val connection = URL(params.first()).openConnection() as HttpURLConnection
                return try {
                    connection.connect()
                    // Status below 400 counts as accessible; any exception gives false, so the
                    // listener only gets onSuccess.
                    connection.responseCode < HttpURLConnection.HTTP_BAD_REQUEST
                } catch (e: Exception) {
                    false
                } finally {
                    connection.disconnect()
                }
            }

            override fun onPostExecute(result: Boolean) {
                listener.onSuccess(result)
            }
        }.execute(url)
    }

    companion object {
        private lateinit var instance: CmpLogic

        @JvmStatic
        fun getInstance(): CmpLogic = instance
    }
}
