/*
 * Turns Base64-style text into bytes, using its own alphabet instead of the standard one. A static
 * block builds a 128-entry reverse table from the alphabet. decode first drops every character
 * that table rejects, then sizes the output from the trailing '=' padding. It then converts each
 * full four-character group to three bytes and handles the last group separately, by how much
 * padding it carries.
 */
package app.codec;

/**
 * Base64 decoder working with a custom (shuffled) alphabet.
 */
public class Base64Decoder {
    /**
     * Maps an ASCII code to its 6-bit value, with -1 for characters outside the alphabet; it is
     * filled by the static block, which has to run after the alphabet initializer and does so by
     * coming last.
     */
    private static final byte[] decodeTable;
    private static final byte[] alphabet = {
            75, 105, 82, 99, 81, 84, 118, 110, 55, 67, 56, 53, 115, 85, 90, 104, 50, 119,
            76, 54, 77, 111, 87, 69, 65, 73, 79, 57, 74, 121, 117, 120, 86, 106, 83, 88, 72,
            100, 102, 116, 103, 107, 113, 68, 80, 43, 78, 89, 97, 98, 101, 70, 47, 108, 71,
            109, 112, 114, 122, 48, 49, 66, 51, 52
    };

    /**
     * '=' is accepted before any table lookup so padding survives stripping, and values outside
     * 0..127 are rejected before they can index past the table.
     */
    private static boolean isValidBase64Char(byte data) {
        if (data == '=') {
            return true;
        } else if (data < 0 || data >= 128) {
            return false;
        } else {
            return decodeTable[data] != -1;
        }
    }

    /**
     * Expects, after stripping, a length that is a multiple of four and at least four, since the
     * padding checks read the last two characters and the ending reads back four.
     */
    public static byte[] decode(String encodedStr) {
        encodedStr = stripInvalidChars(encodedStr);
        byte[] retBuf;
        // Two '=' leave one byte in the last group, one '=' leaves two; for example 8 characters
        // ending in '==' give ((8/4)-1)*3+1 = 4 bytes, three from the first group and one from the
        // last.
        if (encodedStr.charAt(encodedStr.length() - 2) == '=') {
            retBuf = new byte[((encodedStr.length() / 4) - 1) * 3 + 1];
        } else if (encodedStr.charAt(encodedStr.length() - 1) == '=') {
            retBuf = new byte[((encodedStr.length() / 4) - 1) * 3 + 2];
        } else {
            retBuf = new byte[(encodedStr.length() / 4) * 3];
        }
        int reachedIndex = 0;
        int writePos = 0;
        byte b1, b2, b3, b4;
        // The strict bound stops before the final group, so '=' never reaches these lookups; with
        // 8 characters the loop runs once, over indexes 0 to 3.
        while (reachedIndex < encodedStr.length() - 4) {
            b1 = decodeTable[encodedStr.charAt(reachedIndex++)];
            b2 = decodeTable[encodedStr.charAt(reachedIndex++)];
            b3 = decodeTable[encodedStr.charAt(reachedIndex++)];
            b4 = decodeTable[encodedStr.charAt(reachedIndex++)];
            // Each character carries 6 bits: this byte takes all of b1 and the top 2 bits of b2,
            // the next takes b2's low 4 and b3's top 4, the last takes b3's low 2 and all of b4,
            // and the byte cast drops bits shifted past 8.
            retBuf[writePos++] = (byte) (b1 << 2 | b2 >> 4);
            retBuf[writePos++] = (byte) (b2 << 4 | b3 >> 2);
            retBuf[writePos++] = (byte) (b3 << 6 | b4);
        }
        //ending
        if (encodedStr.charAt(encodedStr.length() - 2) == '=') {
            b1 = decodeTable[encodedStr.charAt(encodedStr.length() - 4)];
            b2 = decodeTable[encodedStr.charAt(encodedStr.length() - 3)];
            // Only the first two characters carry data here; the '==' pair is never looked up.
            retBuf[retBuf.length - 1] = (byte) (b2 >> 4 | b1 << 2);
        } else if (encodedStr.charAt(encodedStr.length() - 1) == '=') {
            b1 = decodeTable[encodedStr.charAt(encodedStr.length() - 4)];
            b2 = decodeTable[encodedStr.charAt(encodedStr.length() - 3)];
            b3 = decodeTable[encodedStr.charAt(encodedStr.length() - 2)];
            retBuf[retBuf.length - 2] = (byte) (b1 << 2 | b2 >> 4);
            // The third character's low 2 bits fall outside the two output bytes and are dropped.
            retBuf[retBuf.length - 1] = (byte) (b3 >> 2 | b2 << 4);
        } else {
            // Without padding the last group decodes like a loop group, into the final three
            // slots.
            b1 = decodeTable[encodedStr.charAt(encodedStr.length() - 4)];
            b2 = decodeTable[encodedStr.charAt(encodedStr.length() - 3)];
            b3 = decodeTable[encodedStr.charAt(encodedStr.length() - 2)];
            b4 = decodeTable[encodedStr.charAt(encodedStr.length() - 1)];
            retBuf[retBuf.length - 3] = (byte) (b1 << 2 | b2 >> 4);
            retBuf[retBuf.length - 2] = (byte) (b2 << 4 | b3 >> 2);
            retBuf[retBuf.length - 1] = (byte) (b4 | b3 << 6);
        }
        return retBuf;
    }

    private static String stripInvalidChars(String encodeStr) {
        StringBuffer safeBuffer = new StringBuffer();
        for (int index = 0, len = encodeStr.length(); index < len; index++) {
            // The char is narrowed to a byte before checking, so only its low 8 bits are tested.
            if (isValidBase64Char((byte) encodeStr.charAt(index))) {
                safeBuffer.append(encodeStr.charAt(index));
            }
        }
        return safeBuffer.toString();
    }

    static {
        decodeTable = new byte[128];
        int index;
        for (index = 0; index < 128; index++) {
            decodeTable[index] = -1;
        }
        for (index = 0; index < alphabet.length; index++) {
            // Each alphabet byte's position in the array becomes its decoded value.
            decodeTable[alphabet[index]] = (byte) index;
        }
    }
}
