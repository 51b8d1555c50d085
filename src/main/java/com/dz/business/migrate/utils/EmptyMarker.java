/*
 * A final class with no members and no behaviour.
 */
package com.dz.business.migrate.utils;

public final class EmptyMarker {

}
