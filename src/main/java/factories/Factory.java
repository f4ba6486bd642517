/*
 * Single-method supplier whose get returns an untyped object.
 */
package factories;

public interface Factory {
    Object get();
}
