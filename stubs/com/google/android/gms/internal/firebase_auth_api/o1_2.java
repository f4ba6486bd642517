// Stand-in for the sign-in service (not rebuilt here): a user.
package com.google.android.gms.internal.firebase_auth_api;

public final class o1_2 {
    /** Email, display name, photo URL, providers and passkey state. */
    public String b;
    public String d;
    public String e;
    public n1_2 f;
    public s4_2 m;
}
