/*
 * Saves the activity's model into a Bundle under the key "model" and reads it back, using the
 * class-name prefix held in H. Both save and restore also call the parent injector, so state from
 * superclasses is kept too.
 */
package com.mellatro.view.activity.watch

import android.os.Bundle
import com.mellatro.model.SearchedNewsModel
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `SimilarChildNewsActivity$$Icepick`<T : SimilarChildNewsActivity> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("com.mellatro.view.activity.watch.SimilarChildNewsActivity\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // With no saved state, model is left as it is and the parent restore is skipped as well.
        if (state == null) {
            return
        }
        target.model = H.getSerializable(state, "model") as SearchedNewsModel?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putSerializable(state, "model", target.model)
    }
}
