/*
 * Two data-free constants, declared in the order MORNING then EVENING.
 */
package com.mellatro.constants;

public enum TimeWindow {
    MORNING,
    EVENING,
}
