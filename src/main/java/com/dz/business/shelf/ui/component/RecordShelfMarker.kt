/*
 * Declares an empty marker interface with no members, which adds no behavior to implementers.
 */
package com.dz.business.shelf.ui.component

interface RecordShelfMarker
