/*
 * Clears the view model's mail confirmation request flag and ignores the Unit argument.
 */
package com.mellatro.view.model

internal class MailConfirmationRequestFlagClearer(private val viewModel: MainViewModel) {
    suspend fun invoke(value: Unit) {
        viewModel.clearMailConfirmationRequestFlag()
    }
}
