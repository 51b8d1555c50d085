/*
 * Holds a category heading's id and display name, both nullable.
 */
package com.dz.business.category.ui.component

data class CategoryTitleBean(val id: String?, val name: String?)
