/*
 * Static helpers that combine data with keys by XOR. decodeShorts XORs a slice of shorts with one
 * key and keeps each result as a char. computeKey XORs a constant with XorKeys.seed. decode reads
 * hex character pairs into bytes and XORs each byte with a repeating key string.
 */
package com.telratro.wltc;

import java.io.ByteArrayOutputStream;

import mutil.XorKeys;

public class XorHexStringDecoderAlt {
    public static int seed = 307;

    /**
     * start + len must stay within shorts, or the loop throws ArrayIndexOutOfBoundsException. A
     * negative len fails when the array is allocated.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0xfffffd6a ^ XorKeys.seed;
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
        // Reads two characters per byte, so an odd-length hs throws at charAt(i + 1).
        for (int i = 0; i < hs.length(); i += 2) {
            int high = he.indexOf(hs.charAt(i));
            int low = he.indexOf(hs.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] enc = bos.toByteArray();
        int keyLen = hk.length();
        for (int i = 0; i < enc.length; i++) {
            // The key string repeats: byte i uses key character i % keyLen.
            enc[i] ^= hk.charAt(i % keyLen);
        }
        // The counter is reset to 1 each pass, so this never ends for more than one byte.
        for (int i = 0; i < enc.length; i = "".length() + 1) {
        }
        return new String(enc);
    }
}
