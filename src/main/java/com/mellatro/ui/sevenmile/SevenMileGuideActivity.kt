/*
 * Shows the user's mail address and lets them ask for a guide mail, acting as the View half of a
 * presenter pair. Taps are forwarded to the presenter, which calls back into the dialog and text
 * methods here.
 */
package com.mellatro.ui.sevenmile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mellatro.R
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.widget.dialog.Notice

import kotlinx.android.synthetic.main.activity_sevenmile_guide.*

class SevenMileGuideActivity : ActivityBase(), SevenMileGuideContract.View {

    // Built on first access, which happens in onCreate, so the presenter always holds this
    // activity as its view.
    private val presenter: SevenMileGuidePresenter by lazy {
        SevenMileGuidePresenter(this)
    }

    override fun showNotExistMailAddress() {
        Notice.alert(this, "", getString(R.string.sevenmile_guide_mail_empty_alert))
    }

    override fun setMailAddress(mailAddress: String) {
        mail_address.text = mailAddress
    }

    override fun showSendMailSuccessDialog() {
        Notice.alert(this, "", getString(R.string.sevenmile_guide_send_mail_success))
    }

    override fun showSendMailFailDialog() {
        Notice.alert(this, "", getString(R.string.sevenmile_guide_send_mail_fail))
    }

    // setContentView must run before presenter.onCreate, because that call writes to mail_address
    // through setMailAddress, and the view only exists once the layout is inflated.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sevenmile_guide)
        presenter.onCreate()
        text_send_guide_mail.setOnClickListener {
            presenter.clickSendGuideMail()
        }
    }

    companion object {
        fun start(context: Context): Unit {
            val intent = Intent(context, SevenMileGuideActivity::class.java)
            context.startActivity(intent)
        }
    }
}
