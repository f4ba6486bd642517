/*
 * Runs MessagingHelper and its listeners under Robolectric, where the main looper is paused and
 * posted work runs only on an explicit idle(). The tests check four behaviours. Download events
 * reach the registrar's message callback as five-element lists. runOnMainThread runs at once for
 * an Activity and otherwise posts. getCache hands back one CacheProvider per registrar. logError
 * writes under the tag WebChromeClientImpl.
 */
package firebase.messaging.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects every message the registrar's sender gets; filled by the registrar() helper and
     * read by the assertions.
     */
    private final List<Object> received = new ArrayList<>();

    private MessagingHelper registrar(Context context) {
        // The sender lambda ignores the channel and appends only the message, so assertions
        // compare payloads alone; the anonymous Request overrides nothing.
        return new MessagingHelper((channel, message) -> received.add(message), context, new Request() {});
    }

    @Test
    public void reportsDownloadStartsThroughTheRegistrarOnTheMainThread() {
        WebView webView = new WebView(context);
        webView.setDownloadListener(new DownloadStartListener(new DownloadListenerHost(registrar(context))));
        DownloadListener listener = shadowOf(webView).getDownloadListener();

        listener.onDownloadStart("https://localhost/a.pdf", "agent", "attachment", "application/pdf", 10L);
        listener.onDownloadStart("https://localhost/b.txt", "agent", "inline", "text/plain", 20L);
        // Nothing has arrived before the looper idles, so the listener must post to the main
        // thread rather than send directly.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // Each download is forwarded as url, user agent, content disposition, MIME type and
        // length, in the order the listener received them, with the length kept as a Long.
        assertEquals(
                Arrays.asList(
                        Arrays.asList("https://localhost/a.pdf", "agent", "attachment", "application/pdf", 10L),
                        Arrays.asList("https://localhost/b.txt", "agent", "inline", "text/plain", 20L)),
                received);
    }

    @Test
    public void runsAtOnceOnAnActivityUiThreadElsePosts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] ran = new boolean[2];
        // For an Activity context the runnable runs synchronously, so ran[0] is already true
        // without idling.
        registrar(activity).runOnMainThread(() -> ran[0] = true);
        assertTrue(ran[0]);

        // With the plain application context the runnable is only posted, and it runs after the
        // main looper idles.
        registrar(context).runOnMainThread(() -> ran[1] = true);
        assertFalse(ran[1]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[1]);
    }

    @Test
    public void buildsOneCachePerRegistrar() {
        MessagingHelper registrar = registrar(context);
        CacheProvider cache = (CacheProvider) registrar.getCache();
        // The cache holds a reference back to the registrar that built it, and a second getCache
        // call returns the same instance.
        assertSame(registrar, cache.registrar);
        assertSame(cache, registrar.getCache());
    }

    @Test
    public void logsErrorsWithClassMessageAndStackTrace() {
        MessagingHelper.logError(new IllegalStateException("boom"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("WebChromeClientImpl").get(0);
        assertEquals(Log.ERROR, item.type);
        // The message is the exception's simple class name, then its message, then the full stack
        // trace text, which starts with the exception's toString and its first frame.
        assertTrue(item.msg.startsWith("IllegalStateException, Message: boom, Stacktrace: "
                + "java.lang.IllegalStateException: boom\n\tat "));
    }
}
