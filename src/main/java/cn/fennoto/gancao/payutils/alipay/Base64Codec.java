/*
 * Encodes bytes to Base64 text and decodes it back, using two lookup tables built once in the
 * static initializer. encode walks the input three bytes at a time, splitting each 24-bit group
 * into four 6-bit table indexes. It pads a final remainder of one or two bytes with two or one pad
 * characters. decode first compacts whitespace out of its input and then requires whole
 * 4-character groups. It decodes all but the last group directly and handles the last one
 * separately, because only that group may carry padding. Malformed input makes decode return null
 * rather than throw in most cases.
 */
package cn.fennoto.gancao.payutils.alipay;

public final class Base64Codec {
    private static final int ASCII_LIMIT = 128;
    private static final int SIGN_BIT_MASK = -128;
    private static final int BITS_PER_GROUP = 24;
    private static final int CHARS_PER_GROUP = 4;
    private static final int BYTE_BITS = 8;
    private static final int HALF_GROUP_BITS = 16;
    private static char PAD_CHAR;
    /**
     * Indexed by character code below 128. An entry stays -1 unless its character belongs to the
     * alphabet, and isBase64 tests membership that way.
     */
    private static byte[] DECODE_TABLE;
    /**
     * Maps each 6-bit value from 0 to 63 to its alphabet character; it is the inverse of
     * DECODE_TABLE.
     */
    private static char[] ENCODE_TABLE;
    private static final int ENCODE_ALPHABET_SIZE = 64;

    static {
        PAD_CHAR = '=';

        DECODE_TABLE = new byte[128];
        ENCODE_TABLE = new char[64];

        int k;
        // Mark every entry invalid first, so only the ranges filled below will decode.
        for (k = 0; k < 128; ++k) {
            DECODE_TABLE[k] = -1;
        }

        // Three ranges of codes map to consecutive values: the first to 0–25, the second to 26–51,
        // the third to 52–61. Two single codes then take 62 and 63.
        for (k = 90; k >= 65; --k) {
            DECODE_TABLE[k] = (byte) (k - 65);
        }

        for (k = 122; k >= 97; --k) {
            DECODE_TABLE[k] = (byte) (k - 97 + 26);
        }

        for (k = 57; k >= 48; --k) {
            DECODE_TABLE[k] = (byte) (k - 48 + 52);
        }

        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;

        // Mirror the same four assignments, so ENCODE_TABLE[DECODE_TABLE[c]] == c for every valid
        // c.
        for (k = 0; k <= 25; ++k) {
            ENCODE_TABLE[k] = (char) (65 + k);
        }

        int i = 0;

        for (k = 26; k <= 51; ++k, ++i) {
            ENCODE_TABLE[k] = (char) (97 + i);
        }

        i = 0;

        for (k = 52; k <= 61; ++k, ++i) {
            ENCODE_TABLE[k] = (char) (48 + i);
        }

        ENCODE_TABLE[62] = 43;
        ENCODE_TABLE[63] = 47;
    }

    /**
     * stripWhitespace skips only these four characters. Any other character outside the alphabet
     * makes decode fail.
     */
    private static boolean isWhitespace(char octect) {
        return ((octect == ' ') || (octect == '\r') || (octect == '\n') || (octect == '\t'));
    }

    private static boolean isPad(char octect) {
        return (octect == PAD_CHAR);
    }

    private static boolean isBase64(char octect) {
        // Guards the table lookup, because a char of 128 or more would index past DECODE_TABLE.
        if (octect >= 128) {
            return false;
        }

        return (DECODE_TABLE[octect] != -1);
    }

    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

        // The counting is done in bits. For example, 5 bytes give 40 bits: one full 24-bit group
        // plus a 16-bit remainder, so the output is (1 + 1) * 4 = 8 characters.
        int lengthDataBits = binaryData.length * 8;
        if (lengthDataBits == 0) {
            return "";
        }

        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        char[] encodedData = null;

        if (fewerThan24bits != 0)
            encodedData = new char[(numberTriplets + 1) * 4];
        else {
            encodedData = new char[numberTriplets * 4];
        }

        // k holds b1's low 2 bits and l holds b2's low 4 bits. These are the parts carried into
        // the next 6-bit index.
        byte k = 0;
        byte l = 0;
        byte b1 = 0;
        byte b2 = 0;
        byte b3 = 0;
        int encodedIndex = 0;
        int dataIndex = 0;
        for (int i = 0; i < numberTriplets; ++i) {
            b1 = binaryData[(dataIndex++)];
            b2 = binaryData[(dataIndex++)];
            b3 = binaryData[(dataIndex++)];

            l = (byte) (b2 & 0xF);
            k = (byte) (b1 & 0x3);

            // A negative byte shifts in 1s from the left, and the XOR clears those copied bits so
            // the result equals an unsigned shift. For example, b1 = 0xFF gives b1 >> 2 = -1, and
            // XOR 0xC0 leaves 0x3F, which is 63.
            byte val1 = (b1 & 0xFFFFFF80) == 0 ? (byte) (b1 >> 2) : (byte) (b1 >> 2 ^ 0xC0);

            byte val2 = (b2 & 0xFFFFFF80) == 0 ? (byte) (b2 >> 4) : (byte) (b2 >> 4 ^ 0xF0);

            byte val3 = (b3 & 0xFFFFFF80) == 0 ? (byte) (b3 >> 6) : (byte) (b3 >> 6 ^ 0xFC);

            encodedData[(encodedIndex++)] = ENCODE_TABLE[val1];

            // The second index joins b1's low 2 bits, placed as bits 4–5, with b2's high 4 bits.
            // The third joins b2's low 4 bits with b3's high 2 bits, and the fourth is b3's low 6
            // bits.
            encodedData[(encodedIndex++)] = ENCODE_TABLE[(val2 | k << 4)];

            encodedData[(encodedIndex++)] = ENCODE_TABLE[(val3 | l << 2)];

            encodedData[(encodedIndex++)] = ENCODE_TABLE[(b3 & 0x3F)];
        }

        // One leftover byte yields two characters plus two pads. Two leftover bytes yield three
        // characters plus one pad.
        if (fewerThan24bits == 8) {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x3);

            byte val1 = (b1 & 0xFFFFFF80) == 0 ? (byte) (b1 >> 2) : (byte) (b1 >> 2 ^ 0xC0);

            encodedData[(encodedIndex++)] = ENCODE_TABLE[val1];

            // The missing bits are zero, so this index is just b1's low 2 bits moved to the top of
            // the 6-bit value.
            encodedData[(encodedIndex++)] = ENCODE_TABLE[(k << 4)];

            encodedData[(encodedIndex++)] = PAD_CHAR;

            encodedData[(encodedIndex++)] = PAD_CHAR;
        } else if (fewerThan24bits == 16) {
            b1 = binaryData[dataIndex];
            b2 = binaryData[(dataIndex + 1)];

            l = (byte) (b2 & 0xF);
            k = (byte) (b1 & 0x3);

            byte val1 = (b1 & 0xFFFFFF80) == 0 ? (byte) (b1 >> 2) : (byte) (b1 >> 2 ^ 0xC0);

            byte val2 = (b2 & 0xFFFFFF80) == 0 ? (byte) (b2 >> 4) : (byte) (b2 >> 4 ^ 0xF0);

            encodedData[(encodedIndex++)] = ENCODE_TABLE[val1];

            encodedData[(encodedIndex++)] = ENCODE_TABLE[(val2 | k << 4)];

            encodedData[(encodedIndex++)] = ENCODE_TABLE[(l << 2)];

            encodedData[(encodedIndex++)] = PAD_CHAR;
        }

        return new String(encodedData);
    }

    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }

        // toCharArray returns a new array, so stripWhitespace can compact it in place without
        // touching the string.
        char[] base64Data = encoded.toCharArray();

        int len = stripWhitespace(base64Data);

        // The length is counted after whitespace is removed, so line-wrapped input is accepted if
        // its non-whitespace length is a multiple of 4. Any other length returns null.
        if (len % 4 != 0) {
            return null;
        }

        int numberQuadruple = len / 4;

        // An empty or all-whitespace string decodes to an empty array, not null.
        if (numberQuadruple == 0) {
            return new byte[0];
        }

        byte[] decodedData = null;

        int encodedIndex = 0;
        int dataIndex = 0;
        // Sized for full groups. When the last group is padded, a shorter copy is returned
        // instead.
        decodedData = new byte[numberQuadruple * 3];

        // Every group except the last must hold four alphabet characters. A pad character here
        // fails isBase64 and yields null.
        for (int i = 0; i < numberQuadruple - 1; ++i) {
            if (!isBase64(base64Data[(dataIndex++)])) {
                return null;
            }

            if (!isBase64(base64Data[(dataIndex++)])) {
                return null;
            }

            if (!isBase64(base64Data[(dataIndex++)])) {
                return null;
            }

            if (!isBase64(base64Data[(dataIndex++)])) {
                return null;
            }

            byte b1 = DECODE_TABLE[base64Data[(dataIndex - 4)]];
            byte b2 = DECODE_TABLE[base64Data[(dataIndex - 3)]];
            byte b3 = DECODE_TABLE[base64Data[(dataIndex - 2)]];
            byte b4 = DECODE_TABLE[base64Data[(dataIndex - 1)]];

            // Rebuilds three bytes from four 6-bit values. For example, 19, 22, 5 and 46 give (76
            // | 1) = 77, (6 << 4 | 1) = 97 and (320 | 46) cast to a byte = 110.
            decodedData[(encodedIndex++)] = (byte) (b1 << 2 | b2 >> 4);

            decodedData[(encodedIndex++)] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);

            decodedData[(encodedIndex++)] = (byte) (b3 << 6 | b4);
        }

        // The last group's first two characters must always be real alphabet characters.
        if (!isBase64(base64Data[(dataIndex++)])) {
            return null;
        }

        if (!isBase64(base64Data[(dataIndex++)])) {
            return null;
        }

        byte b1 = DECODE_TABLE[base64Data[(dataIndex - 2)]];
        byte b2 = DECODE_TABLE[base64Data[(dataIndex - 1)]];

        char d3 = base64Data[(dataIndex++)];
        char d4 = base64Data[(dataIndex++)];

        // Four alphabet characters make a full group, and the full-size array is returned.
        if (isBase64(d3) && isBase64(d4)) {
            byte b3 = DECODE_TABLE[d3];
            byte b4 = DECODE_TABLE[d4];

            decodedData[(encodedIndex++)] = (byte) (b1 << 2 | b2 >> 4);

            decodedData[(encodedIndex++)] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);

            decodedData[(encodedIndex++)] = (byte) (b3 << 6 | b4);

            return decodedData;
        } else if ((isPad(d3)) && (isPad(d4))) {
            // Two pads mean one output byte. b2's low 4 bits would have belonged to a second byte,
            // so they must be zero or the input is rejected.
            if ((b2 & 0xF) != 0) {
                return null;
            }

            // Trims the result to the full groups plus the single final byte.
            byte[] tmp = new byte[(numberQuadruple - 1) * 3 + 1];
            System.arraycopy(decodedData, 0, tmp, 0, (numberQuadruple - 1) * 3);
            tmp[(encodedIndex)] = (byte) (b1 << 2 | b2 >> 4);

            return tmp;
        }

        // One pad means two output bytes. For the same reason, b3's low 2 bits must be zero.
        if ((!isPad(d3)) && (isPad(d4))) {
            byte b3 = DECODE_TABLE[d3];
            if ((b3 & 0x3) != 0) {
                return null;
            }

            byte[] tmp = new byte[(numberQuadruple - 1) * 3 + 2];
            System.arraycopy(decodedData, 0, tmp, 0, (numberQuadruple - 1) * 3);
            tmp[(encodedIndex++)] = (byte) (b1 << 2 | b2 >> 4);

            tmp[(encodedIndex)] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);

            return tmp;
        }

        // Reached when d4 is not a pad and d3 and d4 are not both valid, for example a pad
        // followed by an alphabet character. The result is null.
        return null;
    }

    /**
     * Moves every non-whitespace char left in place and returns the new logical length. Chars past
     * that length are left as they were, and decode ignores them.
     */
    private static int stripWhitespace(char[] data) {
        if (data != null) {
            int pairs = 0;

            for (int i = 0; i < data.length; ++i) {
                if (!isWhitespace(data[i])) {
                    data[(pairs++)] = data[i];
                }
            }

            return pairs;
        }

        return 0;
    }
}
