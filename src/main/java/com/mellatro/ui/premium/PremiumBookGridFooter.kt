/*
 * A book-grid item that carries the key for requesting the next page.
 */
package com.mellatro.ui.premium

class PremiumBookGridFooter(val nextKey: String) : PremiumBookGridViewable
