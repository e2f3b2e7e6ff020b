/*
 * Plain class with no supertype whose postSequenceId defaults to null; equality is by reference
 * because it is not a data class.
 */
package com.mellatro.model.valueobject.type

class TopicPremiumEncourageOpenEventType(val postSequenceId: Int? = null)
