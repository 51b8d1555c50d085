/*
 * Declares a static validateId that takes an optional ShelfView and an id; its body is empty.
 */
package com.dz.business.shelf.utils

object ShelfIdValidator {
    @JvmStatic
    fun validateId(view: ShelfView?, id: String) {}
}
