// Stand-in for the outside API library (not served here): holds the API definition h.
package com.google.android.gms.common.api;

public final class b_2 {
    public static final a_2 h = new a_2();
}
