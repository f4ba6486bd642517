// Stand-in for the sign-in service (not rebuilt here): a callback that knows its account server d.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class j_2 implements q0_2 {
    public final f9 d;

    protected j_2(f9 d) {
        this.d = d;
    }
}
