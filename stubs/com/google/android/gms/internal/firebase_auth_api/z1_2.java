// Stand-in for the sign-in service (not rebuilt here): an account update request.
package com.google.android.gms.internal.firebase_auth_api;

public final class z1_2 {
    /** Token, display name, email, password, photo URL, fields to delete, providers to unlink. */
    public String b;
    public String c;
    public String d;
    public String e;
    public String q;
    public n1_2 s = new n1_2();
    public n1_2 t = new n1_2();
}
