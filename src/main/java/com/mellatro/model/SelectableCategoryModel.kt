package com.mellatro.model

/**
 * A category with the selection state of its list row.
 */
class SelectableCategoryModel(val model: CategoryModel, var isSelected: Boolean = false) : ModelBase()
