/*
 * Declares an empty, deprecated CollectionItemViewModel that carries no state or behavior.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

@Deprecated(message = "未実装の場合にクラッシュさせない用（実装完了次第削除）")
class DummySectionItemViewModel: CollectionItemViewModel
