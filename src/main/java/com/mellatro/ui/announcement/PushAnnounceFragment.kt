/*
 * Shows a push announcement with OK and cancel buttons and an image. The announcement DTO travels
 * in the fragment arguments. In onViewCreated the fragment builds a presenter from the DTO, and
 * the presenter reports the display and fills the view through bindViewData. Both button taps go
 * back to the presenter, which reports the choice and then calls finish. openUrl opens a given
 * link with a VIEW intent.
 */
package com.mellatro.ui.announcement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout

import com.mellatro.R
import com.mellatro.comm.dto.announcement.PushAnnouncementDto
import com.mellatro.extensions.inflate
import com.mellatro.util.ImageUtils
import com.mellatro.view.fragment.FragmentBase

class PushAnnounceFragment : FragmentBase(), PushAnnounceContract.View {

    private lateinit var pushAnnouncePresenter: PushAnnounceContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = container?.inflate(R.layout.fragment_push_announcement)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is to a non-null type, so it throws if the arguments or the DTO are missing;
        // build the fragment through create.
        val pushAnnouncementDto = arguments?.getSerializable(KEY_PUSH_ANNOUNCEMENT_DTO) as PushAnnouncementDto
        // A new presenter is created each time the view is created, so it only holds the DTO from
        // the arguments.
        pushAnnouncePresenter = PushAnnouncePresenter(this, pushAnnouncementDto)
        // This must run after the view exists, because the presenter calls bindViewData, which
        // finds its widgets through requireView.
        pushAnnouncePresenter.onViewCreated()

        // Consumes taps on the background
        requireView().findViewById<RelativeLayout>(R.id.parent).setOnClickListener {   }
        requireView().findViewById<Button>(R.id.ok_button).setOnClickListener { pushAnnouncePresenter.clickOkButton() }
        requireView().findViewById<Button>(R.id.cancel_button).setOnClickListener { pushAnnouncePresenter.clickCancel() }
    }

    override fun finish() {
        super.finish()
    }

    override fun bindViewData(pushAnnouncementDto: PushAnnouncementDto) {
        requireView().findViewById<Button>(R.id.ok_button).text = pushAnnouncementDto.okButtonText
        requireView().findViewById<Button>(R.id.cancel_button).text = pushAnnouncementDto.cancelButtonText
        ImageUtils.getInstance().load(requireView().findViewById<ImageView>(R.id.encourage_image), pushAnnouncementDto.image)
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.putExtra("from", "dialog")
        // Both extras tag the link launch as coming from this dialog.
        intent.putExtra("com.mellatro.EXTRA_INTERNAL", true)
        startActivity(intent)
    }

    companion object {
        const val KEY_PUSH_ANNOUNCEMENT_DTO = "pushAnnouncement"

        @JvmStatic
        fun create(dto: PushAnnouncementDto) = PushAnnounceFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_PUSH_ANNOUNCEMENT_DTO, dto)
            }
        }
    }
}
