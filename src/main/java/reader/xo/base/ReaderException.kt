package reader.xo.base

/**
 * A file that can't be shown. Codes: 100 file missing, 101 empty range, 102 CRC mismatch,
 * 103 neither .txt nor .kf, 110 any other failure.
 */
class ReaderException(val file: XoFile, val code: Int) : RuntimeException("ReaderException(fid=${file.fid}, code=$code)")
