package reader.xo.config

/**
 * Text layout rates. Line and paragraph spacings are fractions of the line height, the first-line
 * indent and char spacing are in units of one character width.
 *
 * @param v_line_space spacing between the lines of a paragraph
 * @param h_line_space spacing between the lines of a title
 * @param edge_line_space extra spacing around a paragraph
 * @param edge_char_space first-line indent
 * @param letter_space_line_ratio spacing between characters
 * @param titleTextRate title text size relative to the body text
 */
class LayoutStyle(
    val v_line_space: Float,
    val h_line_space: Float,
    val edge_line_space: Float,
    val edge_char_space: Float,
    val letter_space_line_ratio: Float,
    val titleTextRate: Float = 1.25f,
) {
    val lineSpacingRate: Float get() = v_line_space
    val titleLineSpacingRate: Float get() = h_line_space
    val paragraphSpacingRate: Float get() = edge_line_space
    val firstLineIndent: Float get() = edge_char_space
    val charSpacingRate: Float get() = letter_space_line_ratio
}
