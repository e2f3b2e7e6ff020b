/*
 * Qualifier marking the CoroutineDispatcher binding that is Dispatchers.Default.
 */
package com.mellatro.coroutines

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
