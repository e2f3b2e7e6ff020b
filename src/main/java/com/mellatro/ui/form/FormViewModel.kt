/*
 * Fetches an access token through CmpLogic's callback API and exposes it as LiveData. A null
 * result or a failure posts nothing, so observers get no token in that case.
 */
package com.mellatro.ui.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mellatro.logic.CmpLogic
import com.mellatro.logic.LogicListener
import com.mellatro.model.AccessToken
import javax.inject.Inject

/**
 * フォーム用.
 *
 * @property cmpLogic CmpLogic
 */
class FormViewModel @Inject constructor(private val cmpLogic: CmpLogic) : ViewModel() {
    private val _accessToken = MutableLiveData<AccessToken>()
    val accessToken: LiveData<AccessToken> = _accessToken

    /** アクセストークンをロード. */
    fun loadAccessToken() {
        cmpLogic.getToken(object : LogicListener<AccessToken> {
            override fun onSuccess(result: AccessToken?) {
                if (result == null) return

                // postValue may be called from any thread. If several results arrive before the
                // main thread runs, only the last one is delivered.
                _accessToken.postValue(result)
            }

            // The error and any cached token are dropped. The fragment then loads no form unless
            // an earlier token was already posted.
            override fun onFailure(error: Throwable?, cached: AccessToken?) {
            }
        })
    }
}
