/*
 * Wraps one StateValue so holders compare, hash and clone by that value alone. equals and hashCode
 * delegate to valueEquals and valueHashCode.
 */
package com.bumptech.glide;

import state.StateValue;
import util.Utils;

/**
 * Cloneable holder of a single value; two holders are equal when their values are.
 */
public final class StateHolder implements Cloneable {
    public StateValue value;

    @Override
    public final boolean equals(final Object o) {
        return o instanceof StateHolder && valueEquals(o);
    }

    @Override
    public final int hashCode() {
        return valueHashCode();
    }

    public final boolean valueEquals(final Object o) {
        if (o instanceof StateHolder) {
            final StateHolder other = (StateHolder) o;
            return Utils.equal(this.value, other.value);
        }
        return false;
    }

    public final int valueHashCode() {
        int result = 0;
        // A null value hashes to 0; otherwise 31 * 0 + hash leaves the value's own hash code.
        result = 31 * result + (this.value != null ? this.value.hashCode() : 0);
        return result;
    }

    @Override
    public final StateHolder clone() {
        try {
            // Object.clone is shallow, so the copy shares the same StateValue instance.
            return (StateHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

}
