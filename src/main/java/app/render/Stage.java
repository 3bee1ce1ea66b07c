/*
 * Empty final class in the render package that declares no members.
 */
package app.render;

public final class Stage {
}
