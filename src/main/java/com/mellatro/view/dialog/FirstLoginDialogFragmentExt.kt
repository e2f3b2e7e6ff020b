/*
 * Builds the agreement sentence from four string resources appended in order, making the first and
 * third pieces tappable links. The links open the user agreement and privacy policy pages in
 * SimpleWebActivity. Both spans paint their text in the caller's color, and the result is returned
 * as an immutable SpannedString.
 */
package com.mellatro.view.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mellatro.R
import com.mellatro.legacy.NPUrl
import com.mellatro.view.activity.web.SimpleWebActivity

/**
 * スパンで使う文字列を生成する
 *
 * @param activity 呼び出し元のactivity
 * @param clickableTextColor リンク要素のクリック可能な時の文字色
 */
fun createAgreementSpannedText(
    activity: Activity,
    clickableTextColor: Int
): SpannedString {
    val builder = SpannableStringBuilder()

    // 利用規約のスパン
    val userAgreementSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                SimpleWebActivity.start(activity, NPUrl.userAgreement(), false)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The base call applies the default link color and underline; overwriting only the
                // color afterwards keeps the underline.
                super.updateDrawState(ds)
                ds.color = clickableTextColor
            }
        }
    // start marks where this piece begins, so the span covers exactly the appended text. For
    // example, if text_1 has 4 characters, the span runs from 0 to 4.
    var start = builder.length
    builder.append(activity.getString(R.string.first_login_dialog_agreement_confirm_text_1))
    // With INCLUSIVE_EXCLUSIVE, text appended at the span's end stays outside it, so text_2 does
    // not become part of the link.
    builder.setSpan(userAgreementSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    builder.append(activity.getString(R.string.first_login_dialog_agreement_confirm_text_2))

    // プライバシーポリシーのスパン
    val privacyPolicySpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                SimpleWebActivity.start(activity, NPUrl.privacyPolicy(), false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = clickableTextColor
            }
        }
    // start now equals the combined length of pieces one and two, so the privacy span begins right
    // after them.
    start = builder.length
    builder.append(activity.getString(R.string.first_login_dialog_agreement_confirm_text_3))
    builder.setSpan(privacyPolicySpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    builder.append(activity.getString(R.string.first_login_dialog_agreement_confirm_text_4))

    return SpannedString(builder)
}
