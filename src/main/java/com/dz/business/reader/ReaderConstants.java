/*
 * Holds one shared integer constant, zero, for the reader code.
 */
package com.dz.business.reader;

public class ReaderConstants {
  public static final int DEFAULT_VALUE = 0;
  
}
