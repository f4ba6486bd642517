// Stand-in for the outside API library (not served here): client options; c is the default.
package com.google.android.gms.common.api;

public final class h_2 {
    public static final h_2 c = new h_2();
}
