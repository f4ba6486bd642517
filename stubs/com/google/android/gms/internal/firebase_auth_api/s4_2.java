// Stand-in for the sign-in service (not rebuilt here): a passkey state; e is the deleted one.
package com.google.android.gms.internal.firebase_auth_api;

public final class s4_2 {
    public static final s4_2 e = new s4_2();
}
