// Stand-in for the outside storage library (not served here): one page of a listing.
package com.google.firebase.storage;

import java.util.List;

public final class h_2 {
    /** Items, prefixes and the next page token, null on the last page. */
    public final List a;
    public final List b;
    public final String c;

    public h_2(List a, List b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
