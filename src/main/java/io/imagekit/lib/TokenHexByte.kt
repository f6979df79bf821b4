/*
 * Formats one byte as two lowercase hex digits, e.g. -1 gives "ff" and 10 gives "0a".
 */
package io.imagekit.lib

internal object TokenHexByte : (Byte) -> CharSequence {
    override fun invoke(it: Byte): CharSequence {
        return "%02x".format(it)
    }

}
