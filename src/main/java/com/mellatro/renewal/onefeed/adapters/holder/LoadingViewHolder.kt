/*
 * Loading row holder that, when bound, asks the listener to load more using the row's cursor.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowFeedLoadingBinding
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter

class LoadingViewHolder(private val binding: RowFeedLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OneFeedAdapter.Loading, listener: OneFeedAdapter.SectionListener) {
        // Posted to run after the current bind; a null nextCursor requests nothing.
        Handler().post {
            item.nextCursor?.let {
                listener.onLoadMore(it)
            }
        }
    }
}
