/*
 * Posts a FirebasePredictions model as the request body to /firebase-predictions, with a null
 * listener, so no callback is given.
 */
package com.mellatro.comm.predictions

import com.mellatro.comm.CommBase
import com.mellatro.comm2.firebase.FirebasePredictions

class PredictionsComm : CommBase<Void>(Void::class.java) {

    fun post(model: FirebasePredictions) {
        super.post(requestOfPost().withBody(model), null)
    }

    override fun getPath(): String {
        return "/firebase-predictions"
    }
}
