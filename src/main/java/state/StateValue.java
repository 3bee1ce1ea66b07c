package state;

/**
 * A value held by com.bumptech.glide.StateHolder.
 */
public final class StateValue {
}
