/*
 * Loads pages into a view model's list. execute wraps a fetch flow so that each emitted cursor
 * page updates the last-page flags and the view model's cursors, then inserts that page's item
 * view models at the front (BACKWARD) or the end (FORWARD) around a shared loading placeholder.
 * executeIfPageLoadPosition starts further fetches only when those flags and isLoading allow it.
 * setFirstItems seeds a first page without a fetch, and reset prepares the state for reloading.
 * The flags and the page index are held in one executor instance and shared by all of these calls.
 */
package com.mellatro.ui.coroutines

import com.mellatro.model.dto.common.DirectionalPagingCursor
import com.mellatro.model.dto.common.PagingCursor
import com.mellatro.model.dto.common.PagingNextCursor
import com.mellatro.model.valueobject.common.PagingDirectionType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.DirectionalPagingViewModel
import com.mellatro.ui.controllers.common.viewmodel.LoadingItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModel
import com.mellatro.ui.controllers.common.viewmodel.PagingViewModelBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * PagingViewModel のクエリを実行するためのクラス
 *
 * スクロールの到達位置で次ページ読み込みをする場合にはスクロールが発生する度に [executeIfPageLoadPosition]
 * を呼び出す。[execute] による次ページ取得の連続リクエストを抑制するが、他の要因で重複リクエストする場合には抑制できない。
 * また追加読み込みの仕様上、一部スクロール到達位置でリクエストができない。
 *
 * 任意のタイミングでの重複リクエストを抑制するにはUI上で読み込み用のアイテムを挿入する方式ではなく、ローダビューを使う。
 * ページ読み込み完了後は読み込み用アイテムが不要なため、ローダビューがアダプターから独立しているとより適切。
 *
 * ページング機能を使うViewModelでは [execute] が排他的となるよう、[forPullRefresh] にtrueをセットする。
 * ページのquery実行に合わせて [execute] を呼び出すことで状態管理が自動で行えるため、基本外部からは触らない。
 * isLoadingなどのフラグは必ず、[execute] 内で変えること。
 *
 * FIXME: [executeIfPageLoadPosition] はスクロールの到達位置を判定するだけで、Query実行を保証してないので関数名変えたほうがいいかも
 */
class PagingExecutor {

    /**
     * Set to true before calling execute for a pull-to-refresh; execute then clears the list when
     * the page arrives and passes isLoadingForRefresh to loading instead of isLoading.
     * onCompletion sets it back to false.
     */
    var forPullRefresh = false
    /**
     * Stays true until setFirstItems runs or a non-refresh execute completes; while true, execute
     * wraps the flow with loading and takes directional cursors from both ends.
     */
    private var isFirstPage = true
    private var isLastPageForNext = false
    private var isLastPageForPrev = false
    /**
     * Set when execute is called and cleared in onCompletion, so executeIfPageLoadPosition starts
     * no second fetch while one is in flight.
     */
    private var isLoading = false

    /**
     * Page number passed to createItemViewModels: 0 for the first execute after reset, then 1, 2
     * and so on; setFirstItems uses up 0, so the first fetched page after it gets 1.
     */
    private var index = 0

    /**
     * @param direction 取得データが過去か未来のどちらの方向か決めるためのもの
     * @param fetchList 次ページを取得する fetch 関数をもつ lambda
     */
    fun executeIfPageLoadPosition(
        isPageLoadPosition: Boolean,
        direction: PagingDirectionType = PagingDirectionType.FORWARD,
        fetchList: () -> Unit
    ) {
        // Example: with direction BACKWARD and isLastPageForPrev true, canLoadMore is false, so
        // fetchList is skipped even at the load position.
        val canLoadMore = when (direction) {
            PagingDirectionType.FORWARD -> !isLastPageForNext
            PagingDirectionType.BACKWARD -> !isLastPageForPrev
        }
        if (isPageLoadPosition && canLoadMore && !isLoading) {
            fetchList()
        }
    }

    /**
     * @param direction 取得リスト結果を先頭と末尾のどちらに追加するべきかを決めるためのもの
     * @param fetchList 次ページを取得する fetch 関数をもつ lambda
     * @param createItemViewModels DTO から ViewModel 群を生成する lambda
     */
    fun <R : PagingCursor> execute(
        viewModel: PagingViewModelBase,
        direction: PagingDirectionType = PagingDirectionType.FORWARD,
        fetchList: () -> Flow<R>,
        createItemViewModels: (R, Int) -> List<CollectionItemViewModel>,
        onPostSuccess: ((Boolean) -> Unit)? = null,
        onDirectionalPostSuccess: ((Boolean, Boolean) -> Unit)? = null
    ): Flow<R> {
        // Set before the returned flow is collected, so scroll checks already see a load in
        // progress.
        isLoading = true
        if (forPullRefresh) {
            viewModel.isLoadingForRefresh.set(false)
        }
        return fetchList()
            .onEach { result ->
                when (result) {
                    is PagingNextCursor -> {
                        // A null next cursor marks the last forward page, which also stops
                        // addLoadingItemForNext from appending the placeholder.
                        isLastPageForNext = (result.nextCursor == null)
                        if (viewModel is PagingViewModel) {
                            viewModel.nextCursor = result.nextCursor
                        }
                    }
                    is DirectionalPagingCursor -> {
                        if (viewModel is DirectionalPagingViewModel) {
                            // The first directional page knows both ends, so both flags and both
                            // cursors are set; the direction branch below then sets one side
                            // again.
                            if (isFirstPage) {
                                isLastPageForPrev = (result.backwardCursor == null)
                                isLastPageForNext = (result.forwardCursor == null)
                                viewModel.backwardCursor = result.backwardCursor
                                viewModel.forwardCursor = result.forwardCursor
                            }
                            when (direction) {
                                PagingDirectionType.BACKWARD -> {
                                    isLastPageForPrev = (result.backwardCursor == null)
                                    viewModel.backwardCursor = result.backwardCursor
                                }
                                PagingDirectionType.FORWARD -> {
                                    isLastPageForNext = (result.forwardCursor == null)
                                    viewModel.forwardCursor = result.forwardCursor
                                }
                            }
                        }
                    }
                }

                // The old items are cleared only when the refreshed page arrives, so they stay
                // visible while the fetch runs.
                if (forPullRefresh) {
                    viewModel.viewModels.clear()
                }
                // The placeholder is removed before inserting, so it cannot end up between old and
                // new items; addLoadingItemIfNeeded puts it back at each end that can still load.
                removeLoadingItem(viewModel)

                // index++ passes the current value and then advances it for the next page.
                val items = createItemViewModels.invoke(result, index++)

                when (direction) {
                    PagingDirectionType.BACKWARD -> viewModel.viewModels.addAll(0, items)
                    PagingDirectionType.FORWARD -> viewModel.viewModels.addAll(items)
                }
                addLoadingItemIfNeeded(viewModel)
                if (onPostSuccess != null) {
                    onPostSuccess.invoke(isLastPageForNext)
                } else {
                    onDirectionalPostSuccess?.invoke(isLastPageForPrev, isLastPageForNext)
                }
            }
            .run {
                // Only a first page or a refresh goes through loading; later pages rely on the
                // in-list placeholder.
                if (!isFirstPage) {
                    this
                } else if (forPullRefresh) {
                    loading(viewModel.isLoadingForRefresh)
                } else {
                    loading(viewModel.isLoading)
                }
            }
            .onCompletion {
                // A completed refresh leaves isFirstPage true, so the next execute is handled as a
                // first page again; any other completion marks later calls as subsequent pages.
                isFirstPage = forPullRefresh
                forPullRefresh = false
                viewModel.isEmpty.set(viewModel.viewModels.isEmpty())
                isLoading = false
                // A non-null cause means the flow failed or was cancelled, so the placeholder is
                // removed instead of being left in the list.
                if (it != null) {
                    removeLoadingItem(viewModel)
                }
            }
    }

    /**
     * Clears the flags, the page index and the view model's cursors before reloading from the
     * start; the item list is left untouched.
     */
    fun reset(viewModel: PagingViewModelBase) {
        isFirstPage = true
        isLastPageForNext = false
        isLoading = false
        index = 0
        when (viewModel) {
            is PagingViewModel -> viewModel.nextCursor = null
            is DirectionalPagingViewModel -> {
                viewModel.backwardCursor = null
                viewModel.forwardCursor = null
            }
        }
    }

    /**
     * Accepts a page obtained outside execute: it advances index, appends the items, copies flags
     * and cursors from the cursor, adds placeholders, and makes later execute calls non-first
     * pages.
     */
    fun setFirstItems(
        viewModel: PagingViewModelBase,
        cursor: PagingCursor,
        items: List<CollectionItemViewModel>
    ) {
        index++
        viewModel.viewModels.addAll(items)

        when (cursor) {
            is PagingNextCursor -> {
                isLastPageForNext = (cursor.nextCursor == null)
                if (viewModel is PagingViewModel) {
                    viewModel.nextCursor = cursor.nextCursor
                }
            }
            is DirectionalPagingCursor -> {
                isLastPageForPrev = (cursor.backwardCursor == null)
                isLastPageForNext = (cursor.forwardCursor == null)
                if (viewModel is DirectionalPagingViewModel) {
                    viewModel.backwardCursor = cursor.backwardCursor
                    viewModel.forwardCursor = cursor.forwardCursor
                }
            }
        }

        addLoadingItemIfNeeded(viewModel)
        isFirstPage = false
    }

    private fun addLoadingItemIfNeeded(viewModel: PagingViewModelBase) {
        // An empty list gets no placeholder, so an empty result shows no loading row.
        if (viewModel.viewModels.isEmpty()) {
            return
        }
        when (viewModel) {
            is PagingViewModel -> addLoadingItemForNext(viewModel)
            is DirectionalPagingViewModel -> {
                addLoadingItemForPrev(viewModel)
                addLoadingItemForNext(viewModel)
            }
        }
    }

    private fun addLoadingItemForPrev(viewModel: PagingViewModelBase) {
        if (!isLastPageForPrev) {
            viewModel.viewModels.add(0, LoadingItemViewModel.instance)
        }
    }

    private fun addLoadingItemForNext(viewModel: PagingViewModelBase) {
        if (!isLastPageForNext) {
            viewModel.viewModels.add(LoadingItemViewModel.instance)
        }
    }

    fun removeLoadingItem(viewModel: PagingViewModelBase) {
        when (viewModel) {
            is PagingViewModel -> viewModel.viewModels.remove(LoadingItemViewModel.instance)
            is DirectionalPagingViewModel -> {
                // Called twice because a directional list may hold the shared instance at both the
                // start and the end, and each remove drops only the first occurrence.
                viewModel.viewModels.remove(LoadingItemViewModel.instance)
                viewModel.viewModels.remove(LoadingItemViewModel.instance)
            }
        }
    }
}
