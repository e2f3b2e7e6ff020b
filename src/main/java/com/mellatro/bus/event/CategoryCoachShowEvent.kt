/*
 * Carries no data, so the class type alone is the signal.
 */
package com.mellatro.bus.event

class CategoryCoachShowEvent
