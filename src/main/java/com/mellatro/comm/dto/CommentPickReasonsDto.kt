/*
 * Serializable list of pick reasons; it adds no members of its own to ArrayList.
 */
package com.mellatro.comm.dto

import java.io.Serializable
import java.util.ArrayList

class CommentPickReasonsDto : ArrayList<CommentPickReasonDto>(), Serializable
