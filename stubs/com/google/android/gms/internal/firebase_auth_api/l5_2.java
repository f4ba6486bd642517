// Stand-in for the sign-in service (not rebuilt here): an output prefix type; e is RAW, any other instance another type.
package com.google.android.gms.internal.firebase_auth_api;

public final class l5_2 {
    public static final l5_2 e = new l5_2();
}
