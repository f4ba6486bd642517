// Stand-in for the sign-in service (not rebuilt here): a field.
package com.google.android.gms.internal.firebase_auth_api;

public final class g2_2 {}
