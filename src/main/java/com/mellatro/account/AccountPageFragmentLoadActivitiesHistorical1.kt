package com.mellatro.account

/**
 * A no-op callback: invoking it has no effect and returns Unit.
 */
internal object AccountPageFragmentLoadActivitiesHistorical1 : Function0<Unit> {
    override fun invoke() {
    }
}
