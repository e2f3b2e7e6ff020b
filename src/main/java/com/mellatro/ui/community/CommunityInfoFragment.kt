/*
 * Shows a community's description, member count and member ranking as the view half of a presenter
 * pair. newInstance stores a CommunityDto in the arguments, and onViewCreated reads it back to
 * build CommunityDetailPresenter. The presenter then drives the screen through initView,
 * hideAllMemberLayout, goAllMemberActivity and goUserActivity. Taps on the all-members row and on
 * ranking rows go to the presenter, while URL taps inside the description open SimpleWebActivity
 * directly.
 */
package com.mellatro.ui.community

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.comm.community.CommunityInfoComm
import com.mellatro.databinding.FragmentCommunityDetailBinding
import com.mellatro.extensions.gone
import com.mellatro.model.CommunityDto
import com.mellatro.model.CommunityInfoDto
import com.mellatro.model.UserModel
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.util.HtmlUtils
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.FragmentBase
import java.lang.ref.WeakReference

class CommunityInfoFragment : FragmentBase(), CommunityDetailContract.View {

    private var binding: FragmentCommunityDetailBinding by autoCleared()
    /**
     * Assigned in onViewCreated; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CommunityDetailPresenter

    companion object {
        /**
         * The argument key must match the one read in onViewCreated.
         */
        fun newInstance(communityDto: CommunityDto): CommunityInfoFragment {
            return CommunityInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("community_dto", communityDto)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommunityDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null cast throws if the argument is absent, so the fragment has to be created
        // through newInstance.
        val communityDto = arguments?.getSerializable("community_dto") as CommunityDto
        // The presenter gets this fragment as its view plus a CommunityInfoComm built from the
        // community id.
        presenter = CommunityDetailPresenter(this, communityDto, CommunityInfoComm(communityDto.id))

        // クリックイベント
        binding.layoutAllMember.setOnClickListener {
            presenter.clickAllUser()
        }
        // Started only after the presenter and the click listener exist, so any view callback it
        // triggers finds both ready.
        presenter.onCreate()
    }

    /**
     * 全てのユーザーを表示
     */
    override fun goAllMemberActivity(communityDto: CommunityDto) {
        requireActivity().let {
            CommunityMembersActivity.start(it, communityDto)
        }
    }

    /**
     * 引数の情報をもとに画面に表示
     */
    override fun initView(communityInfoDto: CommunityInfoDto) {
        with(binding) {
            // 説明文はHTMLが混入しているのでそれのClickableListener
            textCommunityInfo.movementMethod = LinkMovementMethod.getInstance()
            // The description is flattened to one line before HTML conversion: for "  a\nb\n",
            // trimStart gives "a\nb\n", the newline replacement gives "a b ", and trimEnd gives "a
            // b". The listener reaches the fragment only through a WeakReference.
            textCommunityInfo.text = HtmlUtils.convertInvalidTagString(
                    communityInfoDto.description.trimStart().replace('\n', ' ').trimEnd().toString(),
                    HookableLinkMovementMethodListenerImpl(WeakReference(this@CommunityInfoFragment)))
            // コミュニティ人数
            textCommunityMemberSize.text = getString(R.string.community_detail_member_size, communityInfoDto.memberSize)
            // ユーザーランキング
            recyclerCommunityRankingUser.layoutManager = LinearLayoutManager(requireContext())
            recyclerCommunityRankingUser.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            recyclerCommunityRankingUser.adapter = CommunityMemberAttributeRankingAdapter(requireContext(),
                    communityInfoDto.ranking.entries) { presenter.clickMemberRow(it) }
            // The ranking heading is hidden when there are no entries, so an empty ranking shows
            // no title.
            rankingTitle.isVisible = communityInfoDto.ranking.entries.isNotEmpty()
            // 一番上に戻す
            scrollView.fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * 全てのリストへボタンを隠す
     */
    override fun hideAllMemberLayout() {
        binding.layoutAllMember.gone()
    }

    override fun finishSelf() {
        // 現時点では何もしない
    }

    override fun goUserActivity(userModel: UserModel) {
        UserActivity.start(this, userModel, "")
    }

    /**
     * 説明文タップリスンするだけのリスナー
     */
    private class HookableLinkMovementMethodListenerImpl(
            val reference: WeakReference<FragmentBase>)
        : HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        override fun onClickEmail(email: String) {
            // 現時点では何もしない
        }

        /**
         * Does nothing once the fragment has been collected or is no longer attached to an
         * activity.
         */
        override fun onClickUrl(url: String) {
            reference.get()?.activity?.let {
                SimpleWebActivity.start(it, url)
            }
        }
    }
}
