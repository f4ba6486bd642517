// Stand-in for the sign-in service (not rebuilt here): the component that takes a signed-in user or a failure.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface a0_2 {
    void n(r1_2 credential, o1_2 user);

    void a(Status status);
}
