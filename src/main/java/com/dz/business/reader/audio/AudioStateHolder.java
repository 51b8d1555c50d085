/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.dz.business.reader.audio;

public final class AudioStateHolder {

}
