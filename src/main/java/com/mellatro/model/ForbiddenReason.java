/*
 * Lists the three reason values, NONE, PAYMENT and FOLLOW, in that order.
 */
package com.mellatro.model;

public enum ForbiddenReason {
    NONE, PAYMENT, FOLLOW;
}
