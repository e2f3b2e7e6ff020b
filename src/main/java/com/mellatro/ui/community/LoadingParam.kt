/*
 * Wraps a single fromKey string, which news rows hold as their loadingParam.
 */
package com.mellatro.ui.community

data class LoadingParam(val fromKey: String)
