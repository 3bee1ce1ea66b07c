/*
 * Empty final class with no fields, constructors or methods declared.
 */
package math;

public final class Matrix {
}
