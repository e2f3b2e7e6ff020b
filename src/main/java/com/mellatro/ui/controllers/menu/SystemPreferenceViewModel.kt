/*
 * Supplies the app version name and build number for the system preference screen. Each tap on a
 * sub-setting (mute editing, font size, network, ads, privacy) becomes an event object posted on
 * CoroutineBus.
 */
package com.mellatro.ui.controllers.menu

import androidx.lifecycle.ViewModel

import com.mellatro.model.Device
import com.mellatro.model.valueobject.type.AdSettingsEventType
import com.mellatro.model.valueobject.type.EditMuteEventType
import com.mellatro.model.valueobject.type.FontSizeSettingsEventType
import com.mellatro.model.valueobject.type.NetworkSettingsEventType
import com.mellatro.model.valueobject.type.PrivacySettingsEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

import javax.inject.Inject

class SystemPreferenceViewModel @Inject constructor(
    device: Device
) : ViewModel() {

  val versionName = device.appVersionName()
  /**
   * Both values are read from Device once, at construction. The build number is converted to a
   * String here.
   */
  val buildNumber = device.appBuildNumber().toString()

  fun onClickGoEditMute(): Action = Action {
    CoroutineBus.send(EditMuteEventType())
  }

  fun onClickGoFontSizeSettings(): Action = Action {
    CoroutineBus.send(FontSizeSettingsEventType())
  }

  fun onClickGoNetworkSettings(): Action = Action {
    CoroutineBus.send(NetworkSettingsEventType())
  }

  fun onClickGoAdSettings(): Action = Action {
    CoroutineBus.send(AdSettingsEventType())
  }

  fun onClickGoPrivacySettings(): Action = Action {
    CoroutineBus.send(PrivacySettingsEventType())
  }
}
