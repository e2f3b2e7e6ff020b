/*
 * Turns a list of label/value entries into rows for one of three picker dialogs, and sends a
 * tapped row's value back to the view model. normalize picks the header and row kind from a
 * DialogType, then builds each row through the matching Type constant. Each text row stores its
 * Type constant, whose name the adapter passes back as the click tag. onOnlyTextClick turns that
 * tag back into a Type with getType. It then posts the value to the matching view model field and
 * dismisses the fragment.
 */
package com.mellatro.ui.profile.data

import com.mellatro.R
import com.mellatro.model.LabelValueDto
import com.mellatro.ui.profile.LabelValueBottomSheetDialogFragment
import com.mellatro.ui.profile.data.LabelValueContextMenuAdapter.Header
import com.mellatro.ui.profile.data.LabelValueContextMenuAdapter.OnlyText
import com.mellatro.ui.profile.data.LabelValueContextMenuAdapter.SimpleAdapterListener
import com.mellatro.ui.profile.data.LabelValueContextMenuAdapter.SimpleItemable
import com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel

/**
 * Receives taps on text rows from LabelValueContextMenuAdapter. It holds the view model that
 * receives the choice and the bottom sheet to close afterwards.
 */
class LabelValueContextItems(
    private val viewModel: LabelValueContextMenuViewModel,
    private val fragment: LabelValueBottomSheetDialogFragment
) : SimpleAdapterListener {

    /**
     * The tag is the name of an OnlyText item's type, set in OnlyTextViewHolder. For example,
     * "GENDER_CATEGORY" posts to onSelectGenderCategory and closes the sheet. getType throws for a
     * string that matches no constant, and header tags fall into the empty else.
     */
    override fun onOnlyTextClick(position: Int, value: LabelValueDto, tag: String) {
        when(Type.getType(tag)){
            Type.JOB_CATEGORY -> {
                viewModel.onSelectJobCategory.postValue(value)
                // The value is posted before dismiss, so one tap both records the choice and
                // closes the sheet.
                fragment.dismiss()
            }

            Type.INDUSTRY_CATEGORY -> {
                viewModel.onSelectIndustryCategory.postValue(value)
                fragment.dismiss()
            }

            Type.GENDER_CATEGORY -> {
                viewModel.onSelectGenderCategory.postValue(value)
                fragment.dismiss()
            }
            else -> {}
        }
    }

    /**
     * Each constant builds its own row item. Header constants ignore the dto and return a Header
     * with a fixed string resource, while category constants wrap the dto in an OnlyText that
     * stores the constant itself.
     */
    enum class Type {
        JOB_CATEGORY_HEADER {
            override fun inflate(labelValueDto: LabelValueDto?): SimpleItemable {
                return Header(
                    stringId = R.string.simplified_profile_dialog_job_category_title
                )
            }
            // The match is exact and case-sensitive against the constant's own name, the same
            // string OnlyTextViewHolder sends as the tag.
            override fun isMine(tag: String): Boolean {
                return tag == name
            }
        },
        INDUSTRY_CATEGORY_HEADER {
            override fun inflate(labelValueDto: LabelValueDto?): SimpleItemable {
                return Header(
                    stringId = R.string.simplified_profile_dialog_industry_category_title
                )
            }
            override fun isMine(tag: String): Boolean {
                return tag == name
            }
        },
        GENDER_HEADER {
            override fun inflate(labelValueDto: LabelValueDto?): SimpleItemable {
                return Header(
                    stringId = R.string.gender
                )
            }
            override fun isMine(tag: String): Boolean {
                return tag == name
            }
        },
        INDUSTRY_CATEGORY {
            override fun inflate(labelValueDto: LabelValueDto?): SimpleItemable {
                // The !! throws NullPointerException if inflate gets null here; normalize passes
                // null only to header constants.
                return OnlyText(
                    labelValueDto = labelValueDto!!,
                    type = this
                )
            }
            override fun isMine(tag: String): Boolean {
                return tag == name
            }
        },
        JOB_CATEGORY {
            override fun inflate(labelValueDto: LabelValueDto?): SimpleItemable {
                return OnlyText(
                    labelValueDto = labelValueDto!!,
                    type = this
                )
            }
            override fun isMine(tag: String): Boolean {
                return tag == name
            }
        },
        GENDER_CATEGORY {
            override fun inflate(labelValueDto: LabelValueDto?): SimpleItemable {
                return OnlyText(
                    labelValueDto = labelValueDto!!,
                    type = this
                )
            }
            override fun isMine(tag: String): Boolean {
                return tag == name
            }
        };

        abstract fun inflate(labelValueDto: LabelValueDto?): SimpleItemable
        abstract fun isMine(tag: String): Boolean

        companion object {
            /**
             * Finds a constant by its position in declaration order, so reordering the entries
             * changes which number maps to which. A number outside 0 to 5, such as 6, throws.
             */
            @Throws(Exception::class)
            fun of(ordinal: Int): Type {
                return Type.values().firstOrNull { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
            }
            /**
             * Scans constants in declaration order and returns the first whose isMine accepts the
             * tag. Names are unique, so at most one can match.
             */
            fun getType(tag: String): Type {
                return Type.values().firstOrNull { it.isMine(tag) }
                    ?: throw Exception("unknown type")
            }
        }
    }

    companion object {
        /**
         * Emits the header first, then one row per dto in input order. For example,
         * GENDER_CATEGORY with two dtos gives three items: Header(R.string.gender),
         * OnlyText(dto1), OnlyText(dto2). An empty list gives only the header.
         */
        @JvmStatic
        fun normalize(
            dialogType: DialogType,
            labelValueList: List<LabelValueDto>
        ): ArrayList<SimpleItemable> {
            val items = ArrayList<SimpleItemable>()

            // There is no else branch, so a DialogType constant added without its own branch would
            // produce an empty list.
            when {
                dialogType == DialogType.JOB_CATEGORY -> {
                    items.add(Type.JOB_CATEGORY_HEADER.inflate(null))

                    // map runs only for its side effect of adding to items; the list it returns is
                    // thrown away.
                    labelValueList.map { dto ->
                        items.add(
                            Type.JOB_CATEGORY.inflate(dto)
                        )
                    }
                }

                dialogType ==  DialogType.INDUSTRY_CATEGORY -> {
                    items.add(Type.INDUSTRY_CATEGORY_HEADER.inflate(null))

                    labelValueList.map { dto ->
                        items.add(
                            Type.INDUSTRY_CATEGORY.inflate(dto)
                        )
                    }
                }
                dialogType ==  DialogType.GENDER_CATEGORY -> {
                    items.add(Type.GENDER_HEADER.inflate(null))

                    labelValueList.map { dto ->
                        items.add(
                            Type.GENDER_CATEGORY.inflate(dto)
                        )
                    }
                }
            }

            return items
        }
    }

    /**
     * Chooses which header and row pair normalize emits. It is separate from Type, which names
     * individual row kinds.
     */
    enum class DialogType {
        JOB_CATEGORY,
        INDUSTRY_CATEGORY,
        GENDER_CATEGORY
    }
}
