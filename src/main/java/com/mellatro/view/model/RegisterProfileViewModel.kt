package com.mellatro.view.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.RegisterProfileDto
import com.mellatro.comm.self.RegisterProfileComm
import com.mellatro.model.RegisterProfileModel

class RegisterProfileViewModel : ViewModel() {
    var profile = MutableLiveData<RegisterProfileModel>()

    /**
     * Loading starts as soon as the view model is created. Observers see a value only after a
     * successful response; a failure shows the error dialog.
     */
    init {
        load()
    }

    private fun load() {
        val comm = RegisterProfileComm()
        comm.get(object : CommListener<RegisterProfileDto> {
            override fun onSuccess(dto: RegisterProfileDto) {
                profile.value = RegisterProfileModel.of(dto)
            }

            override fun onFailure(t: Throwable, dto: RegisterProfileDto?) {
                MellaTroApplication.getInstance().showErrorDialog(t)
            }
        })
    }
}
