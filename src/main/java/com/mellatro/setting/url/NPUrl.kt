/*
 * Returns URL strings through functions that Java can call statically thanks to @JvmStatic. The
 * first six read Environment.current() on every call, so they follow whichever environment is
 * current at that moment. The remaining functions return fixed help, policy and in-app addresses.
 */
package com.mellatro.setting.url

import com.mellatro.util.Environment

/**
 * Callers get a deprecation warning naming com.mellatro.legacy.NPUrl as the replacement, but this
 * object still works.
 */
@Deprecated(message = "Environment(MellaTroApplication)に依存をさせたくないため", replaceWith = ReplaceWith("com.mellatro.legacy.NPUrl"))
object NPUrl {
    @JvmStatic
    fun api(): String = Environment.current().getApi()

    @JvmStatic
    fun contents(): String = Environment.current().getContents()

    @JvmStatic
    fun web(): String = Environment.current().getWeb()

    @JvmStatic
    fun mooc(): String = Environment.current().getMooc()

    @JvmStatic
    fun webNews(): String = Environment.current().getWeb() + "/news/"

    @JvmStatic
    fun cmp(): String = Environment.current().getCmp()

    @JvmStatic
    fun cancelSubscriptionHelp(): String =
        "https://helpdesk.example/hc/ja/articles/115005073954"

    @JvmStatic
    fun changeUIInfomation(): String =
        "https://helpdesk.example/hc/ja/articles/900002001246"

    @JvmStatic
    fun commentingManifesto(): String =
        "mellatro://news/2015331"

    @JvmStatic
    fun feedbackForm(): String =
        "https://helpdesk.example/hc/ja/requests/new?from=rating"

    @JvmStatic
    fun forgetPassword(): String =
        "https://support.example/forgotpassword"

    @JvmStatic
    fun helpCenter(): String =
        "https://helpdesk.example/hc/ja"

    @JvmStatic
    fun inquiryForm(): String =
        "https://helpdesk.example/hc/ja/requests/new"

    @JvmStatic
    fun legalInformation(): String =
        "https://portal.example/policy/legal-information-ja/index.html"

    @JvmStatic
    fun movieUrl(): String = "https://portal.example/live-movie"

    @JvmStatic
    fun privacyPolicy(): String =
        "https://portal.example/policy/privacy-policy-ja/"

    @JvmStatic
    fun reporterGuideline(): String =
        "https://portal.example/policy/reporter-guideline/"

    @JvmStatic
    fun userAgreement(): String =
        "https://portal.example/policy/user-agreement-ja/"
}
