package com.bumptech.glide;

/**
 * Argument checks.
 */
public final class oOoO0o0oOo0oO0Oo {
    public static void OoOoOo0O0o0oO0o0(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void oOoOo0O0Oo0o0OoO(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value must be non-negative, was " + value);
        }
    }
}
