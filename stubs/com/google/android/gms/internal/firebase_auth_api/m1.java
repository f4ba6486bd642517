// Stand-in for the sign-in service (not rebuilt here): the reply to an account lookup; a holds the users.
package com.google.android.gms.internal.firebase_auth_api;

public final class m1 implements j0_2 {
    public n1_2 a = new n1_2();
}
