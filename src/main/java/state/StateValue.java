package state;

/**
 * A value held by com.bumptech.glide.oOoOoOoOoOoOoO0o_2.
 */
public final class StateValue {
}
