/*
 * Checks the HTTP headers a MessagingHelper puts on a connection: package name, certificate
 * digest, language, client version, locale, app id, heartbeats and App Check token. The helper is
 * built from a context, an App whose components map RequestDependencies to a HeartbeatController
 * and a TokenClient, and a version string; the locale comes from its fifth slot. Each application
 * runs on a worker thread and the test waits for it. The tests also cover the fallbacks when data
 * is missing or unavailable.
 */
package firebase.messaging.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.UserManager;

import authsupport.RequestDependencies;
import com.google.android.gms.tasks.Tasks;
import heartbeat.HeartbeatController;
import platform.App;
import tokens.TokenClient;
import tokens.TokenResult;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestHeadersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final HeartbeatController heartbeats = new HeartbeatController(context, Runnable::run);
    /**
     * A one-element array, so a test can swap the result the lambda below returns without
     * rebuilding the client.
     */
    private final TokenResult[] appCheckResult = {new TokenResult("app-check", null)};
    /**
     * Ignores forceRefresh and returns an already completed task, so waiting on it never blocks.
     */
    private final TokenClient appCheck = forceRefresh -> Tasks.forResult(appCheckResult[0]);

    private MessagingHelper helper(TokenClient appCheck) {
        // The options string given here is expected verbatim as X-Firebase-GMPID.
        App app = new App(context, new App.Options("1:42:android:7"), Collections.singletonMap(
                RequestDependencies.class, new RequestDependencies(() -> heartbeats, () -> appCheck)));
        MessagingHelper helper = new MessagingHelper(context, app, "ua");
        // Sets the fifth slot directly; its value is expected as X-Firebase-Locale.
        helper.fifth = "de-DE";
        return helper;
    }

    /** Applies the headers from a worker thread, as Tasks.await requires. */
    private static HttpURLConnection apply(MessagingHelper helper) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost/").openConnection();
        // Future.get blocks the test thread until the worker finishes and rethrows any failure
        // wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> helper.applyRequestHeaders(connection)).get();
        return connection;
    }

    @Test
    public void putsTheAuthHeadersOnAConnection() throws Exception {
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // Exactly one signing certificate, so a digest is produced; the expected header is its
        // upper-case hex.
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        // h1 and h2 are expected to be sent joined as h1,h2 and consumed by the first call.
        heartbeats.unsent.addAll(Arrays.asList("h1", "h2"));
        MessagingHelper helper = helper(appCheck);

        HttpURLConnection first = apply(helper);
        assertEquals(context.getPackageName(), first.getRequestProperty("X-Android-Package"));
        assertEquals("7037807198C22A7D2B0807371D763779A84FDFCF", first.getRequestProperty("X-Android-Cert"));
        assertEquals(Locale.getDefault().toLanguageTag(), first.getRequestProperty("Accept-Language"));
        // Composed of a fixed prefix, the ua string passed to the helper, and a fixed suffix.
        assertEquals("Android/Fallback/ua/FirebaseCore-Android", first.getRequestProperty("X-Client-Version"));
        assertEquals("de-DE", first.getRequestProperty("X-Firebase-Locale"));
        assertEquals("1:42:android:7", first.getRequestProperty("X-Firebase-GMPID"));
        assertEquals("h1,h2", first.getRequestProperty("X-Firebase-Client"));
        assertEquals("app-check", first.getRequestProperty("X-Firebase-AppCheck"));

        // With no signers, the second call still sends the first digest, so the value is read once
        // and kept; the locale header is expected only on the first call, and the heartbeat header
        // is empty because the first call drained the list.
        info.signatures = new Signature[0];
        HttpURLConnection second = apply(helper);
        assertEquals("7037807198C22A7D2B0807371D763779A84FDFCF", second.getRequestProperty("X-Android-Cert"));
        assertNull(second.getRequestProperty("X-Firebase-Locale"));
        assertEquals("", second.getRequestProperty("X-Firebase-Client"));
    }

    @Test
    public void fallsBackForAnUnknownPackageALockedUserAndMissingAppCheckTokens() throws Exception {
        // With the package removed, no certificate can be read, so the cert header is absent while
        // the package name is still sent.
        shadowOf(context.getPackageManager()).removePackage(context.getPackageName());
        // With the user locked, the heartbeats are expected to stay unsent: the header is empty
        // and h1 remains in the list.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        heartbeats.unsent.add("h1");
        // A result carrying both a token and an error still has its token sent.
        appCheckResult[0] = new TokenResult("placeholder", new IllegalStateException());
        MessagingHelper helper = helper(appCheck);

        HttpURLConnection first = apply(helper);
        assertEquals(context.getPackageName(), first.getRequestProperty("X-Android-Package"));
        assertNull(first.getRequestProperty("X-Android-Cert"));
        assertEquals("1:42:android:7", first.getRequestProperty("X-Firebase-GMPID"));
        assertEquals("", first.getRequestProperty("X-Firebase-Client"));
        assertEquals(Arrays.asList("h1"), heartbeats.unsent);
        assertEquals("placeholder", first.getRequestProperty("X-Firebase-AppCheck"));

        // An empty token sends no App Check header, and neither does an app whose TokenClient
        // provider returns null.
        appCheckResult[0] = new TokenResult("", null);
        assertNull(apply(helper).getRequestProperty("X-Firebase-AppCheck"));
        assertNull(apply(helper(null)).getRequestProperty("X-Firebase-AppCheck"));
    }
}
