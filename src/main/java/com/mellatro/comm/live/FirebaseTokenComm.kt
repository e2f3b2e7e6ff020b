/*
 * CommBase subclass typed to FirebaseTokenDto, adding nothing beyond the type argument.
 */
package com.mellatro.comm.live

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.FirebaseTokenDto

class FirebaseTokenComm : CommBase<FirebaseTokenDto>(FirebaseTokenDto::class.java)
