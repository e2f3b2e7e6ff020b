/*
 * A marker interface with no members that tags types such as PremiumBookGridFooter as book-grid
 * items.
 */
package com.mellatro.ui.premium

interface PremiumBookGridViewable
