/*
 * Shows one welcome announcement page: the image and text of a content entity. The entity arrives
 * in the arguments Bundle built by create and is held in a Pikkel state property, so it is saved
 * and restored with the instance state. onViewCreated restores saved state, then reads arguments,
 * then binds views, and that order decides which entity is shown.
 */
package com.mellatro.ui.announcement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.FragmentOrganaizationItemBinding
import com.mellatro.model.entity.announcement.OrganizationWelcomeAnnouncementContentEntity
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.controllers.viewBinding

class OrganizationWelcomeAnnouncementItemFragment :
    Fragment(R.layout.fragment_organaization_item),
    Pikkel by PikkelDelegate() {

    /** State. */
    private var content: OrganizationWelcomeAnnouncementContentEntity by state(OrganizationWelcomeAnnouncementContentEntity.empty())

    /** Binding. */
    private val binding: FragmentOrganaizationItemBinding by viewBinding { FragmentOrganaizationItemBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring first means that after recreation content already holds the saved entity, and
        // initArguments then leaves it alone because the bundle is non-null.
        restoreInstanceState(savedInstanceState)
        initArguments(savedInstanceState)
        initUIComponents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        saveInstanceState(outState)
    }

    /** Arguments. */
    private fun initArguments(savedInstanceState: Bundle?) {
        // Arguments are read only on a first start (null bundle); a missing or wrongly typed
        // argument falls back to empty() instead of failing.
        savedInstanceState ?: run {
            content = arguments?.getSerializable(KEY_CONTENT_ENTITY) as? OrganizationWelcomeAnnouncementContentEntity ?: OrganizationWelcomeAnnouncementContentEntity.empty()
        }
    }

    /** UI components. */
    private fun initUIComponents() = with(binding) {
        image.bindImageUrl(content.image)
        Logger.v("画像表示")
        text.text = content.text
    }

    companion object {

        private const val KEY_CONTENT_ENTITY = "content-entity"

        /**
         * The entity is stored with putSerializable, so it must be Serializable; the page adapter
         * calls this once for each page it needs.
         */
        fun create(entity: OrganizationWelcomeAnnouncementContentEntity) = OrganizationWelcomeAnnouncementItemFragment().also {
            val args = Bundle().apply {
                putSerializable(KEY_CONTENT_ENTITY, entity)
            }
            it.arguments = args
        }
    }
}
