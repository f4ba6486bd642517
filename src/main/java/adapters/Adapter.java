/*
 * Pairs an Evaluator with an int kind, both fixed at construction and exposed as final fields.
 */
package adapters;

import firebase.messaging.core.Evaluator;

public final class Adapter {
    public final int kind;
    public final Evaluator evaluator;

    public Adapter(Evaluator evaluator, int kind) {
        this.kind = kind;
        this.evaluator = evaluator;
    }
}
