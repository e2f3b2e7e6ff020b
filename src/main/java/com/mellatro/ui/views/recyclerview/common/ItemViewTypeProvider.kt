package com.mellatro.ui.views.recyclerview.common

import androidx.annotation.LayoutRes
import androidx.databinding.library.baseAdapters.BR

import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

/**
 * CollectionItemViewModelに対するLayoutResProviderインターフェース
 */
interface ItemViewTypeProvider {
    /**
     * レイアウトのResIDを取得する
     */
    @LayoutRes
    fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int

    /**
     * DataBindingのitem binding variable idを返す
     */
    fun getBindingVariableId(modelCollectionItem: CollectionItemViewModel): Int = BR.viewModel
}
