/*
 * Helpers that compare byte ranges and reject offset and count pairs that fall outside a buffer.
 */
package unnamed

fun ByteArray.rangeEquals(
  aOffset: Int,
  b: ByteArray,
  bOffset: Int,
  byteCount: Int,
): Boolean {
  for (i in 0 until byteCount) {
    if (this[i + aOffset] != b[i + bOffset]) return false
  }
  return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
  // ORing two values gives a negative result when either one is negative; size - offset avoids
  // overflowing offset + byteCount.
  if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
  }
}
