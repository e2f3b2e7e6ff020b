/*
 * Stateless reply screen lifecycle event; its instances compare by identity, not value.
 */
package com.mellatro.model.valueobject.type

class ReplyScreenCloseEventType : ReplyScreenLifeCycleEvent
