// Stand-in for the sign-in service (not rebuilt here): the callback of an account request.
package com.google.android.gms.internal.firebase_auth_api;

public interface q0_2 {
    void o(j0_2 response);

    void zza_2(String message);
}
