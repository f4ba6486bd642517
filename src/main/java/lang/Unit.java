/*
 * Enum with one constant, INSTANCE, and no state.
 */
package lang;

public enum Unit {
    INSTANCE
}
