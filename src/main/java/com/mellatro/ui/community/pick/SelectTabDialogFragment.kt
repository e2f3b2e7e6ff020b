/*
 * Shows a bottom-anchored, full-width dialog that lists community tabs and reports which one the
 * user taps. One of the companion factories fills the arguments bundle with the tabs, the
 * already-posted communities, the origin attribute and a warning flag. The getters cast these
 * values back on every read, so the fragment must be built through a factory. The presenter
 * receives this fragment and the tabs, and rows are added through addItem. A tap sends a
 * CommunityPickEvent to the target fragment if one is set and to the bus, then closes the dialog.
 */
package com.mellatro.ui.community.pick

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.common.Logger
import com.mellatro.databinding.DialogSelectTabBinding
import com.mellatro.databinding.ViewTabItemBinding
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.event.news.FromAttribute
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.CommunityDto
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.pick.SelectTabDialogPresenter
import com.mellatro.view.dialog.DialogFragmentBase

/**
 * タブ選択DialogFragment
 */
class SelectTabDialogFragment : DialogFragmentBase(), SelectTabDialogContract.View {

    /**
     * Created lazily, so the tabs are read from the arguments on first use in onViewCreated, after
     * the factory has attached them.
     */
    private val presenter by lazy {
        SelectTabDialogPresenter(
            this,
            tabs
        )
    }

    private val showMovieWarningMessage by lazy {
        requireArguments().getBoolean(ARG_SHOW_MOVIE_SHARE_WARNING_MESSAGE)
    }
    /**
     * Holds the dialog's root binding, which addItem appends rows to, so rows can be added only
     * after onCreateView has assigned it.
     */
    private var binding by autoCleared<DialogSelectTabBinding>()

    /**
     * Re-read and cast on every access; with no arguments, the null result fails the cast to a
     * non-null array.
     */
    private val tabs: Array<TabEntity>
        get() = arguments?.getSerializable(ARG_TABS) as Array<TabEntity>

    private val postedCommunities: Array<CommunityDto>
        get() = arguments?.getSerializable(ARG_POSTED_COMMUNITIES) as Array<CommunityDto>

    private val fromAttribute: FromAttribute
        get() = arguments?.getSerializable(ARG_FROM_ATTRIBUTE) as FromAttribute

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(
            requireActivity(),
            R.style.SheetDialogAnimation
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be requested before the window gets its content, so it is
        // removed here, before the binding root is returned.
        val dialog = requireDialog()

        // ダイアログのデコレーションを設定
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding = DialogSelectTabBinding.inflate(inflater, container, false)

        // ダイアログのレイアウトを設定
        dialog.window?.attributes?.gravity = Gravity.BOTTOM

        dialog.setCanceledOnTouchOutside(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIComponent()
        presenter.onViewCreated()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The animation, size and background are applied once the dialog exists, so the sheet
        // spans the full width and wraps its content height.
        val dialog = requireDialog()
        dialog.window?.attributes?.windowAnimations = R.style.SheetDialogAnimation
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // バックグランドは透明に。
        dialog.window?.setBackgroundDrawable(null)
    }

    private fun initUIComponent() {

        // Toggled from the boolean argument stored by the factory.
        if (showMovieWarningMessage) {
            binding.movieShareWarningMessageTextView.show()
        } else {
            binding.movieShareWarningMessageTextView.gone()
        }
    }


    override fun addItem(tab: TabEntity) {
        // Inflated with no parent, so each row joins the list only at the end of this method,
        // after its text, image, label and click handling are set.
        val binding = DataBindingUtil.inflate<ViewTabItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_tab_item,
            null,
            false
        )

        binding.textView.text = tab.name

        val iconImage = tab.community?.iconImage ?: ""
        BindingConversions.bindImageUrl(binding.communityLogoImage, iconImage)
        Logger.v("画像表示")

        // すでに投稿を行ったことのあるコミュニティがあれば、投稿済みとする
        val isPostedCommunity = postedCommunities.any {
            // A tab counts as posted when its community id equals the id of any posted community.
            // With posted ids 3 and 7, a tab whose community id is 7 shows the posted label, and
            // one with id 5 hides it.
            it.id == tab.community?.id
        }
        if (isPostedCommunity) {
            binding.postedText.show()
        } else {
            binding.postedText.gone()
        }

        binding.root.setOnClickListener {
            // Carries this class, the origin attribute and the tab's community converted to a DTO,
            // or null when the tab has no community.
            val communityPickEvent = CommunityPickEvent(
                this@SelectTabDialogFragment.javaClass,
                fromAttribute,
                tab.community?.let {
                    CommunityDto.convertFromEntity(it)
                }
            )

            val intent = Intent().apply {
                // Receivers of the activity result must read the event back under this exact key.
                putExtra("community-tab-select-result", communityPickEvent)
            }

            // targetFragment向けにActivityResult用コールバック付き
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

            // EventBus向けにイベント発行
            BusHolder.getBus().post(communityPickEvent)

            // The dialog closes only after both deliveries; without a target fragment, only the
            // bus is notified.
            dismiss()
        }

        // Uses this.binding because the local row binding shadows the fragment's property of the
        // same name.
        this.binding.tabList.addView(binding.root)
    }

    companion object {
        private const val ARG_TABS = "tabs"
        private const val ARG_POSTED_COMMUNITIES = "posted_communities"
        private const val ARG_FROM_ATTRIBUTE = "from_attribute"
        private const val ARG_SHOW_MOVIE_SHARE_WARNING_MESSAGE = "show_movie_share_warning_message"

        /**
         * タブ選択ダイアログを生成
         */
        fun createDialogFragment(
            tabs: Array<TabEntity>,
            postedCommunities: Array<CommunityDto>,
            fromAttribute: FromAttribute,
            showMovieWarningMessage: Boolean
        ): SelectTabDialogFragment {

            // This variant sets no target fragment, so a tap reaches listeners only through the
            // bus.
            val dialogFragment = SelectTabDialogFragment()

            val args = Bundle().apply {
                putSerializable(ARG_TABS, tabs)
                putSerializable(ARG_POSTED_COMMUNITIES, postedCommunities)
                putSerializable(ARG_FROM_ATTRIBUTE, fromAttribute)
                putBoolean(ARG_SHOW_MOVIE_SHARE_WARNING_MESSAGE, showMovieWarningMessage)
            }
            dialogFragment.arguments = args

            return dialogFragment
        }

        /**
         * タブ選択ダイアログを生成。Activity Resultsの為にtargetFragmentを設定する
         */
        fun createDialogFragment(
            fragment: Fragment,
            tabs: Array<TabEntity>,
            postedCommunities: Array<CommunityDto>,
            fromAttribute: FromAttribute,
            showMovieWarningMessage: Boolean,
            requestCode: Int
        ): SelectTabDialogFragment {

            val dialogFragment = SelectTabDialogFragment()

            val args = Bundle().apply {
                putSerializable(ARG_TABS, tabs)
                putSerializable(ARG_POSTED_COMMUNITIES, postedCommunities)
                putSerializable(ARG_FROM_ATTRIBUTE, fromAttribute)
                putBoolean(ARG_SHOW_MOVIE_SHARE_WARNING_MESSAGE, showMovieWarningMessage)
            }
            dialogFragment.arguments = args

            // Stores the fragment and request code that the tap handler passes to the fragment's
            // onActivityResult.
            dialogFragment.setTargetFragment(fragment, requestCode)

            return dialogFragment
        }
    }

}
