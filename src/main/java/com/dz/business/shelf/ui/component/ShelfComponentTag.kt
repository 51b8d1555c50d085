/*
 * Empty interface with no members; it serves only as a type to implement.
 */
package com.dz.business.shelf.ui.component

interface ShelfComponentTag {

}
