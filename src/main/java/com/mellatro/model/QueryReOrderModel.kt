package com.mellatro.model

/**
 * A followed keyword's new position, sent when the keywords are reordered.
 */
class QueryReOrderModel(val id: Int, val order: Int) : ModelBase()
