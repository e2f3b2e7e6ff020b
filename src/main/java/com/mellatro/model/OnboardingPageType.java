/*
 * Lists the onboarding page kinds: a default page and a push page.
 */
package com.mellatro.model;

/**
 * オンボーディングページの種別
 */
public enum OnboardingPageType {
    DEFAULT,
    PUSH,
}
