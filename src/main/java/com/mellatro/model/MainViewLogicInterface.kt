/*
 * Declares two setters, each taking a nullable Int named news.
 */
package com.mellatro.model

interface MainViewLogicInterface {
    fun setNewsBodyForShowingAfterRegister(news: Int?)
    fun setNewsForShowingAfterRegister(news: Int?)
}
