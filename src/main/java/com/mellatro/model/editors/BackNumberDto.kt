/*
 * Holds one back-number entry's title, image, book id, link and subtitle; the strings must be set
 * before they are read.
 */
package com.mellatro.model.editors

import com.mellatro.model.ModelBase

class BackNumberDto : ModelBase() {
    lateinit var title: String
    lateinit var image: String
    var bookId: Int = 0
    lateinit var link: String
    lateinit var subTitle: String
}
