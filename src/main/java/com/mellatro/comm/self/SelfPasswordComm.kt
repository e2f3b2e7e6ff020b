/*
 * Binds CommBaseWithResponse to ResponseMessageModel and UserPasswordModel, passing
 * ResponseMessageModel's class and adding nothing.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBaseWithResponse
import com.mellatro.model.ResponseMessageModel
import com.mellatro.model.UserPasswordModel

class SelfPasswordComm : CommBaseWithResponse<ResponseMessageModel, UserPasswordModel>(ResponseMessageModel::class.java)
