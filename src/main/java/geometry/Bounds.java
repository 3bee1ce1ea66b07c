/*
 * Empty final class with no fields, constructors or methods declared.
 */
package geometry;

public final class Bounds {
}
