package com.bumptech.glide;

import state.StateValue;
import util.Utils;

/**
 * Cloneable holder of a single value; two holders are equal when their values are.
 */
public final class oOoOoOoOoOoOoO0o_2 implements Cloneable {
    public StateValue OoOoO0O0o0oOoO0O;

    @Override
    public final boolean equals(final Object o) {
        return o instanceof oOoOoOoOoOoOoO0o_2 && oOo0oOo0Oo0oO0Oo(o);
    }

    @Override
    public final int hashCode() {
        // Hashing only the value keeps this consistent with equals. A null value hashes to 0,
        // otherwise 31 * 0 + h = h.
        return oOoOoOo0O0O0oO0o();
    }

    public final boolean oOo0oOo0Oo0oO0Oo(final Object o) {
        if (o instanceof oOoOoOoOoOoOoO0o_2) {
            final oOoOoOoOoOoOoO0o_2 renderState = (oOoOoOoOoOoOoO0o_2) o;
            return Utils.equal(this.OoOoO0O0o0oOoO0O, renderState.OoOoO0O0o0oOoO0O);
        }
        return false;
    }

    public final int oOoOoOo0O0O0oO0o() {
        int result = 0;
        result = 31 * result + (this.OoOoO0O0o0oOoO0O != null ? this.OoOoO0O0o0oOoO0O.hashCode() : 0);
        return result;
    }

    @Override
    public final oOoOoOoOoOoOoO0o_2 clone() {
        try {
            // The copy shares the same value object. The class implements Cloneable, so the catch
            // cannot be reached.
            return (oOoOoOoOoOoOoO0o_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

}
