package com.bumptech.glide.manager;

/**
 * A lifecycle that listeners are added to and removed from.
 */
public interface OoOoO0O0o0oOoO0O_2 {
    void oOoOoOo0oOo0o0oO(OoOo0oO0o0o0oOo0 listener);

    void OoOo0oO0o0o0oOo0(OoOo0oO0o0o0oOo0 listener);
}
