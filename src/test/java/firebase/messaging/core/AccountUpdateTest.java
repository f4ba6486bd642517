/*
 * Checks how three MessagingHelper variants handle replies and failures, using an anonymous
 * component and callback that append everything they receive to calls. merge builds the variant
 * given a user, credential and request; the five-argument constructor and the seven-argument one
 * with a provider name and 3 build the other two. Each test passes a reply to o or a message to
 * zza_2, then inspects how the shared user object was changed and the order of the recorded calls.
 */
package firebase.messaging.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.a0_2;
import com.google.android.gms.internal.firebase_auth_api.b2_2;
import com.google.android.gms.internal.firebase_auth_api.f9;
import com.google.android.gms.internal.firebase_auth_api.j0_2;
import com.google.android.gms.internal.firebase_auth_api.j_2;
import com.google.android.gms.internal.firebase_auth_api.m1;
import com.google.android.gms.internal.firebase_auth_api.n1_2;
import com.google.android.gms.internal.firebase_auth_api.o1_2;
import com.google.android.gms.internal.firebase_auth_api.r1_2;
import com.google.android.gms.internal.firebase_auth_api.s4_2;
import com.google.android.gms.internal.firebase_auth_api.z1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountUpdateTest {
    /**
     * Records, in order, every credential, user, status message and failure message the fakes
     * receive; tests assert by index, so the order is part of each expectation.
     */
    private final List<Object> calls = new ArrayList<>();
    /**
     * The overrides record the credential and user passed to n, and prefix a Status message with
     * status: when a is called, so these entries can be told apart from plain callback failures.
     */
    private final a0_2 component = new a0_2() {
        @Override
        public void n(r1_2 credential, o1_2 user) {
            calls.add(credential);
            calls.add(user);
        }

        @Override
        public void a(Status status) {
            calls.add("status: " + status.message);
        }
    };
    /**
     * Only zza_2 records here, while o does nothing; its field d is also handed to the helpers as
     * their last argument.
     */
    private final j_2 callback = new j_2(new f9()) {
        @Override
        public void o(j0_2 response) {}

        @Override
        public void zza_2(String message) {
            calls.add(message);
        }
    };
    /**
     * Starting credential; the merged one is expected to replace it only when the reply carries
     * both tokens, keeping this one's Bearer type.
     */
    private final r1_2 credential = new r1_2("refresh", "token", 100L, "Bearer");
    private final z1_2 request = new z1_2();
    private final o1_2 user = new o1_2();

    /**
     * Builds an n1_2 whose list a holds the entries in the given order.
     */
    private static n1_2 list(Object... entries) {
        n1_2 list = new n1_2();
        list.a.addAll(Arrays.asList(entries));
        return list;
    }

    /**
     * Builds a new helper each time over the same fake user, credential and request objects that
     * the test mutates and inspects.
     */
    private MessagingHelper merge() {
        return new MessagingHelper(component, callback, user, credential, request, callback.d);
    }

    @Test
    public void mergesAnUpdateReplyIntoTheUser() {
        user.b = "old@localhost";
        user.d = "Old Name";
        user.e = "old-photo";
        request.d = "new@localhost";
        request.s = list("PHOTO_URL", "delete_passkey");
        b2_2 reply = new b2_2();
        reply.b = list("google.com");
        reply.c = "new-token";
        reply.d = "new-refresh";
        reply.e = 3600L;

        // Expected afterwards: b takes request.d, d keeps its old value because the request sets
        // none, e is cleared because PHOTO_URL is listed in request.s, f takes reply.b's entries,
        // and the credential is rebuilt from reply.d, reply.c and reply.e, giving new-refresh,
        // new-token, 3600 and the old Bearer.
        merge().o(reply);

        assertEquals("new@localhost", user.b);
        assertEquals("Old Name", user.d);
        assertNull(user.e);
        assertSame(s4_2.e, user.m);
        assertEquals(Arrays.asList("google.com"), user.f.a);
        // The first recorded call is the credential handed to the component; the second is the
        // same user object, not a copy.
        r1_2 merged = (r1_2) calls.get(0);
        assertEquals(Arrays.asList("new-refresh", "new-token", 3600L, "Bearer"),
                Arrays.asList(merged.a, merged.b, merged.c, merged.d));
        assertSame(user, calls.get(1));
    }

    @Test
    public void keepsTheCredentialUnlessBothTokensCome() {
        b2_2 reply = new b2_2();
        reply.c = "new-token";
        // With only reply.c set, the original credential object is passed on unchanged, and the
        // user's f list is expected to end up empty rather than null.
        merge().o(reply);
        assertEquals(Arrays.asList(credential, user), calls);
        assertEquals(Collections.emptyList(), user.f.a);
    }

    /**
     * Gives the user two entries in f and wraps that user as the only element of a reply's list a.
     */
    private m1 lookup() {
        user.f = list("password", "phone");
        m1 reply = new m1();
        reply.a = list(user);
        return reply;
    }

    @Test
    public void updatesTheFirstUserOfALookup() {
        // request.t names phone, so after the update the user's f is expected to hold only
        // password.
        request.t = list("phone");
        MessagingHelper update = new MessagingHelper(component, callback, credential, request, callback.d);
        update.o(lookup());
        assertEquals(Arrays.asList(credential, user), calls);
        assertEquals(Arrays.asList("password"), user.f.a);

        // A reply whose list is empty fails through the callback with No users, recorded as the
        // third call.
        update.o(new m1());
        assertEquals("No users", calls.get(2));
    }

    @Test
    public void unlinksAProviderFromTheFirstUserOfALookup() {
        // Arguments are the callback, the credential, the entry to drop, the component, the
        // callback again, kind 3 and false.
        MessagingHelper unlink = new MessagingHelper(callback, credential, "phone", component, callback, 3, false);
        unlink.o(lookup());
        assertEquals(Arrays.asList(credential, user), calls);
        assertEquals(Arrays.asList("password"), user.f.a);

        m1 missing = new m1();
        // Here the inner list itself is null; the failure text ends with a period, unlike the
        // update's, and arrives without a status: prefix, so it went through the callback.
        missing.a.a = null;
        unlink.o(missing);
        assertEquals("No users.", calls.get(2));
    }

    @Test
    public void routesFailuresByKind() {
        // The two helpers built with a request forward failures as plain messages, while the
        // unlink variant wraps its failure in a Status for the component, hence status: three.
        merge().zza_2("one");
        new MessagingHelper(component, callback, credential, request, callback.d).zza_2("two");
        new MessagingHelper(callback, credential, "phone", component, callback, 3, false).zza_2("three");
        assertEquals(Arrays.asList("one", "two", "status: three"), calls);
    }
}
