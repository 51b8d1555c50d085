package reader.xo.icu

import java.io.InputStream

/**
 * The engine's charset detector; the detection itself is ICU4J's.
 */
class CharsetDetector {
    private val detector = com.ibm.icu.text.CharsetDetector()

    fun setText(input: InputStream): CharsetDetector {
        detector.setText(input)
        return this
    }

    /** The best match, or null when nothing matches. */
    fun detect(): CharsetMatch? = detector.detect()?.let { CharsetMatch(it.name, it.confidence) }

    class CharsetMatch(val name: String, val confidence: Int)
}
