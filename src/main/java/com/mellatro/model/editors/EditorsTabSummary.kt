/*
 * Carries the editors tab's picked models as one list, which may be null.
 */
package com.mellatro.model.editors

import com.mellatro.model.ModelBase
import com.mellatro.model.PickedModel

class EditorsTabSummary : ModelBase() {
    var summaries: List<PickedModel>? = null
}
