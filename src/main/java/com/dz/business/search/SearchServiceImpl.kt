/*
 * SearchService implementation with no members, registered by SearchModule.
 */
package com.dz.business.search

import com.dz.business.base.search.SearchService

class SearchServiceImpl : SearchService {
}
