/*
 * Open marker interface, so a when expression over it needs an else branch.
 */
package com.mellatro.model.valueobject.type

interface ReplyScreenLifeCycleEvent
