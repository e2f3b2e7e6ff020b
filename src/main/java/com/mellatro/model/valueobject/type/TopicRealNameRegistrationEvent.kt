package com.mellatro.model.valueobject.type

// 本人確認
object TopicRealNameRegistrationEvent : TopicCommentLifecycleEvent()
