/*
 * Declares an empty final class with no members or behaviour.
 */
package com.dz.reader;

public final class ReaderPlaceholder {
}
