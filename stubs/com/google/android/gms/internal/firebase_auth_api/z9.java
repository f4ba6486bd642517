// Stand-in for the sign-in service (not rebuilt here): the request locale.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Locale;

public final class z9 {
    private z9() {}

    public static String r() {
        return Locale.getDefault().toLanguageTag();
    }
}
