/*
 * Builds a singleton CoroutineScope for each qualifier on the matching qualified dispatcher; the
 * SupervisorJob means one failed child coroutine does not cancel the scope or its siblings.
 */
package com.mellatro.coroutines

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesScopesModule {

    @DefaultScope
    @Singleton
    @Provides
    fun providesCoroutineDefaultScope(
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    @IoScope
    @Singleton
    @Provides
    fun providesCoroutineIoScope(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
