package app.ui;

/**
 * The live screen whose channel a swipe changes.
 */
public interface LiveHolder {
}
