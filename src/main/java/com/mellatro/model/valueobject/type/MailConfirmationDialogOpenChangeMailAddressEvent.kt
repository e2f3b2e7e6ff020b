package com.mellatro.model.valueobject.type

/**
 * Singleton mail confirmation dialog event, so all uses share one instance.
 */
object MailConfirmationDialogOpenChangeMailAddressEvent : MailConfirmationRequestDialogEvent()
