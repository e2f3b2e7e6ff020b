/*
 * A NotificationDto subtype that adds no fields, so it is told apart from other notifications by
 * its type alone.
 */
package com.mellatro.comm.dto

class RecruitingNotificationDto : NotificationDto()
