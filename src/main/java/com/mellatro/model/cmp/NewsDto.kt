package com.mellatro.model.cmp

import com.mellatro.model.ModelBase

/**
 * リーフレットに紐づく記事
 */
class NewsDto : ModelBase()
