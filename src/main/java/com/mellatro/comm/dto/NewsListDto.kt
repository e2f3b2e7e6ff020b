/*
 * A named list type for PickedNewsModel items that works anywhere an ArrayList works.
 */
package com.mellatro.comm.dto

import com.mellatro.model.PickedNewsModel

class NewsListDto : ArrayList<PickedNewsModel>()
