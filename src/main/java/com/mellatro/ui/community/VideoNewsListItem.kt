package com.mellatro.ui.community

import com.mellatro.model.PickedNewsModel

/**
 * 動画ニュース項目
 */
class VideoNewsListItem(override val model: PickedNewsModel) : NewsListItem(model)
