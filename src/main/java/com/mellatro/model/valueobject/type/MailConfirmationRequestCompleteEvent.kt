package com.mellatro.model.valueobject.type

/**
 * Singleton mail confirmation dialog event that a when over the sealed parent can match.
 */
object MailConfirmationRequestCompleteEvent : MailConfirmationRequestDialogEvent()
