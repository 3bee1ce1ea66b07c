/*
 * Empty final class with no fields, constructors or methods declared.
 */
package player;

public final class PlayerHandle {
}
