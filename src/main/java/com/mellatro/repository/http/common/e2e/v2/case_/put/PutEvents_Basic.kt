/*
 * Bundles the expected LAUNCH, LIKE and PICK event lists into one ExpectedObject, and data-class
 * equality compares each list element by element, in order.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.put

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.Launch
import com.mellatro.repository.http.common.e2e.v2.valueObject.LikeAsNormalUser
import com.mellatro.repository.http.common.e2e.v2.valueObject.Pick

data class PutEvents_Basic(val LAUNCH: List<Launch>, val LIKE: List<LikeAsNormalUser>, val PICK: List<Pick>) : ExpectedObject
