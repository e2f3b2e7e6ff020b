/*
 * Edits a profile's recruitment settings: desired salary, career-change motivation, a free-text PR
 * field and a scout switch. Values flow in from the shared ProfileViewModel's profile LiveData
 * through ProfileModelObserver, which copies them into local fields and then into the views. User
 * edits change the local fields and send all four back together through updateModel. The binding
 * exists only between onCreateView and onDestroyView, so every view access must fall inside that
 * window.
 */
package com.mellatro.view.activity.settings

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mellatro.R
import com.mellatro.databinding.FragmentEditRecruitSettingBinding
import com.mellatro.extensions.isCreated
import com.mellatro.model.LabelValueDto
import com.mellatro.model.ProfileModel
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.SpannableStringUtils
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.model.ProfileViewModel
import com.mellatro.view.widget.ActionSheet
import com.mellatro.view.widget.SelectionItem

class EditRecruitSettingFragment : FragmentBase() {

    /**
     * Each picker type carries its header string; showSelection switches on it to decide which
     * field a chosen value is written to.
     */
    private enum class Selectable(val displayStringRes: Int) {
        SALARY(R.string.recruit_setting_salary),
        MOTIVATION(R.string.recruit_setting_motivation)
    }

    private var salary: String? = null
    private var careerChangeMotivation: String? = null
    private var pr: String? = null
    /**
     * Nullable although it starts false; updateScout unwraps it with !!, so the profile must
     * supply a non-null value before the observer applies it.
     */
    private var scoutEnabled: Boolean? = false

    /**
     * Option lists are taken from the profile only while still empty, so the first non-empty lists
     * received stay in use for this fragment's lifetime.
     */
    var salaries: List<LabelValueDto> = ArrayList()
    var motivations: List<LabelValueDto> = ArrayList()

    var model: ProfileViewModel? = null

    private var _binding: FragmentEditRecruitSettingBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditRecruitSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val owner = requireActivity()
        model = ViewModelProvider(owner)[ProfileViewModel::class.java]
        // The ViewModel is scoped to the activity, so this screen edits the same profile the
        // activity holds. The observer is scoped to this fragment's view.
        model!!.profile.observe(viewLifecycleOwner, ProfileModelObserver())

        initUIComponents()
        setupScoutSection()
    }

    private fun initUIComponents() {
        binding.settingSalaryRow.setOnClickListener {
            if (isCreated(this)) {
                showSelection(Selectable.SALARY, salaries)
            }
        }
        binding.settingMotivationRow.setOnClickListener {
            if (isCreated(this)) {
                showSelection(Selectable.MOTIVATION, motivations)
            }
        }
        binding.settingPr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // updatePr calls setText, which fires this callback again; since pr already equals
                // the new text, the check stops that from calling updateModel a second time.
                if (!pr.equals(s.toString())) {
                    pr = s.toString()
                    updateModel()
                }
            }
        })

        // Toggling also shows or hides the scout section, so the switch and the section visibility
        // stay in step.
        binding.settingScout.setOnCheckedChangeListener { _, isChecked ->
            scoutEnabled = isChecked
            updateModel()
            setupScoutSection()
        }

        setSpannableString()
    }

    private fun setSpannableString() {
        val linkHashMap = HashMap<String, String>()
        // The tappable word in the notice maps to this address; tapping it opens the address in
        // SimpleWebActivity.
        val url = NPUrl.cmp() + getString(R.string.path_recruitment_term)
        linkHashMap[getString(R.string.recruitment_term_word)] = url

        val sp = SpannableStringUtils.createSpannableString(
            getString(R.string.scout_from_company), linkHashMap
        ) {
            SimpleWebActivity.start(activity, it, false)
        }
        binding.scoutFromCompany.text = sp
        // リンクをタップするとリンクを開くために必要
        binding.scoutFromCompany.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showSelection(type: Selectable, values: List<LabelValueDto>) {
        val act = requireActivity()
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard, for example one left open by the PR field, before the action sheet
        // appears.
        imm.hideSoftInputFromWindow(act.window.decorView.windowToken, 0)
        ActionSheet.Builder(act, parentFragmentManager)
            .header(getString(type.displayStringRes))
            .items(values.map { SelectionItem.of(it.label) })
            .onSelectedListener { index ->
                if (isCreated(this)) {
                    // The sheet reports a position in the label list, which was built from values
                    // in the same order, so values[index] is the chosen entry.
                    when (type) {
                        Selectable.SALARY -> this@EditRecruitSettingFragment.salary =
                            values[index].value
                        Selectable.MOTIVATION -> this@EditRecruitSettingFragment.careerChangeMotivation =
                            values[index].value
                    }
                    updateModel()
                }
            }
            .show()
    }

    /**
     * Runs once at view creation and again after each switch change, reading the switch rather
     * than scoutEnabled.
     */
    private fun setupScoutSection() {
        if (binding.settingScout.isChecked) {
            binding.scoutView.visibility = View.VISIBLE
        } else {
            binding.scoutView.visibility = View.GONE
        }
    }

    /**
     * Sends all four fields every time, so a change to one resends the current values of the
     * others; does nothing while model is null.
     */
    private fun updateModel() {
        model?.updateRecruitSetting(salary, careerChangeMotivation, pr, scoutEnabled)
    }

    private fun updateSalary() {
        if (isCreated(this)) {
            val act = requireActivity()
            // singleOrNull yields null when no option matches or several do; for example, a null
            // salary with no option whose value is null shows the hint in the secondary text
            // colour.
            val s = salaries.singleOrNull { it.value == this.salary }
            if (s != null) {
                binding.settingSalary.text = s.label
                binding.settingSalary.setTextColor(
                    ContextCompat.getColor(
                        act,
                        R.color.BLACK_TEXT
                    )
                )
            } else {
                binding.settingSalary.text = getString(R.string.recruit_setting_hint_salary)
                binding.settingSalary.setTextColor(
                    ContextCompat.getColor(
                        act,
                        R.color.SUB_TEXT
                    )
                )
            }
        }
    }

    /**
     * Mirrors updateSalary for the motivation row, using the motivation options and hint.
     */
    private fun updateMotivation() {
        if (isCreated(this)) {
            val act = requireActivity()
            val s = motivations.singleOrNull { it.value == this.careerChangeMotivation }
            if (s != null) {
                binding.settingMotivation.text = s.label
                binding.settingMotivation.setTextColor(
                    ContextCompat.getColor(
                        act,
                        R.color.BLACK_TEXT
                    )
                )
            } else {
                binding.settingMotivation.text = getString(R.string.recruit_setting_hint_motivation)
                binding.settingMotivation.setTextColor(
                    ContextCompat.getColor(
                        act,
                        R.color.SUB_TEXT
                    )
                )
            }
        }
    }

    private fun updatePr() {
        binding.settingPr.setText(pr)
    }

    private fun updateScout() {
        // Setting isChecked fires the switch listener, which calls updateModel again and refreshes
        // the scout section.
        binding.settingScout.isChecked = scoutEnabled!!
    }

    /**
     * Salary and motivation are reapplied on every update, while PR and scout are written only
     * when they differ, so the text field is not reset while the user is typing in it.
     */
    inner class ProfileModelObserver : Observer<ProfileModel> {
        override fun onChanged(profile: ProfileModel?) {
            // A null profile leaves both the fields and the views unchanged.
            if (profile == null) {
                return
            }
            if (salaries.isEmpty()) {
                salaries = profile.salaries
            }
            if (motivations.isEmpty()) {
                motivations = profile.motivations
            }
            salary = profile.salary
            updateSalary()
            careerChangeMotivation = profile.careerChangeMotivation
            updateMotivation()
            if (pr != profile.pr) {
                pr = profile.pr
                updatePr()
            }
            if (scoutEnabled != profile.scoutEnabled) {
                scoutEnabled = profile.scoutEnabled
                updateScout()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop references to
        // destroyed views.
        _binding = null
    }
}
