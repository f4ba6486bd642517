// Stand-in for the sign-in service (not rebuilt here): package info, name a and certificate b.
package com.google.android.gms.internal.firebase_auth_api;

public final class r0_2 {
    public String a;
    public String b;
}
