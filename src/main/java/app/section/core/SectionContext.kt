/*
 * Pairs a SectionInfo with a PlatInfo as read-only properties and adds no behavior.
 */
package app.section.core

import tts.xo.base.PlatInfo
import tts.xo.base.SectionInfo

class SectionContext(
    val sectionInfo: SectionInfo,
    val platInfo: PlatInfo,
) {


}
