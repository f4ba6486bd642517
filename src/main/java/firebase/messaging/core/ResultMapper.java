/*
 * Adapts a delegate Function1 in one of three ways chosen by kind. Kind 0 wraps an Outcome's raw
 * value in a ResultHolder, passes it to the delegate and returns Unit. Kind 1 and all other kinds
 * evaluate a Document through the delegate and turn its value into a boolean result; kind 1
 * negates it.
 */
package firebase.messaging.core;

import evaluation.BooleanResults;
import evaluation.EvaluationResult;
import evaluation.MissingResult;
import functions.Function1;
import lang.Outcome;
import lang.Unit;
import model.Document;
import proto.Value;

public final class ResultMapper implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public ResultMapper(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Object outcomeValue = ((Outcome) obj).value;
                this.delegate.invoke(new ResultHolder(outcomeValue));
                return Unit.INSTANCE;
            }
            case 1: {
                Value value = ((EvaluationResult) this.delegate.invoke((Document) obj)).value();
                EvaluationResult result;
                // A missing value gives MissingResult in both boolean kinds, never true or false.
                if (value == null) {
                    result = MissingResult.INSTANCE;
                } else {
                    result = BooleanResults.of(!value.getBooleanValue());
                }
                return result;
            }
            default: {
                Value value = ((EvaluationResult) this.delegate.invoke((Document) obj)).value();
                EvaluationResult result;
                if (value == null) {
                    result = MissingResult.INSTANCE;
                } else {
                    result = BooleanResults.of(value.getBooleanValue());
                }
                return result;
            }
        }
    }
}
