/*
 * Extends AppCheckSource with one method that returns a Task for a token.
 */
package tokens;

import appcheck.AppCheckSource;

import com.google.android.gms.tasks.Task;

/** Handed in by App Check; its task gives a TokenResult. */
public interface TokenClient extends AppCheckSource {
    Task getToken(boolean forceRefresh);
}
