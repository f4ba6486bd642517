/*
 * Result type with one method, value(), returning a proto Value.
 */
package evaluation;

import proto.Value;

/** value() is null when the result is missing. */
public interface EvaluationResult {
    Value value();
}
