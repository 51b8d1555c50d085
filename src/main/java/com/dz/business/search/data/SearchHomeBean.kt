/*
 * Pairs a nullable recommended-book list with a nullable word list.
 */
package com.dz.business.search.data

data class SearchHomeBean(
    var recommendBookVoList: List<RecommendBookVo>?,
    var words: List<Word>?,
) : BaseSearchBean()
