/*
 * Binds CommBase to a Void response, with no overrides or members.
 */
package com.mellatro.comm.social

import com.mellatro.comm.CommBase

class SocialLinkedinComm : CommBase<Void>(Void::class.java)
