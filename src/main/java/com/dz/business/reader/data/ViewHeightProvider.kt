/*
 * Lets a type report its height as a Float; TextActionAct returns 45 dp converted to pixels.
 */
package com.dz.business.reader.data

interface ViewHeightProvider {
    val viewHeight: Float
}
