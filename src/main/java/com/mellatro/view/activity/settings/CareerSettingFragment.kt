/*
 * Shows and edits the user's work and academic career entries and a privacy switch, backed by a
 * ProfileViewModel shared with the host activity. Each non-null profile emission replaces the
 * local works and academics lists and redraws both sections. Edits come back from
 * EditCareerActivity through onActivityResult and are merged into the local lists. Deletions come
 * from the CareerView more-menu action sheet. Every change is sent back through updateModel as the
 * full lists plus the switch state.
 */
package com.mellatro.view.activity.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mellatro.R
import com.mellatro.account.data.CareerType
import com.mellatro.databinding.FragmentCareerSettingBinding
import com.mellatro.extensions.isCreated
import com.mellatro.model.AcademicHistoryModel
import com.mellatro.model.CareerData
import com.mellatro.model.ProfileModel
import com.mellatro.model.WorkHistoryModel
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.model.ProfileViewModel
import com.mellatro.view.widget.ActionSheet
import com.mellatro.view.widget.AddCareerView
import com.mellatro.view.widget.CareerView
import com.mellatro.view.widget.SelectionItem

class CareerSettingFragment : FragmentBase(), CareerView.CareerViewCallback {
    private var model: ProfileViewModel? = null
    /**
     * Replaced wholesale on each profile emission, then changed in place by merge and remove
     * before being sent to the view model.
     */
    private var works: MutableList<CareerData> = mutableListOf()
    private var academics: MutableList<CareerData> = mutableListOf()
    private var binding by autoCleared<FragmentCareerSettingBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCareerSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity gives this fragment the same ProfileViewModel instance as other
        // users of that activity.
        model = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
        model!!.profile.observe(viewLifecycleOwner, ProfileModelObserver())
        initUIComponents()
    }

    private fun initUIComponents() {
        // The listener also fires when updateViews sets isChecked to a different value, so a
        // profile emission can itself trigger updateModel.
        binding.privacySetting.setOnCheckedChangeListener { _, _ -> updateModel() }
    }

    private fun updateModel() {
        model?.updatePrivacySetting(binding.privacySetting.isChecked)
        // Both lists are sent in full on every update, not just the changed entry.
        model?.updateCareerSetting(WorkHistoryModel.transform(works), AcademicHistoryModel.transform(academics))
    }

    private fun updateViews(isOpened: Boolean) {
        updateWorkHistories()
        updateAcademicHistories()
        // The switch is set last, after both lists are rebuilt, so an updateModel triggered by its
        // listener sends the fresh lists.
        binding.privacySetting.isChecked = isOpened
    }

    private fun academicHistoriesToCareerData(models: List<AcademicHistoryModel>): MutableList<CareerData> {
        val list = mutableListOf<CareerData>()
        models.forEach { list += (CareerData.of(it)) }
        return list
    }

    private fun workHistoriesToCareerData(models: List<WorkHistoryModel>): MutableList<CareerData> {
        val list = mutableListOf<CareerData>()
        models.forEach { list += CareerData.of(it) }
        return list
    }

    private fun updateWorkHistories() {
        // Before the view model is attached nothing is drawn.
        model ?: return
        binding.workHistories.removeAllViews()

        val view = AddCareerView(activity)
        // The suggestion highlight goes only on the add button of an empty section.
        if (isSuggestion && works.isEmpty()) {
            buildSuggestionBackground(view)
        }
        view.setOnClickListener { EditCareerActivity.start(this, CareerType.WORK) }
        for (data in works) {
            val careerView = CareerView(activity)
            binding.workHistories.addView(careerView)
            careerView.layout(data, this, true)
        }
        // The add button is always the last child, below every entry.
        binding.workHistories.addView(view)
        binding.jobLabel.visibility = if (works.isEmpty()) View.GONE else View.VISIBLE
        view.layout(getString(R.string.work_histories))
    }

    private fun updateAcademicHistories() {
        model ?: return
        binding.academicHistories.removeAllViews()

        val view = AddCareerView(activity)
        if (isSuggestion && academics.isEmpty()) {
            buildSuggestionBackground(view)
        }
        view.setOnClickListener { EditCareerActivity.start(this, CareerType.ACADEMIC) }
        for (data in academics) {
            val careerView = CareerView(activity)
            binding.academicHistories.addView(careerView)
            careerView.layout(data, this, true)
        }
        binding.academicHistories.addView(view)
        binding.academicLabel.visibility = if (academics.isEmpty()) View.GONE else View.VISIBLE
        view.layout(getString(R.string.academic_histories))
    }

    /**
     * Entries not flagged new are matched with `is`, and their fields are copied onto the list's
     * own instance; if no entry matches, nothing is added. New entries have the flag cleared and
     * are appended. The list is resorted in both cases.
     */
    private fun mergeCareerData(data: CareerData, list: MutableList<CareerData>) {
        if (!data.new) {
            for (c in list) {
                if (c.`is`(data)) {
                    c.organization = data.organization
                    c.department = data.department
                    c.position = data.position
                    c.startYear = data.startYear
                    c.startMonth = data.startMonth
                    c.endYear = data.endYear
                    c.endMonth = data.endMonth
                    break
                }
            }
        } else {
            data.new = false
            list.add(data)
        }
        sort(list)
    }

    private fun sort(list: MutableList<CareerData>) {
        list.sortWith(Comparator { d1, d2 -> compareCareer(d1, d2) })
    }

    // Newest first: descending by end date, then by start date.
    private fun compareCareer(d1: CareerData, d2: CareerData): Int {
        // Example: end dates 2020 and 2021 give a negative compareValues, which is negated to
        // positive, so 2021 sorts first. compareValues ranks null below any value, so after
        // negation entries with a null end year come before all dated ones.
        var c = compareValues(d1.endYear, d2.endYear)
        if (c != 0) {
            return -c
        }
        c = compareValues(d1.endMonth, d2.endMonth)
        if (c != 0) {
            return -c
        }
        c = compareValues(d1.startYear, d2.startYear)
        if (c != 0) {
            return -c
        }
        c = compareValues(d1.startMonth, d2.startMonth)
        return -c
    }

    private fun removeCareer(data: CareerData) {
        // Types other than WORK and ACADEMIC are ignored.
        when (data.type) {
            CareerType.WORK -> removeCareerData(works, data)
            CareerType.ACADEMIC -> removeCareerData(academics, data)
            else -> {
            }
        }
    }

    private fun removeCareerData(src: MutableList<CareerData>, target: CareerData?) {
        // Removes the first element equal to target. If none matches, the list is unchanged but
        // updateModel still runs.
        src.remove(target)
        updateModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A null intent is ignored, and requestCode and resultCode are not checked. Any result
        // carrying a CareerData is merged.
        intent ?: return

        // Requires the extra to be a CareerData; a missing extra makes the cast throw.
        val data = intent.getSerializableExtra("KEY_RESULT") as CareerData

        when (data.type) {
            CareerType.WORK -> {
                mergeCareerData(data, works)
                updateModel()
            }
            CareerType.ACADEMIC -> {
                mergeCareerData(data, academics)
                updateModel()
            }
            else -> {
            }
        }
    }

    override fun onSelect(data: CareerData) {
        // Opens the editor prefilled with this entry; the edited copy returns through
        // onActivityResult.
        EditCareerActivity.start(this, data.type, data)
    }

    override fun onMore(data: CareerData) {
        // Skipped when isCreated is false, so no sheet is shown.
        if (isCreated) {
            ActionSheet.Builder(requireActivity(), requireActivity().supportFragmentManager)
                    .item(SelectionItem.of(R.drawable.ic_comment_delete, getString(R.string.delete)))
                    .onSelectedListener(object : ActionSheet.OnSelectedListener {
                        override fun onSelect(selectedIndex: Int) {
                            // The sheet has a single item, so index 0 is delete.
                            if (selectedIndex == 0) {
                                removeCareer(data)
                            }
                        }
                    }).show()
        }
    }

    inner class ProfileModelObserver : Observer<ProfileModel?> {
        /**
         * A null profile leaves the current lists and views untouched. Otherwise, fresh lists from
         * the profile replace any unsent local changes.
         */
        override fun onChanged(profile: ProfileModel?) {
            if (profile != null) {
                works = workHistoriesToCareerData(profile.workHistories)
                academics = academicHistoriesToCareerData(profile.academicHistories)
                updateViews(profile.isOpened)
            }
        }
    }

    private val isSuggestion: Boolean
        get() = model?.withSuggestion?.value ?: false

    private fun buildSuggestionBackground(v: View) {
        // Skipped when isCreated is false, because requireContext is needed for the colour.
        if (isCreated) v.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.suggestion_background))
    }
}
