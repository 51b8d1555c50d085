/*
 * Declares no members, so implementing it adds no behaviour at all.
 */
package com.dz.business.shelf.ui.component

interface ShelfComponentMarker {

}
