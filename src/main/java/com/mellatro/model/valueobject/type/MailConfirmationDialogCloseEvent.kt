package com.mellatro.model.valueobject.type

/**
 * Singleton member of the sealed mail confirmation dialog events, matched by identity.
 */
object MailConfirmationDialogCloseEvent : MailConfirmationRequestDialogEvent()
