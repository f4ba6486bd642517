// Stand-in for the sign-in service (not rebuilt here): a key material type.
package com.google.android.gms.internal.firebase_auth_api;

public final class c5_2 {}
