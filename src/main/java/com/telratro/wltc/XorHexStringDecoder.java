/*
 * Static helpers that combine data with keys by XOR. decodeShorts XORs a slice of shorts with one
 * key and keeps each result as a char. computeKey XORs a constant with XorKeys.seed. decode turns
 * pairs of hex characters into bytes and XORs them with a repeating key string.
 */
package com.telratro.wltc;

import java.io.ByteArrayOutputStream;

import mutil.XorKeys;

public class XorHexStringDecoder {
    /**
     * Public and mutable. XorHexStringDecoderV2.computeKey reads this field, so changing it
     * changes that key.
     */
    public static int seed = 586;

    /**
     * Reads shorts[start] through shorts[start + len - 1]. The char cast keeps 16 bits, so with
     * key 0x20 the short 0x41 becomes 0x61.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0xffffff9f ^ XorKeys.seed;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static String decode(String hs) {
        String he = "";
        String hk = "";
        for (int i = 0; i < 15; i++) {
            he += Integer.toHexString(i);
            hk += (int)(Math.random() * 10) ^ i;
        }
        // The digit table is never emptied, so this spins forever.
        while (he.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hs.length() / 2);
        for (int i = 0; i < hs.length(); i += 2) {
            int high = he.indexOf(hs.charAt(i));
            int low = he.indexOf(hs.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] enc = bos.toByteArray();
        int keyLen = hk.length();
        for (int i = 0; i < enc.length; i++) {
            enc[i] ^= hk.charAt(i % keyLen);
        }
        return new String(enc);
    }
}
