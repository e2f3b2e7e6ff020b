/*
 * Adds no members to Action; it serves only to tag actions.
 */
package com.mellatro.tracking.action

interface MellaTroSearchAction : Action
