/*
 * Immutable holder of one boolean, read back through getBooleanValue.
 */
package proto;

public final class Value {
    private final boolean booleanValue;

    public Value(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public boolean getBooleanValue() {
        return booleanValue;
    }
}
