// Stand-in for the sign-in service (not rebuilt here): the reply to an account update.
package com.google.android.gms.internal.firebase_auth_api;

public final class b2_2 implements j0_2 {
    /** Providers, token, refresh token and expiry. */
    public n1_2 b;
    public String c;
    public String d;
    public long e;
}
