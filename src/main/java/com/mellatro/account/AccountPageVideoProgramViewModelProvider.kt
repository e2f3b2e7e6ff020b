/*
 * Resolves the VideoProgramViewModel held in the owner fragment's ViewModelStore; the account page
 * factory runs only when that store has no instance yet, so repeated invocations return the same
 * view model.
 */
package com.mellatro.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.mellatro.ui.video.VideoProgramViewModel
import kotlin.jvm.functions.Function0

class AccountPageVideoProgramViewModelProvider(private val ownerFragment: Fragment, private val accountPageFragment: AccountPageFragment) : Function0<VideoProgramViewModel> {
    override fun invoke(): VideoProgramViewModel {
        return ViewModelProvider(ownerFragment as ViewModelStoreOwner, AccountPageVideoProgramViewModelFactory(accountPageFragment)).get(VideoProgramViewModel::class.java)
    }
}
