/*
 * Declares a single no-argument hook, uncached, for implementers.
 */
package com.mellatro.repository.cache

/**
 * キャッシュ可能
 */
interface Cacheable {

    fun uncached()
}
