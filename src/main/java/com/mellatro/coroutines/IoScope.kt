/*
 * Qualifier marking the singleton scope built on the IO dispatcher.
 */
package com.mellatro.coroutines

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoScope
