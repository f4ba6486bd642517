/*
 * Captures the five details of a started download and, when run, forwards them through the
 * Messenger kept in the first slot of the MessagingHelper reached from the listener's host.
 * Nothing is sent at construction, so the task can be posted to another thread or queue and the
 * message goes out only when run is called.
 */
package firebase.messaging.core;

import java.util.Arrays;

import plugin.Messenger;

/** Sends one download start, as a list of its five values, through the registrar's Messenger. */
public final class DownloadStartTask implements Runnable {
    public final DownloadStartListener listener;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimetype;
    public final long contentLength;

    public DownloadStartTask(DownloadStartListener listener, String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
        this.listener = listener;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimetype = mimetype;
        this.contentLength = contentLength;
    }

    /**
     * The receiver sees the values in a fixed order: url, userAgent, contentDisposition, mimetype,
     * then contentLength boxed to a Long.
     */
    @Override
    public final void run() {
        ((Messenger) listener.host.helper.first).send(
                "onDownloadStart",
                Arrays.asList(url, userAgent, contentDisposition, mimetype, contentLength));
    }
}
