/*
 * Connects the recruiting and leaflet Comm classes to callers that use LogicListener. Each method
 * builds a new Comm object and wraps the caller's listener in a CommListener. That wrapper passes
 * success and failure on without changing them, except that deleteApplications turns the response
 * into Unit.
 */
package com.mellatro.logic

import com.mellatro.comm.CommListener
import com.mellatro.comm.cmp.CreatorLeafletComm
import com.mellatro.comm.cmp.LeafletComm
import com.mellatro.comm.cmp.RecruitingComm
import com.mellatro.model.cmp.LeafletDto
import com.mellatro.model.cmp.recruiting.ApplicantDto

object RecruitingLogic {
    fun retrieveLeaflet(news: Int, listener: LogicListener<LeafletDto>) {
        // The news id goes in the parameter map under the key "newsId".
        LeafletComm().get(
            object : CommListener<LeafletDto> {
                override fun onSuccess(response: LeafletDto?) {
                    listener.onSuccess(response)
                }

                override fun onFailure(e: Throwable?, response: LeafletDto?) {
                    listener.onFailure(e, response)
                }
            },
            mapOf("newsId" to news)
        )
    }

    fun retrieveCreatorLeaflet(creator: Int, listener: LogicListener<LeafletDto>) {
        // Unlike retrieveLeaflet, the creator id goes to the Comm constructor and no parameter map
        // is passed.
        CreatorLeafletComm(creator).get(
            object : CommListener<LeafletDto> {
                override fun onSuccess(response: LeafletDto?) {
                    listener.onSuccess(response)
                }

                override fun onFailure(e: Throwable?, response: LeafletDto?) {
                    listener.onFailure(e, response)
                }
            }
        )
    }

    fun retrieveApplications(listener: LogicListener<ApplicantDto>) {
        RecruitingComm().get(
            object : CommListener<ApplicantDto> {
                override fun onSuccess(response: ApplicantDto?) {
                    listener.onSuccess(response)
                }

                override fun onFailure(e: Throwable?, response: ApplicantDto?) {
                    listener.onFailure(e, response)
                }
            }
        )
    }

    fun deleteApplications(listener: LogicListener<Unit>) {
        // The ApplicantDto returned by del is discarded, and Unit is passed to the listener on
        // both success and failure.
        RecruitingComm().del(
            object : CommListener<ApplicantDto> {
                override fun onSuccess(response: ApplicantDto?) {
                    listener.onSuccess(Unit)
                }

                override fun onFailure(e: Throwable?, response: ApplicantDto?) {
                    listener.onFailure(e, Unit)
                }
            }
        )
    }
}
