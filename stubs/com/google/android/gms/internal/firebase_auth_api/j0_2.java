// Stand-in for the sign-in service (not rebuilt here): a reply to an account request.
package com.google.android.gms.internal.firebase_auth_api;

public interface j0_2 {}
