/*
 * Routes each analytics Action to every sink whose marker type it implements: a query-string log
 * through LogsCommonComm, a search log through LogsSearchComm, a Firebase event and a Repro event.
 * Every sender reads the action's reflected properties, skips null values and uses actionName as
 * the event or path name. The MellaTro path also appends the current user's plan, membership, name
 * verification and Adjust id. Only the two log paths honour the urlEncode flag.
 */
package com.mellatro.tracking.impl

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import com.mellatro.comm.LogsCommonComm
import com.mellatro.comm.logs.LogsSearchComm
import com.mellatro.logic.UserLogic
import com.mellatro.model.Repro
import com.mellatro.tracking.IgnoreAction
import com.mellatro.tracking.Tracker
import com.mellatro.tracking.action.Action
import com.mellatro.tracking.action.FirebaseAction
import com.mellatro.tracking.action.MellaTroAction
import com.mellatro.tracking.action.MellaTroSearchAction
import com.mellatro.tracking.action.ReproAction
import com.mellatro.util.UrlUtils
import kotlin.reflect.jvm.isAccessible

class TrackerImpl(context: Context) : Tracker {

    private val firebase = FirebaseAnalytics.getInstance(context)
    private val mellatro: LogsCommonComm = LogsCommonComm()
    private val search: LogsSearchComm = LogsSearchComm()

    /**
     * The checks are independent, so an action implementing several interfaces is sent to each
     * matching sink in this order, and one implementing none is dropped.
     */
    override fun send(action: Action, urlEncode: Boolean) {
        if (action is MellaTroAction) {
            sendMellaTro(action, urlEncode)
        }

        if(action is MellaTroSearchAction) {
            sendMellaTroSearch(action, urlEncode)
        }

        if (action is FirebaseAction) {
            sendFirebase(action)
        }

        if (action is ReproAction) {
            sendRepro(action)
        }
    }

    private fun sendMellaTro(action: MellaTroAction, urlEncode: Boolean) {

        val userLogic: UserLogic = UserLogic.getInstance()
        // A mutable set keeps insertion order, so parameters appear in the order properties yields
        // them; properties whose value is null are left out rather than sent empty.
        val extraParams = mutableSetOf<String>()

        action.properties
            .forEach {
                it.isAccessible = true
                val value = it.get(action)
                if (value != null) {
                    // Only the value passes through UrlUtils.encode; the property name is always
                    // used as it is.
                    val urlParam = if (urlEncode)
                        "${it.name}=${UrlUtils.encode(value.toString())}"
                    else
                        "${it.name}=$value"
                    extraParams.add(urlParam)
                }
            }

        // The appended user fields are never encoded. A property with the same name, such as
        // subscriptionPlan, is kept as well, because distinct only drops identical name=value
        // strings.
        extraParams += "subscriptionPlan=" +
                if (userLogic.isPaidUser()) {
                    "paid"
                } else {
                    "free"
                }

        extraParams += "membership=" +
                if (userLogic.isTemporary()) {
                    "temporary"
                } else {
                    "member"
                }

        extraParams += "nameVerified=" + userLogic.isNameVerified()

        // If Adjust has no id, the string template writes the text null.
        extraParams += "adjustId=${Adjust.getAdid()}"

        val params = extraParams.distinct().joinToString("&")

        // Example: actionName view, one property id of 5, and a free, non-temporary user whose
        // name is unverified give
        // view?id=5&subscriptionPlan=free&membership=member&nameVerified=false&adjustId=... for
        // putLog.
        val uriStr = "${action.actionName}?$params"
        mellatro.putLog(uriStr)
    }

    private fun sendMellaTroSearch(action: MellaTroSearchAction, urlEncode: Boolean) {
        val extraParams = mutableSetOf<String>()

        action.properties
            .forEach {
                it.isAccessible = true
                val value = it.get(action)
                if (value != null) {
                    val urlParam = if (urlEncode)
                        "${it.name}=${UrlUtils.encode(value.toString())}"
                    else
                        "${it.name}=$value"
                    extraParams.add(urlParam)
                }
            }

        val params = extraParams.distinct().joinToString("&")

        // An IgnoreAction annotation on the action's class drops the action name, so only the
        // query is logged, e.g. ?q=shoes; with no non-null properties the result is just ? or
        // actionName?.
        if (action.javaClass.getAnnotation(IgnoreAction::class.java) != null) {
            search.putLog("?$params")
        } else {
            val uriStr = action.actionName + "?$params"
            search.putLog(uriStr)
        }
    }

    private fun sendFirebase(action: FirebaseAction) {
        val bundle =
            Bundle().apply {
                action.properties
                    .forEach {
                        it.isAccessible = true
                        val value = it.get(action)
                        if (value != null) {
                            // Firebase receives every value as a toString result, so numbers and
                            // booleans arrive as text.
                            putString(it.name, value.toString())
                        }
                    }
            }

        firebase.logEvent(action.actionName, bundle)
    }

    private fun sendRepro(action: ReproAction) {
        val properties = mutableMapOf<String, Any>()

        action.properties
                .forEach {
                    it.isAccessible = true
                    val value = it.get(action)
                    // Unlike the other senders, values go to Repro unconverted and keep their
                    // runtime types.
                    if (value != null) {
                        properties[it.name] = value
                    }
                }

        Repro.track(action.actionName, properties)
    }
}
