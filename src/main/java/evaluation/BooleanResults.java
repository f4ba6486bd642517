/*
 * Wraps a boolean in a Value once and returns a result that yields that same Value on every call.
 */
package evaluation;

import proto.Value;

public final class BooleanResults {
    private BooleanResults() {}

    public static EvaluationResult of(boolean value) {
        Value result = new Value(value);
        return () -> result;
    }
}
