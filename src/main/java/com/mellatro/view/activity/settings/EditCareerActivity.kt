/*
 * Lets the user enter or edit one career entry (organization, department, position, and start and
 * end month) and returns it to the caller as an activity result. Callers launch it through the
 * companion's start overloads or intent(), passing a CareerType that sets every label and
 * placeholder, plus an optional CareerData to prefill the fields. onCreate reads the type first,
 * then the data, then fills the views. The date pickers and text fields all write into that one
 * CareerData instance. Tapping the header's end action runs save(), which copies the text fields
 * into the data, checks that the organization is filled in, and finishes with RESULT_OK.
 */
package com.mellatro.view.activity.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.appvador.common.util.Strings
import com.mellatro.R
import com.mellatro.account.data.CareerType
import com.mellatro.constants.RequestCode
import com.mellatro.databinding.ActivityEditCareerBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.CareerData
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.widget.DatePicker
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.view.widget.header.WizardHeader
import org.threeten.bp.LocalDate

class EditCareerActivity : ActivityBase() {

    companion object {
        /**
         * Public so that callers can read the returned entry from the result Intent under this
         * key.
         */
        const val KEY_RESULT = "KEY_RESULT"
        const val KEY_FROM_NEW_ARCHITECTURE = "KEY_FROM_NEW_ARCHITECTURE"

        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_DATA = "KEY_DATA"

        @JvmStatic
        fun start(activity: Activity, type: CareerType) {
            // All start overloads use REQUEST_CODE_EDIT_CAREER, so the caller's result handling
            // must check that code and read KEY_RESULT.
            activity.startActivityForResult(
                Intent(activity.applicationContext, EditCareerActivity::class.java).apply {
                    putExtra(KEY_TYPE, type)
                },
                RequestCode.REQUEST_CODE_EDIT_CAREER,
            )
        }

        @JvmStatic
        fun start(fragment: Fragment, type: CareerType) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), EditCareerActivity::class.java).apply {
                    putExtra(KEY_TYPE, type)
                },
                RequestCode.REQUEST_CODE_EDIT_CAREER,
            )
        }

        @JvmStatic
        fun start(activity: Activity, type: CareerType, data: CareerData) {
            activity.startActivityForResult(
                Intent(activity.applicationContext, EditCareerActivity::class.java).apply {
                    putExtra(KEY_TYPE, type)
                    putExtra(KEY_DATA, data)
                },
                RequestCode.REQUEST_CODE_EDIT_CAREER,
            )
        }

        @JvmStatic
        fun start(fragment: Fragment, type: CareerType, data: CareerData) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), EditCareerActivity::class.java).apply {
                    putExtra(KEY_TYPE, type)
                    putExtra(KEY_DATA, data)
                },
                RequestCode.REQUEST_CODE_EDIT_CAREER,
            )
        }

        /**
         * Builds the Intent without launching it, so the caller chooses how to start it and with
         * which request code. Only this path sets KEY_FROM_NEW_ARCHITECTURE; the start overloads
         * leave it absent, which reads as false. A null data adds no KEY_DATA extra, so the screen
         * opens empty.
         */
        @JvmStatic
        fun intent(activity: Activity, type: CareerType, data: CareerData?, fromNewArchitecture: Boolean): Intent =
            Intent(activity.applicationContext, EditCareerActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_FROM_NEW_ARCHITECTURE, fromNewArchitecture)
                data?.let { putExtra(KEY_DATA, it) }
            }
    }

    private lateinit var binding: ActivityEditCareerBinding
    private lateinit var type: CareerType
    private lateinit var data: CareerData
    /**
     * Read once, on first access in save(); a missing extra counts as false.
     */
    private val fromNewArchitecture: Boolean by lazy { intent.getBooleanExtra(KEY_FROM_NEW_ARCHITECTURE, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditCareerBinding.inflate(layoutInflater)

        // KEY_TYPE must be present: every launcher in the companion sets it, and a missing extra
        // makes this non-null cast throw.
        type = intent.getSerializableExtra(KEY_TYPE) as CareerType
        // Must run after type is assigned, because careerData() falls back to
        // CareerData.empty(type), and reading the lateinit type earlier would throw.
        data = careerData()

        initUIComponents(type)

        setContentView(binding.root)
    }

    private fun initUIComponents(type: CareerType) {

        binding.header
            .setTitle(String.format("%s\u7de8\u96c6", type.displayValue))
        binding.header.showBackButton(this)
        binding.header.setState(WizardHeader.State.END) { save() }

        binding.blockTitle.text = String.format("%s\u5165\u529b", type.displayValue)
        binding.organizationTitle.text = String.format("%s\u540d", typeName())
        binding.departmentTitle.text = type.dept
        binding.positionTitle.text = type.position
        // These type texts act as placeholders. They stay visible when the data has no start or
        // end, because the blocks below only overwrite them when data.start() or data.end()
        // returns non-null.
        binding.enrollStart.setText(type.start)
        binding.enrollEnd.setText(type.end)

        if (type === CareerType.WORK) {
            binding.positionTitle.show()
            binding.positionBorder.show()
            binding.positionBorder.show()
        } else {
            binding.positionTitle.gone()
            binding.position.gone()
            binding.positionBorder.gone()
        }

        binding.organization.setText(data.organization)
        binding.department.setText(data.department)
        binding.position.setText(data.position)

        data.start()?.let {
            binding.enrollStart.text = it
            binding.enrollStart.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT))
        }

        data.end()?.let {
            binding.enrollEnd.text = it
            binding.enrollEnd.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT))
        }

        binding.enrollStartContainer.setOnClickListener {
            hideSoftKeyboard()
            DatePicker
                .Builder(this, supportFragmentManager)
                .current(data.startYear ?: LocalDate.now().year,
                    data.startMonth ?: LocalDate.now().monthValue)
                .onSelectedListener { year, month -> setEnrollStart(year, month) }
                .show()
        }

        binding.enrollEndContainer.setOnClickListener {
            hideSoftKeyboard()
            DatePicker
                .Builder(this, supportFragmentManager)
                .current(data.endYear, data.endMonth)
                .emptyLabel(type.onGoing)
                .onSelectedListener { year, month -> setEnrollEnd(year, month) }
                .show()
        }
    }

    /**
     * If the chosen values leave data.start() null, the screen reverts to the type.start
     * placeholder in the SUB_TEXT colour. Otherwise it shows the formatted start in BLACK_TEXT.
     */
    private fun setEnrollStart(year: Int?, month: Int?) {
        data.startYear = year
        data.startMonth = month
        if (data.start() == null) {
            binding.enrollStart.text = type.start
            binding.enrollStart.setTextColor(ContextCompat.getColor(this, R.color.SUB_TEXT))
        } else {
            binding.enrollStart.text = data.start()
            binding.enrollStart.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT))
        }
    }

    /**
     * Unlike the start date, an empty end is treated as a real answer. The end text turns
     * BLACK_TEXT either way, and a null data.end() shows type.onGoing instead of the placeholder.
     */
    private fun setEnrollEnd(year: Int?, month: Int?) {
        data.endYear = year
        data.endMonth = month

        binding.enrollEnd.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT))
        if (data.end() == null) {
            binding.enrollEnd.text = type.onGoing
        } else {
            binding.enrollEnd.text = data.end()
        }
    }

    private fun save() {
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
        val intent = Intent()

        // The fields are copied into data before validation. If validation fails, the activity
        // stays open with the typed text already stored in data. The position text is copied even
        // when its field is hidden.
        data.organization = binding.organization.text.toString()
        data.department = binding.department.text.toString()
        data.position = binding.position.text.toString()

        // On failure, valid() has already shown an alert; no result is set and the screen stays
        // open for correction.
        if (!valid()) return

        if (fromNewArchitecture) {
            // 新アーキテクチャから呼び出された場合はEntityへ変換して返す
            intent.putExtra(KEY_RESULT, CareerData.convertToWorkHistoryEntity(data))
        } else {
            intent.putExtra(KEY_RESULT, data)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The safe cast means a missing or non-CareerData extra yields a blank entry for the current
     * type. This is what happens with the two start overloads that take no data.
     */
    private fun careerData(): CareerData =
        (intent.getSerializableExtra(KEY_DATA) as? CareerData)
            ?: CareerData.empty(type)

    private fun typeName(): String = type.org

    private fun valid(): Boolean {
        // Only the organization name is required; department, position and both dates may be left
        // empty.
        if (Strings.isNullOrEmpty(data.organization)) {
            Notice.alert(this, getString(R.string.edit_career_org_name_required, typeName()))
            return false
        }
        return true
    }

    /**
     * Uses the window's decor view token, so the keyboard closes even when no view has focus.
     * save() uses the focused view instead.
     */
    private fun hideSoftKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
}
