/*
 * Immutable pair of a token string and an error, either of which may be null.
 */
package tokens;

public final class TokenResult {
    public final String token;
    public final Exception error;

    public TokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }
}
