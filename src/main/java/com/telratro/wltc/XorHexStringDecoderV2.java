/*
 * Static helpers that combine data with keys by XOR. decodeShorts XORs a slice of shorts with one
 * key and keeps each result as a char. decode reads hex character pairs into bytes and XORs them
 * with a repeating key string. computeKey derives its key from XorHexStringDecoder.seed rather
 * than from a field of this class.
 */
package com.telratro.wltc;

import java.io.ByteArrayOutputStream;

public class XorHexStringDecoderV2 {
    public static int seed = 205;

    /**
     * Reads len shorts starting at start, so start + len must not exceed the array length. With
     * key 0x20 the short 0x41 becomes char 0x61.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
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
        // Each output byte takes two input characters, high nibble first. An odd-length hs throws
        // at charAt(i + 1).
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

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int computeKey() {
        // The key is computed again on each call, so it follows any later change to
        // XorHexStringDecoder.seed.
        return 0xfffffdb0 ^ XorHexStringDecoder.seed;
    }
}
