/*
 * Finds a client by its class; the reified extension below lets callers leave out the Class
 * argument.
 */
package com.mellatro.common.infrastructures.http

interface HttpClientLocator {
    fun <T> lookup(clazz: Class<T>): T
}

inline fun <reified T> HttpClientLocator.lookup(): T = lookup(T::class.java)
