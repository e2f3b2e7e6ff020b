/*
 * Declares a CommBase typed to DeviceModel that adds nothing to the base class.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBase
import com.mellatro.model.DeviceModel

class SelfDevicesComm : CommBase<DeviceModel>(DeviceModel::class.java)
