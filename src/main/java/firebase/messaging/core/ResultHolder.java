/*
 * Splits a raw outcome value into success and failure views. A Failure instance sets isFailure and
 * leaves successValue null; any other value becomes successValue. The error comes from
 * Outcome.exceptionOf.
 */
package firebase.messaging.core;

import lang.Failure;
import lang.Outcome;

public final class ResultHolder {
    public final boolean isFailure;
    public final Throwable error;
    public final Object successValue;
    public final Object value;

    public ResultHolder(Object obj) {
        this.value = obj;
        boolean isFailed = obj instanceof Failure;
        this.successValue = isFailed ? null : obj;
        this.error = Outcome.exceptionOf(obj);
        this.isFailure = isFailed;
    }
}
