package com.mellatro.model.valueobject.type

/**
 * Sealed root for mail confirmation dialog events, letting when expressions over it be exhaustive.
 */
sealed class MailConfirmationRequestDialogEvent
