/*
 * Formats one byte as exactly two lowercase hex digits, e.g. -1 gives "ff" and 10 gives "0a".
 */
package io.imagekit.lib

internal object AuthenticationSignatureHexByte : (Byte) -> CharSequence {
    override fun invoke(it: Byte): CharSequence {
        return "%02x".format(it)
    }

}
