/*
 * Declares two no-argument void methods; DefaultComponents implements both with empty bodies.
 */
package com.bumptech.glide.manager;

public interface OoOoO0o0oO0O0O0O_2 {
    void oOoOoO0oOoO0OoOo();

    void oOoOoOoOoOoOoO0o();
}
