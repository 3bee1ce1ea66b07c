package app.ui;

/**
 * The video screen whose item a swipe changes.
 */
public interface ActivityHolder {
}
