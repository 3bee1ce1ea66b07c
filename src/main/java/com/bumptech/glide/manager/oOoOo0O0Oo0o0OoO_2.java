/*
 * Declares one no-argument void method; DefaultComponents implements it with an empty body.
 */
package com.bumptech.glide.manager;

public interface oOoOo0O0Oo0o0OoO_2 {
    void OoOoOo0O0Oo0o0oO();
}
