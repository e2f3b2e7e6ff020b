/*
 * Shows a web announcement full screen in a WebView, taking its DTO from the arguments that create
 * sets. onViewCreated wires the header's back, forward and close controls to the WebView, then
 * builds the presenter, which calls back into showWebPage with the URL. Closing goes through
 * finishWithAnimation, which plays an exit animation on the WebView and finishes once it ends. The
 * window's soft input mode is set to resize on create and to adjust-nothing on destroy.
 */
package com.mellatro.ui.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.widget.ImageButton
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.announcement.ApplicationWebAnnouncementDto
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.LollipopFixedWebView
import com.mellatro.view.widget.header.WebHeader
import kotlinx.android.synthetic.main.fragment_application_web_announcement.*
import kotlin.jvm.JvmStatic

class ApplicationWebAnnounceFragment : FragmentBase(),
    ApplicationWebAnnounceContract.View {

    private lateinit var presenter: ApplicationWebAnnounceContract.Presenter
    /**
     * Becomes true when the exit animation starts and is never cleared, as the fragment finishes
     * afterwards.
     */
    private var isAnimating: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // onDestroy later sets adjust-nothing, not whatever mode was in place before this
            // call.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null container the safe call yields null and no view is created.
        return container?.inflate(R.layout.fragment_application_web_announcement, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is to a non-null type, so missing arguments, as in a fragment not built through
        // create, throw here.
        val applicationWebAnnouncementDto =
            arguments?.getSerializable(KEY_ANNOUNCEMENT_DTO) as ApplicationWebAnnouncementDto

        header.showBackButton {
            finishWithAnimation()
        }

        header
            .setWebHeaderListener(object : WebHeader.WebHeaderListener {
                override fun onBack() {
                    // The isCreated check skips the WebView call whenever it reports false.
                    if (!isCreated()) {
                        return
                    }

                    webView.goBack()
                }

                override fun onForward() {
                    if (!isCreated()) {
                        return
                    }

                    if (webView.canGoForward()) {
                        webView.goForward()
                    }
                }

                override fun onOpenBrowser() {}
            })

        // The pick and browser buttons are hidden for announcements.
        header.findViewById<ImageButton>(R.id.pick).gone()
        header.findViewById<ImageButton>(R.id.browser).gone()

        // The presenter calls showWebPage directly from its onViewCreated, so it must be built
        // after the header is set up.
        presenter =
            ApplicationWebAnnouncePresenter(this, applicationWebAnnouncementDto)
        presenter.onViewCreated()
    }

    override fun onDestroy() {
        super.onDestroy()

        activity?.let {
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onBackPressed() {
        // Back walks the page history first and leaves the fragment only when there is no earlier
        // page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finishWithAnimation()
        }
    }

    // region --------------------------- Common ---------------------------
    fun finishWithAnimation() {
        // Once the exit animation has started, further calls return here, so repeated back presses
        // start no second animation or finish.
        if (isAnimating) {
            return
        }

        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.exit_announce_fragment)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // finish runs only after the animation ends and only if the fragment still reports
                // being created.
                if (isCreated()) {
                    finish()
                }
            }

            override fun onAnimationStart(animation: Animation?) {
                isAnimating = true
            }
        })

        webView.startAnimation(animation)
    }

    // endregion


    // region --------------------------- WebPage ---------------------------
    override fun showWebPage(url: String) {
        // WebViewの設定
        val client = NpWebViewClient(this, MellaTroApplication.getInstance().authRepository)
        // The header title is taken from the page after each load finishes.
        client.onPageFinishedCallback = { _, _ ->
            if (isCreated()) {
                header.setTitle(webView.title)
            }
        }
        webView.webViewClient = client
        webView.webChromeClient = WebChromeClient()
        // Client and settings are applied before loadUrl so the first page already loads with
        // them.
        webView.settings.javaScriptEnabled = true

        // WebViewの表示
        webView.loadUrl(url)
    }
    // endregion

    companion object {
        /**
         * Argument key shared by create and onViewCreated for passing the DTO.
         */
        const val KEY_ANNOUNCEMENT_DTO = "announcementWebApplication"

        @JvmStatic
        fun create(
            dto: ApplicationWebAnnouncementDto
        ): ApplicationWebAnnounceFragment {
            val fragment = ApplicationWebAnnounceFragment()
            val bundle =
                Bundle()
            // The DTO is stored as Serializable, and onViewCreated reads it back from these
            // arguments.
            bundle.putSerializable(KEY_ANNOUNCEMENT_DTO, dto)
            fragment.arguments = bundle

            return fragment
        }
    }
}
