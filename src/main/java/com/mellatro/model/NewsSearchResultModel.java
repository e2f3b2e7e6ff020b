package com.mellatro.model;

import com.mellatro.comm.dto.SearchedDto;

/**
 * 記事コンテンツの検索結果
 */
public class NewsSearchResultModel extends SearchResultModel<SearchedDto> {

}
