/*
 * Singleton result whose value is always null, marking a missing result.
 */
package evaluation;

import proto.Value;

public enum MissingResult implements EvaluationResult {
    INSTANCE;

    @Override
    public Value value() {
        return null;
    }
}
