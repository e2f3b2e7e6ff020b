/*
 * Binds CommBase to a TabDto array response and adds nothing else.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBase
import com.mellatro.model.TabDto

class SelfSettingsTabsActiveComm : CommBase<Array<TabDto>>(Array<TabDto>::class.java)
