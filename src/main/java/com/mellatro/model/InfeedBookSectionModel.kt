package com.mellatro.model

/**
 * A book shown inside the news feed: its cover, a trailer link and some of its articles.
 */
class InfeedBookSectionModel : PickedModel() {
    init {
        type = PickedModelType.INFEED_BOOK_SECTION
    }

    var bookId: Int? = null
    var title: String? = null
    var categoryName: String? = null
    var imageUrl: String? = null
    var backgroundColor: String? = null
    var trailer: String? = null
    var trailerText: String? = null
    var contents: List<PickedNewsModel> = ArrayList()
    var user: UserModel? = null
    var userText: String? = null
}
