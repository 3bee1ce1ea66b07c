/*
 * Static helpers that combine data with keys by XOR. decodeShorts XORs a slice of shorts with one
 * key and keeps each result as a char. computeKey XORs a constant with XorKeys.seed on each call.
 * decode reads hex character pairs into bytes before applying its key string.
 */
package com.telratro.wltc;

import java.io.ByteArrayOutputStream;

import mutil.XorKeys;

public class XorHexStringDecoderV3 {
    public static int seed = 865;

    /**
     * start + len must stay within shorts, or the loop throws ArrayIndexOutOfBoundsException. With
     * key 0x20 the short 0x41 becomes char 0x61.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // Nothing is cached, so the key changes whenever XorKeys.seed does.
        return 0x39c ^ XorKeys.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String hs) {
        String he = "";
        String hk = "";
        for (int i = 0; i < 15; i++) {
            he += Integer.toHexString(i);
            hk += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hs.length() / 2);
        // Each output byte takes two input characters, high nibble first. An odd-length hs throws
        // at charAt(i + 1).
        for (int i = 0; i < hs.length(); i += 2) {
            int high = he.indexOf(hs.charAt(i));
            int low = he.indexOf(hs.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] enc = bos.toByteArray();
        int encLen = enc.length;
        int keyLen = hk.length();
        // Any non-empty output fails here on the negative index.
        while (encLen > 0) {
            enc[-1] ^= hk.charAt(-1 % keyLen);
        }
        // The counter is reset to 1 each pass, so this never ends for more than one byte.
        for (int i = 0; i < enc.length; i = "".length() + 1) {
        }
        return new String(enc);
    }
}
