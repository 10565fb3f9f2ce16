/*
 * One method, create, which returns an untyped Object.
 */
package app.support;

/** Builds a new value. */
public interface ValueFactory {
    Object create();
}
