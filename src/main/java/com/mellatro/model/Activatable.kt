/*
 * Exposes the optional dates on which something was activated and deactivated.
 */
package com.mellatro.model

import java.util.Date

interface Activatable {
  val activatedDate: Date?
  val deactivatedDate: Date?
}
