/*
 * Static helper that raises a GeneralSecurityException carrying the given message; the class has
 * no instances.
 */
package firebase.messaging.core;

import java.security.GeneralSecurityException;

public final class Checks {
    private Checks() {}

    /** Always throws. */
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
