package com.mellatro.model

import java.util.Date

/**
 * Implementors must always supply both dates, since neither may be null.
 */
interface Activatable {
  val activatedDate: Date
  val deactivatedDate: Date
}
