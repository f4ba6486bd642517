/*
 * Holds one untyped value; exceptionOf returns the wrapped Throwable when given a Failure, and
 * null for anything else, including null.
 */
package lang;

/** A result that holds either a success value or a Failure. */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOf(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
