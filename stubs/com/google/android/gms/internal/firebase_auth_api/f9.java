// Stand-in for the sign-in service (not rebuilt here): the account server, answering an update in memory.
package com.google.android.gms.internal.firebase_auth_api;

import firebase.messaging.core.MessagingHelper;

public final class f9 {
    /**
     * Answers the update with the user's providers less those named in request.t and no new
     * tokens, and hands the reply on to a kind 1 MessagingHelper.
     */
    public static void x(a0_2 resultCallback, q0_2 callback, o1_2 user, r1_2 credential, z1_2 request, f9 accounts) {
        b2_2 reply = new b2_2();
        reply.b = new n1_2();
        if (user.f != null) {
            reply.b.a.addAll(user.f.a);
        }
        reply.b.a.removeAll(request.t.a);
        new MessagingHelper(resultCallback, callback, user, credential, request, accounts).o(reply);
    }
}
