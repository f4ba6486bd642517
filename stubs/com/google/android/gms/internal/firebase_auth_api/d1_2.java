// Stand-in for the sign-in service (not rebuilt here): holds the field b.
package com.google.android.gms.internal.firebase_auth_api;

public final class d1_2 {
    public static final g2_2 b = new g2_2();
}
