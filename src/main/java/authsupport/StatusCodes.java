/*
 * Turns a message into a Status carrying the fixed failure code ERROR; the class has no instances.
 */
package authsupport;

import com.google.android.gms.common.api.Status;

public final class StatusCodes {
    /** The status code of a failure. */
    public static final int ERROR = 13;

    private StatusCodes() {}

    public static Status toStatus(String message) {
        return new Status(ERROR, message);
    }
}
