/*
 * Produces an object on each call to create, typed only as Object.
 */
package factory;

public interface InstanceFactory {
    Object create();
}
