/*
 * Moves WebView download-start callbacks onto the main thread. Each call packs its five arguments
 * and this listener into a DownloadStartTask, and the host's helper posts that task to the main
 * looper or the Activity's UI thread.
 */
package firebase.messaging.core;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public final DownloadListenerHost host;

    public DownloadStartListener(DownloadListenerHost host) {
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        host.helper.runOnMainThread(
                new DownloadStartTask(this, url, userAgent, contentDisposition, mimetype, contentLength));
    }
}
