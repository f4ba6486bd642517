// Stand-in for the sign-in service (not rebuilt here): key material.
package com.google.android.gms.internal.firebase_auth_api;

public final class x2_2 {}
